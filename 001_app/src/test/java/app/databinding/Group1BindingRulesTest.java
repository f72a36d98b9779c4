/*
 * Checks the texts and visibilities that group 1's generated bindings compute. Each test inflates
 * a layout with Group1LayoutsTest.inflate, sets variables, calls executePendingBindings and reads
 * the views. After changing a model object, the tests set it on the binding again before running
 * the bindings once more. Two-way bindings are checked the other way round, by changing a view and
 * reading the model. field reads views that the binding keeps in non-public fields.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.AssignmentProgressSummary;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.School;
import com.qualetec.mineza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.AttendanceSummary;

/** The texts and visibilities that the group 1 bindings compute from their variables, and their two-way bindings. */
@RunWith(RobolectricTestRunner.class)
public class Group1BindingRulesTest {
    /**
     * getDeclaredField only searches the binding's own runtime class, so a field declared in a
     * superclass throws NoSuchFieldException. A wrong type argument fails later, at the caller's
     * cast.
     */
    private static <T> T field(Object binding, String name) throws Exception {
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        T value = (T) f.get(binding);
        return value;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void assignmentRowShowsMarkAndPenaltyOrClassProgressByPermission() {
        AssignmentItemBinding row = Group1LayoutsTest.inflate(R.layout.item_assignment_course_block);
        CourseBlockWithCompleteEntity block = new CourseBlockWithCompleteEntity();
        // Maximum of 10 points and a late penalty of 20; the comment view is expected to show the
        // 20 as a percentage.
        block.setCbMaxPoints(10);
        block.setCbLateSubmissionPenalty(20);
        ClazzAssignmentWithMetrics assignment = new ClazzAssignmentWithMetrics();
        CourseAssignmentMark mark = new CourseAssignmentMark();
        mark.setCamMark(8f);
        mark.setCamPenalty(10);
        assignment.setMark(mark);
        assignment.setProgressSummary(new AssignmentProgressSummary());
        row.setCourseBlock(block);
        row.setAssignment(assignment);
        row.executePendingBindings();
        // The mark is the float 8f, so it prints as 8.0, next to the integer maximum of 10.
        assertEquals("8.0/10 points", text(row.scoreView));
        assertEquals(View.VISIBLE, row.commentView.getVisibility());
        assertEquals("Late submissions lose 20%", text(row.commentView));
        assertEquals(View.VISIBLE, row.statusView.getVisibility());
        assertEquals("not submitted", text(row.statusView));
        assertEquals(View.GONE, row.durationView.getVisibility());
        assertEquals(View.GONE, row.dueDateView.getVisibility());

        // Second case: no mark, but permission to see metrics, so the class-wide counts replace
        // the student's own score views.
        AssignmentProgressSummary summary = new AssignmentProgressSummary();
        summary.setHasMetricsPermission(true);
        summary.setTotalStudents(10);
        summary.setSubmittedStudents(5);
        summary.setMarkedStudents(2);
        assignment.setMark(null);
        assignment.setProgressSummary(summary);
        row.setAssignment(assignment);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.durationView.getVisibility());
        // Not submitted is total minus submitted: 10 − 5 = 5. Marked is shown as its own count, 2.
        assertEquals("5 not submitted, 5 submitted, 2 marked", text(row.durationView));
        assertEquals(View.GONE, row.statusView.getVisibility());
        assertEquals(View.GONE, row.scoreView.getVisibility());
        assertEquals(View.GONE, row.commentView.getVisibility());
    }

    @Test
    public void progressSummaryCountsGoToTheirOwnViews() {
        AssignmentProgressBinding2 progress = Group1LayoutsTest.inflate(R.layout.item_assignment_progress_summary_detail);
        AssignmentProgressSummary summary = new AssignmentProgressSummary();
        summary.setTotalStudents(9);
        summary.setSubmittedStudents(4);
        summary.setMarkedStudents(1);
        progress.setProgressSummary(summary);
        progress.executePendingBindings();
        // Pending is total minus submitted: 9 − 4 = 5. Started shows the submitted count and
        // completed the marked count.
        assertEquals("5", text(progress.assignmentProgressPendingTextView));
        assertEquals("4", text(progress.assignmentProgressStartedTextView));
        assertEquals("1", text(progress.completedTextView));
    }

