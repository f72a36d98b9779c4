package app.res;

import com.qualetec.mineza.R;

/** Layout ids by the names the bindings use, from R.layout; one per line, in name order. */
public final class LayoutIds {
  public static final int appbar_material_with_progress = R.layout.appbar_material_with_progress;
  public static final int content_entry_item = R.layout.item_content_entry_list;
  public static final int course_block_edit = R.layout.fragment_clazz_assignment_edit;
  public static final int course_terminology_edit = R.layout.item_course_terminology_edit_header;
  public static final int download_progress = R.layout.item_content_job_item_progress;
  public static final int holiday_calendar_edit = R.layout.fragment_holidaycalendar_edit;
}
