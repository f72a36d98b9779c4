package com.mineza.core.controller;

import com.qualetec.mineza.R;

/** The icons of the kinds of course content. */
public final class ContentIcons {
    public static final int ASSIGNMENT_ICON = R.drawable.ic_assignment;

    /** A submission status's text (a string id), filled by the assignment screens. */
    public static final java.util.Map<Integer, Integer> STATUS_TEXT_MAP = new java.util.HashMap<>();

    private ContentIcons() {
    }
}
