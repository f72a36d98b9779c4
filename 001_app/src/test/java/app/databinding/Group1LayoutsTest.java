/*
 * Checks that every group 1 layout inflates through DataBindingUtil into the exact binding class
 * expected, and that each final instance view field, or nested binding field, is filled. A second
 * test calls each base binding class's static inflate method by reflection and checks that the
 * result is an instance of that base. The themed context and inflate helper are package-visible so
 * that Group1BindingRulesTest inflates layouts the same way.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of binding group 1 inflates through DataBindingUtil into its binding, with every view in its field. */
@RunWith(RobolectricTestRunner.class)
public class Group1LayoutsTest {
    /**
     * Layouts are inflated through a context themed with R.style.AppTheme, so the same theme
     * applies in every test that shares this constant.
     */
    static final Context CONTEXT = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * The new FrameLayout supplies layout params to the root view, and false keeps the view
     * unattached. The binding type is inferred from the caller, so a mismatch fails there as a
     * ClassCastException.
     */
    static <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(CONTEXT), layoutId, new FrameLayout(CONTEXT), false);
    }

    @Test
    public void inflatesEachLayoutIntoItsBindingWithEveryView() throws Exception {
        // Pairs of layout id and the exact binding class that inflating that layout must produce.
        Object[][] layouts = {
            {R.layout.fragment_chat_detail, ChatBinding2.class},
            {R.layout.fragment_clazz_assignment_detail, ClazzAssignmentDetailBinding2.class},
            {R.layout.fragment_clazz_edit, ClazzEditBinding.class},
            {R.layout.fragment_clazz_enrolment, ClazzEnrolmentEditBinding2.class},
            {R.layout.fragment_clazz_log_edit, ClazzLogEditBinding2.class},
            {R.layout.fragment_clazz_log_edit_attendance, ClazzLogListBindingImpl.class},
            {R.layout.fragment_clazz_log_list_attendance_chartheader, ChartFilterBindingImpl.class},
            {R.layout.fragment_settings, ClazzAssignmentBinding.class},
            {R.layout.item_assignment_add_submission, AssignmentSubmissionItemBinding.class},
            {R.layout.item_assignment_course_block, AssignmentItemBinding.class},
            {R.layout.item_assignment_file_submission, AssignmentSubmissionItemBinding2.class},
            {R.layout.item_assignment_file_submission_bottom, ClazzAssignmentItemBinding.class},
            {R.layout.item_assignment_file_submission_header, AssignmentMarkItemBinding.class},
            {R.layout.item_assignment_progress_summary_detail, AssignmentProgressBinding2.class},
            {R.layout.item_assignment_submit_button, ActionButtonBinding2.class},
            {R.layout.item_bitmask, BitmaskSwitchBinding.class},
            {R.layout.item_bitmaskflag, BitmaskFlagBinding.class},
            {R.layout.item_bottom_sheet_option, AvatarItemBinding.class},
            {R.layout.item_chat_list_item, ChatItemBinding2.class},
            {R.layout.item_clazz_assignment_detail, ClazzAssignmentDetailBinding.class},
            {R.layout.item_clazz_enrolment_list, ClazzEnrolmentItemBinding.class},
            {R.layout.item_clazz_enrolment_with_clazz_detail, ClazzEnrolmentItemBinding3.class},
            {R.layout.item_clazz_enrolment_with_clazz_edit, ClazzEnrolmentItemBinding4.class},
            {R.layout.item_clazz_list, ClazzListItemBinding6.class},
            {R.layout.item_clazz_list_card, ClazzListItemBinding2.class},
            {R.layout.item_clazz_log_attendance_list, ClazzLogItemBinding2.class},
            {R.layout.item_clazz_log_attendance_record_edit, AttendanceRecordBinding.class},
            {R.layout.item_clazz_simple_detail, ClazzListItemBinding4.class},
            {R.layout.item_course_detail_download, ButtonBarBinding.class},
            {R.layout.item_course_detail_header_overview, ClazzDetailBinding4.class},
            {R.layout.item_course_image, ClazzItemBinding.class},
            {R.layout.item_filter_chip, ChipBinding.class},
            {R.layout.item_filter_chips, ChipGroupBinding.class},
            {R.layout.item_mark_file_submission, AssignmentMarkBinding.class},
            {R.layout.view_text_assignment_layout, AssignmentMaxScoreBinding.class},
        };
        for (Object[] row : layouts) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            // assertSame on the classes requires that exact class, not a subclass.
            assertSame(row[1], binding.getClass());
            // Walks from the concrete binding up through its base classes and stops before
            // ViewDataBinding. Every inflate result is a ViewDataBinding, so the loop always ends.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Included layouts appear as nested binding fields, so they are checked
                    // alongside plain views.
                    boolean isView = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only final instance fields are checked; non-final fields, such as variables,
                    // may be null until they are set. A failure message names the declaring class
                    // and the field.
                    if (isView && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void eachBaseInflatesItsConcreteBinding() throws Exception {
        Class<?>[] bases = {ActionButtonBinding.class, AssignmentCourseBlockBinding.class,
                AssignmentMarkBinding2.class, AssignmentProgressBinding.class, BitmaskFlagSwitchBinding.class,
                ChatBinding.class, ChatItemBinding.class, ClazzAssignmentBinding2.class, ClazzAssignmentBinding3.class,
                ClazzAssignmentBinding4.class, ClazzAssignmentMarkBinding.class, ClazzDetailBinding2.class,
                ClazzDetailBinding3.class, ClazzEnrolmentBinding.class, ClazzEnrolmentEditBinding.class,
                ClazzEnrolmentItemBinding2.class, ClazzListItemBinding.class, ClazzListItemBinding3.class,
                ClazzLogEditBinding.class, ClazzLogItemBinding.class, ClazzLogListBinding.class, DetailCardBinding.class,
                FragmentChartBinding.class, ThreeButtonBinding.class};
        for (Class<?> base : bases) {
            Object binding = null;
            // Takes any static method whose name starts with inflate and whose four parameters
            // begin with a LayoutInflater. If several match, the last match's result is kept.
            for (Method method : base.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().startsWith("inflate") && Modifier.isStatic(method.getModifiers())
                        && types.length == 4 && types[0] == LayoutInflater.class) {
                    // Inflates without attaching, and passes the fourth argument as null.
                    binding = method.invoke(null, LayoutInflater.from(CONTEXT), new FrameLayout(CONTEXT), false, null);
                }
            }
            // If no method matched, binding stays null, isInstance returns false and the failure
            // names the base class.
            assertTrue(base.getSimpleName(), base.isInstance(binding));
        }
    }
}
