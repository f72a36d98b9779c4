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
  public static final int fragment_chart = R.layout.fragment_clazz_log_list_attendance_chartheader;
  public static final int itemCreatenew = R.layout.item_createnew;
  public static final int item_assignment_mark = R.layout.item_clazz_assignment_detail;
  public static final int item_clazz_list = R.layout.item_clazz_simple_detail;
  public static final int item_createnew = R.layout.item_createnew;
  public static final int list_item_progress = R.layout.item_list_status;
  public static final int recycler_list = R.layout.fragment_list;
}
