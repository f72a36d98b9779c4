/*
 * Decides whether a course row shows attendance by passing the course to ClazzExt, adding no rule
 * of its own.
 */
package app.util;

import app.ext.ClazzExt;

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

/** Whether a course row shows attendance. */
public final class AttendanceUtil {
    private AttendanceUtil() {
    }

    public static boolean showAttendance(ClazzWithListDisplayDetails clazz) {
        return ClazzExt.showAttendance(clazz);
    }
}
