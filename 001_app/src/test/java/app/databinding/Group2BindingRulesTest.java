/*
 * Checks what group 2's generated bindings compute from their variables. Each test inflates a
 * layout through its own themed context, sets entity objects on the binding, runs
 * executePendingBindings and reads texts and visibilities. After changing an object, the tests set
 * it on the binding again before running the bindings once more. texts collects the strings of a
 * whole view tree, for layouts whose views have no public field. The last test checks that view
 * fields match the views found by their ids.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContentEntryButtonModel;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.lib.db.entities.CourseGroupMember;
import com.mineza.lib.db.entities.CourseGroupMemberPerson;
import com.mineza.lib.db.entities.DiscussionPostWithDetails;
import com.mineza.lib.db.entities.ErrorReport;
import com.mineza.lib.db.entities.Holiday;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.qualetec.mineza.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What group 2's bindings compute from their variables: texts, visibilities, dates, mended slips. */
@RunWith(RobolectricTestRunner.class)
public class Group2BindingRulesTest {
    /**
     * Each test instance gets its own context with the same theme group 1 uses.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** The texts of the text views under view. */
    private static java.util.List<String> texts(View view) {
        // Depth-first in child order: a TextView, or a subclass such as Button or EditText, adds
        // its own text, a ViewGroup adds its children's texts, and any other view adds nothing.
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(text((android.widget.TextView) view));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void entryOverviewShowsItsDetailsButtonsProgressAndStatement() {
        ContentEntryDetailBinding binding = inflate(R.layout.fragment_content_entry2_detail);
        ContentEntryWithMostRecentContainer entry = new ContentEntryWithMostRecentContainer();
        entry.setAuthor("Ann Lee");
        entry.setLicenseName("CC-BY");
        Container container = new Container();
        // A container with a file size makes the size view visible; later the container is set to
        // null and the view hides.
        container.setFileSize(2048);
        entry.setContainer(container);
        ContentEntryButtonModel buttons = new ContentEntryButtonModel();
        // Only the open button is switched on, so open shows and delete stays hidden.
        buttons.setShowOpenButton(true);
        binding.setContentEntry(entry);
        binding.setButtonModel(buttons);
        binding.setProgressValue(40);
        binding.setShowStatement(true);
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.authorText.getVisibility());
        // The publisher was never set, so its view is hidden while the author's view shows.
        assertEquals(View.GONE, binding.publisherText.getVisibility());
        assertEquals("License: CC-BY", text(binding.licenseText));
        assertEquals(View.VISIBLE, binding.fileSizeText.getVisibility());
        assertEquals(View.VISIBLE, binding.openButton.getVisibility());
        assertEquals(View.GONE, binding.deleteButton.getVisibility());
        // A progress value shows the progress views (it was handed to setVisibility as it was).
        assertEquals(View.VISIBLE, binding.progressIndicator.getVisibility());
        assertEquals(View.VISIBLE, binding.statementView.getVisibility());
        assertEquals(View.VISIBLE, binding.statementDivider.getVisibility());

        // A smaller value of 8 still shows the progress label, and turning the statement off hides
        // the statement view.
        binding.setProgressValue(8);
        binding.setShowStatement(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.progressLabel.getVisibility());
        assertEquals(View.GONE, binding.statementView.getVisibility());
        // A null progress value hides the progress indicator.
        binding.setProgressValue(null);
        entry.setContainer(null);
        binding.setContentEntry(entry);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.progressIndicator.getVisibility());
        assertEquals(View.GONE, binding.fileSizeText.getVisibility());
    }

    @Test
    public void entryRowShowsScoreAndPenaltyAndDimsAnInactiveEntry() {
        ContentEntryItemBinding2 binding = inflate(R.layout.item_content_entry_list);
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry =
                new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
        entry.setTitle("Fractions");
        ContentEntryStatementScoreProgress score = new ContentEntryStatementScoreProgress();
        // Score 8 of 10 is shown raw as "(8/10)" and as a percentage: 8 × 100 / 10 = 80%.
        score.setResultScore(8);
        score.setResultMax(10);
        score.setPenalty(10);
        score.setProgress(50);
        entry.setScoreProgress(score);
        binding.setContainer(entry);
        binding.executePendingBindings();
        assertEquals("Fractions", text(binding.titleText));
        assertEquals("(8/10)", text(binding.percentText));
        assertEquals("80%", text(binding.scoreText));
        assertEquals("Late penalty: 10%", text(binding.penaltyText));
        assertEquals(View.VISIBLE, binding.penaltyText.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(1.0f, binding.titleText.getAlpha(), 0f);

        // A zero penalty hides the penalty text, zero progress hides the bar, and an inactive
        // entry dims the title to alpha 0.5.
        score.setPenalty(0);
        score.setProgress(0);
        entry.setCeInactive(true);
        binding.setContainer(entry);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.penaltyText.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(0.5f, binding.titleText.getAlpha(), 0f);
        // With no score record at all, the score text is hidden.
        entry.setScoreProgress(null);
        binding.setContainer(entry);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.scoreText.getVisibility());
    }

    @Test
    public void labelsFormatTheirNumbersFromTheStrings() {
        CourseGroupMemberItemBinding2 header = inflate(R.layout.item_course_group_member_person_header);
        CourseGroupMemberPerson member = new CourseGroupMemberPerson();
        member.setMember(new CourseGroupMember());
        // Group 2 reads "Group 2", while group number 0 reads "No group".
        member.getMember().setCgmGroupNumber(2);
        header.setMember(member);
        header.executePendingBindings();
        assertEquals("Group 2", text(header.nameView));
        member.getMember().setCgmGroupNumber(0);
        header.setMember(member);
        header.executePendingBindings();
        assertEquals("No group", text(header.nameView));

        HolidayCalendarItemBinding2 calendarRow = inflate(R.layout.item_holiday_calendar);
        HolidayCalendarWithNumEntries calendar = new HolidayCalendarWithNumEntries();
        calendar.setNumEntries(3);
        calendarRow.setCalendar(calendar);
        calendarRow.executePendingBindings();
        assertEquals("3 entries", text(calendarRow.countText));

        ErrorReportBinding2 errorScreen = inflate(R.layout.fragment_error_report);
        ErrorReport report = new ErrorReport();
        report.setErrorCode(42);
        errorScreen.setErrorReport(report);
        errorScreen.executePendingBindings();
        assertEquals("Error 42", text(errorScreen.titleText));

        DiscussionPostItemBinding postRow = inflate(R.layout.item_discussion_post_list_detail);
        DiscussionPostWithDetails post = new DiscussionPostWithDetails();
        post.setPostRepliesCount(3);
        post.setAuthorPersonFirstNames("Ann");
        post.setAuthorPersonLastName("Lee");
        postRow.setPost(post);
        postRow.executePendingBindings();
        assertEquals("3 replies", text(postRow.repliesText));
        assertEquals("Ann Lee", text(postRow.authorText));
    }

    @Test
    public void datesAndTimesShowFormatted() {
        // GregorianCalendar months count from zero, so month 0 is January. Both sides are
        // formatted with the default time zone and locale, so the comparison does not depend on
        // them.
        long start = new GregorianCalendar(2024, 0, 2).getTimeInMillis();
        long end = new GregorianCalendar(2024, 0, 5).getTimeInMillis();
        DateFormat dates = DateFormat.getDateInstance(DateFormat.MEDIUM);
        HolidayItemBinding2 holidayRow = inflate(R.layout.item_holiday);
        Holiday holiday = new Holiday();
        holiday.setHolName("Winter break");
        holiday.setHolStartTime(start);
        holiday.setHolEndTime(end);
        holidayRow.setHoliday(holiday);
        holidayRow.executePendingBindings();
        assertEquals("Winter break", text(holidayRow.name));
        assertEquals(dates.format(new Date(start)) + " - " + dates.format(new Date(end)),
                text(holidayRow.date));

        CourseBlockEditBinding6 blockEdit = inflate(R.layout.fragment_module_course_block_edit);
        blockEdit.setStartTime(start);
        // (13 × 60 + 5) × 60 000 = 47 100 000 ms, thirteen hours and five minutes, which the test
        // expects to find as "13:05" somewhere in the layout.
        blockEdit.setEndTime((13 * 60 + 5) * 60_000L);
        blockEdit.setDescription("Hello");
        blockEdit.executePendingBindings();
        // The description is not a date format, so the date shows in the default one.
        assertEquals(dates.format(new Date(start)), text(blockEdit.titleInput));
        assertTrue(texts(blockEdit.getRoot()).contains("13:05"));
    }

    @Test
    public void mendedSlipsPutEachViewAndValueWhereItsNameSays() {
        HolidayEditBinding2 holidayEdit = inflate(R.layout.fragment_holiday_edit);
        // Each field must hold the same view object that findViewById returns for the id named
        // beside it.
        assertSame(holidayEdit.getRoot().findViewById(R.id.holidayNameLayout), holidayEdit.nameLayout);
        assertSame(holidayEdit.getRoot().findViewById(R.id.holidayStartLayout), holidayEdit.dateLayout);
        assertSame(holidayEdit.getRoot().findViewById(R.id.holidayEndLayout), holidayEdit.durationLayout);

        DateRangeFormBinding dateRange = inflate(R.layout.fragment_date_range);
        com.mineza.lib.db.entities.DateRangeMoment range = new com.mineza.lib.db.entities.DateRangeMoment();
        // The start moment has type flag 0 and the end moment type flag 1; the test expects the
        // start's layout hidden and the end's shown.
        range.getFromMoment().setTypeFlag(0);
        range.getToMoment().setTypeFlag(1);
        dateRange.setDateRange(range);
        dateRange.executePendingBindings();
        assertEquals(View.GONE, dateRange.fromLayout.getVisibility());
        assertEquals(View.VISIBLE, dateRange.toLayout.getVisibility());
        assertEquals(View.GONE, dateRange.toDropdownLayout.getVisibility()); // the start's unit, with the start
        assertEquals(View.VISIBLE, dateRange.startDateLayout.getVisibility());

        DiscussionPostEditBinding2 postEdit = inflate(R.layout.fragment_discussion_post_edit);
        postEdit.setSubjectText("Homework");
        postEdit.executePendingBindings();
        // The subject text is expected in the edit text of the layout in the field named
        // messageLayout.
        assertEquals("Homework", text(postEdit.messageLayout.getEditText()));
    }

    @Test
    public void rowsWhoseVariablesHadNoSetterShowWhatTheyAreGiven() {
        CustomFieldValueBinding2 fieldRow = inflate(R.layout.item_presenter_field_row_view_text);
        com.mineza.lib.db.entities.CustomField field = new com.mineza.lib.db.entities.CustomField();
        // The label comes from the string resource R.string.entries, whose text "entries" is
        // expected among the row's texts.
        field.setCustomFieldLabelMessageID(R.string.entries);
        com.mineza.lib.db.entities.CustomFieldValue value = new com.mineza.lib.db.entities.CustomFieldValue();
        value.setCustomFieldValueValue("Blue");
        fieldRow.setCustomField(field);
        fieldRow.setFieldValue(value);
        fieldRow.executePendingBindings();
        assertTrue(texts(fieldRow.getRoot()).containsAll(java.util.List.of("entries", "Blue")));
        assertEquals(View.VISIBLE, fieldRow.getRoot().getVisibility());
        // Once the value is null, the whole row hides.
        value.setCustomFieldValueValue(null);
        fieldRow.setFieldValue(value);
        fieldRow.executePendingBindings();
        assertEquals(View.GONE, fieldRow.getRoot().getVisibility());

        ContentEntryItemBinding4 header = inflate(R.layout.item_simple_content_entry_list);
        com.mineza.lib.db.entities.ContentEntry entry = new com.mineza.lib.db.entities.ContentEntry();
        entry.setTitle("Algebra");
        header.setEntry(entry);
        header.executePendingBindings();
        assertEquals("Algebra", text(header.titleText));

        HolidayCalendarItemBinding3 calendarRow = inflate(R.layout.item_holidaycalendar_list_item);
        HolidayCalendarWithNumEntries calendar = new HolidayCalendarWithNumEntries();
        // Only the calendar's name is set, and it must appear somewhere in the row's texts.
        calendar.setUmCalendarName("School year");
        calendarRow.setHolidayCalendar(calendar);
        calendarRow.executePendingBindings();
        assertTrue(texts(calendarRow.getRoot()).contains("School year"));
    }
}
