package com.mineza.port.android.view;

/** Handles the group set edit form. */
public interface CourseGroupSetPresenter {
    void handleTotalGroupsChanged(Integer totalGroups);

    void handleClickSave();
}
