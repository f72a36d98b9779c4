package com.mineza.port.android.view;

/** Picks content entries for a form. */
public interface ContentEntryPickerPresenter {

    /** Receives the entries picked. */
    interface ContentEntryPickerListener<T> {
    }
}
