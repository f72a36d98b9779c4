package com.mineza.core.controller;

/** Opens a course session of the attendance-log list. */
public interface ClazzLogDetailPresenter {
    void handleClickClazzLog(com.mineza.lib.db.entities.ClazzLog clazzLog);
}
