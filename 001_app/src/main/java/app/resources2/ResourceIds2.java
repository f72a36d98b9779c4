/*
 * Gives int resource ids fixed field names in two forms: numbers written straight into this class,
 * and copies of R.layout fields under the same name or under another one. The written numbers stay
 * as they are whatever the R class holds, while the R.layout copies follow it. Every R.layout name
 * used here must exist, or the class does not compile. Read in value order, the literal runs
 * interlock: id_o to id_z, then ID_A to ID_Z, id_a0 to id_z0, ID_A0 to ID_Z0 and so on up to
 * id_a3, each run starting one above where the one before it ended. Several fields under a second
 * name hold the same layout value as another field.
 */
package app.resources2;

import com.qualetec.mineza.R;

/**
 * Uppercase ID_ fields and lowercase id_ fields are separate members because Java names are
 * case-sensitive. ID_A is 2131558515 while id_a is 2131558428, so getting the case wrong compiles
 * and quietly yields a different id.
 */
public final class ResourceIds2 {
  /**
   * ID_A to ID_Z rise by one per letter, from 2131558515 to 2131558540, starting one above id_z
   * (2131558514). None of them is read from the R class, so rebuilding resources leaves them as
   * written.
   */
  public static final int ID_A = 2131558515;
  
  /**
   * ID_A0 is 2131558567, one above id_z0 (2131558566), which ties this run to the end of the
   * lowercase 0-suffixed run.
   */
  public static final int ID_A0 = 2131558567;
  
  /**
   * ID_A1 to ID_Z1 fill 2131558622 through 2131558647 without a gap, starting one above id_z1
   * (2131558621).
   */
  public static final int ID_A1 = 2131558622;
  
  /**
   * ID_A2 to ID_Z2 fill 2131558677 through 2131558702, starting one above id_z2 (2131558676) and
   * ending one below id_a3 (2131558703).
   */
  public static final int ID_A2 = 2131558677;
  
  /**
   * Each letter adds one to ID_A. For example, ID_M is the thirteenth letter, so its value is
   * 2131558515 + 12 = 2131558527.
   */
  public static final int ID_B = 2131558516;
  
  /**
   * ID_B0 is two above ID_A0, so 2131558568 is held by no field in this class. From here the run
   * climbs by one per letter, reaching 2131558569 + 24 = 2131558593 at ID_Z0.
   */
  public static final int ID_B0 = 2131558569;
  
  public static final int ID_B1 = 2131558623;
  
  public static final int ID_B2 = 2131558678;
  
  public static final int ID_C = 2131558517;
  
  public static final int ID_C0 = 2131558570;
  
  public static final int ID_C1 = 2131558624;
  
  public static final int ID_C2 = 2131558679;
  
  public static final int ID_D = 2131558518;
  
  public static final int ID_D0 = 2131558571;
  
  public static final int ID_D1 = 2131558625;
  
  public static final int ID_D2 = 2131558680;
  
  public static final int ID_E = 2131558519;
  
  public static final int ID_E0 = 2131558572;
  
  public static final int ID_E1 = 2131558626;
  
  public static final int ID_E2 = 2131558681;
  
  public static final int ID_F = 2131558520;
  
  public static final int ID_F0 = 2131558573;
  
  public static final int ID_F1 = 2131558627;
  
  public static final int ID_F2 = 2131558682;
  
  public static final int ID_G = 2131558521;
  
  public static final int ID_G0 = 2131558574;
  
  public static final int ID_G1 = 2131558628;
  
  public static final int ID_G2 = 2131558683;
  
  public static final int ID_H = 2131558522;
  
  public static final int ID_H0 = 2131558575;
  
  public static final int ID_H1 = 2131558629;
  
  public static final int ID_H2 = 2131558684;
  
  public static final int ID_I = 2131558523;
  
  public static final int ID_I0 = 2131558576;
  
  public static final int ID_I1 = 2131558630;
  
  public static final int ID_I2 = 2131558685;
  
  public static final int ID_J = 2131558524;
  
  public static final int ID_J0 = 2131558577;
  
  public static final int ID_J1 = 2131558631;
  
  public static final int ID_J2 = 2131558686;
  
  public static final int ID_K = 2131558525;
  
  public static final int ID_K0 = 2131558578;
  
  public static final int ID_K1 = 2131558632;
  
