package com.mineza.port.android.view;

/** The presenter of the course edit form. */
public interface ClazzPresenter {}
