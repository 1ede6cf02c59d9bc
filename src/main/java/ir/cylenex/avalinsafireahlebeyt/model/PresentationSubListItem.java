/*
 * A serializable holder for one sub-list entry, with an id, a title and numeric attributes that
 * start unset until their setters are called.
 */
package ir.cylenex.avalinsafireahlebeyt.model;

import java.io.Serializable;

public class PresentationSubListItem implements Serializable {
    private int id;
    private String title;
    /**
     * Unlike the boxed fields, typeOC starts at 0 and can never be null.
     */
    private int typeOC = 0;
    /**
     * The boxed fields level, parentId, childCount, type, time and duration start as null, and
     * unboxing an unset one into an int throws NullPointerException.
     */
    private Integer level, parentId;
    private Integer childCount;
    private Integer type;
    private Integer time;
    private Integer duration;
    /**
     * Selection flag, false until setSelect is called.
     */
    private boolean select = false;

    public PresentationSubListItem() {
    }

    /**
     * Returns the boxed value, which is null if it was never set.
     */
    public Integer getChildCount() {
        return childCount;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public int getTypeOC() {
        return typeOC;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeOC(int typeOC) {
        this.typeOC = typeOC;
    }
}