  public static final int ID_K2 = 2131558687;
  
  public static final int ID_L = 2131558526;
  
  public static final int ID_L0 = 2131558579;
  
  public static final int ID_L1 = 2131558633;
  
  public static final int ID_L2 = 2131558688;
  
  /**
   * Matches the worked value ID_A + 12.
   */
  public static final int ID_M = 2131558527;
  
  public static final int ID_M0 = 2131558580;
  
  public static final int ID_M1 = 2131558634;
  
  public static final int ID_M2 = 2131558689;
  
  public static final int ID_N = 2131558528;
  
  public static final int ID_N0 = 2131558581;
  
  public static final int ID_N1 = 2131558635;
  
  public static final int ID_N2 = 2131558690;
  
  public static final int ID_O = 2131558529;
  
  public static final int ID_O0 = 2131558582;
  
  public static final int ID_O1 = 2131558636;
  
  public static final int ID_O2 = 2131558691;
  
  public static final int ID_P = 2131558530;
  
  public static final int ID_P0 = 2131558583;
  
  public static final int ID_P1 = 2131558637;
  
  public static final int ID_P2 = 2131558692;
  
  public static final int ID_Q = 2131558531;
  
  public static final int ID_Q0 = 2131558584;
  
  public static final int ID_Q1 = 2131558638;
  
  public static final int ID_Q2 = 2131558693;
  
  public static final int ID_R = 2131558532;
  
  public static final int ID_R0 = 2131558585;
  
  public static final int ID_R1 = 2131558639;
  
  public static final int ID_R2 = 2131558694;
  
  public static final int ID_S = 2131558533;
  
  public static final int ID_S0 = 2131558586;
  
  public static final int ID_S1 = 2131558640;
  
  public static final int ID_S2 = 2131558695;
  
  public static final int ID_T = 2131558534;
  
  public static final int ID_T0 = 2131558587;
  
  public static final int ID_T1 = 2131558641;
  
  public static final int ID_T2 = 2131558696;
  
  public static final int ID_U = 2131558535;
  
  public static final int ID_U0 = 2131558588;
  
  public static final int ID_U1 = 2131558642;
  
  public static final int ID_U2 = 2131558697;
  
  public static final int ID_V = 2131558536;
  
  public static final int ID_V0 = 2131558589;
  
  public static final int ID_V1 = 2131558643;
  
  public static final int ID_V2 = 2131558698;
  
  public static final int ID_W = 2131558537;
  
  public static final int ID_W0 = 2131558590;
  
  public static final int ID_W1 = 2131558644;
  
  public static final int ID_W2 = 2131558699;
  
  public static final int ID_X = 2131558538;
  
  public static final int ID_X0 = 2131558591;
  
  public static final int ID_X1 = 2131558645;
  
  public static final int ID_X2 = 2131558700;
  
  public static final int ID_Y = 2131558539;
  
  public static final int ID_Y0 = 2131558592;
  
  public static final int ID_Y1 = 2131558646;
  
  public static final int ID_Y2 = 2131558701;
  
  public static final int ID_Z = 2131558540;
  
  /**
   * ID_Z0 is one below id_a1 (2131558594), so the next lowercase run picks up directly after this
   * uppercase one.
   */
  public static final int ID_Z0 = 2131558593;
  
  /**
   * ID_Z1 = ID_A1 + 25 = 2131558647, one below id_a2 (2131558648).
   */
  public static final int ID_Z1 = 2131558647;
  
  public static final int ID_Z2 = 2131558702;
  
