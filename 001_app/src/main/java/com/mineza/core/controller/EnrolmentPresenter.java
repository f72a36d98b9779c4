package com.mineza.core.controller;

/** The presenter of the enrolment edit form: opens the leaving-reason picker. */
public interface EnrolmentPresenter {
    void handleClickLeavingReason();
}
