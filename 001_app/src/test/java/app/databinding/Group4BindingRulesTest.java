/*
 * Checks texts and visibilities that several generated bindings compute from their variables. Each
 * test inflates a layout through a shared helper, sets entities or values, runs
 * executePendingBindings and reads the views. Where an entity is changed in place, its setter is
 * called again before the next pass so the binding recomputes. Other tests cover the static
 * inflate of base bindings, two-way writes into entities, property-change notifications, and a
 * dropdown forwarding a pick to a listener.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;
import com.mineza.lib.db.entities.ScopedGrant;
import com.mineza.lib.db.entities.ScopedGrantAndName;
import com.mineza.lib.db.entities.Site;
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.qualetec.mineza.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permissions.PermissionItem;
import app.resources2.BR;
import app.util.ContentEntryItem;

/** The texts and visibilities that the bindings R-Z compute from their variables. */
@RunWith(RobolectricTestRunner.class)
public class Group4BindingRulesTest {
    /**
     * The themed context lets layouts that reference app theme attributes inflate under
     * Robolectric.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * A fresh inflater and detached FrameLayout parent per call keep each binding independent. T
     * is inferred from the assignment target.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    /**
     * Converts the CharSequence to String so assertEquals compares contents rather than span
     * types.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void rowsShowTheirEntityAsText() {
        SiteDetailBinding2 site = inflate(R.layout.item_site);
        Site entity = new Site();
        entity.setSiteName("Main");
        entity.setGuestLogin(true);
        site.setSite(entity);
        site.executePendingBindings();
        assertEquals("Main", text(site.siteNameText));
        // A guest login of true shows "Yes", and registration-allowed, left at its default, shows
        // "No".
        assertEquals("Yes", text(site.guestLoginText));
        assertEquals("No", text(site.registrationAllowedText));

        SchoolItemBinding2 school = inflate(R.layout.item_school_list_item);
        SchoolWithMemberCountAndLocation north = new SchoolWithMemberCountAndLocation();
        north.setSchoolName("North");
        // 12 students and 3 teachers are joined into "12 students / 3 teachers". With no address
        // set, the address view is hidden.
        north.setNumStudents(12);
        north.setNumTeachers(3);
        school.setSchool(north);
        school.executePendingBindings();
        assertEquals("12 students / 3 teachers", text(school.locationText));
        assertEquals(View.GONE, school.nameText.getVisibility());
        north.setSchoolAddress("1 Road");
        school.setSchool(north);
        school.executePendingBindings();
        assertEquals(View.VISIBLE, school.nameText.getVisibility());
        assertEquals("1 Road", text(school.nameText));

        ScopedGrantItemBinding4 grant = inflate(R.layout.item_scoped_grant_edit);
        ScopedGrant scopedGrant = new ScopedGrant();
        // Binary 101 has the bits for values 1 and 4 set, so of Read=1, Write=2 and Delete=4 only
        // "Read, Delete" is listed.
        scopedGrant.setSgPermissions(0b101L);
        ScopedGrantAndName grantAndName = new ScopedGrantAndName();
        grantAndName.setScopedGrant(scopedGrant);
        grantAndName.setName("Teachers");
        // The field list must be set for the permission names to resolve; the grant's bitmask is
        // matched against each item's value.
        grant.setFieldList(Arrays.asList(new PermissionItem(1, "Read"), new PermissionItem(2, "Write"),
                new PermissionItem(4, "Delete")));
        grant.setGrant(grantAndName);
        grant.executePendingBindings();
        assertEquals("Teachers", text(grant.nameView));
        assertEquals("Read, Delete", text(grant.valueView));
        assertEquals(View.VISIBLE, grant.iconView.getVisibility());
        // A flags value of 1 makes the icon INVISIBLE rather than GONE, so the row keeps its
        // space.
        scopedGrant.setSgFlags(1);
        grant.setGrant(grantAndName);
        grant.executePendingBindings();
        assertEquals(View.INVISIBLE, grant.iconView.getVisibility());

        TimeZoneItemBinding zone = inflate(R.layout.item_time_zone);
        // The GMT offset of five and a half hours is expected as "UTC+05:30".
        zone.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        zone.executePendingBindings();
        assertEquals("UTC+05:30", text(zone.offsetView));
    }

    @Test
    public void baseInflateGivesTheBindingOfItsOwnLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each base class's static inflate must return the concrete binding of its own layout.
        assertEquals(SiteTermsBinding4.class, SiteTermsBinding3.inflate(inflater, null, false).getClass());
        assertEquals(ScopedGrantItemBinding2.class, ScopedGrantBinding2.inflate(inflater, null, false).getClass());
    }

    @Test
    public void reportChartHeaderShowsSaveForANewReportAndExportWithAChart() {
        ReportDetailBinding header = inflate(R.layout.item_report_chart_header);
        final Report report = new Report();
        // The model is a lambda supplying the report, and it is set again after the uid changes so
        // the header recomputes.
        header.setModel(() -> report);
        header.setShowChart(false);
        header.executePendingBindings();
        assertEquals("Share", text(header.titleView));
        // With the default uid and no chart, the action reads "Save report" and the detail view is
        // hidden.
        assertEquals("Save report", text(header.actionView));
        assertEquals(View.VISIBLE, header.actionView.getVisibility());
        assertEquals(View.GONE, header.detailView.getVisibility());

        // A non-zero uid together with showChart hides the save action and shows the detail view.
        report.setReportUid(5);
        header.setModel(() -> report);
        header.setShowChart(true);
        header.executePendingBindings();
        assertEquals(View.GONE, header.actionView.getVisibility());
        assertEquals(View.VISIBLE, header.detailView.getVisibility());
    }

    @Test
    public void mendedSlipsShowAndNotifyUnderTheRightNames() throws Exception {
        SingleFieldFormBinding form = inflate(R.layout.fragment_join_with_code);
        form.setErrorText("No such code");
        form.setHelperText("Code");
        form.executePendingBindings();
        assertEquals("No such code", form.inputLayout.getError().toString());
        // The input view is only reachable through a private field, so reflection is used to read
        // its hint.
        java.lang.reflect.Field field = SingleFieldFormBinding.class.getDeclaredField("mFieldInput");
        field.setAccessible(true);
        assertEquals("Code", ((TextView) field.get(form)).getHint().toString());

        ScoreProgressBinding2 score = inflate(R.layout.item_clazz_assignment_score_detail);
        ContentEntryStatementScoreProgress progress = new ContentEntryStatementScoreProgress();
        progress.setResultScore(3);
        progress.setResultMax(4);
        score.setScoreProgress(progress);
        score.executePendingBindings();
        // A score of 3 of 4 renders as "75%".
        assertEquals("75%", text(score.scoreText));

        ReportFilterEditBinding2 filter = inflate(R.layout.fragment_report_filter_edit);
        final List<Integer> notified = new ArrayList<>();
        // Setting a variable notifies its BR id on the binding's own observable. The list records
        // the ids in the order the setters ran.
        filter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notified.add(propertyId);
            }
        });
        // Null values still notify, and the assertion expects exactly these two ids in this order.
        filter.setFirstSelected(null);
        filter.setThirdSelected(null);
        assertEquals(Arrays.asList(BR.firstSelected, BR.thirdSelected), notified);
    }

    @Test
    public void reportFilterValueDropdownTellsItsOptionsListenerOfAPick() {
        ReportFilterEditBinding2 filter = inflate(R.layout.fragment_report_filter_edit);
        final List<ContentEntryItem> picked = new ArrayList<>();
        filter.setFirstSelected(Arrays.asList(new ContentEntryItem(1, "Yes"), new ContentEntryItem(2, "No")));
        filter.setSecondOptions(picked::add);
        filter.executePendingBindings();
        // Only the position is used; null parent and view are passed, and position 1 selects the
        // second item, "No".
        filter.thirdDropdown.getOnItemClickListener().onItemClick(null, null, 1, 0);
        assertEquals("No", picked.get(0).getLabel());
    }

    @Test
    public void statementRowsShowResultScoreAndDurationFromTheStatement() {
        StatementListItemBindingImpl row = inflate(R.layout.item_statement_session_detail_list);
        StatementWithSessionDetailDisplay statement = new StatementWithSessionDetailDisplay();
        statement.setVerbDisplay("attempted");
        statement.setResultScoreRaw(6);
        statement.setResultScoreMax(7);
        // The scaled score 0.857 is expected as "85%", with the raw pair shown as "(6/7)".
        statement.setResultScoreScaled(0.857f);
        // A duration of 999 is expected to hide the duration view, and success value 2 reads
        // "Passed".
        statement.setResultDuration(999);
        statement.setResultSuccess((byte) 2);
        row.setStatement(statement);
        row.executePendingBindings();
        assertEquals("Attempted", text(row.verbView));
        assertEquals("85%", text(row.resultView));
        assertEquals("(6/7)", text(row.actorLabelView));
        assertEquals("Passed", text(row.actorView));
        assertEquals(View.GONE, row.durationView.getVisibility());
        assertEquals(View.GONE, row.objectView.getVisibility());

        StatementDetailBinding detail = inflate(R.layout.item_report_statement_list);
        StatementEntityWithDisplayDetails failed = new StatementEntityWithDisplayDetails();
        // Success value 1 is expected to read "Failed".
        failed.setResultSuccess((byte) 1);
        detail.setStatement(failed);
        detail.executePendingBindings();
        assertEquals("Failed", text(detail.statementResultText));
    }

    @Test
    public void reportFormWritesTitleAndDescriptionIntoTheReport() {
        ReportEditBinding form = inflate(R.layout.fragment_report_edit);
        ReportWithSeriesWithFilters report = new ReportWithSeriesWithFilters();
        report.setReportTitle("Old");
        form.setReport(report);
        form.executePendingBindings();
        assertEquals("Old", text(form.titleInput));
        // Two-way binding writes each typed value into the report at once, without another binding
        // pass.
        form.titleInput.setText("Attendance");
        form.descriptionInput.setText("By week");
        assertEquals("Attendance", report.getReportTitle());
        assertEquals("By week", report.getReportDescription());
    }

    @Test
    public void schoolOverviewShowsOnlyTheRowsItHasAndEditsOnlyAnEditableSchoolWithACode() {
        SchoolDetailBinding3 overview = inflate(R.layout.fragment_school_overview);
        SchoolWithHolidayCalendar school = new SchoolWithHolidayCalendar();
        school.setSchoolPhoneNumber("555 0100");
        // This overview is expected to show "Male" for gender 2, and rows without a value, such as
        // the address and the holiday calendar, are hidden.
        school.setSchoolGender(2);
        overview.setSchool(school);
        overview.setEditable(true);
        overview.executePendingBindings();
        assertEquals("555 0100", text(overview.phoneNumberView));
        assertEquals("Male", text(overview.genderView));
        assertEquals(View.GONE, overview.addressView.getVisibility());
        assertEquals(View.GONE, overview.holidayCalendarName.getVisibility());
        // Being editable is not enough. The edit button appears only after a school code is set
        // and the school is set again.
        assertEquals(View.GONE, overview.editButton.getVisibility());
        school.setSchoolCode("AB12");
        overview.setSchool(school);
        overview.executePendingBindings();
        assertEquals(View.VISIBLE, overview.editButton.getVisibility());
    }
}
