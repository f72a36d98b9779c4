package com.mineza.core.controller;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

/** Handles the actions on a course member's or learner's row. */
public interface PersonDetailPresenter {
    void handleClickEnrolment(PersonWithClazzEnrolmentDetails person);

    /** Approves (true) or declines (false) a pending enrolment request. */
    void handleClickEnrolmentRequest(PersonWithClazzEnrolmentDetails person, boolean approved);

    void onPersonClick(PersonWithAttemptsSummary person);
}
