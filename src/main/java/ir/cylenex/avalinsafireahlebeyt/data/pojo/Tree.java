/*
 * Holds one row of the Tree table for Room, which reads and writes each column through the
 * matching field's getter and setter, so a field, its type and its accessors have to stay in step.
 * Every column is a boxed Integer or a String, so any of them can come back null from a row that
 * leaves it empty, and callers unboxing Level, ParentId or the times must handle that.
 */
package ir.cylenex.avalinsafireahlebeyt.data.pojo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table Tree: a chapter (Level 0, ParentId -1) or one of its sections (Level 1, ParentId
 * the chapter's ID). Times are in seconds; IsFavourite holds a bookmark's time, 0 for none.
 */
@Entity(tableName = "Tree")
public class Tree {
    /**
     * Because the key is a boxed Integer, an ID left null on insert is treated as unset and the
     * database assigns the next key; a non-null ID is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    private Integer ID;
    @ColumnInfo(name = "Name")
    private String name;
    @ColumnInfo(name = "Level")
    private Integer level;
    @ColumnInfo(name = "ParentId")
    private Integer parentId;
    @ColumnInfo(name = "ChildCount")
    private Integer childCount;
    @ColumnInfo(name = "TimeDuration")
    private Integer timeDuration;
    @ColumnInfo(name = "StartTime")
    private Integer startTime;
    /**
     * Compared by value, not by presence: a row whose IsFavourite is 0 counts as no bookmark, and
     * a null here is neither 0 nor a time.
     */
    @ColumnInfo(name = "IsFavourite")
    private Integer isFavourite;
    @ColumnInfo(name = "ParentName")
    private String parentName;
    @ColumnInfo(name = "FavouriteTitle")
    private String favouriteTitle;

    /**
     * Room builds a row through this no-argument constructor and then fills it field by field with
     * the setters, so it must stay public and side-effect free.
     */
    public Tree() {
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public Integer getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(Integer timeDuration) {
        this.timeDuration = timeDuration;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Integer isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getFavouriteTitle() {
        return favouriteTitle;
    }

    public void setFavouriteTitle(String favouriteTitle) {
        this.favouriteTitle = favouriteTitle;
    }
}
