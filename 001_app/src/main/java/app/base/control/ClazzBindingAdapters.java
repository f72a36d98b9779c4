package app.base.control;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.model.AttendanceSummary;
import app.model.ProgressState;
import app.permissions.PermissionItem;

import com.mineza.core.controller.StatementResultOptions;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.qualetec.mineza.R;

/** Binding adapters for texts. */
public final class ClazzBindingAdapters {
    public static final int ROLE_STUDENT = 1000;
    public static final int ROLE_TEACHER = 1001;
    public static final int OUTCOME_IN_PROGRESS = 200;
    public static final int OUTCOME_GRADUATED = 201;
    public static final int OUTCOME_FAILED = 202;
    public static final int OUTCOME_DROPPED_OUT = 203;
    public static final int GENDER_FEMALE = 1;
    public static final int GENDER_MALE = 2;
    public static final int GENDER_OTHER = 3;

    private ClazzBindingAdapters() {
    }

    private static String roleText(TextView view, ClazzEnrolment enrolment) {
        return enrolment == null ? "" : view.getContext().getString(
                enrolment.getClazzEnrolmentRole() == ROLE_TEACHER ? R.string.role_teacher : R.string.role_student);
    }

    public static void setAssignmentStatus(TextView view, int status) {
        view.setTag(R.id.tag_status, status);
        Lookups.showText(view);
    }

    public static void setAssignmentStatusLookup(TextView view, Map<Integer, Integer> texts, Object unused1,
            Object unused2) {
        view.setTag(R.id.tag_lookup, texts);
        Lookups.showText(view);
    }

    /** "N present, N partial, N absent"; nothing without a summary. */
    public static void setAttendanceSummary(TextView view, AttendanceSummary summary) {
        view.setText(summary == null ? "" : view.getContext().getString(R.string.attendance_summary,
                summary.getPresent(), summary.getPartial(), summary.getAbsent()));
    }

    /** The course name and the enrolment's role, "Course (Student)". */
    public static void setClazzEnrolment(TextView view, ClazzEnrolment enrolment) {
        String role = roleText(view, enrolment);
        String name = enrolment instanceof ClazzEnrolmentWithClazz && ((ClazzEnrolmentWithClazz) enrolment).getClazz() != null
                ? ((ClazzEnrolmentWithClazz) enrolment).getClazz().getClazzName() : null;
        view.setText(name == null ? role : name + " (" + role + ")");
    }

