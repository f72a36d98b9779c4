package com.qualetec.mineza;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Seam, until DataBinderMapperImpl compiles (it needs all 352 binding classes): the same layouts and
 * binding classes as DataBinderMapperImpl, one "layout=BindingClass" per line, the class made by
 * reflection when it is in the build. androidx.databinding.DataBinderMapperImpl holds this mapper
 * in the meantime; the last data-binding group points it at DataBinderMapperImpl and deletes this file.
 */
public class InterimDataBinderMapper extends DataBinderMapper {
  private static final String[] LAYOUT_BINDINGS = {
      "activity_epub_content=NavDrawerBinding2",
      "activity_listfragment_holder=MainContainerBinding",
      "activity_main=HomeBinding",
      "activity_panic_config=ScreenWithAppbarBinding",
      "appbar_material_collapsing=AppBarBinding2",
      "appbar_material_tabs_fixed=AppBarTabsBinding2",
      "appbar_material_tabs_scrollable=TabBarBinding",
      "appbar_material_with_progress=AppBarProgressBinding",
      "fragment_account_list=RecyclerContainerBinding",
      "fragment_assignment_text_edit=CourseAssignmentSubmissionBinding2",
      "fragment_bitmask_edit=RecyclerListBinding7",
      "fragment_chat_detail=ChatBinding2",
      "fragment_clazz_assignment_detail=ClazzAssignmentDetailBinding2",
      "fragment_clazz_assignment_detail_overview=RecyclerListBindingImpl",
      "fragment_clazz_assignment_edit=CourseBlockAssignmentBinding",
      "fragment_clazz_detail=FragmentClazzDetailBinding",
      "fragment_clazz_detail_overview=FragmentClazzDetailOverviewBinding",
      "fragment_clazz_edit=ClazzEditBinding",
      "fragment_clazz_enrolment=ClazzEnrolmentEditBinding2",
      "fragment_clazz_log_edit=ClazzLogEditBinding2",
      "fragment_clazz_log_edit_attendance=ClazzLogListBindingImpl",
      "fragment_clazz_log_list_attendance_chartheader=ChartFilterBindingImpl",
      "fragment_content_entry2_detail=ContentEntryDetailBinding",
      "fragment_content_entry_add_options=ToggleVisibilityBinding",
      "fragment_content_entry_detail_viewpager=ContentEntryDetailBinding2",
      "fragment_content_entry_edit2=ContentEntryEditBinding2",
      "fragment_contententry_tabs=CoordinatorPagerBindingImpl",
      "fragment_course_detail_overview=FragmentCourseDetailOverviewBinding",
      "fragment_course_discussion_course_block_edit=CourseDiscussionEditBinding",
      "fragment_course_discussion_detail=FragmentCourseDiscussionDetailBinding",
      "fragment_course_group_member_person_detail=ListBinding",
      "fragment_course_group_set_edit=RecyclerItemBinding",
      "fragment_course_terminology_overview=RecyclerItemBinding2",
      "fragment_date_range=DateRangeFormBinding",
      "fragment_discussion_post_detail=CoordinatorListBindingImpl",
      "fragment_discussion_post_edit=DiscussionPostEditBinding2",
      "fragment_discussion_topic_detail=ListWithFabBinding",
      "fragment_discussion_topic_edit=DiscussionTopicEditBinding2",
      "fragment_entry_import_link=TextInputButtonBinding2",
      "fragment_error_report=ErrorReportBinding2",
      "fragment_har_content=FragmentHarContentBinding",
      "fragment_holiday_edit=HolidayEditBinding2",
      "fragment_holidaycalendar_edit=FragmentHolidaycalendarEditBinding",
      "fragment_holidaycalendar_list=ConstraintListBinding",
      "fragment_html_text_view=HtmlTextBinding",
      "fragment_invite_via_link=ContentTitleBinding",
      "fragment_join_with_code=SingleFieldFormBinding",
      "fragment_language_edit=LanguageEditBindingImpl",
      "fragment_leaving_reason_edit=LeavingReasonEditBinding2",
      "fragment_list=FabRecyclerBinding",
      "fragment_login2=PersonEditFormBinding",
      "fragment_module_course_block_edit=CourseBlockEditBinding6",
      "fragment_panic_button_settings=SwitchSettingsBinding",
      "fragment_parental_consent_management=FragmentParentalConsentManagementBinding",
      "fragment_pdf_content=ContentEntryPdfBinding",
      "fragment_person_account_edit=PersonEditBinding2",
      "fragment_person_detail=FragmentPersonDetailBinding",
      "fragment_person_edit=PersonEditBinding4",
      "fragment_redirect=FrameContainerBinding",
      "fragment_register_age_redirect=DateSelectBinding",
      "fragment_register_minor_wait_for_parent=PasswordFieldBinding",
      "fragment_report_detail=ReportBinding",
      "fragment_report_edit=ReportEditBinding",
      "fragment_report_filter_edit=ReportFilterEditBinding2",
      "fragment_schedule_edit=ScheduleEditBinding2",
      "fragment_school_detail=SchoolDetailBinding2",
      "fragment_school_edit=SchoolEditBinding2",
      "fragment_school_overview=SchoolDetailBinding3",
      "fragment_scoped_grant_detail=ScopedGrantListBinding2",
      "fragment_scoped_grant_edit=ScopedGrantItemBinding2",
      "fragment_settings=ClazzAssignmentBinding",
      "fragment_site_detail=RecyclerListBinding4",
      "fragment_site_edit=SiteSettingsBinding2",
      "fragment_site_enter_link=ProgressFormBinding2",
      "fragment_site_terms_detail=SiteTermsBinding4",
      "fragment_site_terms_edit=SiteTermsDetailBinding",
      "fragment_sort_option_list=RecyclerListBinding9",
      "fragment_text_course_block_edit=CourseBlockTextEditBinding",
      "fragment_video_content=ContentEntryVideoBinding",
      "fragment_web_chunk=WebViewBinding2",
      "fragment_xapi_package_content=WebPageBinding",
      "item_account_about=ControllerItemBinding",
      "item_account_list=PersonDetailBinding2",
      "item_accountlist_intentmessage=LabelBinding",
      "item_assignment_add_submission=AssignmentSubmissionItemBinding",
      "item_assignment_course_block=AssignmentItemBinding",
      "item_assignment_detail_attempt=GroupAssignmentItemBinding",
      "item_assignment_file_submission=AssignmentSubmissionItemBinding2",
      "item_assignment_file_submission_bottom=ClazzAssignmentItemBinding",
      "item_assignment_file_submission_header=AssignmentMarkItemBinding",
      "item_assignment_progress_summary_detail=AssignmentProgressBinding2",
      "item_assignment_submit_button=ActionButtonBinding2",
      "item_bitmask=BitmaskSwitchBinding",
      "item_bitmaskflag=BitmaskFlagBinding",
      "item_bottom_sheet_option=AvatarItemBinding",
      "item_chat_list_item=ChatItemBinding2",
      "item_clazz_assignment_detail=ClazzAssignmentDetailBinding",
      "item_clazz_assignment_detail_student_progress=ImageTextBinding2",
      "item_clazz_assignment_score_detail=ScoreProgressBinding2",
      "item_clazz_enrolment_list=ClazzEnrolmentItemBinding",
      "item_clazz_enrolment_person_header_list=PersonDetailItemBinding3",
      "item_clazz_enrolment_with_clazz_detail=ClazzEnrolmentItemBinding3",
      "item_clazz_enrolment_with_clazz_edit=ClazzEnrolmentItemBinding4",
      "item_clazz_list=ClazzListItemBinding6",
      "item_clazz_list_card=ClazzListItemBinding2",
      "item_clazz_log_attendance_list=ClazzLogItemBinding2",
      "item_clazz_log_attendance_record_edit=AttendanceRecordBinding",
      "item_clazz_log_edit_attendance_dateheader=DateTimeBinding",
      "item_clazz_log_edit_attendance_markall=ImageTextItemBinding",
      "item_clazz_simple_detail=ClazzListItemBinding4",
      "item_clazzlogedit_clazzlogviewpager=PagerButtonsBinding",
      "item_clazzmember_list_item=PersonDetailEnrolmentBinding",
      "item_clazzmember_pending_list_item=PersonEnrolmentItemBinding",
      "item_comment_new=PersonEditFieldBinding",
      "item_comment_new_send=PersonEditBinding5",
      "item_commets_list=CommentsItemBinding2",
      "item_content_entry_basic_title_list=ContentEntryItemBinding6",
      "item_content_entry_detail_attempt=PersonAttemptsItemBinding2",
      "item_content_entry_list=ContentEntryItemBinding2",
      "item_content_entry_simple_list=ContentEntryItemBinding3",
      "item_content_job_item_progress=DownloadProgressBinding2",
      "item_course_block=CourseBlockBinding",
      "item_course_block_common_detail=CourseBlockEditBinding4",
      "item_course_block_edit=CourseBlockItemBinding3",
      "item_course_bottom_sheet_option=PersonDetailItemBinding2",
      "item_course_detail_download=ButtonBarBinding",
      "item_course_detail_header_overview=ClazzDetailBinding4",
      "item_course_group_member_edit=CourseGroupMemberPersonBinding",
      "item_course_group_member_person=CourseGroupMemberPersonBinding2",
      "item_course_group_member_person_header=CourseGroupMemberItemBinding2",
      "item_course_group_set_list=GroupSetItemBinding",
      "item_course_groupset_edit_header=CourseGroupSetEditBinding",
      "item_course_image=ClazzItemBinding",
      "item_course_terminology_edit_header=CourseTerminologyEditBinding2",
      "item_course_terminology_entry=TerminologyInputBinding",
      "item_course_terminology_list=CourseTerminologyItemBinding",
      "item_createnew=TextClickBinding",
      "item_createnew_container=ItemCreateNewContainerBinding",
      "item_discussion_board_course_block=CourseBlockItemBinding4",
      "item_discussion_edit_topic=DiscussionTopicItemBinding4",
      "item_discussion_post_detail=DiscussionPostDetailBinding",
      "item_discussion_post_list_detail=DiscussionPostItemBinding",
      "item_discussion_topic_list_detail=DiscussionTopicItemBinding6",
      "item_discussion_topic_simple=DiscussionTopicItemBinding",
      "item_discussion_topic_simple_draggable=DiscussionTopicItemBinding2",
      "item_entry_translation=RelatedEntryLanguageBinding",
      "item_epubcontent_view=WebViewBinding3",
      "item_filter_chip=ChipBinding",
      "item_filter_chips=ChipGroupBinding",
      "item_holiday=HolidayItemBinding2",
      "item_holiday_calendar=HolidayCalendarItemBinding2",
      "item_holidaycalendar_list_item=HolidayCalendarItemBinding3",
      "item_invite_with_link=ListItemPersonBinding",
      "item_language_list=LanguageItemBinding2",
      "item_learner_group_member_list=LearnerGroupMemberItemBinding2",
      "item_leaving_reason_list=LeavingReasonItemBinding2",
      "item_list_status=ProgressItemBinding",
      "item_mark_file_submission=AssignmentMarkBinding",
      "item_message_list=MessageItemBinding",
      "item_message_new_send=PersonDetailBinding",
      "item_person_list_item=PersonDetailItemBinding",
      "item_person_report_edit=ReportFilterItemBinding2",
      "item_person_sessions_list=PersonSessionsBinding",
      "item_persongroup_list_item=PersonGroupItemBinding2",
      "item_presenter_field_row_edit_drop_down=CustomFieldInputBinding",
      "item_presenter_field_row_edit_picture=CustomFieldValueItemBinding2",
      "item_presenter_field_row_edit_text=CustomFieldEditBinding",
      "item_presenter_field_row_view_dropdown=CustomFieldItemBinding2",
      "item_presenter_field_row_view_image=CustomFieldValueImageBinding",
      "item_presenter_field_row_view_text=CustomFieldValueBinding2",
      "item_report_chart_header=ReportDetailBinding",
      "item_report_edit_filter=ReportFilterBinding",
      "item_report_edit_series=ReportSeriesEditBinding",
      "item_report_list=ReportItemBinding2",
      "item_report_statement_list=StatementDetailBinding",
      "item_report_template_list=ReportItemBinding3",
      "item_schedule=ScheduleItemBinding2",
      "item_schedule_simple=ScheduleTextBinding",
      "item_school_list_item=SchoolItemBinding2",
      "item_schoolmember_list_item=SchoolMemberItemBinding2",
      "item_schoolmember_pending_list_item=SchoolMemberItemBinding4",
      "item_scoped_grant_edit=ScopedGrantItemBinding4",
      "item_scoped_grant_list=ScopedGrantItemBinding",
      "item_scoped_grant_one_to_many_list=GrantListBinding",
      "item_simple_content_entry_list=ContentEntryItemBinding4",
      "item_simple_heading=SingleTextBinding",
      "item_simpleperson=PersonLastNameBinding",
      "item_site=SiteDetailBinding2",
      "item_site_terms=SiteTermsBinding2",
      "item_site_terms_edit=SiteTermsItemBinding2",
      "item_sort_header_option=IconButtonBinding",
      "item_sort_option=ListItemLabelBinding",
      "item_statement_session_detail_list=StatementListItemBindingImpl",
      "item_text_course_block=CourseBlockItemBinding6",
      "item_time_zone=TimeZoneItemBinding",
      "item_uidlabel_filter_list=UidLabelItemBinding",
      "item_verb_entity_list=VerbItemBinding",
      "item_verb_report_edit=ReportFilterDisplayBinding",
      "view_download_progress=ProgressBinding",
      "view_text_assignment_layout=AssignmentMaxScoreBinding",
  };

  private static final Map<String, String> BINDINGS = new HashMap<>();

  static {
    for (String entry : LAYOUT_BINDINGS) {
      int split = entry.indexOf('=');
      BINDINGS.put(entry.substring(0, split), "app.databinding." + entry.substring(split + 1));
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String layout = view.getResources().getResourceEntryName(layoutId);
    String bindingClass = BINDINGS.get(layout);
    if (bindingClass == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    try {
      for (java.lang.reflect.Constructor<?> constructor : Class.forName(bindingClass).getConstructors()) {
        Class<?>[] params = constructor.getParameterTypes();
        if (params.length == 2 && params[0].isAssignableFrom(DataBindingComponent.class)
            && params[1] == View.class) {
          return (ViewDataBinding) constructor.newInstance(component, view);
        }
      }
      throw new NoSuchMethodException(bindingClass + "(DataBindingComponent, View)");
    } catch (ClassNotFoundException notYetInTheBuild) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make " + bindingClass + " for " + layout, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