    @Test
    public void assignmentDetailShowsDescriptionDeadlineAndPolicyOnlyWhenSet() {
        ClazzAssignmentDetailBinding detail = Group1LayoutsTest.inflate(R.layout.item_clazz_assignment_detail);
        ClazzAssignmentWithCourseBlock assignment = new ClazzAssignmentWithCourseBlock();
        assignment.setBlock(new CourseBlock());
        // Submission policy 1 is expected to read "One submission".
        assignment.setCaSubmissionPolicy(1);
        detail.setMarkNote("UTC");
        detail.setAssignment(assignment);
        detail.executePendingBindings();
        // No description and no deadline yet, so the title, score and due views are all hidden.
        assertEquals(View.GONE, detail.titleText.getVisibility());
        assertEquals(View.GONE, detail.scoreText.getVisibility());
        assertEquals(View.GONE, detail.dueText.getVisibility());
        assertEquals("One submission", text(detail.gradeText));

        assignment.setCaDescription("Write an essay\nof two pages");
        // 86 400 000 ms is one day after the epoch, the second of January 1970 in UTC. That is
        // still 1970 in every time zone, so the "1970" check does not depend on the zone.
        assignment.getBlock().setCbDeadlineDate(86_400_000L);
        detail.setAssignment(assignment);
        detail.executePendingBindings();
        assertEquals(View.VISIBLE, detail.titleText.getVisibility());
        assertEquals(View.VISIBLE, detail.scoreText.getVisibility());
        assertTrue(text(detail.scoreText).contains("1970"));
    }

    @Test
    public void attendanceLogRowShowsItsDateTitleSummaryAndBars() throws Exception {
        ClazzLogItemBinding2 row = Group1LayoutsTest.inflate(R.layout.item_clazz_log_attendance_list);
        ClazzLog log = new ClazzLog();
        // This instant lies in 2023 in UTC, the zone set on the row below, which both the date
        // view and the title view are checked to contain.
        log.setLogDate(1_700_000_000_000L);
        log.setClazzLogNumPresent(3);
        log.setClazzLogNumPartial(1);
        row.setTimeZone(TimeZone.getTimeZone("UTC"));
        row.setClazzLog(log);
        row.setAttendanceSummary(new AttendanceSummary(3, 1, 0));
        row.executePendingBindings();
        assertTrue(text(row.mDateView).contains("2023"));
        assertTrue(text(row.mTitleView).contains("2023"));
        // The summary text is held in the non-public field named timeZoneText, so it is read by
        // reflection.
        assertEquals("3 present, 1 partial, 0 absent", text(field(row, "timeZoneText")));
        assertEquals(View.VISIBLE, Group1BindingRulesTest.<View>field(row, "presentIndicator").getVisibility());
        // With zero absent in the summary, the absent bar is hidden while the present bar shows.
        assertEquals(View.GONE, Group1BindingRulesTest.<View>field(row, "absentIndicator").getVisibility());
    }

    @Test
    public void switchAndAttendanceButtonsBindBothWays() {
        BitmaskSwitchBinding flagRow = Group1LayoutsTest.inflate(R.layout.item_bitmask);
        // A flag that starts enabled and is labelled by R.string.school; the switch shows the
        // string's text and the flag's state.
        BitmaskFlag flag = new BitmaskFlag(1L, R.string.school, true);
        flagRow.setFlag(flag);
        flagRow.executePendingBindings();
        assertTrue(flagRow.mSwitch.isChecked());
        assertEquals("school", flagRow.mSwitch.getText().toString());
        // Unchecking the switch is expected to write false back into the flag with no
        // executePendingBindings call.
        flagRow.mSwitch.setChecked(false);
        assertFalse(flag.getEnabled());

        AttendanceRecordBinding record = Group1LayoutsTest.inflate(R.layout.item_clazz_log_attendance_record_edit);
        ClazzLogAttendanceRecordWithPerson person = new ClazzLogAttendanceRecordWithPerson();
        Person who = new Person();
        who.setFirstNames("Ada");
        who.setLastName("Lovelace");
        person.setPerson(who);
        person.setAttendanceStatus(2);
        // Maps each attendance status to a button id. Status 2 checks the second button, and a
        // click on the third writes 3 back to the record.
        record.setAttendanceMap(Map.of(1, R.id.firstStatusButton, 2, R.id.secondStatusButton, 3, R.id.thirdStatusButton));
        record.setPerson(person);
        record.executePendingBindings();
        assertEquals("Ada Lovelace", text(record.nameButton));
        assertTrue(record.secondStatusButton.isChecked());
        record.thirdStatusButton.performClick();
        assertEquals(3, person.getAttendanceStatus());

        ClazzEditBinding edit = Group1LayoutsTest.inflate(R.layout.fragment_clazz_edit);
        ClazzWithHolidayCalendarAndSchoolAndTerminology clazz = new ClazzWithHolidayCalendarAndSchoolAndTerminology();
        clazz.setClazzName("Maths");
        edit.setClazz(clazz);
        edit.executePendingBindings();
        // The view field named endIndexInput carries the course name in both directions.
        assertEquals("Maths", text(edit.endIndexInput));
        edit.endIndexInput.setText("Physics");
        assertEquals("Physics", clazz.getClazzName());

        ChatBinding2 chat = Group1LayoutsTest.inflate(R.layout.fragment_chat_detail);
        List<String> sent = new ArrayList<>();
        // The presenter is a method reference that records each sent message, so the list shows
        // what the send button delivered.
        chat.setPresenter(sent::add);
        chat.executePendingBindings();
        chat.messageInput.setText("Hello");
        // Runs the bindings again after typing, before the click, so the send handler sees
        // "Hello".
        chat.executePendingBindings();
        chat.sendButton.performClick();
        assertEquals(List.of("Hello"), sent);
    }

