package app.resources2;

import com.qualetec.mineza.R;

/** Layout ids by the names the bindings use, from R.layout; one per line, in name order. */
public final class LayoutIds {
  public static final int appbar_material_collapsing = R.layout.appbar_material_collapsing;
  public static final int appbar_material_tabs_fixed = R.layout.appbar_material_tabs_fixed;
  public static final int appbar_material_tabs_scrollable = R.layout.appbar_material_tabs_scrollable;
  public static final int clickableItem = R.layout.item_createnew;
  public static final int edit_text = R.layout.fragment_entry_import_link;
  public static final int fragment_site_detail = R.layout.item_site;
  public static final int itemCreatenew = R.layout.item_createnew;
  public static final int item_createnew = R.layout.item_createnew;
  public static final int item_school_member = R.layout.item_schoolmember_pending_list_item;
  public static final int item_statement = R.layout.item_report_statement_list;
  public static final int item_toggle_base = R.layout.fragment_content_entry_add_options;
  public static final int list_item_progress = R.layout.item_list_status;
  public static final int recyclerFragment = R.layout.fragment_site_detail;
  public static final int recyclerList = R.layout.fragment_course_terminology_overview;
  public static final int recyclerList6 = R.layout.fragment_bitmask_edit;
  public static final int recycler_list = R.layout.fragment_list;
  public static final int recycler_view = R.layout.fragment_course_group_set_edit;
  public static final int reportSeries = R.layout.fragment_report_detail;
  public static final int reportTemplateItem = R.layout.item_report_template_list;
  public static final int report_filter = R.layout.fragment_report_edit;
  public static final int report_filter_edit = R.layout.fragment_report_filter_edit;
  public static final int report_item = R.layout.item_report_list;
  public static final int scheduleItem = R.layout.item_schedule;
  public static final int schedule_edit = R.layout.fragment_schedule_edit;
  public static final int schoolItem = R.layout.item_school_list_item;
  public static final int schoolMemberItem = R.layout.item_schoolmember_list_item;
  public static final int school_detail = R.layout.fragment_school_detail;
  public static final int scoped_grant = R.layout.item_scoped_grant_list;
  public static final int scoped_grant_item = R.layout.item_scoped_grant_edit;
  public static final int settings_switch = R.layout.fragment_panic_button_settings;
  public static final int siteSettings = R.layout.fragment_site_edit;
  public static final int siteTerms = R.layout.item_site_terms;
  public static final int siteTermsItem = R.layout.item_site_terms_edit;
  public static final int site_terms = R.layout.fragment_site_terms_edit;
  public static final int statementItem2 = R.layout.item_statement_session_detail_list;
  public static final int terminology_entry_edit = R.layout.item_course_terminology_entry;
  public static final int text_input_button = R.layout.fragment_join_with_code;
  public static final int timeZoneListItem = R.layout.item_time_zone;
  public static final int uid_and_label = R.layout.item_uidlabel_filter_list;
}
