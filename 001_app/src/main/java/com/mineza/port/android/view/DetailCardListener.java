package com.mineza.port.android.view;

/** Handles the actions of a detail card. */
public interface DetailCardListener {
    void onClickPrimaryAction(String value);

    void onClickSecondaryAction(String value);
}