    @Test
    public void courseHeaderCourseRowAndEnrolmentRowTexts() {
        ClazzDetailBinding4 header = Group1LayoutsTest.inflate(R.layout.item_course_detail_header_overview);
        ClazzWithDisplayDetails clazz = new ClazzWithDisplayDetails();
        School school = new School();
        school.setSchoolName("Hill School");
        clazz.setClazzSchool(school);
        clazz.setClazzSchoolUid(7L);
        clazz.setClazzCode("abc123");
        header.setClazz(clazz);
        // With details off, the view in the field named root is hidden and the school name shows
        // in descLayout; turning details on shows root and the course code.
        header.setShowDetails(false);
        header.executePendingBindings();
        assertEquals("Hill School", text(header.descText));
        assertEquals(View.VISIBLE, header.descLayout.getVisibility());
        assertEquals(View.GONE, header.root.getVisibility());
        assertEquals(View.GONE, header.statusLayout.getVisibility());
        header.setShowDetails(true);
        header.executePendingBindings();
        assertEquals(View.VISIBLE, header.root.getVisibility());
        assertEquals("abc123", text(header.locationText));

        ClazzListItemBinding6 courseRow = Group1LayoutsTest.inflate(R.layout.item_clazz_list);
        ClazzWithListDisplayDetails course = new ClazzWithListDisplayDetails();
        ClazzEnrolment student = new ClazzEnrolment();
        // The test expects role 1000 to read "Student"; with no outcome set, the role text adds
        // "In progress".
        student.setClazzEnrolmentRole(1000);
        course.setClazzActiveEnrolment(student);
        // The average 0.85 is shown as a whole percentage, 85%.
        course.setAttendanceAverage(0.85f);
        course.setNumTeachers(2);
        course.setNumStudents(30);
        List<Object> opened = new ArrayList<>();
        courseRow.setPresenter(opened::add);
        courseRow.setClazz(course);
        courseRow.executePendingBindings();
        assertEquals("2 teachers, 30 students", text(courseRow.membersTextView));
        assertEquals(View.VISIBLE, courseRow.attendanceTextView.getVisibility());
        assertEquals("Attendance: 85%", text(courseRow.attendanceTextView));
        assertEquals(View.GONE, courseRow.descriptionTextView.getVisibility());
        assertEquals("Student - In progress", text(courseRow.roleTextView));
        // A click on the card passes the course object itself to the presenter.
        courseRow.cardLayout.performClick();
        assertEquals(List.of(course), opened);

        ClazzEnrolmentItemBinding enrolmentRow = Group1LayoutsTest.inflate(R.layout.item_clazz_enrolment_list);
        ClazzEnrolmentWithLeavingReason enrolment = new ClazzEnrolmentWithLeavingReason();
        enrolment.setClazzEnrolmentRole(1000);
        // The test expects outcome 201 to read "Graduated". With a join date in 2023 and no
        // leaving date, the reason view ends in "ongoing".
        enrolment.setClazzEnrolmentOutcome(201);
        enrolment.setClazzEnrolmentDateJoined(1_700_000_000_000L);
        enrolmentRow.setEnrolment(enrolment);
        enrolmentRow.executePendingBindings();
        assertEquals("Student - Graduated", text(enrolmentRow.titleView));
        assertTrue(text(enrolmentRow.reasonView).matches(".*2023 .* ongoing"));
    }
}
