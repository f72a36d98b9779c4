/*
 * Checks that each listed layout, inflated through DataBindingUtil, yields exactly the expected
 * binding class, and that every view or nested-binding field declared by that class and its
 * superclasses is filled in. One themed context and inflater are built per test instance, and the
 * inflate helper uses them for every row of the table. After the field walk, each binding runs
 * executePendingBindings with no variables set. A few layouts that have no binding class are then
 * inflated with the plain inflater, and only their root view is checked.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts of the bindings R-Z, bound through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class Group4BindingTest {
    /**
     * Wrapping the application in the app theme lets the theme attributes that the layouts
     * reference resolve during inflation under Robolectric.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Built from the themed context, so every view it inflates sees the app theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * A throwaway FrameLayout parent with attachToParent false lets the root's layout parameters
     * be generated without attaching the root anywhere. T is inferred at the call site, so
     * assigning the result to the wrong binding type fails with ClassCastException there.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
    }

    @Test
    public void inflatesEachLayoutIntoItsBindingWithEveryViewInItsField() throws Exception {
        // Each row pairs a layout resource with the exact class the mapper must return for it. The
        // casts in the loop require column 0 to hold an Integer and column 1 a Class.
        Object[][] layouts = {
                {R.layout.fragment_account_list, RecyclerContainerBinding.class},
                {R.layout.fragment_bitmask_edit, RecyclerListBinding7.class},
                {R.layout.fragment_clazz_assignment_detail_overview, RecyclerListBindingImpl.class},
                {R.layout.fragment_course_group_set_edit, RecyclerItemBinding.class},
                {R.layout.fragment_course_terminology_overview, RecyclerItemBinding2.class},
                {R.layout.fragment_panic_button_settings, SwitchSettingsBinding.class},
                {R.layout.fragment_report_detail, ReportBinding.class},
                {R.layout.fragment_school_detail, SchoolDetailBinding2.class},
                {R.layout.fragment_scoped_grant_edit, ScopedGrantItemBinding2.class},
                {R.layout.fragment_site_detail, RecyclerListBinding4.class},
                {R.layout.fragment_site_terms_detail, SiteTermsBinding4.class},
                {R.layout.fragment_site_terms_edit, SiteTermsDetailBinding.class},
                {R.layout.fragment_sort_option_list, RecyclerListBinding9.class},
                {R.layout.fragment_web_chunk, WebViewBinding2.class},
                {R.layout.fragment_xapi_package_content, WebPageBinding.class},
                {R.layout.item_clazz_assignment_score_detail, ScoreProgressBinding2.class},
                {R.layout.item_course_terminology_entry, TerminologyInputBinding.class},
                {R.layout.item_entry_translation, RelatedEntryLanguageBinding.class},
                {R.layout.item_report_chart_header, ReportDetailBinding.class},
                {R.layout.item_report_list, ReportItemBinding2.class},
                {R.layout.item_schedule, ScheduleItemBinding2.class},
                {R.layout.item_schedule_simple, ScheduleTextBinding.class},
                {R.layout.item_school_list_item, SchoolItemBinding2.class},
                {R.layout.item_schoolmember_pending_list_item, SchoolMemberItemBinding4.class},
                {R.layout.item_scoped_grant_edit, ScopedGrantItemBinding4.class},
                {R.layout.item_scoped_grant_list, ScopedGrantItemBinding.class},
                {R.layout.item_simple_heading, SingleTextBinding.class},
                {R.layout.item_site, SiteDetailBinding2.class},
                {R.layout.item_site_terms, SiteTermsBinding2.class},
                {R.layout.item_site_terms_edit, SiteTermsItemBinding2.class},
                {R.layout.item_time_zone, TimeZoneItemBinding.class},
                {R.layout.item_uidlabel_filter_list, UidLabelItemBinding.class},
                {R.layout.item_verb_report_edit, ReportFilterDisplayBinding.class},
                {R.layout.activity_panic_config, ScreenWithAppbarBinding.class},
                {R.layout.fragment_clazz_detail, FragmentClazzDetailBinding.class},
                {R.layout.fragment_clazz_detail_overview, FragmentClazzDetailOverviewBinding.class},
                {R.layout.fragment_course_detail_overview, FragmentCourseDetailOverviewBinding.class},
                {R.layout.fragment_course_discussion_detail, FragmentCourseDiscussionDetailBinding.class},
                {R.layout.fragment_har_content, FragmentHarContentBinding.class},
                {R.layout.fragment_holidaycalendar_edit, FragmentHolidaycalendarEditBinding.class},
                {R.layout.fragment_parental_consent_management, FragmentParentalConsentManagementBinding.class},
                {R.layout.fragment_person_detail, FragmentPersonDetailBinding.class},
                {R.layout.item_account_about, ControllerItemBinding.class},
                {R.layout.item_clazz_log_edit_attendance_dateheader, DateTimeBinding.class},
                {R.layout.item_course_terminology_list, CourseTerminologyItemBinding.class},
                {R.layout.fragment_scoped_grant_detail, ScopedGrantListBinding2.class},
                {R.layout.item_epubcontent_view, WebViewBinding3.class},
                {R.layout.item_person_report_edit, ReportFilterItemBinding2.class},
                {R.layout.fragment_schedule_edit, ScheduleEditBinding2.class},
                {R.layout.fragment_join_with_code, SingleFieldFormBinding.class},
                {R.layout.fragment_site_edit, SiteSettingsBinding2.class},
                {R.layout.item_schoolmember_list_item, SchoolMemberItemBinding2.class},
                {R.layout.item_report_template_list, ReportItemBinding3.class},
                {R.layout.item_verb_entity_list, VerbItemBinding.class},
                {R.layout.fragment_report_filter_edit, ReportFilterEditBinding2.class},
                {R.layout.item_report_edit_filter, ReportFilterBinding.class},
                {R.layout.item_report_edit_series, ReportSeriesEditBinding.class},
                {R.layout.fragment_content_entry_add_options, ToggleVisibilityBinding.class},
                {R.layout.fragment_entry_import_link, TextInputButtonBinding2.class},
                {R.layout.fragment_person_account_edit, PersonEditBinding2.class},
                {R.layout.fragment_report_edit, ReportEditBinding.class},
                {R.layout.item_report_statement_list, StatementDetailBinding.class},
                {R.layout.item_statement_session_detail_list, StatementListItemBindingImpl.class},
                {R.layout.fragment_school_overview, SchoolDetailBinding3.class}
        };
        for (Object[] layout : layouts) {
            ViewDataBinding binding = inflate((Integer) layout[0]);
            // This compares classes with assertSame, not instanceof, so a subclass or sibling
            // implementation of the expected binding fails.
            assertSame(layout[1], binding.getClass());
            // Walks from the concrete class up through each superclass and stops before
            // ViewDataBinding. Fields declared in abstract binding bases are checked too, while
            // the library's own fields are not.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only fields typed as a View or as a nested binding are checked. Variables
                    // stay null until they are set, so they are left alone.
                    if (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        // Generated fields may be non-public, so reflective access must be opened
                        // before reading them.
                        field.setAccessible(true);
                        // The message is the declaring class's simple name, a dot and the field
                        // name. A failure therefore points at the class that declares the empty
                        // field, which may be a superclass of the binding.
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // No variables are set, so this evaluates every binding expression against null
            // variables. A layout whose expressions or adapters cannot cope with that throws here.
            binding.executePendingBindings();
        }
        // Layouts of abstract bindings that no class is made for: they inflate.
        for (int layout : new int[] {R.layout.clazz_view_pager, R.layout.item_selection_list,
                R.layout.simple_item, R.layout.time_zone_setting}) {
            // With a null root, the inflater ignores the root element's layout parameters; only
            // the existence of the returned view is checked.
            assertNotNull(inflater.inflate(layout, null));
        }
    }
}
