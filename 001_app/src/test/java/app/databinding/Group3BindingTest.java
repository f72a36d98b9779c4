package app.databinding;

import static org.junit.Assert.assertEquals;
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

/** The layouts of the binding classes I–P, bound through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class Group3BindingTest {
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewInItsField() throws Exception {
        Object[] layouts = {
                R.layout.activity_epub_content, NavDrawerBinding2.class,
                R.layout.fragment_course_group_member_person_detail, ListBinding.class,
                R.layout.fragment_login2, PersonEditFormBinding.class,
                R.layout.fragment_register_minor_wait_for_parent, PasswordFieldBinding.class,
                R.layout.fragment_site_enter_link, ProgressFormBinding2.class,
                R.layout.fragment_discussion_topic_detail, ListWithFabBinding.class,
                R.layout.fragment_language_edit, LanguageEditBindingImpl.class,
                R.layout.fragment_leaving_reason_edit, LeavingReasonEditBinding2.class,
                R.layout.item_accountlist_intentmessage, LabelBinding.class,
                R.layout.item_account_list, PersonDetailBinding2.class,
                R.layout.item_clazz_assignment_detail_student_progress, ImageTextBinding2.class,
                R.layout.item_clazz_enrolment_person_header_list, PersonDetailItemBinding3.class,
                R.layout.item_clazz_log_edit_attendance_markall, ImageTextItemBinding.class,
                R.layout.item_clazzlogedit_clazzlogviewpager, PagerButtonsBinding.class,
                R.layout.item_clazzmember_pending_list_item, PersonEnrolmentItemBinding.class,
                R.layout.item_clazzmember_list_item, PersonDetailEnrolmentBinding.class,
                R.layout.item_comment_new, PersonEditFieldBinding.class,
                R.layout.item_comment_new_send, PersonEditBinding5.class,
                R.layout.item_course_bottom_sheet_option, PersonDetailItemBinding2.class,
                R.layout.item_content_entry_detail_attempt, PersonAttemptsItemBinding2.class,
                R.layout.item_createnew_container, ItemCreateNewContainerBinding.class,
                R.layout.item_invite_with_link, ListItemPersonBinding.class,
                R.layout.item_language_list, LanguageItemBinding2.class,
                R.layout.item_leaving_reason_list, LeavingReasonItemBinding2.class,
                R.layout.item_message_list, MessageItemBinding.class,
                R.layout.item_persongroup_list_item, PersonGroupItemBinding2.class,
                R.layout.item_person_sessions_list, PersonSessionsBinding.class,
                R.layout.item_person_list_item, PersonDetailItemBinding.class,
                R.layout.item_simpleperson, PersonLastNameBinding.class,
                R.layout.item_sort_header_option, IconButtonBinding.class,
                R.layout.item_sort_option, ListItemLabelBinding.class,
                R.layout.view_download_progress, ProgressBinding.class,
        };
        for (int i = 0; i < layouts.length; i += 2) {
            ViewDataBinding binding = inflate((Integer) layouts[i]);
            assertSame(layouts[i + 1], binding.getClass());
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
        }
    }
}
