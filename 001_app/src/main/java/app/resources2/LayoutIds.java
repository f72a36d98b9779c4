package app.resources2;

import com.qualetec.mineza.R;

/** Layout ids by the names the bindings use, from R.layout; one per line, in name order. */
public final class LayoutIds {
  public static final int appbar_material_collapsing = R.layout.appbar_material_collapsing;
  public static final int appbar_material_tabs_fixed = R.layout.appbar_material_tabs_fixed;
  public static final int appbar_material_tabs_scrollable = R.layout.appbar_material_tabs_scrollable;
  public static final int clickableItem = R.layout.item_createnew;
  public static final int comments_item = R.layout.item_commets_list;
  public static final int contentEntryItem = R.layout.fragment_content_entry2_detail;
  public static final int content_entry = R.layout.fragment_content_entry_detail_viewpager;
  public static final int content_entry_edit = R.layout.fragment_content_entry_edit2;
  public static final int content_video = R.layout.fragment_video_content;
  public static final int courseAssignmentSubmission = R.layout.fragment_assignment_text_edit;
  public static final int courseBlockItem = R.layout.item_course_block_edit;
  public static final int courseGroupMember = R.layout.item_course_group_member_edit;
  public static final int course_block_edit = R.layout.fragment_module_course_block_edit;
  public static final int course_block_item = R.layout.item_course_block;
  public static final int course_block_rich_text = R.layout.fragment_text_course_block_edit;
  public static final int course_group_member = R.layout.item_course_group_member_person;
  public static final int course_group_member_item = R.layout.item_course_group_member_person_header;
  public static final int course_group_set = R.layout.item_course_group_set_list;
  public static final int datePicker = R.layout.fragment_register_age_redirect;
  public static final int date_range = R.layout.fragment_date_range;
  public static final int detailCard = R.layout.fragment_invite_via_link;
  public static final int discussionPost = R.layout.item_discussion_post_detail;
  public static final int discussionPostEdit = R.layout.fragment_discussion_post_edit;
  public static final int discussion_post = R.layout.item_discussion_post_list_detail;
  public static final int discussion_topic_edit = R.layout.fragment_discussion_topic_edit;
  public static final int discussion_topic_item = R.layout.item_discussion_topic_list_detail;
  public static final int emptyFragment = R.layout.fragment_redirect;
  public static final int error_report = R.layout.fragment_error_report;
  public static final int holidayCalendarItem = R.layout.item_holiday_calendar;
  public static final int holidayItem = R.layout.item_holiday;
  public static final int itemCreatenew = R.layout.item_createnew;
  public static final int item_course_block = R.layout.item_text_course_block;
  public static final int item_course_block_common_detail = R.layout.item_course_block_common_detail;
  public static final int item_course_terminology = R.layout.item_course_terminology_list;
  public static final int item_createnew = R.layout.item_createnew;
  public static final int list_item_progress = R.layout.item_list_status;
  public static final int recycler_list = R.layout.fragment_list;
  public static final int scroll_content = R.layout.fragment_html_text_view;
}
