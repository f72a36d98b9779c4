package com.mineza.port.android.view;

/** Presenter of a bottom-sheet option. */
public interface ListItemPresenter {
}
