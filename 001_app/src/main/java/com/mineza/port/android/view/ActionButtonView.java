package com.mineza.port.android.view;

/** The view that owns an action button and handles its click. */
public interface ActionButtonView extends ActionButtonPresenter {}
