package com.mineza.core.controller;

import java.util.Collections;
import java.util.Map;

/** The permissions of the signed-in account that rows check. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** The permissions granted, by permission; none, as no permission check is in the build yet. */
    public static Map<Long, Boolean> getPermissions() {
        return Collections.emptyMap();
    }
}
