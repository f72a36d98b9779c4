package com.mineza.core.controller;

/** Acts on the value of a one-field form when its button is clicked (e.g. join with a code). */
public interface TextInputButtonPresenter {
    void onButtonClick(String value);
}