  /**
   * From here to fragment_video_content each field copies the R.layout value with the same name,
   * so its value tracks the R class rather than being written here.
   */
  public static final int clazz_view_pager = R.layout.clazz_view_pager;
  public static final int fragment_assignment_text_edit = R.layout.fragment_assignment_text_edit;
  public static final int fragment_clazz_assignment_edit = R.layout.fragment_clazz_assignment_edit;
  public static final int fragment_content_entry2_detail = R.layout.fragment_content_entry2_detail;
  public static final int fragment_content_entry_detail_viewpager = R.layout.fragment_content_entry_detail_viewpager;
  public static final int fragment_contententry_tabs = R.layout.fragment_contententry_tabs;
  /**
   * course_block_edit, further down, reads this same R.layout field, so both names carry one
   * value.
   */
  public static final int fragment_course_discussion_course_block_edit = R.layout.fragment_course_discussion_course_block_edit;
  public static final int fragment_date_range = R.layout.fragment_date_range;
  /**
   * coordinator_list, further down, holds this same value.
   */
  public static final int fragment_discussion_post_detail = R.layout.fragment_discussion_post_detail;
  public static final int fragment_discussion_post_edit = R.layout.fragment_discussion_post_edit;
  public static final int fragment_discussion_topic_edit = R.layout.fragment_discussion_topic_edit;
  public static final int fragment_error_report = R.layout.fragment_error_report;
  /**
   * holiday_edit, further down, holds this same value.
   */
  public static final int fragment_holiday_edit = R.layout.fragment_holiday_edit;
  public static final int fragment_holidaycalendar_list = R.layout.fragment_holidaycalendar_list;
  public static final int fragment_html_text_view = R.layout.fragment_html_text_view;
  public static final int fragment_invite_via_link = R.layout.fragment_invite_via_link;
  public static final int fragment_module_course_block_edit = R.layout.fragment_module_course_block_edit;
  /**
   * content_pdf, further down, holds this same value.
   */
  public static final int fragment_pdf_content = R.layout.fragment_pdf_content;
  public static final int fragment_redirect = R.layout.fragment_redirect;
  /**
   * This field is defined only in this block; the later block does not repeat it.
   */
  public static final int fragment_register_age_redirect = R.layout.fragment_register_age_redirect;
  public static final int fragment_text_course_block_edit = R.layout.fragment_text_course_block_edit;
  public static final int fragment_video_content = R.layout.fragment_video_content;
  /**
   * Lowercase literals resume here with gaps, unlike the uppercase runs. id_a is 2131558428, id_b
   * jumps to 2131558431, and id_b to id_h then rise by one to 2131558437.
   */
  public static final int id_a = 2131558428;
  
  /**
   * id_a0 to id_z0 are consecutive from 2131558541 to 2131558566, sitting exactly between ID_Z
   * (2131558540) and ID_A0 (2131558567).
   */
  public static final int id_a0 = 2131558541;
  
  /**
   * id_a1 rises by one per letter to id_x1 (2131558617). Then id_y1 is 2131558620, skipping two
   * values before id_z1 at 2131558621.
   */
  public static final int id_a1 = 2131558594;
  
  /**
   * id_a2 rises to id_k2 (2131558658), then skips one to id_l2 at 2131558660. Single skips also
   * fall before id_r2 (2131558667) and id_u2 (2131558671).
   */
  public static final int id_a2 = 2131558648;
  
  /**
   * Only id_a3 to id_g3 exist in this run. id_a3 is 2131558703, id_b3 jumps to 2131558752 and
   * id_c3 to 2131558768, and then id_d3 to id_g3 run consecutively from 2131558794.
   */
  public static final int id_a3 = 2131558703;
  
  public static final int id_b = 2131558431;
  
  public static final int id_b0 = 2131558542;
  
  public static final int id_b1 = 2131558595;
  
  public static final int id_b2 = 2131558649;
  
  public static final int id_b3 = 2131558752;
  
  public static final int id_c = 2131558432;
  
  public static final int id_c0 = 2131558543;
  
  public static final int id_c1 = 2131558596;
  
  public static final int id_c2 = 2131558650;
  
  public static final int id_c3 = 2131558768;
  
  public static final int id_d = 2131558433;
  
  public static final int id_d0 = 2131558544;
  
  public static final int id_d1 = 2131558597;
  
  public static final int id_d2 = 2131558651;
  
  public static final int id_d3 = 2131558794;
  
  public static final int id_e = 2131558434;
  
  public static final int id_e0 = 2131558545;
  
  public static final int id_e1 = 2131558598;
  
  public static final int id_e2 = 2131558652;
  
  public static final int id_e3 = 2131558795;
  
  public static final int id_f = 2131558435;
  
  public static final int id_f0 = 2131558546;
  
  public static final int id_f1 = 2131558599;
  
  public static final int id_f2 = 2131558653;
  
  public static final int id_f3 = 2131558796;
  
  public static final int id_g = 2131558436;
  
  public static final int id_g0 = 2131558547;
  
  public static final int id_g1 = 2131558600;
  
  public static final int id_g2 = 2131558654;
  
  public static final int id_g3 = 2131558797;
  
