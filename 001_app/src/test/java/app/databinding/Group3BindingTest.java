/*
 * Covers a second set of generated bindings in two ways. The first test inflates each layout and
 * checks its exact class, checks that every View or nested-binding field is non-null, and checks
 * that the binding executes with no variables. The other tests set entity objects or plain values
 * on individual bindings, run executePendingBindings, and compare the resulting view text,
 * visibility, typeface, colour or progress. Bindings are reused across steps, so later assertions
 * depend on the earlier state of the same entity. Two-way fields are checked by typing into an
 * input and reading the entity straight back, without a further binding pass.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.ItemClickHandler;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;
import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.qualetec.mineza.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import options.IdOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts of the binding classes I–P, bound through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class Group3BindingTest {
    /**
     * The theme wrapper is needed so that styled widgets in these layouts resolve their attributes
     * while inflating.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * One inflater is shared by the helper and by the base-class inflate calls in the first test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * T is inferred from the caller's declared type, so a layout that yields another binding class
     * fails with ClassCastException at the assignment rather than here. The new FrameLayout parent
     * with attachToParent false keeps each inflation detached.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewInItsField() throws Exception {
        // Entries alternate as a layout id followed by its expected binding class, so the array
        // length must stay even and the order of each pair matters.
        Object[] layouts = {
                R.layout.activity_epub_content, NavDrawerBinding2.class,
                R.layout.fragment_course_group_member_person_detail, ListBinding.class,
                R.layout.fragment_login2, PersonEditFormBinding.class,
                R.layout.fragment_person_edit, PersonEditBinding4.class,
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
                R.layout.item_learner_group_member_list, LearnerGroupMemberItemBinding2.class,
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
        // The index advances by two, so i always lands on a layout id and i + 1 on its class.
        for (int i = 0; i < layouts.length; i += 2) {
            // The cast unboxes the autoboxed R.layout constant back to an int resource id.
            ViewDataBinding binding = inflate((Integer) layouts[i]);
            assertSame(layouts[i + 1], binding.getClass());
            // Unlike a static-aware filter, this loop also checks any static field of View type.
            // Each such field, declared at any level below ViewDataBinding, must be non-null after
            // inflation.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // This runs with no variables set, so expressions must tolerate null inputs.
            binding.executePendingBindings();
        }
        // A base's own inflate reaches its concrete class, also through a layout that names another.
        assertSame(FragmentPersonDetailBinding.class, PersonParentBinding.inflate(inflater, null, false).getClass());
        assertSame(FragmentParentalConsentManagementBinding.class,
                PersonParentJoinBinding.inflate(inflater, null, false).getClass());
    }

    @Test
    public void sessionAndAttemptRowsShowScoresDurationsAndCountsOnlyWhereThereAreAny() {
        PersonSessionsBinding session = inflate(R.layout.item_person_sessions_list);
        PersonWithSessionsDisplay display = new PersonWithSessionsDisplay();
        // With score 7, max 10 and scaled 0.7, the expectations below are "70%" from the scaled
        // value and "(7/10)" from the raw pair.
        display.setResultScore(7);
        display.setResultMax(10);
        display.setResultScoreScaled(0.7f);
        // 65_000 ms is 65 seconds, which is expected to render as minutes:seconds "01:05".
        display.setDuration(65_000L);
        display.setResultSuccess(PersonWithSessionsDisplay.RESULT_SUCCESS);
        session.setPerson(display);
        session.executePendingBindings();
        assertEquals("70%", session.scoreView.getText().toString());
        assertEquals("(7/10)", session.scoreResultsText.getText().toString());
        assertEquals("01:05", session.duration.getText().toString());
        assertEquals("Passed", session.status.getText().toString());
        assertEquals(View.VISIBLE, session.statusIcon.getVisibility());
        // Mutating the same display object does not notify the binding, so invalidateAll is needed
        // before rebinding; without it the old texts would remain.
        display.setResultScoreScaled(0f);
        display.setResultSuccess(PersonWithSessionsDisplay.RESULT_UNSET);
        session.invalidateAll();
        session.executePendingBindings();
        // A scaled score of 0 hides both score views, and an unset result hides the icon and
        // leaves the status text empty.
        assertEquals(View.GONE, session.scoreView.getVisibility());
        assertEquals(View.GONE, session.scoreResultsText.getVisibility());
        assertEquals(View.GONE, session.statusIcon.getVisibility());
        assertEquals("", session.status.getText().toString());

        PersonAttemptsItemBinding2 attempts = inflate(R.layout.item_content_entry_detail_attempt);
        PersonWithAttemptsSummary person = new PersonWithAttemptsSummary();
        person.setFirstNames("Ana");
        person.setLastName("Lima");
        person.setAttempts(1);
        person.setDuration(30_000L);
        attempts.setPerson(person);
        attempts.executePendingBindings();
        // The row is expected to show the full name in dateText and the attempt count in
        // statusText. Those field names are used exactly as the binding declares them.
        assertEquals("Ana Lima", attempts.dateText.getText().toString());
        // One attempt uses the singular wording; the second pass with 3 expects "3 attempts".
        assertEquals("1 attempt", attempts.statusText.getText().toString());
        assertEquals(View.GONE, attempts.timeText.getVisibility());
        assertEquals(View.GONE, attempts.scoreText.getVisibility());
        // Without a score-progress object, the time, score and progress views are hidden.
        assertEquals(View.GONE, attempts.progressBar.getVisibility());
        ContentEntryStatementScoreProgress score = new ContentEntryStatementScoreProgress();
        score.setProgress(50);
        score.setResultScore(3);
        // A score of 3 of 4 becomes 75, shown as "Score 75%" and as the progress bar value. The
        // separate progress field of 50 gives "Progress 50%".
        score.setResultMax(4);
        person.setScoreProgress(score);
        person.setAttempts(3);
        person.setDuration(120_000L);
        person.setLatestPrivateComment("Well done");
        // The same instance is set again so the binding marks the variable dirty and recomputes
        // from its changed fields.
        attempts.setPerson(person);
        attempts.executePendingBindings();
        assertEquals("3 attempts", attempts.statusText.getText().toString());
        assertEquals("Score 75%", attempts.detailText.getText().toString());
        assertEquals(75, attempts.progressBar.getProgress());
        assertEquals("Progress 50%", attempts.nameText.getText().toString());
        assertEquals(View.VISIBLE, attempts.timeText.getVisibility());
        // scoreText carries the latest private comment once one is present, instead of staying
        // hidden.
        assertEquals("Well done", attempts.scoreText.getText().toString());
    }

    @Test
    public void messageRowShowsTheSenderAndMarksAMessageNewerThanTheLastReadOneBold() {
        MessageItemBinding binding = inflate(R.layout.item_message_list);
        Person sender = new Person();
        sender.setFirstNames("Ana");
        sender.setLastName("Lima");
        MessageWithPerson message = new MessageWithPerson();
        message.setMessagePerson(sender);
        message.setMessageText("See you at nine");
        // The message timestamp 2000 is later than the last-read timestamp 1000 set next, so the
        // sender name is expected in bold.
        message.setMessageTimestamp(2_000L);
        binding.setMessage(message);
        binding.setTimestamp(1_000L);
        binding.executePendingBindings();
        assertEquals("Ana Lima", binding.nameText.getText().toString());
        assertEquals("See you at nine", binding.messageText.getText().toString());
        assertEquals(Typeface.BOLD, style(binding.nameText));
        // Moving the last-read timestamp to 3000 puts the message at or before it, and the name
        // returns to normal weight.
        binding.setTimestamp(3_000L);
        binding.executePendingBindings();
        assertEquals(Typeface.NORMAL, style(binding.nameText));
    }

    @Test
    public void listRowsShowStateFromTheirValuesAndPassClicksOn() {
        PasswordFieldBinding card = inflate(R.layout.fragment_register_minor_wait_for_parent);
        // The same string is used as subtitle and description. This shows that the title embeds
        // the subtitle, while the description is masked as "*****" until checked is true.
        card.setSubtitle("parent@example.org");
        card.setDescription("parent@example.org");
        card.executePendingBindings();
        assertEquals("*****", card.descriptionView.getText().toString());
        assertEquals("We sent a request to approve your account to parent@example.org.",
                card.titleView.getText().toString());
        card.setChecked(true);
        card.executePendingBindings();
        assertEquals("parent@example.org", card.descriptionView.getText().toString());

        PersonDetailEnrolmentBinding member = inflate(R.layout.item_clazzmember_list_item);
        PersonWithClazzEnrolmentDetails student = new PersonWithClazzEnrolmentDetails();
        student.setFirstNames("Ana");
        student.setLastName("Lima");
        // With role 1000 the attendance of 85 shows as "85%" and the icon is visible. Role 1001
        // after invalidateAll hides that text.
        student.setEnrolmentRole(1000);
        student.setAttendance(85f);
        member.setPerson(student);
        member.executePendingBindings();
        assertEquals("Ana Lima", member.roleText.getText().toString());
        assertEquals("85%", member.nameText.getText().toString());
        assertEquals(View.VISIBLE, member.iconView.getVisibility());
        student.setEnrolmentRole(1001);
        member.invalidateAll();
        member.executePendingBindings();
        assertEquals(View.GONE, member.nameText.getVisibility());

        LearnerGroupMemberItemBinding2 learner = inflate(R.layout.item_learner_group_member_list);
        LearnerGroupMemberWithPerson groupMember = new LearnerGroupMemberWithPerson();
        groupMember.setPerson(student);
        // The same person is reused. Role 1001 on a learner-group member is expected to read
        // "Teacher".
        groupMember.setLearnerGroupMemberRole(1001);
        learner.setLearnerGroupMemberWithPerson(groupMember);
        learner.executePendingBindings();
        assertEquals("Ana Lima", learner.nameText.getText().toString());
        assertEquals("Teacher", learner.detailText.getText().toString());

        // The controller lambda appends each handler it receives, so the list records exactly what
        // a click passes on.
        List<ItemClickHandler> chosen = new ArrayList<>();
        ListItemLabelBinding option = inflate(R.layout.item_sort_option);
        // The same handler is set as both primary and secondary list, which the row reads as the
        // selected option.
        ItemClickHandler name = option("Name", true);
        option.setPrimaryList(name);
        option.setSecondaryList(name);
        option.setController(chosen::add);
        option.executePendingBindings();
        // The selection label is the root's second child, which has no field of its own, so it is
        // reached by position.
        TextView state = (TextView) ((ViewGroup) option.getRoot()).getChildAt(1);
        assertEquals("Selected", state.getText().toString());
        assertEquals(context.getColor(R.color.primary_text), option.titleText.getCurrentTextColor());
        // A different secondary handler switches the title to the secondary text colour.
        option.setSecondaryList(option("Date", false));
        option.executePendingBindings();
        assertEquals(context.getColor(R.color.secondary_text), option.titleText.getCurrentTextColor());
        option.getRoot().performClick();
        // The click passes the primary handler to the controller, not the secondary one set last.
        assertEquals(List.of(name), chosen);

        ItemCreateNewContainerBinding createNew = inflate(R.layout.item_createnew_container);
        createNew.setLabel("Course");
        createNew.executePendingBindings();
        // The included row's binding is fetched from its view, showing that the outer label
        // variable is forwarded into the include.
        TextClickBinding row = DataBindingUtil.getBinding(((ViewGroup) createNew.getRoot()).getChildAt(0));
        assertEquals("Course", row.labelView.getText().toString());
    }

    @Test
    public void typingIntoTheLanguageFormWritesTheLanguage() {
        LanguageEditBindingImpl form = inflate(R.layout.fragment_language_edit);
        Language language = new Language();
        language.setName("Dari");
        form.setLanguage(language);
        form.executePendingBindings();
        assertEquals("Dari", form.nameInput.getText().toString());
        // The two-way listener writes typed text into the language immediately, with no
        // executePendingBindings call needed.
        form.isoOneInput.setText("fa");
        assertEquals("fa", language.getIso_639_1_standard());

        LanguageItemBinding2 row = inflate(R.layout.item_language_list);
        // With the ISO 639-1 code cleared, the row falls back to the ISO 639-2 code.
        language.setIso_639_1_standard(null);
        language.setIso_639_2_standard("prs");
        row.setLanguage(language);
        row.executePendingBindings();
        assertEquals("prs", row.codeView.getText().toString());
    }

    @Test
    public void personFormShowsTheFieldsOfItsRegistrationModeAndWritesEditsBack() {
        PersonEditBinding4 form = inflate(R.layout.fragment_person_edit);
        PersonWithAccount person = new PersonWithAccount();
        person.setFirstNames("Ana");
        person.setGender(2);
        form.setPerson(person);
        // Gender 2 is matched against the option ids, so the dropdown shows the label of the
        // option whose id is 2.
        form.setGenderOptions(List.of(new IdOption("Female", 2), new IdOption("Male", 1)));
        // In mode 0, username and parent-contact fields are hidden while birthday and phone are
        // shown.
        form.setRegistrationMode(0);
        form.setFirstNamesError("Required");
        form.executePendingBindings();
        assertEquals("Ana", form.firstNamesEditText.getText().toString());
        assertEquals("Female", form.genderAutoComplete.getText().toString());
        assertEquals("Required", form.firstNamesLayout.getError().toString());
        assertEquals(View.GONE, form.usernameLayout.getVisibility());
        assertEquals(View.VISIBLE, form.birthdayLayout.getVisibility());
        assertEquals(View.VISIBLE, form.phoneLayout.getVisibility());
        assertEquals(View.GONE, form.parentContactLayout.getVisibility());

        // Both flag bits are set together. This flips each of those visibilities and also shows
        // the confirm-password field.
        form.setRegistrationMode(1 | 2);
        form.executePendingBindings();
        assertEquals(View.VISIBLE, form.usernameLayout.getVisibility());
        assertEquals(View.VISIBLE, form.confirmPasswordLayout.getVisibility());
        assertEquals(View.GONE, form.birthdayLayout.getVisibility());
        assertEquals(View.GONE, form.phoneLayout.getVisibility());
        assertEquals(View.VISIBLE, form.parentContactLayout.getVisibility());

        // Text typed into these inputs is written back to the person at once through two-way
        // binding.
        form.lastNameEditText.setText("Lima");
        form.passwordEditText.setText("secret");
        assertEquals("Lima", person.getLastName());
        assertEquals("secret", person.getNewPassword());
    }

    /**
     * A TextView with no typeface set returns null, which is treated as normal weight.
     */
    private static int style(TextView view) {
        return view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
    }

    /**
     * Builds a minimal handler whose two selection getters both return the given flag. toString
     * returns the label so that failing list assertions are readable.
     */
    private static ItemClickHandler option(String label, boolean selected) {
        return new ItemClickHandler() {
            @Override
            public int getLabel() {
                return 0;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            @Override
            public int getVisibility() {
                return View.VISIBLE;
            }

            @Override
            public String toString() {
                return label;
            }
        };
    }
}
