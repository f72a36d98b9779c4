package com.mineza.core.controller;

/** Presenter of a session's statements. */
public interface StatementListPresenter {
}
