package com.mineza.port.android.view;

import java.util.HashMap;
import java.util.Map;

/** Constants of the assignment screens: a submission status's icon (a drawable id), filled there. */
public final class AssignmentViewConstants {
    public static final Map<Integer, Integer> STATUS_ICON_MAP = new HashMap<>();

    private AssignmentViewConstants() {
    }
}