  public static final int id_h = 2131558437;
  
  public static final int id_h0 = 2131558548;
  
  public static final int id_h1 = 2131558601;
  
  public static final int id_h2 = 2131558655;
  
  /**
   * id_i is 2131558440, three above id_h, so two values fall between them.
   */
  public static final int id_i = 2131558440;
  
  public static final int id_i0 = 2131558549;
  
  public static final int id_i1 = 2131558602;
  
  public static final int id_i2 = 2131558656;
  
  public static final int id_j = 2131558441;
  
  public static final int id_j0 = 2131558550;
  
  public static final int id_j1 = 2131558603;
  
  public static final int id_j2 = 2131558657;
  
  public static final int id_k = 2131558442;
  
  public static final int id_k0 = 2131558551;
  
  public static final int id_k1 = 2131558604;
  
  public static final int id_k2 = 2131558658;
  
  public static final int id_l = 2131558443;
  
  public static final int id_l0 = 2131558552;
  
  public static final int id_l1 = 2131558605;
  
  public static final int id_l2 = 2131558660;
  
  public static final int id_m = 2131558444;
  
  public static final int id_m0 = 2131558553;
  
  public static final int id_m1 = 2131558606;
  
  public static final int id_m2 = 2131558661;
  
  /**
   * id_n (2131558465) is 21 above id_m, and id_o is 38 above id_n. From id_o on, the lowercase run
   * rises by one through id_z at 2131558514.
   */
  public static final int id_n = 2131558465;
  
  public static final int id_n0 = 2131558554;
  
  public static final int id_n1 = 2131558607;
  
  public static final int id_n2 = 2131558662;
  
  public static final int id_o = 2131558503;
  
  public static final int id_o0 = 2131558555;
  
  public static final int id_o1 = 2131558608;
  
  public static final int id_o2 = 2131558663;
  
  public static final int id_p = 2131558504;
  
  public static final int id_p0 = 2131558556;
  
  public static final int id_p1 = 2131558609;
  
  public static final int id_p2 = 2131558664;
  
  public static final int id_q = 2131558505;
  
  public static final int id_q0 = 2131558557;
  
  public static final int id_q1 = 2131558610;
  
  public static final int id_q2 = 2131558665;
  
  public static final int id_r = 2131558506;
  
  public static final int id_r0 = 2131558558;
  
  public static final int id_r1 = 2131558611;
  
  public static final int id_r2 = 2131558667;
  
  public static final int id_s = 2131558507;
  
  public static final int id_s0 = 2131558559;
  
  public static final int id_s1 = 2131558612;
  
  public static final int id_s2 = 2131558668;
  
  public static final int id_t = 2131558508;
  
  public static final int id_t0 = 2131558560;
  
  public static final int id_t1 = 2131558613;
  
  public static final int id_t2 = 2131558669;
  
  public static final int id_u = 2131558509;
  
  public static final int id_u0 = 2131558561;
  
  public static final int id_u1 = 2131558614;
  
  public static final int id_u2 = 2131558671;
  
  public static final int id_v = 2131558510;
  
  public static final int id_v0 = 2131558562;
  
  public static final int id_v1 = 2131558615;
  
  public static final int id_v2 = 2131558672;
  
  public static final int id_w = 2131558511;
  
  public static final int id_w0 = 2131558563;
  
  public static final int id_w1 = 2131558616;
  
  public static final int id_w2 = 2131558673;
  
  public static final int id_x = 2131558512;
  
  public static final int id_x0 = 2131558564;
  
  public static final int id_x1 = 2131558617;
  
  public static final int id_x2 = 2131558674;
  
  public static final int id_y = 2131558513;
  
  public static final int id_y0 = 2131558565;
  
  public static final int id_y1 = 2131558620;
  
  public static final int id_y2 = 2131558675;
  
  public static final int id_z = 2131558514;
  
  public static final int id_z0 = 2131558566;
  
  public static final int id_z1 = 2131558621;
  
  public static final int id_z2 = 2131558676;

