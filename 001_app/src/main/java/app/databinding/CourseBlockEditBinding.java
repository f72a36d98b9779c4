/*
 * Binds the course block edit screen. It has text input layouts and edit texts for titles,
 * descriptions, file sizes, file counts and text limits, switches for enabling, comments and file
 * or text submission, and an included CourseBlockEditBinding3 for shared detail. Many protected
 * variables hold block data, dates, point limits, option lists and check-change listeners.
 * Abstract setters let callers change these one at a time, and a few getters read back dates,
 * positions and points. Views are found once at construction and exposed as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.CourseBlockEditController;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.List;

import app.util.ContentEntryItem;

import model.ContentItem;

public abstract class CourseBlockEditBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Each object variable starts as null and each primitive as 0 or false until something writes
   * it, so bound expressions must cope with those defaults.
   */
  protected CourseBlockWithEntity mBlock;
  protected String mTitle;
  protected String mDescription;
  protected String mSubtitle;
  protected String mNote;
  /**
   * mItems, mItems2, mItems3, mItems4 and mPickerItems are separate slots of the same
   * List<ContentItem> type, so each list can be replaced without touching the others.
   */
  protected List<ContentItem> mItems;
  protected long mMinDate;
  protected long mMaxDate;
  protected boolean mCompleted;
  protected int mPosition;
  protected List<ContentItem> mPickerItems;
  protected long mStartDate;
  protected long mEndDate;
  /**
   * This is a boxed Boolean rather than boolean, so this variable, like mCommentsEnabled, has a
   * third null state besides true and false.
   */
  protected Boolean mEnabled;
  protected CourseBlockEditController mController;
  protected List<ContentItem> mItems2;
  protected long mMaxPoints;
  protected long mMinPoints;
  protected List<ContentItem> mItems3;
  protected int mIndentLevel;
  protected String mLabel;
  protected List<ContentItem> mItems4;
  protected String mTitle2;
  protected CourseGroupSet mGroupSet;
  protected int mPickerPosition;
  /**
   * These listener variables are of type CompoundButton.OnCheckedChangeListener.
   * setClassCommentListener and setCommentsListener accept null, so a caller may pass no listener
   * at all.
   */
  protected CompoundButton.OnCheckedChangeListener mEnabledListener;
  protected CompoundButton.OnCheckedChangeListener mGroupListener;
  protected String mSubmissionText;
  protected String mErrorText;
  protected List<ContentEntryItem> mAttachments;
  protected long mStartTime;
  protected long mEndTime;
  protected boolean mEditable;
  protected CompoundButton.OnCheckedChangeListener mClassCommentListener;
  protected int mBlockVisibility;
  protected List<ContentEntryItem> mFileTypeOptions;
  protected List<ContentEntryItem> mMarkingOptions;
  protected long mLateDate;
  protected long mGradeValue;
  protected int mWeight;
  protected long mDueDate;
  protected List<ContentEntryItem> mSubmissionOptions;
  protected List<ContentEntryItem> mTextLimitTypeOptions;
  protected CompoundButton.OnCheckedChangeListener mCommentsListener;
  protected int mSecondaryVisibility;
  protected Boolean mCommentsEnabled;
  protected String mDescriptionText;
  public final com.google.android.material.textfield.TextInputLayout mTitleLayout;
  public final com.google.android.material.textfield.TextInputLayout mDescriptionLayout;
  public final com.google.android.material.switchmaterial.SwitchMaterial mEnabledSwitch;
  /**
   * Holds the binding of an included layout rather than a single view, and its own views are
   * reached through this object.
   */
  public final CourseBlockEditBinding3 mCommonDetail;
  public final com.google.android.material.textfield.TextInputEditText mDescriptionEdit;
  public final com.google.android.material.textfield.TextInputLayout mDescriptionInput;
  public final com.google.android.material.textfield.TextInputLayout mFileSizeLayout;
  public final com.google.android.material.textfield.TextInputEditText mFileSizeEdit;
  public final com.google.android.material.textfield.TextInputLayout mFileSizeHint;
  public final com.google.android.material.textfield.TextInputLayout mMaxLayout;
  public final com.google.android.material.textfield.TextInputLayout mFileCountLayout;
  public final com.google.android.material.textfield.TextInputEditText mFileCountEdit;
  public final com.google.android.material.textfield.TextInputLayout mTextLimitLayout;
  public final com.google.android.material.textfield.TextInputEditText mTextLimitEdit;
  public final com.google.android.material.switchmaterial.SwitchMaterial mPrivateCommentsSwitch;
  public final com.google.android.material.switchmaterial.SwitchMaterial mFileSubmissionSwitch;
  public final com.google.android.material.switchmaterial.SwitchMaterial mTextSubmissionSwitch;
  public final com.google.android.material.textfield.TextInputLayout mTextLimitHint;
  public final com.google.android.material.textfield.TextInputLayout mErrorLayout;
  public final com.google.android.material.textfield.TextInputEditText mTitleEdit;
  public final androidx.constraintlayout.widget.ConstraintLayout mSpacerOne;
  public final androidx.core.widget.NestedScrollView mSpacerTwo;
  /**
   * Arguments are stored purely by position, so many names shift. titleEdit is kept as
   * mDescriptionEdit, groupEdit as mTitleEdit, startLayout as mDescriptionInput, endLayout as
   * mFileSizeLayout, rootLayout as mSpacerOne and scrollView as mSpacerTwo. Reordering the
   * parameters without updating the assignments would put each view into a different field.
   */
  protected CourseBlockEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout titleLayout,
      com.google.android.material.textfield.TextInputLayout descriptionLayout,
      com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch,
      CourseBlockEditBinding3 dateBinding,
      com.google.android.material.textfield.TextInputEditText titleEdit,
      com.google.android.material.textfield.TextInputLayout startLayout,
      com.google.android.material.textfield.TextInputLayout endLayout,
      com.google.android.material.textfield.TextInputEditText endEdit,
      com.google.android.material.textfield.TextInputLayout minLayout,
      com.google.android.material.textfield.TextInputLayout maxLayout,
      com.google.android.material.textfield.TextInputLayout pointsLayout,
      com.google.android.material.textfield.TextInputEditText pointsEdit,
      com.google.android.material.textfield.TextInputLayout lateLayout,
      com.google.android.material.textfield.TextInputEditText lateEdit,
      com.google.android.material.switchmaterial.SwitchMaterial groupSwitch,
      com.google.android.material.switchmaterial.SwitchMaterial lateSwitch,
      com.google.android.material.switchmaterial.SwitchMaterial hiddenSwitch,
      com.google.android.material.textfield.TextInputLayout typeLayout,
      com.google.android.material.textfield.TextInputLayout groupLayout,
      com.google.android.material.textfield.TextInputEditText groupEdit,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.core.widget.NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleLayout = titleLayout;
    this.mDescriptionLayout = descriptionLayout;
    this.mEnabledSwitch = enabledSwitch;
    this.mCommonDetail = dateBinding;
    this.mDescriptionEdit = titleEdit;
    this.mDescriptionInput = startLayout;
    this.mFileSizeLayout = endLayout;
    this.mFileSizeEdit = endEdit;
    this.mFileSizeHint = minLayout;
    this.mMaxLayout = maxLayout;
    this.mFileCountLayout = pointsLayout;
    this.mFileCountEdit = pointsEdit;
    this.mTextLimitLayout = lateLayout;
    this.mTextLimitEdit = lateEdit;
    this.mPrivateCommentsSwitch = groupSwitch;
    this.mFileSubmissionSwitch = lateSwitch;
    this.mTextSubmissionSwitch = hiddenSwitch;
    this.mTextLimitHint = typeLayout;
    this.mErrorLayout = groupLayout;
    this.mTitleEdit = groupEdit;
    this.mSpacerOne = rootLayout;
    this.mSpacerTwo = scrollView;
  }
  public abstract void setBlock(@Nullable CourseBlockWithEntity block);
  public abstract void setTitle(@Nullable String title);
  public abstract void setDescription(@Nullable String description);
  /**
   * The getters return the stored field directly with no default or check, so mMinDate reads 0
   * before anything writes it.
   */
  public long getMinDate() {
    return mMinDate;
  }
  public long getMaxDate() {
    return mMaxDate;
  }
  /**
   * Position is an int index, and like the other getters it reads 0 when nothing has been stored.
   */
  public int getPosition() {
    return mPosition;
  }
  /**
   * getStartDate reads mStartDate, not the value last passed here, so the two agree only once the
   * subclass writes the field.
   */
  public abstract void setStartDate(long startDate);
  public long getStartDate() {
    return mStartDate;
  }
  public long getEndDate() {
    return mEndDate;
  }
  public abstract void setController(@Nullable CourseBlockEditController controller);
  /**
   * The point limits are long values. Neither getter compares them, so nothing here keeps the
   * minimum below the maximum.
   */
  public long getMaxPoints() {
    return mMaxPoints;
  }
  public long getMinPoints() {
    return mMinPoints;
  }
  @NonNull
  public static CourseBlockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CourseBlockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast ties the course_block_edit layout to this class, so a layout whose binding is
    // another type fails with ClassCastException at this line.
    return (CourseBlockEditBinding)ViewDataBinding.<CourseBlockEditBinding>inflateInternal(inflater, app.res.LayoutIds.course_block_edit, root, attachToRoot, bindingComponent);
  }
  public abstract void setSubmissionText(@Nullable String submissionText);

  public abstract void setErrorText(@Nullable String errorText);

  public abstract void setAttachments(@Nullable List<ContentEntryItem> attachments);

  /**
   * Start and end times are long values separate from the start and end dates, and each has its
   * own setter.
   */
  public abstract void setStartTime(long startTime);

  public abstract void setEndTime(long endTime);

  public abstract void setEditable(boolean editable);

  public abstract void setClassCommentListener(@Nullable CompoundButton.OnCheckedChangeListener classCommentListener);

  /**
   * Block visibility and secondary visibility are plain ints, and nothing here limits which values
   * may be passed.
   */
  public abstract void setBlockVisibility(int blockVisibility);

  public abstract void setFileTypeOptions(@Nullable List<ContentEntryItem> fileTypeOptions);

  public abstract void setMarkingOptions(@Nullable List<ContentEntryItem> markingOptions);

  public abstract void setLateDate(long lateDate);

  public abstract void setGradeValue(long gradeValue);

  public abstract void setWeight(int weight);

  public abstract void setDueDate(long dueDate);

  public abstract void setSubmissionOptions(@Nullable List<ContentEntryItem> submissionOptions);

  public abstract void setTextLimitTypeOptions(@Nullable List<ContentEntryItem> textLimitTypeOptions);

  public abstract void setCommentsListener(@Nullable CompoundButton.OnCheckedChangeListener commentsListener);

  public abstract void setSecondaryVisibility(int secondaryVisibility);

  public abstract void setCommentsEnabled(@Nullable Boolean commentsEnabled);

  public abstract void setDescriptionText(@Nullable String descriptionText);

  public abstract void setGroupSet(@Nullable CourseGroupSet groupSet);
}
