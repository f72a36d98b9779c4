package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseBlock;

import app.resources2.LayoutIds;

/**
 * Binding for LayoutIds.course_block_edit. Start and end times are longs here, while
 * ScheduleEditBinding keeps them as Strings, so values cannot be passed between the two
 * unconverted.
 */
public abstract class CourseBlockEditBinding5 extends ViewDataBinding {
  public final TextInputEditText indentedHeaderText;

  public final TextInputLayout indentedHeaderTextLayout;

  public final TextInputLayout titleLayout;

  public final TextInputEditText titleText;

  public final TextInputLayout descriptionLayout;

  public final TextInputEditText descriptionText;

  public final TextInputLayout startDateLayout;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView linkedAssessmentScrollView;

  protected CourseBlock mCourseBlock;

  protected boolean mEditable;

  protected String mDescription;

  protected String mTitle;

  /**
   * Primitive longs: a read before setStartTime or setEndTime returns 0, not null.
   */
  protected long mEndTime;

  protected long mStartTime;

  /**
   * Two argument pairs share types (TextInputLayout, TextInputEditText). A swapped argument
   * compiles and binds the wrong view, so keep this order in step with callers.
   */
  protected CourseBlockEditBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText indentedHeaderText,
      final TextInputLayout indentedHeaderTextLayout, final TextInputLayout titleLayout,
      final TextInputEditText titleText, final TextInputLayout descriptionLayout,
      final TextInputEditText descriptionText, final TextInputLayout startDateLayout,
      final ConstraintLayout contentLayout,
      final NestedScrollView linkedAssessmentScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indentedHeaderText = indentedHeaderText;
    this.indentedHeaderTextLayout = indentedHeaderTextLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.startDateLayout = startDateLayout;
    this.contentLayout = contentLayout;
    this.linkedAssessmentScrollView = linkedAssessmentScrollView;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static CourseBlockEditBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; prefer the three-argument form. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @Deprecated
  public static CourseBlockEditBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return inflateInternal(inflater, LayoutIds.course_block_edit, root, attachToRoot, component);
  }

  /**
   * Returns whatever the setter last stored. No check that end follows start is made here.
   */
  public long getEndTime() {
    return mEndTime;
  }

  public long getStartTime() {
    return mStartTime;
  }

  public abstract void setCourseBlock(final CourseBlock courseBlock);

  public abstract void setDescription(final String description);

  public abstract void setEditable(final boolean editable);

  public abstract void setEndTime(final long endTime);

  public abstract void setStartTime(final long startTime);

  public abstract void setTitle(final String title);
}
