package com.mineza.core.controller;

import java.util.HashMap;
import java.util.Map;

/** A submission status's text (a string id), filled by the assignment screens. */
public final class ContentIcons {
    public static final Map<Integer, Integer> STATUS_TEXT_MAP = new HashMap<>();

    private ContentIcons() {
    }
}
