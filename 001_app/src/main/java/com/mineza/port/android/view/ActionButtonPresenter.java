package com.mineza.port.android.view;

/** Handles the click of an action button. */
public interface ActionButtonPresenter {
    void onClickButton();
}
