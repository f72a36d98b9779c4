package com.mineza.port.android.view;

/** A row of a bottom-sheet list: its title and value. */
public interface ListItemPresenter {
    String getTitle();

    String getValue();
}
