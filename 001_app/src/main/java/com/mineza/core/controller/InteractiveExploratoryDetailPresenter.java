package com.mineza.core.controller;

/** Presenter of the report templates. */
public interface InteractiveExploratoryDetailPresenter {
}
