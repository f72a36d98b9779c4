package app.resources2;

import com.qualetec.mineza.R;

/** String ids by the names the bindings use, from R.string; one per line, in name order. */
public final class StringIds {
  public static final int addBlock = R.string.add_block;
  public static final int addSchedule = R.string.add_schedule;
  public static final int description = R.string.description;
  public static final int endTime = R.string.end_date;
  public static final int licenseLabel = R.string.license_label;
  public static final int open_label = R.string.open_label;
  public static final int penalty_label = R.string.penalty_label;
  public static final int repliesCount = R.string.replies_count;
  public static final int no = R.string.no;
  public static final int school = R.string.school;
  public static final int statusLabel = R.string.status;
  public static final int student_slash_teacher_count = R.string.student_slash_teacher_count;
  public static final int students = R.string.students;
  public static final int teachers = R.string.teachers;
  public static final int yes = R.string.yes;
}