    /** A session's day, in full. */
    public static void setClazzLog(TextView view, ClazzLog log) {
        view.setText(log == null || !DateTexts.isSet(log.getLogDate()) ? ""
                : java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).format(new java.util.Date(log.getLogDate())));
    }

    public static void setClazzName(TextView view, ClazzEnrolmentWithClazz enrolment) {
        view.setText(enrolment == null || enrolment.getClazz() == null ? "" : enrolment.getClazz().getClazzName());
    }

    /** A session's date and time in the course's time zone. */
    public static void setDate(View view, long date, TimeZone timeZone) {
        if (view instanceof TextView) {
            ((TextView) view).setText(DateTexts.dateTime(date, timeZone));
        }
    }

    /** The dates from start to end, "start – end", or the one date when both fall on the same day. */
    public static void setDateRange(TextView view, long start, long end) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        view.setText(start == 0L ? null : DateUtils.formatDateRange(view.getContext(), start, end, flags));
    }

    public static void setDateTimeText(TextView view, long date, TimeZone timeZone) {
        view.setText(DateTexts.dateTime(date, timeZone));
    }

    /** A duration in milliseconds as (H:)MM:SS. */
    public static void setDuration(TextView view, long durationMillis) {
        view.setText(DateUtils.formatElapsedTime(durationMillis / 1000));
    }

    public static void setDurationText(TextView view, long durationMillis) {
        setDuration(view, durationMillis);
    }

    /** "joined – left" of an enrolment; one not left reads as ongoing. */
    public static void setEnrolmentDates(TextView view, long joined, long left) {
        TextBindings.setDateRangeText(view, joined, left);
    }

    /** "Role - outcome" of an enrolment. */
    public static void setEnrolmentText(TextView view, ClazzEnrolment enrolment) {
        if (enrolment == null) {
            view.setText("");
            return;
        }
        int outcome = enrolment.getClazzEnrolmentOutcome() == OUTCOME_GRADUATED ? R.string.outcome_graduated
                : enrolment.getClazzEnrolmentOutcome() == OUTCOME_FAILED ? R.string.outcome_failed
                : enrolment.getClazzEnrolmentOutcome() == OUTCOME_DROPPED_OUT ? R.string.outcome_dropped_out
                : R.string.outcome_in_progress;
        view.setText(roleText(view, enrolment) + " - " + view.getContext().getString(outcome));
    }

    /** The icon and file-type names of the accepted file type. */
    public static void setFileIcon(TextView view, Map<Integer, Integer> fileTypes, Object unused1, Object unused2) {
        view.setTag(R.id.tag_lookup, fileTypes);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_file, 0, 0, 0);
        Lookups.showText(view);
    }

    public static void setFileSubmissionStatus(TextView view, int status) {
        view.setTag(R.id.tag_status, status);
        view.setTag(R.id.tag_lookup, com.mineza.core.controller.AssignmentStatusTexts.STATUS_TEXT_LOOKUP);
        Lookups.showText(view);
    }

    public static void setFileType(TextView view, int fileType) {
        view.setTag(R.id.tag_status, fileType);
        Lookups.showText(view);
    }

    /** The name of a gender (GENDER_*); none for an unset or unknown one. */
    public static void setGender(TextView view, int gender) {
        int text = gender == GENDER_FEMALE ? R.string.gender_female : gender == GENDER_MALE ? R.string.gender_male
                : gender == GENDER_OTHER ? R.string.gender_other : 0;
        setTextResource(view, text);
    }

    /** A text's start icon. */
    public static void setIcon(TextView view, int icon, Object unused1, Object unused2) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * Shows label, else defaultLabel, in the colour colorRes; with neither, the text stays as it
     * is (for example a status text).
     */
    public static void setLabelText(TextView view, int colorRes, String defaultLabel, String label) {
        String text = label != null ? label : defaultLabel;
        if (text != null) {
            view.setText(text);
            view.setTextColor(view.getContext().getColor(colorRes));
        }
    }

    public static void setMessageId(CompoundButton view, int messageId) {
        setTextMessageId(view, messageId);
    }

    public static void setOptionMap(TextView view, Map<Integer, Integer> texts, Object unused1, Object unused2) {
        view.setTag(R.id.tag_lookup, texts);
        Lookups.showText(view);
    }

    /**
     * The names of the permissions whose bits are set in permissions, in the order of the list,
     * joined by ", ".
     */
    public static void setPermissionsText(TextView view, long permissions, List<PermissionItem> items) {
        StringBuilder text = new StringBuilder();
        if (items != null) {
            for (PermissionItem item : items) {
                if ((permissions & item.getPermission()) == item.getPermission()) {
                    if (text.length() > 0) {
                        text.append(", ");
                    }
                    text.append(item.getLabel());
                }
            }
        }
        view.setText(text);
    }

    /** The name of a job's status; empty when there is none. */
    public static void setProgressStateText(TextView view, int status) {
        switch (status) {
            case ProgressState.STATUS_QUEUED:
                view.setText(R.string.status_queued);
                break;
            case ProgressState.STATUS_RUNNING:
                view.setText(R.string.status_running);
                break;
            case ProgressState.STATUS_COMPLETED:
                view.setText(R.string.status_completed);
                break;
            case ProgressState.STATUS_FAILED:
                view.setText(R.string.status_failed);
                break;
            default:
                view.setText("");
        }
    }

    public static void setResultOptions(TextView view, Map<Integer, Integer> texts, Object unused1, Object unused2) {
        view.setTag(R.id.tag_lookup, texts);
        Lookups.showText(view);
    }

    public static void setResultSuccess(TextView view, byte result) {
        view.setTag(R.id.tag_status, (int) result);
        Lookups.showText(view);
    }

    /** A score as a whole percentage of its maximum, e.g. "75%"; empty without a score or maximum. */
    public static void setScoreText(TextView view, ContentEntryStatementScoreProgress score) {
        if (score == null || score.getResultMax() <= 0) {
            view.setText("");
        } else {
            view.setText(Math.round(score.getResultScore() * 100f / score.getResultMax()) + "%");
        }
    }

    public static void setSelectedOptionText(TextView view, int option) {
        view.setTag(R.id.tag_status, option);
        Lookups.showText(view);
    }

    /** A statement's result ("Passed", "Failed"); none when it has none. */
    public static void setStatementText(TextView view, StatementWithSessionDetailDisplay statement) {
        Integer text = statement == null ? null : StatementResultOptions.OPTIONS.get((int) statement.getResultSuccess());
        view.setText(text == null ? "" : view.getContext().getString(text));
    }

    /** The text of a string resource; none for 0. */
    public static void setTextMessageId(TextView view, int messageId) {
        view.setText(messageId == 0 ? "" : view.getContext().getString(messageId));
    }

    /** The string resource resId; 0 shows nothing. */
    public static void setTextResource(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        } else {
            view.setText("");
        }
    }

    /** A statement's time as its date and time in the device's time zone; none for no time. */
    public static void setTimestamp(TextView view, long timestamp) {
        view.setText(DateTexts.dateTime(timestamp, null));
    }

    public static void setTimestampText(TextView view, long timestamp) {
        setTimestamp(view, timestamp);
    }
}