  // Layout ids by name, from R.layout; one per line, in name order.
  public static final int activity_epub_content = R.layout.activity_epub_content;
  public static final int activity_listfragment_holder = R.layout.activity_listfragment_holder;
  public static final int activity_main = R.layout.activity_main;
  public static final int activity_panic_config = R.layout.activity_panic_config;
  public static final int appbar_material_collapsing = R.layout.appbar_material_collapsing;
  public static final int appbar_material_tabs_fixed = R.layout.appbar_material_tabs_fixed;
  public static final int appbar_material_tabs_scrollable = R.layout.appbar_material_tabs_scrollable;
  public static final int appbar_material_with_progress = R.layout.appbar_material_with_progress;
  /**
   * Another name for the item_clazz_enrolment_list layout, so both fields hold the same value and
   * a comparison by value cannot tell which name was used.
   */
  public static final int clazz_enrolment = R.layout.item_clazz_enrolment_list;
  /**
   * Holds the same value as item_sort_header_option.
   */
  public static final int clickable_item = R.layout.item_sort_header_option;
  /**
   * Holds the same value as fragment_pdf_content from the first block.
   */
  public static final int content_pdf = R.layout.fragment_pdf_content;
  /**
   * Holds the same value as fragment_discussion_post_detail from the first block.
   */
  public static final int coordinator_list = R.layout.fragment_discussion_post_detail;
  /**
   * Holds the same value as fragment_course_discussion_course_block_edit from the first block.
   */
  public static final int course_block_edit = R.layout.fragment_course_discussion_course_block_edit;
  /**
   * Holds the same value as item_discussion_board_course_block.
   */
  public static final int course_discussion = R.layout.item_discussion_board_course_block;
  /**
   * Holds the same value as fragment_register_minor_wait_for_parent.
   */
  public static final int detail_card = R.layout.fragment_register_minor_wait_for_parent;
  public static final int fragment_account_list = R.layout.fragment_account_list;
  public static final int fragment_bitmask_edit = R.layout.fragment_bitmask_edit;
  public static final int fragment_chat_detail = R.layout.fragment_chat_detail;
  public static final int fragment_clazz_assignment_detail = R.layout.fragment_clazz_assignment_detail;
  public static final int fragment_clazz_assignment_detail_overview = R.layout.fragment_clazz_assignment_detail_overview;
  public static final int fragment_clazz_detail = R.layout.fragment_clazz_detail;
  public static final int fragment_clazz_detail_overview = R.layout.fragment_clazz_detail_overview;
  public static final int fragment_clazz_edit = R.layout.fragment_clazz_edit;
  public static final int fragment_clazz_enrolment = R.layout.fragment_clazz_enrolment;
  public static final int fragment_clazz_log_edit = R.layout.fragment_clazz_log_edit;
  public static final int fragment_clazz_log_edit_attendance = R.layout.fragment_clazz_log_edit_attendance;
  public static final int fragment_clazz_log_list_attendance_chartheader = R.layout.fragment_clazz_log_list_attendance_chartheader;
  public static final int fragment_content_entry_add_options = R.layout.fragment_content_entry_add_options;
  public static final int fragment_content_entry_edit2 = R.layout.fragment_content_entry_edit2;
  public static final int fragment_course_detail_overview = R.layout.fragment_course_detail_overview;
  public static final int fragment_course_discussion_detail = R.layout.fragment_course_discussion_detail;
  public static final int fragment_course_group_member_person_detail = R.layout.fragment_course_group_member_person_detail;
  public static final int fragment_course_group_set_edit = R.layout.fragment_course_group_set_edit;
  public static final int fragment_course_terminology_overview = R.layout.fragment_course_terminology_overview;
  public static final int fragment_discussion_topic_detail = R.layout.fragment_discussion_topic_detail;
  public static final int fragment_entry_import_link = R.layout.fragment_entry_import_link;
  public static final int fragment_har_content = R.layout.fragment_har_content;
  public static final int fragment_holidaycalendar_edit = R.layout.fragment_holidaycalendar_edit;
  public static final int fragment_join_with_code = R.layout.fragment_join_with_code;
  public static final int fragment_language_edit = R.layout.fragment_language_edit;
  public static final int fragment_leaving_reason_edit = R.layout.fragment_leaving_reason_edit;
  public static final int fragment_list = R.layout.fragment_list;
  public static final int fragment_login2 = R.layout.fragment_login2;
  public static final int fragment_panic_button_settings = R.layout.fragment_panic_button_settings;
  public static final int fragment_parental_consent_management = R.layout.fragment_parental_consent_management;
  public static final int fragment_person_account_edit = R.layout.fragment_person_account_edit;
  public static final int fragment_person_detail = R.layout.fragment_person_detail;
  public static final int fragment_person_edit = R.layout.fragment_person_edit;
  /**
   * detail_card holds this same value under another name.
   */
  public static final int fragment_register_minor_wait_for_parent = R.layout.fragment_register_minor_wait_for_parent;
  public static final int fragment_report_detail = R.layout.fragment_report_detail;
  public static final int fragment_report_edit = R.layout.fragment_report_edit;
  public static final int fragment_report_filter_edit = R.layout.fragment_report_filter_edit;
  public static final int fragment_schedule_edit = R.layout.fragment_schedule_edit;
  public static final int fragment_school_detail = R.layout.fragment_school_detail;
  public static final int fragment_school_edit = R.layout.fragment_school_edit;
  public static final int fragment_school_overview = R.layout.fragment_school_overview;
  public static final int fragment_scoped_grant_detail = R.layout.fragment_scoped_grant_detail;
  public static final int fragment_scoped_grant_edit = R.layout.fragment_scoped_grant_edit;
  public static final int fragment_settings = R.layout.fragment_settings;
  /**
   * Holds the same value as fragment_holiday_edit from the first block, and sits among the
   * fragment_ names.
   */
  public static final int holiday_edit = R.layout.fragment_holiday_edit;
  public static final int fragment_site_detail = R.layout.fragment_site_detail;
  public static final int fragment_site_edit = R.layout.fragment_site_edit;
  public static final int fragment_site_enter_link = R.layout.fragment_site_enter_link;
  public static final int fragment_site_terms_detail = R.layout.fragment_site_terms_detail;
  public static final int fragment_site_terms_edit = R.layout.fragment_site_terms_edit;
  public static final int fragment_sort_option_list = R.layout.fragment_sort_option_list;
  public static final int fragment_web_chunk = R.layout.fragment_web_chunk;
  public static final int fragment_xapi_package_content = R.layout.fragment_xapi_package_content;
  public static final int item_account_about = R.layout.item_account_about;
  public static final int item_account_list = R.layout.item_account_list;
  public static final int item_accountlist_intentmessage = R.layout.item_accountlist_intentmessage;
  public static final int item_assignment_add_submission = R.layout.item_assignment_add_submission;
  public static final int item_assignment_course_block = R.layout.item_assignment_course_block;
  public static final int item_assignment_detail_attempt = R.layout.item_assignment_detail_attempt;
  public static final int item_assignment_file_submission = R.layout.item_assignment_file_submission;
  public static final int item_assignment_file_submission_bottom = R.layout.item_assignment_file_submission_bottom;
  public static final int item_assignment_file_submission_header = R.layout.item_assignment_file_submission_header;
  public static final int item_assignment_progress_summary_detail = R.layout.item_assignment_progress_summary_detail;
  public static final int item_assignment_submit_button = R.layout.item_assignment_submit_button;
  public static final int item_bitmask = R.layout.item_bitmask;
  public static final int item_bitmaskflag = R.layout.item_bitmaskflag;
  public static final int item_bottom_sheet_option = R.layout.item_bottom_sheet_option;
  public static final int item_chat_list_item = R.layout.item_chat_list_item;
  public static final int item_clazz_assignment_detail = R.layout.item_clazz_assignment_detail;
  public static final int item_clazz_assignment_detail_student_progress = R.layout.item_clazz_assignment_detail_student_progress;
  public static final int item_clazz_assignment_score_detail = R.layout.item_clazz_assignment_score_detail;
  /**
   * clazz_enrolment holds this same value.
   */
  public static final int item_clazz_enrolment_list = R.layout.item_clazz_enrolment_list;
  public static final int item_clazz_enrolment_person_header_list = R.layout.item_clazz_enrolment_person_header_list;
  public static final int item_clazz_enrolment_with_clazz_detail = R.layout.item_clazz_enrolment_with_clazz_detail;
  public static final int item_clazz_enrolment_with_clazz_edit = R.layout.item_clazz_enrolment_with_clazz_edit;
  public static final int item_clazz_list = R.layout.item_clazz_list;
  public static final int item_clazz_list_card = R.layout.item_clazz_list_card;
  public static final int item_clazz_log_attendance_list = R.layout.item_clazz_log_attendance_list;
  public static final int item_clazz_log_attendance_record_edit = R.layout.item_clazz_log_attendance_record_edit;
  public static final int item_clazz_log_edit_attendance_dateheader = R.layout.item_clazz_log_edit_attendance_dateheader;
  public static final int item_clazz_log_edit_attendance_markall = R.layout.item_clazz_log_edit_attendance_markall;
  public static final int item_clazz_simple_detail = R.layout.item_clazz_simple_detail;
  public static final int item_clazzlogedit_clazzlogviewpager = R.layout.item_clazzlogedit_clazzlogviewpager;
  public static final int item_clazzmember_list_item = R.layout.item_clazzmember_list_item;
  public static final int item_clazzmember_pending_list_item = R.layout.item_clazzmember_pending_list_item;
  public static final int item_comment_new = R.layout.item_comment_new;
  public static final int item_comment_new_send = R.layout.item_comment_new_send;
  public static final int item_commets_list = R.layout.item_commets_list;
  public static final int item_content_entry_basic_title_list = R.layout.item_content_entry_basic_title_list;
  public static final int item_content_entry_detail_attempt = R.layout.item_content_entry_detail_attempt;
  public static final int item_content_entry_list = R.layout.item_content_entry_list;
  public static final int item_content_entry_simple_list = R.layout.item_content_entry_simple_list;
  public static final int item_content_job_item_progress = R.layout.item_content_job_item_progress;
  public static final int item_course_block = R.layout.item_course_block;
  public static final int item_course_block_common_detail = R.layout.item_course_block_common_detail;
  public static final int item_course_block_edit = R.layout.item_course_block_edit;
  public static final int item_course_bottom_sheet_option = R.layout.item_course_bottom_sheet_option;
  public static final int item_course_detail_download = R.layout.item_course_detail_download;
  public static final int item_course_detail_header_overview = R.layout.item_course_detail_header_overview;
  public static final int item_course_group_member_edit = R.layout.item_course_group_member_edit;
  public static final int item_course_group_member_person = R.layout.item_course_group_member_person;
  public static final int item_course_group_member_person_header = R.layout.item_course_group_member_person_header;
  public static final int item_course_group_set_list = R.layout.item_course_group_set_list;
  public static final int item_course_groupset_edit_header = R.layout.item_course_groupset_edit_header;
  public static final int item_course_image = R.layout.item_course_image;
  public static final int item_course_terminology_edit_header = R.layout.item_course_terminology_edit_header;
  public static final int item_course_terminology_entry = R.layout.item_course_terminology_entry;
  public static final int item_course_terminology_list = R.layout.item_course_terminology_list;
  public static final int item_createnew = R.layout.item_createnew;
  public static final int item_createnew_container = R.layout.item_createnew_container;
  /**
   * course_discussion holds this same value.
   */
  public static final int item_discussion_board_course_block = R.layout.item_discussion_board_course_block;
  public static final int item_discussion_edit_topic = R.layout.item_discussion_edit_topic;
  public static final int item_discussion_post_detail = R.layout.item_discussion_post_detail;
  public static final int item_discussion_post_list_detail = R.layout.item_discussion_post_list_detail;
  public static final int item_discussion_topic_list_detail = R.layout.item_discussion_topic_list_detail;
  public static final int item_discussion_topic_simple = R.layout.item_discussion_topic_simple;
  public static final int item_discussion_topic_simple_draggable = R.layout.item_discussion_topic_simple_draggable;
  public static final int item_entry_translation = R.layout.item_entry_translation;
  public static final int item_epubcontent_view = R.layout.item_epubcontent_view;
  public static final int item_filter_chip = R.layout.item_filter_chip;
  public static final int item_filter_chips = R.layout.item_filter_chips;
  public static final int item_holiday = R.layout.item_holiday;
  public static final int item_holiday_calendar = R.layout.item_holiday_calendar;
  public static final int item_holidaycalendar_list_item = R.layout.item_holidaycalendar_list_item;
  public static final int item_invite_with_link = R.layout.item_invite_with_link;
  public static final int item_language_list = R.layout.item_language_list;
  public static final int item_learner_group_member_list = R.layout.item_learner_group_member_list;
  public static final int item_leaving_reason_list = R.layout.item_leaving_reason_list;
  public static final int item_list_status = R.layout.item_list_status;
  public static final int item_mark_file_submission = R.layout.item_mark_file_submission;
  public static final int item_message_list = R.layout.item_message_list;
  public static final int item_person_list_item = R.layout.item_person_list_item;
  public static final int item_presenter_field_row_edit_drop_down = R.layout.item_presenter_field_row_edit_drop_down;
  public static final int item_presenter_field_row_edit_picture = R.layout.item_presenter_field_row_edit_picture;
  public static final int item_presenter_field_row_edit_text = R.layout.item_presenter_field_row_edit_text;
  public static final int item_presenter_field_row_view_dropdown = R.layout.item_presenter_field_row_view_dropdown;
  public static final int item_presenter_field_row_view_image = R.layout.item_presenter_field_row_view_image;
  public static final int item_presenter_field_row_view_text = R.layout.item_presenter_field_row_view_text;
  public static final int item_simple_content_entry_list = R.layout.item_simple_content_entry_list;
  public static final int item_text_course_block = R.layout.item_text_course_block;
  /**
   * Holds the same value as item_assignment_detail_attempt, placed among the item_ names.
   */
  public static final int person_group_assignment = R.layout.item_assignment_detail_attempt;
  public static final int item_person_report_edit = R.layout.item_person_report_edit;
  public static final int item_person_sessions_list = R.layout.item_person_sessions_list;
  public static final int item_persongroup_list_item = R.layout.item_persongroup_list_item;
  public static final int item_report_chart_header = R.layout.item_report_chart_header;
  public static final int item_report_edit_filter = R.layout.item_report_edit_filter;
  public static final int item_report_edit_series = R.layout.item_report_edit_series;
  public static final int item_report_list = R.layout.item_report_list;
  public static final int item_report_statement_list = R.layout.item_report_statement_list;
  public static final int item_report_template_list = R.layout.item_report_template_list;
  public static final int item_schedule = R.layout.item_schedule;
  public static final int item_schedule_simple = R.layout.item_schedule_simple;
  public static final int item_school_list_item = R.layout.item_school_list_item;
  public static final int item_schoolmember_list_item = R.layout.item_schoolmember_list_item;
  public static final int item_schoolmember_pending_list_item = R.layout.item_schoolmember_pending_list_item;
  public static final int item_scoped_grant_edit = R.layout.item_scoped_grant_edit;
  public static final int item_scoped_grant_list = R.layout.item_scoped_grant_list;
  public static final int item_scoped_grant_one_to_many_list = R.layout.item_scoped_grant_one_to_many_list;
  public static final int item_simple_heading = R.layout.item_simple_heading;
  public static final int item_simpleperson = R.layout.item_simpleperson;
  public static final int item_site = R.layout.item_site;
  public static final int item_site_terms = R.layout.item_site_terms;
  public static final int item_site_terms_edit = R.layout.item_site_terms_edit;
  /**
   * clickable_item holds this same value.
   */
  public static final int item_sort_header_option = R.layout.item_sort_header_option;
  public static final int item_sort_option = R.layout.item_sort_option;
  public static final int item_statement_session_detail_list = R.layout.item_statement_session_detail_list;
  public static final int item_time_zone = R.layout.item_time_zone;
  public static final int item_uidlabel_filter_list = R.layout.item_uidlabel_filter_list;
  public static final int item_verb_entity_list = R.layout.item_verb_entity_list;
  public static final int item_verb_report_edit = R.layout.item_verb_report_edit;
  /**
   * Holds the same value as fragment_language_edit.
   */
  public static final int language_edit = R.layout.fragment_language_edit;
  /**
   * Holds the same value as item_clazzmember_pending_list_item.
   */
  public static final int person_enrolment = R.layout.item_clazzmember_pending_list_item;
  /**
   * Holds the same value as fragment_site_enter_link.
   */
  public static final int progress_form = R.layout.fragment_site_enter_link;
  /**
   * Holds the same value as fragment_account_list.
   */
  public static final int recycler = R.layout.fragment_account_list;
  /**
   * Holds the same value as item_schedule_simple.
   */
  public static final int schedule = R.layout.item_schedule_simple;
  /**
   * Holds the same value as item_course_detail_download.
   */
  public static final int three_button = R.layout.item_course_detail_download;
  /**
   * The last two fields again copy R.layout values under their own names.
   */
  public static final int view_download_progress = R.layout.view_download_progress;
  public static final int view_text_assignment_layout = R.layout.view_text_assignment_layout;
}
