package com.mineza.port.android.view;

/** Handles the choice of a picture in an image selector. */
public interface ItemPresenter {
}
