package com.mineza.core.controller;

/** Opens a course from a person's enrolment list. */
public interface ClazzEnrolmentPresenter {
    void onClickEnrolment(com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance enrolment);
}
