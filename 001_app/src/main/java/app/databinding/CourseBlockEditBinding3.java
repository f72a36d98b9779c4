/*
 * Abstract binding for a course block edit form. Final fields hold the form's inputs, layouts and
 * labels; protected fields hold the block, its texts, a picker, an item list, date bounds and
 * flags, and abstract setters let a subclass bind them. Getters return the block and the six date
 * values as stored. A second group of fields, starting with mStartTime, uses plain accessors that
 * only store or return values and request no rebind. setOptionalFieldsVisible changes the subtitle
 * and note layouts directly, bypassing the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import app.util.ContentEntryItem;

import java.util.List;

public abstract class CourseBlockEditBinding3 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputLayout dueDateLayout;

  @NonNull
  public final TextInputEditText endDateInput;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TextView lateDateText;

  @NonNull
  public final TextInputLayout lateDateLayout;

  @NonNull
  public final TextInputEditText maxDateInput;

  @NonNull
  public final TextInputLayout maxDateLayout;

  @NonNull
  public final TextInputEditText minDateInput;

  @NonNull
  public final TextInputLayout minDateLayout;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputEditText subtitleInput;

  @NonNull
  public final TextInputLayout subtitleLayout;

  @NonNull
  public final TextInputLayout titleLayout;

  /**
   * Stays null until a subclass setter stores a block; getCourseBlock returns whatever is held.
   */
  protected CourseBlock mCourseBlock;

  protected String mTitle;

  protected String mDescription;

  protected String mSubtitle;

  protected String mNote;

  protected ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> mPicker;

  protected List<ContentEntryItem> mItems;

  /**
   * The date fields are longs that default to 0. Until a setter stores a value, each matching
   * getter returns 0.
   */
  protected long mMinDate;

  protected long mMaxDate;

  protected long mStartDate;

  protected long mEndDate;

  /**
   * The int and boolean fields default to 0 and false until set.
   */
  protected int mPosition;

  protected boolean mCompleted;

  protected long mDueDate;

  protected long mLateDate;

  protected String mLabel;

  /**
   * The parameter order differs from the field order; for example, endDateLayout comes before
   * endDateInput here. A subclass must pass the views in this parameter order.
   */
  protected CourseBlockEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText descriptionInput, TextInputLayout descriptionLayout,
      TextInputLayout dueDateLayout, TextInputLayout endDateLayout, TextInputEditText endDateInput,
      TextInputLayout lateDateLayout, TextInputEditText maxDateInput,
      TextInputEditText minDateInput, TextInputLayout maxDateLayout, TextInputEditText noteInput,
      TextInputLayout minDateLayout, TextInputLayout noteLayout, TextView lateDateText,
      TextInputEditText subtitleInput, TextInputLayout startDateLayout,
      TextInputLayout subtitleLayout, TextView startDateText, TextInputLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.descriptionLayout = descriptionLayout;
    this.dueDateLayout = dueDateLayout;
    this.endDateInput = endDateInput;
    this.endDateLayout = endDateLayout;
    this.lateDateText = lateDateText;
    this.lateDateLayout = lateDateLayout;
    this.maxDateInput = maxDateInput;
    this.maxDateLayout = maxDateLayout;
    this.minDateInput = minDateInput;
    this.minDateLayout = minDateLayout;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.startDateText = startDateText;
    this.startDateLayout = startDateLayout;
    this.subtitleInput = subtitleInput;
    this.subtitleLayout = subtitleLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setCourseBlock(@Nullable CourseBlock courseBlock);

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setNote(@Nullable String note);

  public abstract void setPicker(
      @Nullable ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> picker);

  public abstract void setItems(@Nullable List<ContentEntryItem> items);

  public abstract void setMinDate(long minDate);

  public abstract void setMaxDate(long maxDate);

  public abstract void setStartDate(long startDate);

  public abstract void setEndDate(long endDate);

  public abstract void setPosition(int position);

  public abstract void setCompleted(boolean completed);

  public abstract void setDueDate(long dueDate);

  public abstract void setLateDate(long lateDate);

  public abstract void setLabel(@Nullable String label);

  /**
   * Returns the stored field directly, without copying and without running a pending rebind first.
   */
  @Nullable
  public CourseBlock getCourseBlock() {
    return mCourseBlock;
  }

  public long getMinDate() {
    return mMinDate;
  }

  public long getMaxDate() {
    return mMaxDate;
  }

  public long getStartDate() {
    return mStartDate;
  }

  public long getEndDate() {
    return mEndDate;
  }

  public long getDueDate() {
    return mDueDate;
  }

  public long getLateDate() {
    return mLateDate;
  }

  // The values an including form (the assignment edit) hands on to the common detail; they are kept
  // here for the form to read back.
  protected long mStartTime;

  protected long mEndTime;

  protected long mGradeValue;

  protected int mWeight;

  protected List<ContentEntryItem> mAttachments;

  protected String mDescriptionText;

  protected String mSubmissionText;

  public long getStartTime() {
    return mStartTime;
  }

  /**
   * Only stores the value. It sets no dirty bit and requests no rebind, so bound views are not
   * refreshed by this call alone.
   */
  public void setStartTime(long startTime) {
    mStartTime = startTime;
  }

  public long getEndTime() {
    return mEndTime;
  }

  public void setEndTime(long endTime) {
    mEndTime = endTime;
  }

  public long getGradeValue() {
    return mGradeValue;
  }

  public void setGradeValue(long gradeValue) {
    mGradeValue = gradeValue;
  }

  /**
   * Weight, attachments and the two texts have no getter in this class, so only subclasses or
   * same-package code read them back.
   */
  public void setWeight(int weight) {
    mWeight = weight;
  }

  /**
   * The list reference is stored as given, so later changes the caller makes to that list are
   * visible through this field.
   */
  public void setAttachments(@Nullable List<ContentEntryItem> attachments) {
    mAttachments = attachments;
  }

  public void setDescriptionText(@Nullable String descriptionText) {
    mDescriptionText = descriptionText;
  }

  public void setSubmissionText(@Nullable String submissionText) {
    mSubmissionText = submissionText;
  }

  /** Shows or hides the optional fields (subtitle and note). */
  public void setOptionalFieldsVisible(boolean visible) {
    // GONE removes both layouts from the layout pass, so the views around them close the gap;
    // VISIBLE brings them back.
    int visibility = visible ? View.VISIBLE : View.GONE;
    subtitleLayout.setVisibility(visibility);
    noteLayout.setVisibility(visibility);
  }
}
