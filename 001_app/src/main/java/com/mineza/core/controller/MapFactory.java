package com.mineza.core.controller;

import java.util.Map;

import com.qualetec.mineza.R;

/** Option maps (value to string resource) of the assignment screens. */
public final class MapFactory {
    public static final int POLICY_SUBMIT_ONCE = 1;
    public static final int POLICY_MULTIPLE = 2;

    private MapFactory() {
    }

    /** Submission policy to the string resource that names it. */
    public static Map<Integer, Integer> getSubmissionPolicyMap() {
        return Map.of(POLICY_SUBMIT_ONCE, R.string.submit_once, POLICY_MULTIPLE, R.string.multiple_submissions);
    }
}
