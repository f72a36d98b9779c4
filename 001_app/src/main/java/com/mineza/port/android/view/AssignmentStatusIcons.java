package com.mineza.port.android.view;

import java.util.Map;

import com.mineza.core.controller.AssignmentStatusTexts;
import com.qualetec.mineza.R;

/** The icon of each submission status of an assignment. */
public final class AssignmentStatusIcons {
    /** Submission status to drawable resource. */
    public static final Map<Integer, Integer> STATUS_ICON_LOOKUP = Map.of(
            AssignmentStatusTexts.STATUS_NOT_SUBMITTED, R.drawable.ic_submission_pending,
            AssignmentStatusTexts.STATUS_SUBMITTED, R.drawable.ic_submission_submitted,
            AssignmentStatusTexts.STATUS_MARKED, R.drawable.ic_submission_marked);

    private AssignmentStatusIcons() {
    }
}
