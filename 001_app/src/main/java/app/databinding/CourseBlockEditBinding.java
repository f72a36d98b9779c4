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

import model.ContentItem;

/**
 * Abstract base for the course block edit layout. It holds the views and the variables the layout
 * binds; the concrete subclass implements every setter and decides how each value reaches the
 * views.
 */
public abstract class CourseBlockEditBinding extends androidx.databinding.ViewDataBinding {

  protected CourseBlockWithEntity mBlock;
  protected String mTitle;
  protected String mDescription;
  protected String mSubtitle;
  protected String mNote;
  protected List<ContentItem> mItems;
  /**
   * Date and point variables are plain longs and read 0 until a value is stored, so a getter
   * returning 0 cannot tell unset from zero.
   */
  protected long mMinDate;
  protected long mMaxDate;
  protected boolean mCompleted;
  protected int mPosition;
  protected List<ContentItem> mPickerItems;
  protected long mStartDate;
  protected long mEndDate;
  /**
   * This one is boxed, so unlike the primitive flags it can be null as well as true or false.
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
  protected CompoundButton.OnCheckedChangeListener mEnabledListener;
  protected CompoundButton.OnCheckedChangeListener mGroupListener;
  public final com.google.android.material.textfield.TextInputLayout mTitleLayout;
  public final com.google.android.material.textfield.TextInputLayout mDescriptionLayout;
  public final com.google.android.material.switchmaterial.SwitchMaterial mEnabledSwitch;
  /**
   * Nested binding for an included layout. It carries its own variables, and this class does not
   * fill them.
   */
  public final CourseBlockEditBinding3 mDateBinding;
  public final com.google.android.material.textfield.TextInputEditText mTitleEdit;
  public final com.google.android.material.textfield.TextInputLayout mStartLayout;
  public final com.google.android.material.textfield.TextInputLayout mEndLayout;
  public final com.google.android.material.textfield.TextInputEditText mEndEdit;
  public final com.google.android.material.textfield.TextInputLayout mMinLayout;
  public final com.google.android.material.textfield.TextInputLayout mMaxLayout;
  public final com.google.android.material.textfield.TextInputLayout mPointsLayout;
  public final com.google.android.material.textfield.TextInputEditText mPointsEdit;
  public final com.google.android.material.textfield.TextInputLayout mLateLayout;
  public final com.google.android.material.textfield.TextInputEditText mLateEdit;
  public final com.google.android.material.switchmaterial.SwitchMaterial mGroupSwitch;
  public final com.google.android.material.switchmaterial.SwitchMaterial mLateSwitch;
  public final com.google.android.material.switchmaterial.SwitchMaterial mHiddenSwitch;
  public final com.google.android.material.textfield.TextInputLayout mTypeLayout;
  public final com.google.android.material.textfield.TextInputLayout mGroupLayout;
  public final com.google.android.material.textfield.TextInputEditText mGroupEdit;
  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  public final androidx.core.widget.NestedScrollView mScrollView;
  /**
   * Views are passed by position and many share a type: ten TextInputLayouts, five
   * TextInputEditTexts and four switches. Reordering parameters still compiles but binds the wrong
   * views, so the order must match the subclass call.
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
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleLayout = titleLayout;
    this.mDescriptionLayout = descriptionLayout;
    this.mEnabledSwitch = enabledSwitch;
    this.mDateBinding = dateBinding;
    this.mTitleEdit = titleEdit;
    this.mStartLayout = startLayout;
    this.mEndLayout = endLayout;
    this.mEndEdit = endEdit;
    this.mMinLayout = minLayout;
    this.mMaxLayout = maxLayout;
    this.mPointsLayout = pointsLayout;
    this.mPointsEdit = pointsEdit;
    this.mLateLayout = lateLayout;
    this.mLateEdit = lateEdit;
    this.mGroupSwitch = groupSwitch;
    this.mLateSwitch = lateSwitch;
    this.mHiddenSwitch = hiddenSwitch;
    this.mTypeLayout = typeLayout;
    this.mGroupLayout = groupLayout;
    this.mGroupEdit = groupEdit;
    this.mRootLayout = rootLayout;
    this.mScrollView = scrollView;
  }
  public abstract void setBlock(@Nullable CourseBlockWithEntity block);
  public abstract void setTitle(@Nullable String title);
  public abstract void setDescription(@Nullable String description);
  public abstract void setSubtitle(@Nullable String subtitle);
  public abstract void setNote(@Nullable String note);
  public abstract void setItems(@Nullable List<ContentItem> items);
  public abstract void setMinDate(long minDate);
  /**
   * Getters exist only for primitive variables. Each returns whatever the subclass setter last
   * stored.
   */
  public long getMinDate() {
    return mMinDate;
  }
  public abstract void setMaxDate(long maxDate);
  public long getMaxDate() {
    return mMaxDate;
  }
  public abstract void setCompleted(boolean completed);
  public abstract void setEnabledListener(@Nullable CompoundButton.OnCheckedChangeListener enabledListener);
  public abstract void setPosition(int position);
  public int getPosition() {
    return mPosition;
  }
  public abstract void setPickerItems(@Nullable List<ContentItem> pickerItems);
  public abstract void setStartDate(long startDate);
  public long getStartDate() {
    return mStartDate;
  }
  public abstract void setEndDate(long endDate);
  public long getEndDate() {
    return mEndDate;
  }
  public abstract void setEnabled(@Nullable Boolean enabled);
  public abstract void setController(@Nullable CourseBlockEditController controller);
  public abstract void setLabelItems(@Nullable List<ContentItem> labelItems);
  public abstract void setMaxPoints(long maxPoints);
  public long getMaxPoints() {
    return mMaxPoints;
  }
  public abstract void setMinPoints(long minPoints);
  public long getMinPoints() {
    return mMinPoints;
  }
  public abstract void setGroupItems(@Nullable List<ContentItem> groupItems);
  public abstract void setTypeItems(@Nullable List<ContentItem> typeItems);
  public abstract void setGroupListener(@Nullable CompoundButton.OnCheckedChangeListener groupListener);
  public abstract void setIndent(int indent);
  public abstract void setDueDate(@Nullable String dueDate);
  /**
   * Uses the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static CourseBlockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * bindingComponent may be null. The cast holds only while course_block_edit maps to a subclass
   * of this class.
   */
  @NonNull
  @Deprecated
  public static CourseBlockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater: when it is true and root is not null, the inflated
    // layout is added to root.
    return (CourseBlockEditBinding)ViewDataBinding.<CourseBlockEditBinding>inflateInternal(inflater, app.res.LayoutIds.course_block_edit, root, attachToRoot, bindingComponent);
  }
  public abstract void setGroupSet(@Nullable CourseGroupSet groupSet);
  public abstract void setPickerPosition(int pickerPosition);
}
