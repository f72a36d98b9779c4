package com.mineza.port.android.view;

/** Picks an item from a list screen and hands it back. */
public interface ContentEntryPickerPresenter {
    /** Receives the item picked. */
    interface ContentEntryPickerListener<T> {
        void onPicked(T item);
    }
}
