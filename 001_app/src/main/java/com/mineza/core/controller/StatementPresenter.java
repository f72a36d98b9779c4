package com.mineza.core.controller;

/** Presenter of a report's statements. */
public interface StatementPresenter {
}
