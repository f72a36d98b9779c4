package com.mineza.core.controller;

/** Opens an enrolment of the enrolment history, or an item of a person's enrolment list. */
public interface EnrolmentPresenter2 {
    void handleClickEnrolment(com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason enrolment);

    /** Opens the item of the given uid. */
    void onClickItem(Long itemId);
}
