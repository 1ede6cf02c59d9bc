/*
 * A Room entity stored in the Favorites table that also carries display state for list rows.
 * Fields without @Ignore become table columns. The @Ignore fields live only in memory, so an item
 * loaded from the database has them at their defaults. It is Serializable so the whole item can be
 * passed as one value.
 */
package ir.cylenex.avalinsafireahlebeyt.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.talleria.ControlStatuse;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "Favorites")
public class PresentationListItem implements Serializable {
    /**
     * Room generates this on insert. With an int key, a value of 0 is treated as not set, so new
     * rows should leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int ID;
    private String name;
    private int parentId;
    private String parentName;
    private int level;
    private int childCount;
    private int timeDuration;
    private int startTime;
    private int isFavourite;
    private String favouriteTitle;
    /**
     * Selects the row layout; FavoriteAdapter builds only type 0.
     */
    @Ignore
    private int viewType = 0;
    /**
     * Null until setSubList is called.
     */
    @Ignore
    private List<PresentationSubListItem> subList;
    /**
     * Starts as isCancel for every new or loaded item.
     */
    @Ignore
    private ControlStatuse controlStatus= ControlStatuse.isCancel;
    @Ignore
    private boolean select = false;


    /**
     * Room can use this no-argument constructor with the setters to build items from rows.
     */
    public PresentationListItem() {
    }

    public int getChildCount() {
        return childCount;
    }

    public ControlStatuse getControlStatus() {
        return controlStatus;
    }

    public String getFavouriteTitle() {
        return favouriteTitle;
    }

    public int getID() {
        return ID;
    }

    /**
     * This is an int, not a flag; FavoriteAdapter formats it as a time label through
     * TimeCreator.timeString.
     */
    public int getIsFavourite() {
        return isFavourite;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getStartTime() {
        return startTime;
    }

    public List<PresentationSubListItem> getSubList() {
        return subList;
    }

    public int getTimeDuration() {
        return timeDuration;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setControlStatus(ControlStatuse controlStatuse) {
        this.controlStatus = controlStatuse;
    }

    public void setFavouriteTitle(String favouriteTitle) {
        this.favouriteTitle = favouriteTitle;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSubList(List<PresentationSubListItem> subList) {
        this.subList = subList;
    }

    public void setTimeDuration(int timeDuration) {
        this.timeDuration = timeDuration;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
