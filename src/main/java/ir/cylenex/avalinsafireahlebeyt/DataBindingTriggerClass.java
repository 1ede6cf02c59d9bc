package ir.cylenex.avalinsafireahlebeyt;

// this class trigger compiler to make data binding class
public class DataBindingTriggerClass {

}
