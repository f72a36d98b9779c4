package app.databinding;

import static org.junit.Assert.assertFalse;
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
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group 2's layouts (bindings Co, Cr, Cu, D-H) inflated through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class Group2BindingTest {
    private static final String[] LAYOUT_BINDINGS = {
        "fragment_assignment_text_edit=CourseAssignmentSubmissionBinding2",
        "fragment_content_entry2_detail=ContentEntryDetailBinding",
        "fragment_content_entry_detail_viewpager=ContentEntryDetailBinding2",
        "fragment_contententry_tabs=CoordinatorPagerBindingImpl",
        "fragment_course_discussion_course_block_edit=CourseDiscussionEditBinding",
        "fragment_date_range=DateRangeFormBinding",
        "fragment_discussion_post_detail=CoordinatorListBindingImpl",
        "fragment_discussion_post_edit=DiscussionPostEditBinding2",
        "fragment_discussion_topic_edit=DiscussionTopicEditBinding2",
        "fragment_error_report=ErrorReportBinding2",
        "fragment_holiday_edit=HolidayEditBinding2",
        "fragment_holidaycalendar_list=ConstraintListBinding",
        "fragment_html_text_view=HtmlTextBinding",
        "fragment_invite_via_link=ContentTitleBinding",
        "fragment_module_course_block_edit=CourseBlockEditBinding6",
        "fragment_pdf_content=ContentEntryPdfBinding",
        "fragment_redirect=FrameContainerBinding",
        "fragment_register_age_redirect=DateSelectBinding",
        "fragment_text_course_block_edit=CourseBlockTextEditBinding",
        "fragment_video_content=ContentEntryVideoBinding",
        "item_assignment_detail_attempt=GroupAssignmentItemBinding",
        "item_commets_list=CommentsItemBinding2",
        "item_content_entry_basic_title_list=ContentEntryItemBinding6",
        "item_content_entry_list=ContentEntryItemBinding2",
        "item_content_entry_simple_list=ContentEntryItemBinding3",
        "item_course_block=CourseBlockBinding",
        "item_course_block_edit=CourseBlockItemBinding3",
        "item_course_group_member_edit=CourseGroupMemberPersonBinding",
        "item_course_group_member_person=CourseGroupMemberPersonBinding2",
        "item_course_group_member_person_header=CourseGroupMemberItemBinding2",
        "item_course_group_set_list=GroupSetItemBinding",
        "item_course_groupset_edit_header=CourseGroupSetEditBinding",
        "item_discussion_board_course_block=CourseBlockItemBinding4",
        "item_discussion_edit_topic=DiscussionTopicItemBinding4",
        "item_discussion_post_detail=DiscussionPostDetailBinding",
        "item_discussion_post_list_detail=DiscussionPostItemBinding",
        "item_discussion_topic_list_detail=DiscussionTopicItemBinding6",
        "item_discussion_topic_simple=DiscussionTopicItemBinding",
        "item_discussion_topic_simple_draggable=DiscussionTopicItemBinding2",
        "item_holiday=HolidayItemBinding2",
        "item_holiday_calendar=HolidayCalendarItemBinding2",
        "item_holidaycalendar_list_item=HolidayCalendarItemBinding3",
        "item_presenter_field_row_edit_drop_down=CustomFieldInputBinding",
        "item_presenter_field_row_edit_picture=CustomFieldValueItemBinding2",
        "item_presenter_field_row_edit_text=CustomFieldEditBinding",
        "item_presenter_field_row_view_dropdown=CustomFieldItemBinding2",
        "item_presenter_field_row_view_image=CustomFieldValueImageBinding",
        "item_presenter_field_row_view_text=CustomFieldValueBinding2",
        "item_scoped_grant_one_to_many_list=GrantListBinding",
        "item_simple_content_entry_list=ContentEntryItemBinding4",
        "item_text_course_block=CourseBlockItemBinding6",
    };

    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryViewAndBindsWithNoValues() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String entry : LAYOUT_BINDINGS) {
            String layout = entry.substring(0, entry.indexOf('='));
            Class<?> expected = Class.forName("app.databinding." + entry.substring(layout.length() + 1));
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(layout, binding);
            assertSame(layout, expected, binding.getClass());
            for (Class<?> c = expected; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (view && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout + ": " + field.getName(), field.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
            assertFalse(layout, binding.hasPendingBindings());
        }
    }
}
