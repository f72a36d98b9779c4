package com.qualetec.mineza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources2.ResourceIds2;

import app.databinding.NavDrawerBinding2;
import app.databinding.CoordinatorPagerBindingImpl;
import app.databinding.MainContainerBinding;
import app.databinding.HomeBinding;
import app.databinding.ScreenWithAppbarBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarTabsBinding2;
import app.databinding.TabBarBinding;
import app.databinding.AppBarProgressBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.CourseAssignmentSubmissionBinding2;
import app.databinding.RecyclerListBinding7;
import app.databinding.ChatBinding2;
import app.databinding.ClazzAssignmentDetailBinding2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.CourseBlockAssignmentBinding;
import app.databinding.FragmentClazzDetailBinding;
import app.databinding.FragmentClazzDetailOverviewBinding;
import app.databinding.ClazzEditBinding;
import app.databinding.ClazzEnrolmentEditBinding2;
import app.databinding.ClazzLogEditBinding2;
import app.databinding.ClazzLogListBindingImpl;
import app.databinding.ChartFilterBindingImpl;
import app.databinding.ContentEntryDetailBinding;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.ContentEntryDetailBinding2;
import app.databinding.ContentEntryEditBinding2;
import app.databinding.FragmentCourseDetailOverviewBinding;
import app.databinding.CourseDiscussionEditBinding;
import app.databinding.FragmentCourseDiscussionDetailBinding;
import app.databinding.ListBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerItemBinding2;
import app.databinding.DateRangeFormBinding;
import app.databinding.CoordinatorListBindingImpl;
import app.databinding.DiscussionPostEditBinding2;
import app.databinding.ListWithFabBinding;
import app.databinding.DiscussionTopicEditBinding2;
import app.databinding.TextInputButtonBinding2;
import app.databinding.ErrorReportBinding2;
import app.databinding.FragmentHarContentBinding;
import app.databinding.HolidayEditBinding2;
import app.databinding.FragmentHolidaycalendarEditBinding;
import app.databinding.ConstraintListBinding;
import app.databinding.HtmlTextBinding;
import app.databinding.ContentTitleBinding;
import app.databinding.SingleFieldFormBinding;
import app.databinding.LanguageEditBindingImpl;
import app.databinding.LeavingReasonEditBinding2;
import app.databinding.FabRecyclerBinding;
import app.databinding.PersonEditFormBinding;
import app.databinding.CourseBlockEditBinding6;
import app.databinding.SwitchSettingsBinding;
import app.databinding.FragmentParentalConsentManagementBinding;
import app.databinding.ContentEntryPdfBinding;
import app.databinding.PersonEditBinding2;
import app.databinding.FragmentPersonDetailBinding;
import app.databinding.PersonEditBinding4;
import app.databinding.FrameContainerBinding;
import app.databinding.DateSelectBinding;
import app.databinding.PasswordFieldBinding;
import app.databinding.ReportBinding;
import app.databinding.ReportEditBinding;
import app.databinding.ReportFilterEditBinding2;
import app.databinding.ScheduleEditBinding2;
import app.databinding.SchoolDetailBinding2;
import app.databinding.SchoolEditBinding2;
import app.databinding.SchoolDetailBinding3;
import app.databinding.ScopedGrantListBinding2;
import app.databinding.ScopedGrantItemBinding2;
import app.databinding.ClazzAssignmentBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.SiteSettingsBinding2;
import app.databinding.ProgressFormBinding2;
import app.databinding.SiteTermsBinding4;
import app.databinding.SiteTermsDetailBinding;
import app.databinding.RecyclerListBinding9;
import app.databinding.CourseBlockTextEditBinding;
import app.databinding.ContentEntryVideoBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebPageBinding;
import app.databinding.ControllerItemBinding;
import app.databinding.PersonDetailBinding2;
import app.databinding.LabelBinding;
import app.databinding.AssignmentSubmissionItemBinding;
import app.databinding.AssignmentItemBinding;
import app.databinding.GroupAssignmentItemBinding;
import app.databinding.AssignmentSubmissionItemBinding2;
import app.databinding.ClazzAssignmentItemBinding;
import app.databinding.AssignmentMarkItemBinding;
import app.databinding.AssignmentProgressBinding2;
import app.databinding.ActionButtonBinding2;
import app.databinding.BitmaskSwitchBinding;
import app.databinding.BitmaskFlagBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ClazzAssignmentDetailBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ScoreProgressBinding2;
import app.databinding.ClazzEnrolmentItemBinding;
import app.databinding.PersonDetailItemBinding3;
import app.databinding.ClazzEnrolmentItemBinding3;
import app.databinding.ClazzEnrolmentItemBinding4;
import app.databinding.ClazzListItemBinding6;
import app.databinding.ClazzListItemBinding2;
import app.databinding.ClazzLogItemBinding2;
import app.databinding.AttendanceRecordBinding;
import app.databinding.DateTimeBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ClazzListItemBinding4;
import app.databinding.PagerButtonsBinding;
import app.databinding.PersonDetailEnrolmentBinding;
import app.databinding.PersonEnrolmentItemBinding;
import app.databinding.PersonEditFieldBinding;
import app.databinding.PersonEditBinding5;
import app.databinding.CommentsItemBinding2;
import app.databinding.ContentEntryItemBinding6;
import app.databinding.PersonAttemptsItemBinding2;
import app.databinding.ContentEntryItemBinding2;
import app.databinding.ContentEntryItemBinding3;
import app.databinding.DownloadProgressBinding2;
import app.databinding.CourseBlockBinding;
import app.databinding.CourseBlockEditBinding4;
import app.databinding.CourseBlockItemBinding3;
import app.databinding.PersonDetailItemBinding2;
import app.databinding.ButtonBarBinding;
import app.databinding.ClazzDetailBinding4;
import app.databinding.CourseGroupMemberPersonBinding;
import app.databinding.CourseGroupMemberPersonBinding2;
import app.databinding.CourseGroupMemberItemBinding2;
import app.databinding.GroupSetItemBinding;
import app.databinding.CourseGroupSetEditBinding;
import app.databinding.ClazzItemBinding;
import app.databinding.CourseTerminologyEditBinding2;
import app.databinding.TerminologyInputBinding;
import app.databinding.CourseTerminologyItemBinding;
import app.databinding.TextClickBinding;
import app.databinding.ItemCreateNewContainerBinding;
import app.databinding.CourseBlockItemBinding4;
import app.databinding.DiscussionTopicItemBinding4;
import app.databinding.DiscussionPostDetailBinding;
import app.databinding.DiscussionPostItemBinding;
import app.databinding.DiscussionTopicItemBinding6;
import app.databinding.DiscussionTopicItemBinding;
import app.databinding.DiscussionTopicItemBinding2;
import app.databinding.RelatedEntryLanguageBinding;
import app.databinding.WebViewBinding3;
import app.databinding.ChipBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.HolidayItemBinding2;
import app.databinding.HolidayCalendarItemBinding2;
import app.databinding.HolidayCalendarItemBinding3;
import app.databinding.ListItemPersonBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.LearnerGroupMemberItemBinding2;
import app.databinding.LeavingReasonItemBinding2;
import app.databinding.ProgressItemBinding;
import app.databinding.AssignmentMarkBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PersonDetailBinding;
import app.databinding.PersonDetailItemBinding;
import app.databinding.ReportFilterItemBinding2;
import app.databinding.PersonSessionsBinding;
import app.databinding.PersonGroupItemBinding2;
import app.databinding.CustomFieldInputBinding;
import app.databinding.CustomFieldValueItemBinding2;
import app.databinding.CustomFieldEditBinding;
import app.databinding.CustomFieldItemBinding2;
import app.databinding.CustomFieldValueImageBinding;
import app.databinding.CustomFieldValueBinding2;
import app.databinding.ReportDetailBinding;
import app.databinding.ReportFilterBinding;
import app.databinding.ReportSeriesEditBinding;
import app.databinding.ReportItemBinding2;
import app.databinding.StatementDetailBinding;
import app.databinding.ReportItemBinding3;
import app.databinding.ScheduleItemBinding2;
import app.databinding.ScheduleTextBinding;
import app.databinding.SchoolItemBinding2;
import app.databinding.SchoolMemberItemBinding2;
import app.databinding.SchoolMemberItemBinding4;
import app.databinding.ScopedGrantItemBinding4;
import app.databinding.ScopedGrantItemBinding;
import app.databinding.GrantListBinding;
import app.databinding.ContentEntryItemBinding4;
import app.databinding.SingleTextBinding;
import app.databinding.PersonLastNameBinding;
import app.databinding.SiteDetailBinding2;
import app.databinding.SiteTermsBinding2;
import app.databinding.SiteTermsItemBinding2;
import app.databinding.IconButtonBinding;
import app.databinding.ListItemLabelBinding;
import app.databinding.StatementListItemBindingImpl;
import app.databinding.CourseBlockItemBinding6;
import app.databinding.TimeZoneItemBinding;
import app.databinding.UidLabelItemBinding;
import app.databinding.VerbItemBinding;
import app.databinding.ReportFilterDisplayBinding;
import app.databinding.ProgressBinding;
import app.databinding.AssignmentMaxScoreBinding;

