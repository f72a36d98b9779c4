package com.mineza.core.controller;

/** Opens a course of the course list. */
public interface ClazzListPresenter {
    void onClickClazz(com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz);
}
