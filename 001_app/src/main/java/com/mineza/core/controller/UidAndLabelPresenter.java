package com.mineza.core.controller;

/** Presenter of a filter label list. */
public interface UidAndLabelPresenter {
}
