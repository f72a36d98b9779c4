package app.ext;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

/** What a course row shows, from the course's values. */
public final class ClazzExt {
    /** The role of an enrolment whose attendance is shown (a student). */
    public static final int ROLE_STUDENT = 1000;

    private ClazzExt() {
    }

    /** Attendance is shown to a student of the course once there is an average to show. */
    public static boolean showAttendance(ClazzWithListDisplayDetails clazz) {
        return clazz != null && clazz.getClazzActiveEnrolment() != null
                && clazz.getClazzActiveEnrolment().getClazzEnrolmentRole() == ROLE_STUDENT
                && clazz.getAttendanceAverage() >= 0;
    }

    /** Whether the course has a start date or an end date to show. */
    public static boolean hasDateRange(Clazz clazz) {
        long end = clazz == null ? 0L : clazz.getClazzEndTime();
        return clazz != null && (clazz.getClazzStartTime() > 0 || (end != 0L && end != Long.MAX_VALUE));
    }
}
