package com.mineza.core.controller;

/** Opens a course of the course list. */
public interface ClazzListPresenter2 {
    void onClickClazz(com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz);
}
