package com.mineza.port.android.view;

/** Handles a click on a row of a bottom-sheet list. */
public interface SiteSettingsListener {
    void handleClickItem(ListItemPresenter item);
}
