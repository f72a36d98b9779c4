package com.mineza.core.controller;

/** Presenter of a one-field form. */
public interface TextInputPresenter {
}
