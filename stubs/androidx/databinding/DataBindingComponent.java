// Stand-in for the data-binding runtime (not served by the registry): the component a binding
// is built with. The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
