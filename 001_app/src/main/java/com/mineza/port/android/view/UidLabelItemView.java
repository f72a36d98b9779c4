package com.mineza.port.android.view;

/** A filter list that selects one of its labels. */
public interface UidLabelItemView {
    void selectItem(com.mineza.lib.db.entities.UidAndLabel item);
}
