package app.resources2;

import com.qualetec.mineza.R;

/** Layout ids by the names the bindings use, from R.layout; one per line, in name order. */
public final class LayoutIds {
  public static final int action_button = R.layout.item_assignment_submit_button;
  public static final int appbar_material_collapsing = R.layout.appbar_material_collapsing;
  public static final int appbar_material_tabs_fixed = R.layout.appbar_material_tabs_fixed;
  public static final int appbar_material_tabs_scrollable = R.layout.appbar_material_tabs_scrollable;
  public static final int assignmentCourseBlock = R.layout.item_assignment_course_block;
  public static final int assignment_progress = R.layout.item_assignment_progress_summary_detail;
  public static final int bitmask_flag_switch = R.layout.item_bitmask;
  public static final int chat = R.layout.fragment_chat_detail;
  public static final int chat_item = R.layout.item_chat_list_item;
  public static final int clazzAssignment = R.layout.item_assignment_file_submission;
  public static final int clazzAssignment3 = R.layout.item_assignment_file_submission_bottom;
  public static final int clazzDetail = R.layout.item_course_detail_header_overview;
  public static final int clazzEnrolmentItem2 = R.layout.item_clazz_enrolment_with_clazz_detail;
  public static final int clazzLogList = R.layout.fragment_clazz_log_edit_attendance;
  public static final int clazz_assignment = R.layout.fragment_clazz_assignment_detail;
  public static final int clazz_assignment_mark = R.layout.item_assignment_file_submission_header;
  public static final int clazz_detail = R.layout.fragment_clazz_edit;
  public static final int clazz_enrolment_edit = R.layout.fragment_clazz_enrolment;
  public static final int clazz_list_item = R.layout.item_clazz_list_card;
  public static final int clazz_log_edit = R.layout.fragment_clazz_log_edit;
  public static final int clazz_log_item = R.layout.item_clazz_log_attendance_list;
  public static final int clickableItem = R.layout.item_createnew;
  public static final int detail_card = R.layout.fragment_settings;
  public static final int edit_form = R.layout.fragment_login2;
  public static final int fragment_chart = R.layout.fragment_clazz_log_list_attendance_chartheader;
  public static final int icon_label = R.layout.item_clazz_log_edit_attendance_markall;
  public static final int itemCreatenew = R.layout.item_createnew;
  public static final int itemPicker = R.layout.item_clazz_enrolment_person_header_list;
  public static final int item_assignment_mark = R.layout.item_clazz_assignment_detail;
  public static final int item_clazz_list = R.layout.item_clazz_simple_detail;
  public static final int item_createnew = R.layout.item_createnew;
  public static final int item_learner_group_member = R.layout.item_learner_group_member_list;
  public static final int languageItem = R.layout.item_language_list;
  public static final int leavingReasonEdit = R.layout.fragment_leaving_reason_edit;
  public static final int leaving_reason_item = R.layout.item_leaving_reason_list;
  public static final int list_fab = R.layout.fragment_discussion_topic_detail;
  public static final int list_item_progress = R.layout.item_list_status;
  public static final int personEnrolment = R.layout.item_clazzmember_list_item;
  public static final int personItem = R.layout.item_invite_with_link;
  public static final int personSessionItem = R.layout.item_person_sessions_list;
  public static final int person_attempts_item = R.layout.item_content_entry_detail_attempt;
  public static final int person_edit = R.layout.fragment_person_edit;
  public static final int person_item = R.layout.item_person_list_item;
  public static final int profileEdit = R.layout.item_comment_new;
  public static final int profileEdit2 = R.layout.item_comment_new_send;
  public static final int recycler_list = R.layout.fragment_list;
  public static final int selection = R.layout.item_sort_option;
  public static final int siteSettingsItem = R.layout.item_course_bottom_sheet_option;
  public static final int title = R.layout.item_accountlist_intentmessage;
  public static final int viewPager = R.layout.item_clazzlogedit_clazzlogviewpager;
}
