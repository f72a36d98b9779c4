package com.mineza.core.controller;

/** Presenter of a filter label row. */
public interface UidLabelPresenter {
}
