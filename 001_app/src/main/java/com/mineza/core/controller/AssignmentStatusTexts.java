package com.mineza.core.controller;

import java.util.Map;

import com.qualetec.mineza.R;

/** The text of each submission status of an assignment. */
public final class AssignmentStatusTexts {
    public static final int STATUS_NOT_SUBMITTED = 0;
    public static final int STATUS_SUBMITTED = 1;
    public static final int STATUS_MARKED = 2;

    /** Submission status to string resource. */
    public static final Map<Integer, Integer> STATUS_TEXT_LOOKUP = Map.of(
            STATUS_NOT_SUBMITTED, R.string.not_submitted,
            STATUS_SUBMITTED, R.string.submitted,
            STATUS_MARKED, R.string.marked);

    private AssignmentStatusTexts() {
    }
}
