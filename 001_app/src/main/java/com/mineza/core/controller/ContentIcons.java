package com.mineza.core.controller;

import com.qualetec.mineza.R;

/** The icons of the kinds of course content. */
public final class ContentIcons {
    public static final int ASSIGNMENT_ICON = R.drawable.ic_assignment;

    private ContentIcons() {
    }
}
