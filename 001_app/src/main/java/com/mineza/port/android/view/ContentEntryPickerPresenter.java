package com.mineza.port.android.view;

/** Picker of options shown in a drop-down. */
public interface ContentEntryPickerPresenter {
    public interface ContentEntryPickerListener<T> {
        /** Called with the option picked. */
        void onPicked(T option);
    }
}
