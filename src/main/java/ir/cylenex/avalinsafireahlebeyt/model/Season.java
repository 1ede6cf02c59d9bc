/*
 * A Room entity for the Season table that also extends BaseObservable for data binding. The
 * duration is kept as a string and is parsed and formatted each time getTimeDuration is read.
 */
package ir.cylenex.avalinsafireahlebeyt.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ir.cylenex.avalinsafireahlebeyt.utility.Global;

@Entity(tableName = "Season")
public class Season extends BaseObservable {
    @PrimaryKey @NonNull
    private int ID;
    private String Title;
    private String TimeDuration;
    private int BookID;
    private int OrderNumber;

    public Season() {

    }

    public Season(int ID, String title, String timeDuration, String imageUrl, int bookID, int orderNumber) {
        this.ID = ID;
        Title = title;
        TimeDuration = timeDuration;
        BookID = bookID;
        OrderNumber = orderNumber;
    }

    public int getBookID() {
        return BookID;
    }

    public int getID() {
        return ID;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public String getTitle() {
        return Title;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    /**
     * Parses the stored string to an int and passes it to Global.changeIntToTimeFormat for
     * display.
     */
    public String getTimeDuration() {
        return Global.changeIntToTimeFormat(getItmeDurationInt());
    }

    /**
     * Throws NumberFormatException when TimeDuration is null or not a plain integer.
     */
    public int getItmeDurationInt() {
        return Integer.parseInt(TimeDuration);
    }

    public void setTimeDuration(String timeDuration) {
        TimeDuration = timeDuration;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
