package com.mineza.core.controller;

/** Opens an enrolment of the enrolment history. */
public interface EnrolmentPresenter2 {
    void handleClickEnrolment(com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason enrolment);
}
