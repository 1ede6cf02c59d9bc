/*
 * Holds one book's details, set through constructors or setters. Price and count are stored as raw
 * strings and turned into formatted text only when read. The summary is looked up from app string
 * resources using the book ID.
 */
package ir.cylenex.avalinsafireahlebeyt.model;

import ir.cylenex.avalinsafireahlebeyt.utility.Global;

public class Book {
    private int ID;
    private int OrderNumber;
    private String Title;
    private String Writer;
    private String Designer;
    private String Lithography;
    private String Publisher;
    private String PrintNo;
    private String Price;
    private String Count;
    private String ISBN;


    public Book() {

    }

    /**
     * Leaves the publishing fields null, so calling getPrice or getCount on such a book makes
     * parseInt throw NumberFormatException.
     */
    public Book(int ID, int orderNumber, String title, String writer) {
        this.ID = ID;
        OrderNumber = orderNumber;
        Title = title;
        Writer = writer;
    }

    /**
     * Arguments map by position: design goes to Designer, lithograph to Lithography, chap to
     * PrintNo, tirazh to Count and shabak to ISBN.
     */
    public Book(int ID, int orderNumber, String title, String writer, String design, String lithograph, String publisher, String chap, String tirazh, String price, String shabak) {
        this.ID = ID;
        OrderNumber = orderNumber;
        Title = title;
        Writer = writer;
        Designer = design;
        Lithography = lithograph;
        Publisher = publisher;
        PrintNo = chap;
        Count = tirazh;
        Price = price;
        ISBN = shabak;
    }

    public String getDesigner() {
        return Designer;
    }

    public int getID() {
        return ID;
    }

    public String getISBN() {
        return ISBN;
    }

    public String getLithography() {
        return Lithography;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public String getPrintNo() {
        return PrintNo;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getTitle() {
        return Title;
    }

    public String getWriter() {
        return Writer;
    }

    public void setDesigner(String designer) {
        Designer = designer;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    public void setLithography(String lithography) {
        Lithography = lithography;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setPrintNo(String printNo) {
        PrintNo = printNo;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWriter(String writer) {
        Writer = writer;
    }

    public String getPrice() {
        // Price must hold a decimal integer within int range, or parseInt throws. The formatted
        // number is followed by a space and a fixed suffix.
        return Global.splitNumber(Integer.parseInt(Price)) +" \u0631\u064a\u0627\u0644";
    }

    public String getCount() {
        // Uses the same parsing rule as getPrice, but adds no suffix.
        return Global.splitNumber(Integer.parseInt(Count));
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getSummary() {
        // summaries are string resources named "sumerizeOfBook" + book ID
        int resId = Global.context.getResources().getIdentifier("sumerizeOfBook"+ ID, "string", Global.context.getPackageName());
        // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
        // Resources.NotFoundException.
        return Global.context.getResources().getString(resId);
    }
}
