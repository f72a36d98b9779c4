package com.mineza.port.android.view;

/** Picks a person for the "invite with link" row. */
public interface PersonPicker {
}