/**
 * Maps layout resource ids to the binding class that wraps each layout's root view. The lookup has
 * two steps. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into an internal id from 1 to 200.
 * getDataBinder then sends that id to one of four builder methods, each a switch over a block of
 * 50 ids. Adding a layout takes three changes: a new constant, a put in the static block, and a
 * case in the builder whose block covers the new id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any id above 0 as a known layout. The ids must stay unique and
   * gap-free, because the builder is chosen by arithmetic on the id, not by name. Renumbering a
   * constant can move it into another block, and its case must then move to the matching builder.
   */
  private static final int LAYOUT_ACTIVITYEPUBCONTENT = 1;

  private static final int LAYOUT_ACTIVITYLISTFRAGMENTHOLDER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPANICCONFIG = 4;

  private static final int LAYOUT_APPBARMATERIALCOLLAPSING = 5;

  private static final int LAYOUT_APPBARMATERIALTABSFIXED = 6;

  private static final int LAYOUT_APPBARMATERIALTABSSCROLLABLE = 7;

  private static final int LAYOUT_APPBARMATERIALWITHPROGRESS = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 9;

  private static final int LAYOUT_FRAGMENTASSIGNMENTTEXTEDIT = 10;

  private static final int LAYOUT_FRAGMENTBITMASKEDIT = 11;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAILOVERVIEW = 14;

  private static final int LAYOUT_FRAGMENTCLAZZASSIGNMENTEDIT = 15;

  private static final int LAYOUT_FRAGMENTCLAZZDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW = 17;

  private static final int LAYOUT_FRAGMENTCLAZZEDIT = 18;

  private static final int LAYOUT_FRAGMENTCLAZZENROLMENT = 19;

  private static final int LAYOUT_FRAGMENTCLAZZLOGEDIT = 20;

  private static final int LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE = 21;

  private static final int LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER = 22;

  private static final int LAYOUT_FRAGMENTCONTENTENTRY2DETAIL = 23;

  private static final int LAYOUT_FRAGMENTCONTENTENTRYADDOPTIONS = 24;

  private static final int LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER = 25;

  private static final int LAYOUT_FRAGMENTCONTENTENTRYEDIT2 = 26;

  private static final int LAYOUT_FRAGMENTCONTENTENTRYTABS = 27;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILOVERVIEW = 28;

  private static final int LAYOUT_FRAGMENTCOURSEDISCUSSIONCOURSEBLOCKEDIT = 29;

  private static final int LAYOUT_FRAGMENTCOURSEDISCUSSIONDETAIL = 30;

  private static final int LAYOUT_FRAGMENTCOURSEGROUPMEMBERPERSONDETAIL = 31;

  private static final int LAYOUT_FRAGMENTCOURSEGROUPSETEDIT = 32;

  private static final int LAYOUT_FRAGMENTCOURSETERMINOLOGYOVERVIEW = 33;

  private static final int LAYOUT_FRAGMENTDATERANGE = 34;

  private static final int LAYOUT_FRAGMENTDISCUSSIONPOSTDETAIL = 35;

  private static final int LAYOUT_FRAGMENTDISCUSSIONPOSTEDIT = 36;

  private static final int LAYOUT_FRAGMENTDISCUSSIONTOPICDETAIL = 37;

  private static final int LAYOUT_FRAGMENTDISCUSSIONTOPICEDIT = 38;

  private static final int LAYOUT_FRAGMENTENTRYIMPORTLINK = 39;

  private static final int LAYOUT_FRAGMENTERRORREPORT = 40;

  private static final int LAYOUT_FRAGMENTHARCONTENT = 41;

  private static final int LAYOUT_FRAGMENTHOLIDAYEDIT = 42;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT = 43;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDARLIST = 44;

  private static final int LAYOUT_FRAGMENTHTMLTEXTVIEW = 45;

  private static final int LAYOUT_FRAGMENTINVITEVIALINK = 46;

  private static final int LAYOUT_FRAGMENTJOINWITHCODE = 47;

  private static final int LAYOUT_FRAGMENTLANGUAGEEDIT = 48;

  private static final int LAYOUT_FRAGMENTLEAVINGREASONEDIT = 49;

  /**
   * Last id of the first block: (50 − 1) / 50 = 0, so buildFirstGroupBinding handles it.
   */
  private static final int LAYOUT_FRAGMENTLIST = 50;

  /**
   * First id of the second block: (51 − 1) / 50 = 1, so it goes to buildSecondGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTLOGIN2 = 51;

  private static final int LAYOUT_FRAGMENTMODULECOURSEBLOCKEDIT = 52;

  private static final int LAYOUT_FRAGMENTPANICBUTTONSETTINGS = 53;

  private static final int LAYOUT_FRAGMENTPARENTALCONSENTMANAGEMENT = 54;

  private static final int LAYOUT_FRAGMENTPDFCONTENT = 55;

  private static final int LAYOUT_FRAGMENTPERSONACCOUNTEDIT = 56;

  private static final int LAYOUT_FRAGMENTPERSONDETAIL = 57;

  private static final int LAYOUT_FRAGMENTPERSONEDIT = 58;

  private static final int LAYOUT_FRAGMENTREDIRECT = 59;

  private static final int LAYOUT_FRAGMENTREGISTERAGEREDIRECT = 60;

  private static final int LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT = 61;

  private static final int LAYOUT_FRAGMENTREPORTDETAIL = 62;

  private static final int LAYOUT_FRAGMENTREPORTEDIT = 63;

  private static final int LAYOUT_FRAGMENTREPORTFILTEREDIT = 64;

  private static final int LAYOUT_FRAGMENTSCHEDULEEDIT = 65;

  private static final int LAYOUT_FRAGMENTSCHOOLDETAIL = 66;

  private static final int LAYOUT_FRAGMENTSCHOOLEDIT = 67;

  private static final int LAYOUT_FRAGMENTSCHOOLOVERVIEW = 68;

  private static final int LAYOUT_FRAGMENTSCOPEDGRANTDETAIL = 69;

  private static final int LAYOUT_FRAGMENTSCOPEDGRANTEDIT = 70;

  private static final int LAYOUT_FRAGMENTSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTSITEDETAIL = 72;

  private static final int LAYOUT_FRAGMENTSITEEDIT = 73;

  private static final int LAYOUT_FRAGMENTSITEENTERLINK = 74;

  private static final int LAYOUT_FRAGMENTSITETERMSDETAIL = 75;

  private static final int LAYOUT_FRAGMENTSITETERMSEDIT = 76;

  private static final int LAYOUT_FRAGMENTSORTOPTIONLIST = 77;

  private static final int LAYOUT_FRAGMENTTEXTCOURSEBLOCKEDIT = 78;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENT = 79;

  private static final int LAYOUT_FRAGMENTWEBCHUNK = 80;

  private static final int LAYOUT_FRAGMENTXAPIPACKAGECONTENT = 81;

  private static final int LAYOUT_ITEMACCOUNTABOUT = 82;

  private static final int LAYOUT_ITEMACCOUNTLIST = 83;

  private static final int LAYOUT_ITEMACCOUNTLISTINTENTMESSAGE = 84;

  private static final int LAYOUT_ITEMASSIGNMENTADDSUBMISSION = 85;

  private static final int LAYOUT_ITEMASSIGNMENTCOURSEBLOCK = 86;

  private static final int LAYOUT_ITEMASSIGNMENTDETAILATTEMPT = 87;

  private static final int LAYOUT_ITEMASSIGNMENTFILESUBMISSION = 88;

  private static final int LAYOUT_ITEMASSIGNMENTFILESUBMISSIONBOTTOM = 89;

  private static final int LAYOUT_ITEMASSIGNMENTFILESUBMISSIONHEADER = 90;

  private static final int LAYOUT_ITEMASSIGNMENTPROGRESSSUMMARYDETAIL = 91;

  private static final int LAYOUT_ITEMASSIGNMENTSUBMITBUTTON = 92;

  private static final int LAYOUT_ITEMBITMASK = 93;

  private static final int LAYOUT_ITEMBITMASKFLAG = 94;

  private static final int LAYOUT_ITEMBOTTOMSHEETOPTION = 95;

  private static final int LAYOUT_ITEMCHATLISTITEM = 96;

  private static final int LAYOUT_ITEMCLAZZASSIGNMENTDETAIL = 97;

  private static final int LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS = 98;

  private static final int LAYOUT_ITEMCLAZZASSIGNMENTSCOREDETAIL = 99;

  /**
   * Last id of the second block: (100 − 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCLAZZENROLMENTLIST = 100;

  /**
   * First id of the third block: (101 − 1) / 50 = 2, so it goes to buildThirdGroupBinding.
   */
  private static final int LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST = 101;

  private static final int LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL = 102;

  private static final int LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT = 103;

  private static final int LAYOUT_ITEMCLAZZLIST = 104;

  private static final int LAYOUT_ITEMCLAZZLISTCARD = 105;

  private static final int LAYOUT_ITEMCLAZZLOGATTENDANCELIST = 106;

  private static final int LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT = 107;

  private static final int LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER = 108;

  private static final int LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL = 109;

  private static final int LAYOUT_ITEMCLAZZSIMPLEDETAIL = 110;

  private static final int LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER = 111;

  private static final int LAYOUT_ITEMCLAZZMEMBERLISTITEM = 112;

  private static final int LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM = 113;

  private static final int LAYOUT_ITEMCOMMENTNEW = 114;

  private static final int LAYOUT_ITEMCOMMENTNEWSEND = 115;

  private static final int LAYOUT_ITEMCOMMETSLIST = 116;

  private static final int LAYOUT_ITEMCONTENTENTRYBASICTITLELIST = 117;

  private static final int LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT = 118;

  private static final int LAYOUT_ITEMCONTENTENTRYLIST = 119;

  private static final int LAYOUT_ITEMCONTENTENTRYSIMPLELIST = 120;

  private static final int LAYOUT_ITEMCONTENTJOBITEMPROGRESS = 121;

  private static final int LAYOUT_ITEMCOURSEBLOCK = 122;

  private static final int LAYOUT_ITEMCOURSEBLOCKCOMMONDETAIL = 123;

  private static final int LAYOUT_ITEMCOURSEBLOCKEDIT = 124;

  private static final int LAYOUT_ITEMCOURSEBOTTOMSHEETOPTION = 125;

  private static final int LAYOUT_ITEMCOURSEDETAILDOWNLOAD = 126;

  private static final int LAYOUT_ITEMCOURSEDETAILHEADEROVERVIEW = 127;

  private static final int LAYOUT_ITEMCOURSEGROUPMEMBEREDIT = 128;

  private static final int LAYOUT_ITEMCOURSEGROUPMEMBERPERSON = 129;

  private static final int LAYOUT_ITEMCOURSEGROUPMEMBERPERSONHEADER = 130;

  private static final int LAYOUT_ITEMCOURSEGROUPSETLIST = 131;

  private static final int LAYOUT_ITEMCOURSEGROUPSETEDITHEADER = 132;

  private static final int LAYOUT_ITEMCOURSEIMAGE = 133;

  private static final int LAYOUT_ITEMCOURSETERMINOLOGYEDITHEADER = 134;

  private static final int LAYOUT_ITEMCOURSETERMINOLOGYENTRY = 135;

  private static final int LAYOUT_ITEMCOURSETERMINOLOGYLIST = 136;

  private static final int LAYOUT_ITEMCREATENEW = 137;

  private static final int LAYOUT_ITEMCREATENEWCONTAINER = 138;

  private static final int LAYOUT_ITEMDISCUSSIONBOARDCOURSEBLOCK = 139;

  private static final int LAYOUT_ITEMDISCUSSIONEDITTOPIC = 140;

  private static final int LAYOUT_ITEMDISCUSSIONPOSTDETAIL = 141;

  private static final int LAYOUT_ITEMDISCUSSIONPOSTLISTDETAIL = 142;

  private static final int LAYOUT_ITEMDISCUSSIONTOPICLISTDETAIL = 143;

  private static final int LAYOUT_ITEMDISCUSSIONTOPICSIMPLE = 144;

  private static final int LAYOUT_ITEMDISCUSSIONTOPICSIMPLEDRAGGABLE = 145;

  private static final int LAYOUT_ITEMENTRYTRANSLATION = 146;

  private static final int LAYOUT_ITEMEPUBCONTENTVIEW = 147;

  private static final int LAYOUT_ITEMFILTERCHIP = 148;

  private static final int LAYOUT_ITEMFILTERCHIPS = 149;

  /**
   * Last id of the third block: (150 − 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOLIDAY = 150;

  /**
   * First id of the fourth block: (151 − 1) / 50 = 3, so it goes to buildFourthGroupBinding.
   */
  private static final int LAYOUT_ITEMHOLIDAYCALENDAR = 151;

  private static final int LAYOUT_ITEMHOLIDAYCALENDARLISTITEM = 152;

  private static final int LAYOUT_ITEMINVITEWITHLINK = 153;

  private static final int LAYOUT_ITEMLANGUAGELIST = 154;

  private static final int LAYOUT_ITEMLEARNERGROUPMEMBERLIST = 155;

  private static final int LAYOUT_ITEMLEAVINGREASONLIST = 156;

  private static final int LAYOUT_ITEMLISTSTATUS = 157;

  private static final int LAYOUT_ITEMMARKFILESUBMISSION = 158;

  private static final int LAYOUT_ITEMMESSAGELIST = 159;

  private static final int LAYOUT_ITEMMESSAGENEWSEND = 160;

  private static final int LAYOUT_ITEMPERSONLISTITEM = 161;

  private static final int LAYOUT_ITEMPERSONREPORTEDIT = 162;

  private static final int LAYOUT_ITEMPERSONSESSIONSLIST = 163;

  private static final int LAYOUT_ITEMPERSONGROUPLISTITEM = 164;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN = 165;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE = 166;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT = 167;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN = 168;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE = 169;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT = 170;

  private static final int LAYOUT_ITEMREPORTCHARTHEADER = 171;

  private static final int LAYOUT_ITEMREPORTEDITFILTER = 172;

  private static final int LAYOUT_ITEMREPORTEDITSERIES = 173;

  private static final int LAYOUT_ITEMREPORTLIST = 174;

  private static final int LAYOUT_ITEMREPORTSTATEMENTLIST = 175;

  private static final int LAYOUT_ITEMREPORTTEMPLATELIST = 176;

  private static final int LAYOUT_ITEMSCHEDULE = 177;

  private static final int LAYOUT_ITEMSCHEDULESIMPLE = 178;

  private static final int LAYOUT_ITEMSCHOOLLISTITEM = 179;

  private static final int LAYOUT_ITEMSCHOOLMEMBERLISTITEM = 180;

  private static final int LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM = 181;

  private static final int LAYOUT_ITEMSCOPEDGRANTEDIT = 182;

  private static final int LAYOUT_ITEMSCOPEDGRANTLIST = 183;

  private static final int LAYOUT_ITEMSCOPEDGRANTONETOMANYLIST = 184;

  private static final int LAYOUT_ITEMSIMPLECONTENTENTRYLIST = 185;

  private static final int LAYOUT_ITEMSIMPLEHEADING = 186;

  private static final int LAYOUT_ITEMSIMPLEPERSON = 187;

  private static final int LAYOUT_ITEMSITE = 188;

  private static final int LAYOUT_ITEMSITETERMS = 189;

  private static final int LAYOUT_ITEMSITETERMSEDIT = 190;

  private static final int LAYOUT_ITEMSORTHEADEROPTION = 191;

  private static final int LAYOUT_ITEMSORTOPTION = 192;

  private static final int LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST = 193;

  private static final int LAYOUT_ITEMTEXTCOURSEBLOCK = 194;

  private static final int LAYOUT_ITEMTIMEZONE = 195;

  private static final int LAYOUT_ITEMUIDLABELFILTERLIST = 196;

  private static final int LAYOUT_ITEMVERBENTITYLIST = 197;

  private static final int LAYOUT_ITEMVERBREPORTEDIT = 198;

  private static final int LAYOUT_VIEWDOWNLOADPROGRESS = 199;

  /**
   * Highest id: (200 − 1) / 50 = 3 keeps it in the fourth block. An id of 201 would give 4, which
   * matches no case in getDataBinder. That layout would get null back, not a binding, until a
   * fifth builder and a case for it are added.
   */
  private static final int LAYOUT_VIEWTEXTASSIGNMENTLAYOUT = 200;

  /**
   * The capacity of 200 matches the number of entries put below, so the array does not grow while
   * the static block runs. It still grows if more entries are added. Keys are resource ids and
   * values are the internal ids declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

  static {
    // Runs once when the class loads, before any lookup. If a resource id were put twice, only the
    // last internal id would be kept and the earlier layout could never be reached. Otherwise put
    // order does not matter, because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.activity_epub_content, LAYOUT_ACTIVITYEPUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.activity_listfragment_holder, LAYOUT_ACTIVITYLISTFRAGMENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.activity_panic_config, LAYOUT_ACTIVITYPANICCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.appbar_material_collapsing, LAYOUT_APPBARMATERIALCOLLAPSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.appbar_material_tabs_fixed, LAYOUT_APPBARMATERIALTABSFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.appbar_material_tabs_scrollable, LAYOUT_APPBARMATERIALTABSSCROLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.appbar_material_with_progress, LAYOUT_APPBARMATERIALWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_assignment_text_edit, LAYOUT_FRAGMENTASSIGNMENTTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_bitmask_edit, LAYOUT_FRAGMENTBITMASKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_assignment_detail, LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_assignment_detail_overview, LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_assignment_edit, LAYOUT_FRAGMENTCLAZZASSIGNMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_detail, LAYOUT_FRAGMENTCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_detail_overview, LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_edit, LAYOUT_FRAGMENTCLAZZEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_enrolment, LAYOUT_FRAGMENTCLAZZENROLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_log_edit, LAYOUT_FRAGMENTCLAZZLOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_log_edit_attendance, LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_clazz_log_list_attendance_chartheader, LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_content_entry2_detail, LAYOUT_FRAGMENTCONTENTENTRY2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_content_entry_add_options, LAYOUT_FRAGMENTCONTENTENTRYADDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_content_entry_detail_viewpager, LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_content_entry_edit2, LAYOUT_FRAGMENTCONTENTENTRYEDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_contententry_tabs, LAYOUT_FRAGMENTCONTENTENTRYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_detail_overview, LAYOUT_FRAGMENTCOURSEDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_discussion_course_block_edit, LAYOUT_FRAGMENTCOURSEDISCUSSIONCOURSEBLOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_discussion_detail, LAYOUT_FRAGMENTCOURSEDISCUSSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_group_member_person_detail, LAYOUT_FRAGMENTCOURSEGROUPMEMBERPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_group_set_edit, LAYOUT_FRAGMENTCOURSEGROUPSETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_course_terminology_overview, LAYOUT_FRAGMENTCOURSETERMINOLOGYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_date_range, LAYOUT_FRAGMENTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_discussion_post_detail, LAYOUT_FRAGMENTDISCUSSIONPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_discussion_post_edit, LAYOUT_FRAGMENTDISCUSSIONPOSTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_discussion_topic_detail, LAYOUT_FRAGMENTDISCUSSIONTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_discussion_topic_edit, LAYOUT_FRAGMENTDISCUSSIONTOPICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_entry_import_link, LAYOUT_FRAGMENTENTRYIMPORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_error_report, LAYOUT_FRAGMENTERRORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_har_content, LAYOUT_FRAGMENTHARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_holiday_edit, LAYOUT_FRAGMENTHOLIDAYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_holidaycalendar_edit, LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_holidaycalendar_list, LAYOUT_FRAGMENTHOLIDAYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_html_text_view, LAYOUT_FRAGMENTHTMLTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_invite_via_link, LAYOUT_FRAGMENTINVITEVIALINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_join_with_code, LAYOUT_FRAGMENTJOINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_language_edit, LAYOUT_FRAGMENTLANGUAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_leaving_reason_edit, LAYOUT_FRAGMENTLEAVINGREASONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_login2, LAYOUT_FRAGMENTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_module_course_block_edit, LAYOUT_FRAGMENTMODULECOURSEBLOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_panic_button_settings, LAYOUT_FRAGMENTPANICBUTTONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_parental_consent_management, LAYOUT_FRAGMENTPARENTALCONSENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_pdf_content, LAYOUT_FRAGMENTPDFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_person_account_edit, LAYOUT_FRAGMENTPERSONACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_person_detail, LAYOUT_FRAGMENTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_person_edit, LAYOUT_FRAGMENTPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_redirect, LAYOUT_FRAGMENTREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_register_age_redirect, LAYOUT_FRAGMENTREGISTERAGEREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_register_minor_wait_for_parent, LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_report_edit, LAYOUT_FRAGMENTREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_report_filter_edit, LAYOUT_FRAGMENTREPORTFILTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_schedule_edit, LAYOUT_FRAGMENTSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_school_detail, LAYOUT_FRAGMENTSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_school_edit, LAYOUT_FRAGMENTSCHOOLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_school_overview, LAYOUT_FRAGMENTSCHOOLOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_scoped_grant_detail, LAYOUT_FRAGMENTSCOPEDGRANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_scoped_grant_edit, LAYOUT_FRAGMENTSCOPEDGRANTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_site_detail, LAYOUT_FRAGMENTSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_site_edit, LAYOUT_FRAGMENTSITEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_site_enter_link, LAYOUT_FRAGMENTSITEENTERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_site_terms_detail, LAYOUT_FRAGMENTSITETERMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_site_terms_edit, LAYOUT_FRAGMENTSITETERMSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_sort_option_list, LAYOUT_FRAGMENTSORTOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_text_course_block_edit, LAYOUT_FRAGMENTTEXTCOURSEBLOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_video_content, LAYOUT_FRAGMENTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_web_chunk, LAYOUT_FRAGMENTWEBCHUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.fragment_xapi_package_content, LAYOUT_FRAGMENTXAPIPACKAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_account_about, LAYOUT_ITEMACCOUNTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_account_list, LAYOUT_ITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_accountlist_intentmessage, LAYOUT_ITEMACCOUNTLISTINTENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_add_submission, LAYOUT_ITEMASSIGNMENTADDSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_course_block, LAYOUT_ITEMASSIGNMENTCOURSEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_detail_attempt, LAYOUT_ITEMASSIGNMENTDETAILATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_file_submission, LAYOUT_ITEMASSIGNMENTFILESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_file_submission_bottom, LAYOUT_ITEMASSIGNMENTFILESUBMISSIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_file_submission_header, LAYOUT_ITEMASSIGNMENTFILESUBMISSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_progress_summary_detail, LAYOUT_ITEMASSIGNMENTPROGRESSSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_assignment_submit_button, LAYOUT_ITEMASSIGNMENTSUBMITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_bitmask, LAYOUT_ITEMBITMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_bitmaskflag, LAYOUT_ITEMBITMASKFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_bottom_sheet_option, LAYOUT_ITEMBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_chat_list_item, LAYOUT_ITEMCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_assignment_detail, LAYOUT_ITEMCLAZZASSIGNMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_assignment_detail_student_progress, LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_assignment_score_detail, LAYOUT_ITEMCLAZZASSIGNMENTSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_enrolment_list, LAYOUT_ITEMCLAZZENROLMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_enrolment_person_header_list, LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_enrolment_with_clazz_detail, LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_enrolment_with_clazz_edit, LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_list, LAYOUT_ITEMCLAZZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_list_card, LAYOUT_ITEMCLAZZLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_log_attendance_list, LAYOUT_ITEMCLAZZLOGATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_log_attendance_record_edit, LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_log_edit_attendance_dateheader, LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_log_edit_attendance_markall, LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazz_simple_detail, LAYOUT_ITEMCLAZZSIMPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazzlogedit_clazzlogviewpager, LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazzmember_list_item, LAYOUT_ITEMCLAZZMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_clazzmember_pending_list_item, LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_comment_new, LAYOUT_ITEMCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_comment_new_send, LAYOUT_ITEMCOMMENTNEWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_commets_list, LAYOUT_ITEMCOMMETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_content_entry_basic_title_list, LAYOUT_ITEMCONTENTENTRYBASICTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_content_entry_detail_attempt, LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_content_entry_list, LAYOUT_ITEMCONTENTENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_content_entry_simple_list, LAYOUT_ITEMCONTENTENTRYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_content_job_item_progress, LAYOUT_ITEMCONTENTJOBITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_block, LAYOUT_ITEMCOURSEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_block_common_detail, LAYOUT_ITEMCOURSEBLOCKCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_block_edit, LAYOUT_ITEMCOURSEBLOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_bottom_sheet_option, LAYOUT_ITEMCOURSEBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_detail_download, LAYOUT_ITEMCOURSEDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_detail_header_overview, LAYOUT_ITEMCOURSEDETAILHEADEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_group_member_edit, LAYOUT_ITEMCOURSEGROUPMEMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_group_member_person, LAYOUT_ITEMCOURSEGROUPMEMBERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_group_member_person_header, LAYOUT_ITEMCOURSEGROUPMEMBERPERSONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_group_set_list, LAYOUT_ITEMCOURSEGROUPSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_groupset_edit_header, LAYOUT_ITEMCOURSEGROUPSETEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_image, LAYOUT_ITEMCOURSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_terminology_edit_header, LAYOUT_ITEMCOURSETERMINOLOGYEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_terminology_entry, LAYOUT_ITEMCOURSETERMINOLOGYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_course_terminology_list, LAYOUT_ITEMCOURSETERMINOLOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_createnew, LAYOUT_ITEMCREATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_createnew_container, LAYOUT_ITEMCREATENEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_board_course_block, LAYOUT_ITEMDISCUSSIONBOARDCOURSEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_edit_topic, LAYOUT_ITEMDISCUSSIONEDITTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_post_detail, LAYOUT_ITEMDISCUSSIONPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_post_list_detail, LAYOUT_ITEMDISCUSSIONPOSTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_topic_list_detail, LAYOUT_ITEMDISCUSSIONTOPICLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_topic_simple, LAYOUT_ITEMDISCUSSIONTOPICSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_discussion_topic_simple_draggable, LAYOUT_ITEMDISCUSSIONTOPICSIMPLEDRAGGABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_entry_translation, LAYOUT_ITEMENTRYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_epubcontent_view, LAYOUT_ITEMEPUBCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_filter_chip, LAYOUT_ITEMFILTERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_filter_chips, LAYOUT_ITEMFILTERCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_holiday, LAYOUT_ITEMHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_holiday_calendar, LAYOUT_ITEMHOLIDAYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_holidaycalendar_list_item, LAYOUT_ITEMHOLIDAYCALENDARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_invite_with_link, LAYOUT_ITEMINVITEWITHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_learner_group_member_list, LAYOUT_ITEMLEARNERGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_leaving_reason_list, LAYOUT_ITEMLEAVINGREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_list_status, LAYOUT_ITEMLISTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_mark_file_submission, LAYOUT_ITEMMARKFILESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_message_new_send, LAYOUT_ITEMMESSAGENEWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_person_list_item, LAYOUT_ITEMPERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_person_report_edit, LAYOUT_ITEMPERSONREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_person_sessions_list, LAYOUT_ITEMPERSONSESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_persongroup_list_item, LAYOUT_ITEMPERSONGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_edit_drop_down, LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_edit_picture, LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_edit_text, LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_view_dropdown, LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_view_image, LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_presenter_field_row_view_text, LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_chart_header, LAYOUT_ITEMREPORTCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_edit_filter, LAYOUT_ITEMREPORTEDITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_edit_series, LAYOUT_ITEMREPORTEDITSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_statement_list, LAYOUT_ITEMREPORTSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_report_template_list, LAYOUT_ITEMREPORTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_schedule_simple, LAYOUT_ITEMSCHEDULESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_school_list_item, LAYOUT_ITEMSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_schoolmember_list_item, LAYOUT_ITEMSCHOOLMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_schoolmember_pending_list_item, LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_scoped_grant_edit, LAYOUT_ITEMSCOPEDGRANTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_scoped_grant_list, LAYOUT_ITEMSCOPEDGRANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_scoped_grant_one_to_many_list, LAYOUT_ITEMSCOPEDGRANTONETOMANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_simple_content_entry_list, LAYOUT_ITEMSIMPLECONTENTENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_simple_heading, LAYOUT_ITEMSIMPLEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_simpleperson, LAYOUT_ITEMSIMPLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_site, LAYOUT_ITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_site_terms, LAYOUT_ITEMSITETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_site_terms_edit, LAYOUT_ITEMSITETERMSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_sort_header_option, LAYOUT_ITEMSORTHEADEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_sort_option, LAYOUT_ITEMSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_statement_session_detail_list, LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_text_course_block, LAYOUT_ITEMTEXTCOURSEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_uidlabel_filter_list, LAYOUT_ITEMUIDLABELFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_verb_entity_list, LAYOUT_ITEMVERBENTITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.item_verb_report_edit, LAYOUT_ITEMVERBREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.view_download_progress, LAYOUT_VIEWDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.view_text_assignment_layout, LAYOUT_VIEWTEXTASSIGNMENTLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag: the layout's name
   * in the form "layout/<name>_0". Any other tag, including a non-String object, throws
   * IllegalArgumentException naming the layout and the tag received. getDataBinder rejects a null
   * tag before calling here.
   */
  private final ViewDataBinding buildFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYEPUBCONTENT: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A mismatch falls through to the throw below.
        if ("layout/activity_epub_content_0".equals(tag)) {
          return new NavDrawerBinding2(component, view);
        }
        // The message includes the received tag, so a root view whose tag names another layout
        // shows both names.
        throw new IllegalArgumentException("The tag for activity_epub_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTFRAGMENTHOLDER: {
        if ("layout/activity_listfragment_holder_0".equals(tag)) {
          return new MainContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listfragment_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPANICCONFIG: {
        if ("layout/activity_panic_config_0".equals(tag)) {
          return new ScreenWithAppbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panic_config is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMATERIALCOLLAPSING: {
        if ("layout/appbar_material_collapsing_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_collapsing is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMATERIALTABSFIXED: {
        if ("layout/appbar_material_tabs_fixed_0".equals(tag)) {
          return new AppBarTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_tabs_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMATERIALTABSSCROLLABLE: {
        if ("layout/appbar_material_tabs_scrollable_0".equals(tag)) {
          return new TabBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_tabs_scrollable is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMATERIALWITHPROGRESS: {
        if ("layout/appbar_material_with_progress_0".equals(tag)) {
          return new AppBarProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_with_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLIST: {
        if ("layout/fragment_account_list_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNMENTTEXTEDIT: {
        if ("layout/fragment_assignment_text_edit_0".equals(tag)) {
          return new CourseAssignmentSubmissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_text_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBITMASKEDIT: {
        if ("layout/fragment_bitmask_edit_0".equals(tag)) {
          return new RecyclerListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bitmask_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATDETAIL: {
        if ("layout/fragment_chat_detail_0".equals(tag)) {
          return new ChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAIL: {
        if ("layout/fragment_clazz_assignment_detail_0".equals(tag)) {
          return new ClazzAssignmentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZASSIGNMENTDETAILOVERVIEW: {
        if ("layout/fragment_clazz_assignment_detail_overview_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZASSIGNMENTEDIT: {
        if ("layout/fragment_clazz_assignment_edit_0".equals(tag)) {
          return new CourseBlockAssignmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZDETAIL: {
        if ("layout/fragment_clazz_detail_0".equals(tag)) {
          return new FragmentClazzDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW: {
        if ("layout/fragment_clazz_detail_overview_0".equals(tag)) {
          return new FragmentClazzDetailOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZEDIT: {
        if ("layout/fragment_clazz_edit_0".equals(tag)) {
          return new ClazzEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZENROLMENT: {
        if ("layout/fragment_clazz_enrolment_0".equals(tag)) {
          return new ClazzEnrolmentEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_enrolment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZLOGEDIT: {
        if ("layout/fragment_clazz_log_edit_0".equals(tag)) {
          return new ClazzLogEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE: {
        if ("layout/fragment_clazz_log_edit_attendance_0".equals(tag)) {
          return new ClazzLogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER: {
        if ("layout/fragment_clazz_log_list_attendance_chartheader_0".equals(tag)) {
          return new ChartFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_list_attendance_chartheader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRY2DETAIL: {
        if ("layout/fragment_content_entry2_detail_0".equals(tag)) {
          return new ContentEntryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry2_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYADDOPTIONS: {
        if ("layout/fragment_content_entry_add_options_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_add_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER: {
        if ("layout/fragment_content_entry_detail_viewpager_0".equals(tag)) {
          return new ContentEntryDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_detail_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYEDIT2: {
        if ("layout/fragment_content_entry_edit2_0".equals(tag)) {
          return new ContentEntryEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_edit2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYTABS: {
        if ("layout/fragment_contententry_tabs_0".equals(tag)) {
          return new CoordinatorPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contententry_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILOVERVIEW: {
        if ("layout/fragment_course_detail_overview_0".equals(tag)) {
          return new FragmentCourseDetailOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDISCUSSIONCOURSEBLOCKEDIT: {
        if ("layout/fragment_course_discussion_course_block_edit_0".equals(tag)) {
          return new CourseDiscussionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_discussion_course_block_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDISCUSSIONDETAIL: {
        if ("layout/fragment_course_discussion_detail_0".equals(tag)) {
          return new FragmentCourseDiscussionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_discussion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEGROUPMEMBERPERSONDETAIL: {
        if ("layout/fragment_course_group_member_person_detail_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_group_member_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEGROUPSETEDIT: {
        if ("layout/fragment_course_group_set_edit_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_group_set_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSETERMINOLOGYOVERVIEW: {
        if ("layout/fragment_course_terminology_overview_0".equals(tag)) {
          return new RecyclerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_terminology_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATERANGE: {
        if ("layout/fragment_date_range_0".equals(tag)) {
          return new DateRangeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSIONPOSTDETAIL: {
        if ("layout/fragment_discussion_post_detail_0".equals(tag)) {
          return new CoordinatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSIONPOSTEDIT: {
        if ("layout/fragment_discussion_post_edit_0".equals(tag)) {
          return new DiscussionPostEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion_post_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSIONTOPICDETAIL: {
        if ("layout/fragment_discussion_topic_detail_0".equals(tag)) {
          return new ListWithFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSIONTOPICEDIT: {
        if ("layout/fragment_discussion_topic_edit_0".equals(tag)) {
          return new DiscussionTopicEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discussion_topic_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTRYIMPORTLINK: {
        if ("layout/fragment_entry_import_link_0".equals(tag)) {
          return new TextInputButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_import_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORREPORT: {
        if ("layout/fragment_error_report_0".equals(tag)) {
          return new ErrorReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARCONTENT: {
        if ("layout/fragment_har_content_0".equals(tag)) {
          return new FragmentHarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_har_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAYEDIT: {
        if ("layout/fragment_holiday_edit_0".equals(tag)) {
          return new HolidayEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holiday_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT: {
        if ("layout/fragment_holidaycalendar_edit_0".equals(tag)) {
          return new FragmentHolidaycalendarEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAYCALENDARLIST: {
        if ("layout/fragment_holidaycalendar_list_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHTMLTEXTVIEW: {
        if ("layout/fragment_html_text_view_0".equals(tag)) {
          return new HtmlTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEVIALINK: {
        if ("layout/fragment_invite_via_link_0".equals(tag)) {
          return new ContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_via_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINWITHCODE: {
        if ("layout/fragment_join_with_code_0".equals(tag)) {
          return new SingleFieldFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_with_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGEEDIT: {
        if ("layout/fragment_language_edit_0".equals(tag)) {
          return new LanguageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVINGREASONEDIT: {
        if ("layout/fragment_leaving_reason_edit_0".equals(tag)) {
          return new LeavingReasonEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaving_reason_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FabRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so getDataBinder does not reach this line. Null is
    // returned here only if an id in this block has no case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100. The tag rule is the same as in
   * buildFirstGroupBinding: one exact tag per case, IllegalArgumentException for any other.
   */
  private final ViewDataBinding buildSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the lowest in this block.
      case  LAYOUT_FRAGMENTLOGIN2: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new PersonEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULECOURSEBLOCKEDIT: {
        if ("layout/fragment_module_course_block_edit_0".equals(tag)) {
          return new CourseBlockEditBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_course_block_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANICBUTTONSETTINGS: {
        if ("layout/fragment_panic_button_settings_0".equals(tag)) {
          return new SwitchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panic_button_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTALCONSENTMANAGEMENT: {
        if ("layout/fragment_parental_consent_management_0".equals(tag)) {
          return new FragmentParentalConsentManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_consent_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFCONTENT: {
        if ("layout/fragment_pdf_content_0".equals(tag)) {
          return new ContentEntryPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONACCOUNTEDIT: {
        if ("layout/fragment_person_account_edit_0".equals(tag)) {
          return new PersonEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_account_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONDETAIL: {
        if ("layout/fragment_person_detail_0".equals(tag)) {
          return new FragmentPersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONEDIT: {
        if ("layout/fragment_person_edit_0".equals(tag)) {
          return new PersonEditBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDIRECT: {
        if ("layout/fragment_redirect_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERAGEREDIRECT: {
        if ("layout/fragment_register_age_redirect_0".equals(tag)) {
          return new DateSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_age_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT: {
        if ("layout/fragment_register_minor_wait_for_parent_0".equals(tag)) {
          return new PasswordFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_minor_wait_for_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDETAIL: {
        if ("layout/fragment_report_detail_0".equals(tag)) {
          return new ReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTEDIT: {
        if ("layout/fragment_report_edit_0".equals(tag)) {
          return new ReportEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTFILTEREDIT: {
        if ("layout/fragment_report_filter_edit_0".equals(tag)) {
          return new ReportFilterEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_filter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEEDIT: {
        if ("layout/fragment_schedule_edit_0".equals(tag)) {
          return new ScheduleEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLDETAIL: {
        if ("layout/fragment_school_detail_0".equals(tag)) {
          return new SchoolDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLEDIT: {
        if ("layout/fragment_school_edit_0".equals(tag)) {
          return new SchoolEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLOVERVIEW: {
        if ("layout/fragment_school_overview_0".equals(tag)) {
          return new SchoolDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOPEDGRANTDETAIL: {
        if ("layout/fragment_scoped_grant_detail_0".equals(tag)) {
          return new ScopedGrantListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoped_grant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOPEDGRANTEDIT: {
        if ("layout/fragment_scoped_grant_edit_0".equals(tag)) {
          return new ScopedGrantItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoped_grant_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new ClazzAssignmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEDETAIL: {
        if ("layout/fragment_site_detail_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEEDIT: {
        if ("layout/fragment_site_edit_0".equals(tag)) {
          return new SiteSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEENTERLINK: {
        if ("layout/fragment_site_enter_link_0".equals(tag)) {
          return new ProgressFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_enter_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITETERMSDETAIL: {
        if ("layout/fragment_site_terms_detail_0".equals(tag)) {
          return new SiteTermsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITETERMSEDIT: {
        if ("layout/fragment_site_terms_edit_0".equals(tag)) {
          return new SiteTermsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTOPTIONLIST: {
        if ("layout/fragment_sort_option_list_0".equals(tag)) {
          return new RecyclerListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTCOURSEBLOCKEDIT: {
        if ("layout/fragment_text_course_block_edit_0".equals(tag)) {
          return new CourseBlockTextEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_course_block_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONTENT: {
        if ("layout/fragment_video_content_0".equals(tag)) {
          return new ContentEntryVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCHUNK: {
        if ("layout/fragment_web_chunk_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_chunk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXAPIPACKAGECONTENT: {
        if ("layout/fragment_xapi_package_content_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xapi_package_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTABOUT: {
        if ("layout/item_account_about_0".equals(tag)) {
          return new ControllerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTLIST: {
        if ("layout/item_account_list_0".equals(tag)) {
          return new PersonDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTLISTINTENTMESSAGE: {
        if ("layout/item_accountlist_intentmessage_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accountlist_intentmessage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTADDSUBMISSION: {
        if ("layout/item_assignment_add_submission_0".equals(tag)) {
          return new AssignmentSubmissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_add_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTCOURSEBLOCK: {
        if ("layout/item_assignment_course_block_0".equals(tag)) {
          return new AssignmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_course_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTDETAILATTEMPT: {
        if ("layout/item_assignment_detail_attempt_0".equals(tag)) {
          return new GroupAssignmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_detail_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTFILESUBMISSION: {
        if ("layout/item_assignment_file_submission_0".equals(tag)) {
          return new AssignmentSubmissionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_file_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTFILESUBMISSIONBOTTOM: {
        if ("layout/item_assignment_file_submission_bottom_0".equals(tag)) {
          return new ClazzAssignmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_file_submission_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTFILESUBMISSIONHEADER: {
        if ("layout/item_assignment_file_submission_header_0".equals(tag)) {
          return new AssignmentMarkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_file_submission_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTPROGRESSSUMMARYDETAIL: {
        if ("layout/item_assignment_progress_summary_detail_0".equals(tag)) {
          return new AssignmentProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_progress_summary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNMENTSUBMITBUTTON: {
        if ("layout/item_assignment_submit_button_0".equals(tag)) {
          return new ActionButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_submit_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBITMASK: {
        if ("layout/item_bitmask_0".equals(tag)) {
          return new BitmaskSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bitmask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBITMASKFLAG: {
        if ("layout/item_bitmaskflag_0".equals(tag)) {
          return new BitmaskFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bitmaskflag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETOPTION: {
        if ("layout/item_bottom_sheet_option_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLISTITEM: {
        if ("layout/item_chat_list_item_0".equals(tag)) {
          return new ChatItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZASSIGNMENTDETAIL: {
        if ("layout/item_clazz_assignment_detail_0".equals(tag)) {
          return new ClazzAssignmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS: {
        if ("layout/item_clazz_assignment_detail_student_progress_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_detail_student_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZASSIGNMENTSCOREDETAIL: {
        if ("layout/item_clazz_assignment_score_detail_0".equals(tag)) {
          return new ScoreProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTLIST: {
        if ("layout/item_clazz_enrolment_list_0".equals(tag)) {
          return new ClazzEnrolmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_list is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above. Null is returned only for an id in this block
    // without a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, with the same one-tag-per-case rule as the other
   * builders.
   */
  private final ViewDataBinding buildThirdGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the lowest in this block.
      case  LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST: {
        if ("layout/item_clazz_enrolment_person_header_list_0".equals(tag)) {
          return new PersonDetailItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_person_header_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL: {
        if ("layout/item_clazz_enrolment_with_clazz_detail_0".equals(tag)) {
          return new ClazzEnrolmentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT: {
        if ("layout/item_clazz_enrolment_with_clazz_edit_0".equals(tag)) {
          return new ClazzEnrolmentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLIST: {
        if ("layout/item_clazz_list_0".equals(tag)) {
          return new ClazzListItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLISTCARD: {
        if ("layout/item_clazz_list_card_0".equals(tag)) {
          return new ClazzListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGATTENDANCELIST: {
        if ("layout/item_clazz_log_attendance_list_0".equals(tag)) {
          return new ClazzLogItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT: {
        if ("layout/item_clazz_log_attendance_record_edit_0".equals(tag)) {
          return new AttendanceRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER: {
        if ("layout/item_clazz_log_edit_attendance_dateheader_0".equals(tag)) {
          return new DateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_dateheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL: {
        if ("layout/item_clazz_log_edit_attendance_markall_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_markall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZSIMPLEDETAIL: {
        if ("layout/item_clazz_simple_detail_0".equals(tag)) {
          return new ClazzListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_simple_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER: {
        if ("layout/item_clazzlogedit_clazzlogviewpager_0".equals(tag)) {
          return new PagerButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzlogedit_clazzlogviewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZMEMBERLISTITEM: {
        if ("layout/item_clazzmember_list_item_0".equals(tag)) {
          return new PersonDetailEnrolmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM: {
        if ("layout/item_clazzmember_pending_list_item_0".equals(tag)) {
          return new PersonEnrolmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_pending_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEW: {
        if ("layout/item_comment_new_0".equals(tag)) {
          return new PersonEditFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEWSEND: {
        if ("layout/item_comment_new_send_0".equals(tag)) {
          return new PersonEditBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMETSLIST: {
        if ("layout/item_commets_list_0".equals(tag)) {
          return new CommentsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commets_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYBASICTITLELIST: {
        if ("layout/item_content_entry_basic_title_list_0".equals(tag)) {
          return new ContentEntryItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_basic_title_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT: {
        if ("layout/item_content_entry_detail_attempt_0".equals(tag)) {
          return new PersonAttemptsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_detail_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYLIST: {
        if ("layout/item_content_entry_list_0".equals(tag)) {
          return new ContentEntryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYSIMPLELIST: {
        if ("layout/item_content_entry_simple_list_0".equals(tag)) {
          return new ContentEntryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTJOBITEMPROGRESS: {
        if ("layout/item_content_job_item_progress_0".equals(tag)) {
          return new DownloadProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_job_item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBLOCK: {
        if ("layout/item_course_block_0".equals(tag)) {
          return new CourseBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBLOCKCOMMONDETAIL: {
        if ("layout/item_course_block_common_detail_0".equals(tag)) {
          return new CourseBlockEditBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_block_common_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBLOCKEDIT: {
        if ("layout/item_course_block_edit_0".equals(tag)) {
          return new CourseBlockItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_block_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBOTTOMSHEETOPTION: {
        if ("layout/item_course_bottom_sheet_option_0".equals(tag)) {
          return new PersonDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_bottom_sheet_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILDOWNLOAD: {
        if ("layout/item_course_detail_download_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILHEADEROVERVIEW: {
        if ("layout/item_course_detail_header_overview_0".equals(tag)) {
          return new ClazzDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_header_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEGROUPMEMBEREDIT: {
        if ("layout/item_course_group_member_edit_0".equals(tag)) {
          return new CourseGroupMemberPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group_member_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEGROUPMEMBERPERSON: {
        if ("layout/item_course_group_member_person_0".equals(tag)) {
          return new CourseGroupMemberPersonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group_member_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEGROUPMEMBERPERSONHEADER: {
        if ("layout/item_course_group_member_person_header_0".equals(tag)) {
          return new CourseGroupMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group_member_person_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEGROUPSETLIST: {
        if ("layout/item_course_group_set_list_0".equals(tag)) {
          return new GroupSetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group_set_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEGROUPSETEDITHEADER: {
        if ("layout/item_course_groupset_edit_header_0".equals(tag)) {
          return new CourseGroupSetEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_groupset_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEIMAGE: {
        if ("layout/item_course_image_0".equals(tag)) {
          return new ClazzItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETERMINOLOGYEDITHEADER: {
        if ("layout/item_course_terminology_edit_header_0".equals(tag)) {
          return new CourseTerminologyEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_terminology_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETERMINOLOGYENTRY: {
        if ("layout/item_course_terminology_entry_0".equals(tag)) {
          return new TerminologyInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_terminology_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETERMINOLOGYLIST: {
        if ("layout/item_course_terminology_list_0".equals(tag)) {
          return new CourseTerminologyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_terminology_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATENEW: {
        if ("layout/item_createnew_0".equals(tag)) {
          return new TextClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATENEWCONTAINER: {
        if ("layout/item_createnew_container_0".equals(tag)) {
          return new ItemCreateNewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONBOARDCOURSEBLOCK: {
        if ("layout/item_discussion_board_course_block_0".equals(tag)) {
          return new CourseBlockItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_board_course_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONEDITTOPIC: {
        if ("layout/item_discussion_edit_topic_0".equals(tag)) {
          return new DiscussionTopicItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_edit_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONPOSTDETAIL: {
        if ("layout/item_discussion_post_detail_0".equals(tag)) {
          return new DiscussionPostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONPOSTLISTDETAIL: {
        if ("layout/item_discussion_post_list_detail_0".equals(tag)) {
          return new DiscussionPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_post_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONTOPICLISTDETAIL: {
        if ("layout/item_discussion_topic_list_detail_0".equals(tag)) {
          return new DiscussionTopicItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_topic_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONTOPICSIMPLE: {
        if ("layout/item_discussion_topic_simple_0".equals(tag)) {
          return new DiscussionTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_topic_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCUSSIONTOPICSIMPLEDRAGGABLE: {
        if ("layout/item_discussion_topic_simple_draggable_0".equals(tag)) {
          return new DiscussionTopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_topic_simple_draggable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRYTRANSLATION: {
        if ("layout/item_entry_translation_0".equals(tag)) {
          return new RelatedEntryLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPUBCONTENTVIEW: {
        if ("layout/item_epubcontent_view_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epubcontent_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCHIP: {
        if ("layout/item_filter_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCHIPS: {
        if ("layout/item_filter_chips_0".equals(tag)) {
          return new ChipGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAY: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new HolidayItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case above. Null is returned only for an id in this block
    // without a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, with the same one-tag-per-case rule as the other
   * builders. A layout given id 201 or above must not be added here, because getDataBinder never
   * sends such an id to this method.
   */
  private final ViewDataBinding buildFourthGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the lowest in this block.
      case  LAYOUT_ITEMHOLIDAYCALENDAR: {
        if ("layout/item_holiday_calendar_0".equals(tag)) {
          return new HolidayCalendarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAYCALENDARLISTITEM: {
        if ("layout/item_holidaycalendar_list_item_0".equals(tag)) {
          return new HolidayCalendarItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holidaycalendar_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEWITHLINK: {
        if ("layout/item_invite_with_link_0".equals(tag)) {
          return new ListItemPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_with_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGELIST: {
        if ("layout/item_language_list_0".equals(tag)) {
          return new LanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNERGROUPMEMBERLIST: {
        if ("layout/item_learner_group_member_list_0".equals(tag)) {
          return new LearnerGroupMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learner_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVINGREASONLIST: {
        if ("layout/item_leaving_reason_list_0".equals(tag)) {
          return new LeavingReasonItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaving_reason_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTATUS: {
        if ("layout/item_list_status_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKFILESUBMISSION: {
        if ("layout/item_mark_file_submission_0".equals(tag)) {
          return new AssignmentMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mark_file_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELIST: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGENEWSEND: {
        if ("layout/item_message_new_send_0".equals(tag)) {
          return new PersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONLISTITEM: {
        if ("layout/item_person_list_item_0".equals(tag)) {
          return new PersonDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONREPORTEDIT: {
        if ("layout/item_person_report_edit_0".equals(tag)) {
          return new ReportFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSESSIONSLIST: {
        if ("layout/item_person_sessions_list_0".equals(tag)) {
          return new PersonSessionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_sessions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONGROUPLISTITEM: {
        if ("layout/item_persongroup_list_item_0".equals(tag)) {
          return new PersonGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_persongroup_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN: {
        if ("layout/item_presenter_field_row_edit_drop_down_0".equals(tag)) {
          return new CustomFieldInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE: {
        if ("layout/item_presenter_field_row_edit_picture_0".equals(tag)) {
          return new CustomFieldValueItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT: {
        if ("layout/item_presenter_field_row_edit_text_0".equals(tag)) {
          return new CustomFieldEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN: {
        if ("layout/item_presenter_field_row_view_dropdown_0".equals(tag)) {
          return new CustomFieldItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE: {
        if ("layout/item_presenter_field_row_view_image_0".equals(tag)) {
          return new CustomFieldValueImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT: {
        if ("layout/item_presenter_field_row_view_text_0".equals(tag)) {
          return new CustomFieldValueBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTCHARTHEADER: {
        if ("layout/item_report_chart_header_0".equals(tag)) {
          return new ReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_chart_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEDITFILTER: {
        if ("layout/item_report_edit_filter_0".equals(tag)) {
          return new ReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEDITSERIES: {
        if ("layout/item_report_edit_series_0".equals(tag)) {
          return new ReportSeriesEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTLIST: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ReportItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSTATEMENTLIST: {
        if ("layout/item_report_statement_list_0".equals(tag)) {
          return new StatementDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_statement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTTEMPLATELIST: {
        if ("layout/item_report_template_list_0".equals(tag)) {
          return new ReportItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ScheduleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULESIMPLE: {
        if ("layout/item_schedule_simple_0".equals(tag)) {
          return new ScheduleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLLISTITEM: {
        if ("layout/item_school_list_item_0".equals(tag)) {
          return new SchoolItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLMEMBERLISTITEM: {
        if ("layout/item_schoolmember_list_item_0".equals(tag)) {
          return new SchoolMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM: {
        if ("layout/item_schoolmember_pending_list_item_0".equals(tag)) {
          return new SchoolMemberItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_pending_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOPEDGRANTEDIT: {
        if ("layout/item_scoped_grant_edit_0".equals(tag)) {
          return new ScopedGrantItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoped_grant_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOPEDGRANTLIST: {
        if ("layout/item_scoped_grant_list_0".equals(tag)) {
          return new ScopedGrantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoped_grant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOPEDGRANTONETOMANYLIST: {
        if ("layout/item_scoped_grant_one_to_many_list_0".equals(tag)) {
          return new GrantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoped_grant_one_to_many_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLECONTENTENTRYLIST: {
        if ("layout/item_simple_content_entry_list_0".equals(tag)) {
          return new ContentEntryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_content_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEHEADING: {
        if ("layout/item_simple_heading_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEPERSON: {
        if ("layout/item_simpleperson_0".equals(tag)) {
          return new PersonLastNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simpleperson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITE: {
        if ("layout/item_site_0".equals(tag)) {
          return new SiteDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITETERMS: {
        if ("layout/item_site_terms_0".equals(tag)) {
          return new SiteTermsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITETERMSEDIT: {
        if ("layout/item_site_terms_edit_0".equals(tag)) {
          return new SiteTermsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHEADEROPTION: {
        if ("layout/item_sort_header_option_0".equals(tag)) {
          return new IconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_header_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTOPTION: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ListItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST: {
        if ("layout/item_statement_session_detail_list_0".equals(tag)) {
          return new StatementListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_session_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCOURSEBLOCK: {
        if ("layout/item_text_course_block_0".equals(tag)) {
          return new CourseBlockItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_course_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEZONE: {
        if ("layout/item_time_zone_0".equals(tag)) {
          return new TimeZoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUIDLABELFILTERLIST: {
        if ("layout/item_uidlabel_filter_list_0".equals(tag)) {
          return new UidLabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uidlabel_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERBENTITYLIST: {
        if ("layout/item_verb_entity_list_0".equals(tag)) {
          return new VerbItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_entity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERBREPORTEDIT: {
        if ("layout/item_verb_report_edit_0".equals(tag)) {
          return new ReportFilterDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOWNLOADPROGRESS: {
        if ("layout/view_download_progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTASSIGNMENTLAYOUT: {
        if ("layout/view_text_assignment_layout_0".equals(tag)) {
          return new AssignmentMaxScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_assignment_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 151 to 200 has a case above. Null is returned only for an id in this block
    // without a case.
    return null;
  }

  /**
   * Lists further mappers to consult for layouts not registered in this class. The androidx base
   * adapters mapper is the only entry, so the list is sized 1. Each call returns a new list and a
   * new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not registered here, meaning this mapper has no binding for it. A registered layout whose
   * root view has no tag throws RuntimeException. A tag that does not match the layout throws
   * IllegalArgumentException from the builder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id comes back as 0, the value SparseIntArray.get returns for a
    // missing key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // A registered layout with an untagged root view is treated as an error, not a miss. It
      // throws here and does not return null like an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each builder covers a block of 50 internal ids
      switch((internalId - 1) / 50) {
        // Worked example: internal id 50 gives (50 − 1) / 50 = 0 and goes to the first builder. Id
        // 51 gives 1 and goes to the second. With ids of 1 and up, integer division here rounds
        // down.
        case 0: {
          return buildFirstGroupBinding(component, view, internalId, tag);
        }
        case 1: {
          return buildSecondGroupBinding(component, view, internalId, tag);
        }
        case 2: {
          return buildThirdGroupBinding(component, view, internalId, tag);
        }
        case 3: {
          return buildFourthGroupBinding(component, view, internalId, tag);
        }
      }
    }
    // Reached for unregistered layouts (internal id 0) and for any internal id whose block value
    // has no case above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Returns null for a null or empty
   * array. Only the first view's tag is read. No path here builds a binding from several views.
   * For a registered layout the result is null once that tag is present, and a null tag still
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, since indexing an empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not registered here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    // Unregistered layouts return null without reading any view's tag.
    return null;
  }
}
