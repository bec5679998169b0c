/*
 * Extends ExpandableGroup, which keeps a title and a list of MyRecord items, with a separate from
 * record and to record and two mutable flags, isToClick and isFavorite. The accessors only read
 * and write these fields and add no logic.
 */
package com.torvoria.io.voicesms2019.model;

import java.util.List;

public class RecordItemModel extends ExpandableGroup<MyRecord> {

    private MyRecord mFromRecord;
    private MyRecord mToRecord;
    private boolean isToClick;
    private boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * The title and items go to ExpandableGroup; the two records and both flags are kept only in
     * this subclass.
     */
    public RecordItemModel(String title, MyRecord fromRecord, MyRecord toRecord, List<MyRecord> items, boolean isToClick, boolean isFavorite) {
        super(title, items);
        this.mFromRecord = fromRecord;
        this.mToRecord = toRecord;
        this.isToClick = isToClick;
        this.isFavorite = isFavorite;
    }

    public boolean isToClick() {
        return isToClick;
    }

    public void setToClick(boolean toClick) {
        isToClick = toClick;
    }

    public MyRecord getFromRecord() {
        return mFromRecord;
    }

    public void setFromRecord(MyRecord fromRecord) {
        this.mFromRecord = fromRecord;
    }

    public MyRecord getToRecord() {
        return mToRecord;
    }

    public void setToRecord(MyRecord toRecord) {
        this.mToRecord = toRecord;
    }
}
