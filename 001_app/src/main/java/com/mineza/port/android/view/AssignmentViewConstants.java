package com.mineza.port.android.view;

import java.util.Map;

import com.mineza.core.controller.MapFactory;
import com.qualetec.mineza.R;

/** Icons the assignment views show, by value. */
public final class AssignmentViewConstants {
    /** Submission status to drawable resource. */
    public static final Map<Integer, Integer> STATUS_ICON_MAP = AssignmentStatusIcons.STATUS_ICON_LOOKUP;

    /** Submission policy to drawable resource. */
    public static final Map<Integer, Integer> SUBMISSION_POLICY_ICONS = Map.of(
            MapFactory.POLICY_SUBMIT_ONCE, R.drawable.ic_policy_once,
            MapFactory.POLICY_MULTIPLE, R.drawable.ic_policy_multiple);

    private AssignmentViewConstants() {
    }
}
