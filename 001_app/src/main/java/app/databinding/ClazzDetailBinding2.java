/*
 * Declares the abstract data-binding base for the clazz_detail layout. It keeps one final
 * reference per bound view and protected slots for the variables that the layout's expressions can
 * read. A concrete subclass calls the protected constructor with the views, and the variable
 * setters are abstract, so that subclass decides how each value reaches the views. The two static
 * inflate methods are the entry point: they inflate the layout through
 * ViewDataBinding.inflateInternal and return the binding typed as this class. getClazz and
 * getPicture only read the protected fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SchedulePresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.lib.db.entities.CoursePicture;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.port.android.view.ClazzEditEventHandler;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.util.ContentEntryItem;
import app.util.EntityListener;
import app.util.JoinedEntityListener;

import java.util.List;

public abstract class ClazzDetailBinding2 extends androidx.databinding.ViewDataBinding {
  /**
   * The subclass must pass views in exactly this parameter order. Long runs share a type
   * (TextInputLayout, TextInputEditText, TextView), so swapping two neighbours still compiles but
   * binds fields to the wrong views. _localFieldCount goes straight to ViewDataBinding, which
   * sizes its table of observed local fields from it.
   */
  protected ClazzDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchView, TextView titleView, TextView emptyText,
      DragDropSwipeRecyclerView blockRecyclerView, TextInputEditText titleInput,
      TextInputLayout titleLayout, ConstraintLayout container, TextInputLayout subtitleLayout,
      NestedScrollView scrollView, TextInputLayout startIndexLayout,
      TextInputEditText startIndexInput, TextInputLayout endIndexLayout,
      TextInputEditText endIndexInput, TextView scheduleHeading, RecyclerView scheduleRecyclerView,
      TextView flagHeading, TextInputLayout flagLayout, TextInputLayout descriptionLayout,
      TextInputEditText descriptionInput, TextInputLayout courseBlockLayout,
      ClickableItemBinding addScheduleItem, ClickableItemBinding addBlockItem,
      TextInputLayout pictureLayout, CircleImageView pictureView, TextInputLayout attachmentLayout,
      TextInputEditText attachmentInput, AppCompatImageView attachmentIcon,
      TextInputEditText attachmentNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleView = titleView;
    this.emptyText = emptyText;
    this.blockRecyclerView = blockRecyclerView;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.container = container;
    this.subtitleLayout = subtitleLayout;
    this.scrollView = scrollView;
    this.startIndexLayout = startIndexLayout;
    this.startIndexInput = startIndexInput;
    this.endIndexLayout = endIndexLayout;
    this.endIndexInput = endIndexInput;
    this.scheduleHeading = scheduleHeading;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.flagHeading = flagHeading;
    this.flagLayout = flagLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionInput = descriptionInput;
    this.courseBlockLayout = courseBlockLayout;
    this.addScheduleItem = addScheduleItem;
    this.addBlockItem = addBlockItem;
    this.pictureLayout = pictureLayout;
    this.pictureView = pictureView;
    this.attachmentLayout = attachmentLayout;
    this.attachmentInput = attachmentInput;
    this.attachmentIcon = attachmentIcon;
    this.attachmentNameInput = attachmentNameInput;
  }

  /**
   * Each view field is final and assigned once in the constructor, so callers can hold these
   * references for the binding's lifetime without searching the hierarchy again.
   */
  public final SwitchMaterial switchView;

  public final TextView titleView;

  public final TextView emptyText;

  public final DragDropSwipeRecyclerView blockRecyclerView;

  public final TextInputEditText titleInput;

  public final TextInputLayout titleLayout;

  public final ConstraintLayout container;

  public final TextInputLayout subtitleLayout;

  public final NestedScrollView scrollView;

  public final TextInputLayout startIndexLayout;

  public final TextInputEditText startIndexInput;

  public final TextInputLayout endIndexLayout;

  public final TextInputEditText endIndexInput;

  public final TextView scheduleHeading;

  public final RecyclerView scheduleRecyclerView;

  public final TextView flagHeading;

  public final TextInputLayout flagLayout;

  public final TextInputLayout descriptionLayout;

  public final TextInputEditText descriptionInput;

  public final TextInputLayout courseBlockLayout;

  /**
   * These two are bindings of included layouts rather than plain views, so the included item's own
   * variables and rebinds are reached through them.
   */
  public final ClickableItemBinding addScheduleItem;

  public final ClickableItemBinding addBlockItem;

  public final TextInputLayout pictureLayout;

  public final CircleImageView pictureView;

  public final TextInputLayout attachmentLayout;

  public final TextInputEditText attachmentInput;

  public final AppCompatImageView attachmentIcon;

  public final TextInputEditText attachmentNameInput;

  /**
   * The m-prefixed variables are protected so the concrete subclass can read them while binding;
   * object fields start as null and mAllowEdit starts as false.
   */
  protected ClazzWithHolidayCalendarAndSchoolAndTerminology mClazz;

  /**
   * Boxed Integer rather than int, so a start or end index can be absent (null) as well as zero.
   */
  protected Integer mStartIndex;

  protected Integer mEndIndex;

  protected boolean mAllowEdit;

  protected String mEndTimeError;

  protected String mStartTimeError;

  protected String mTimeZone;

  protected SchedulePresenter mController;

  protected JoinedEntityListener<CourseBlockWithEntity> mCourseBlockListener;

  protected EntityListener<Schedule> mScheduleListener;

  protected CoursePicture mCoursePicture;

  protected ImageViewLifecycleObserver2 mImageObserver;

  protected ClazzEditEventHandler mEventHandler;

  protected List<ContentEntryItem> mEnrolmentPolicyOptions;

  protected List<BitmaskFlag> mFlagList;

  /**
   * Returns whatever mClazz currently holds, which is null before a clazz has been stored.
   */
  public ClazzWithHolidayCalendarAndSchoolAndTerminology getClazz() {
    return mClazz;
  }

  public abstract void setClazz(
      ClazzWithHolidayCalendarAndSchoolAndTerminology clazz);

  public abstract void setStartIndex(Integer startIndex);

  public abstract void setEndIndex(Integer endIndex);

  public abstract void setAllowEdit(boolean allowEdit);

  public abstract void setEndTimeError(String endTimeError);

  public abstract void setStartTimeError(String startTimeError);

  public abstract void setTimeZone(String timeZone);

  public abstract void setController(SchedulePresenter controller);

  public abstract void setCourseBlockListener(
      JoinedEntityListener<CourseBlockWithEntity> courseBlockListener);

  public abstract void setScheduleListener(EntityListener<Schedule> scheduleListener);

  /**
   * Reads mCoursePicture under the name getPicture, while the matching setter is setCoursePicture,
   * so the two names differ.
   */
  public CoursePicture getPicture() {
    return mCoursePicture;
  }

  public abstract void setCoursePicture(CoursePicture coursePicture);

  public abstract void setImageObserver(ImageViewLifecycleObserver2 imageObserver);

  public abstract void setEventHandler(ClazzEditEventHandler eventHandler);

  public abstract void setEnrolmentPolicyOptions(List<ContentEntryItem> enrolmentPolicyOptions);

  public abstract void setFlagList(List<BitmaskFlag> flagList);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
   * installed a default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  public static ClazzDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a caller-chosen binding component, which is passed through to inflateInternal
   * untouched.
   */
  @Deprecated
  public static ClazzDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so the cast to ClazzDetailBinding2 happens
    // here implicitly. LayoutIds.clazz_detail must map to a subclass of this type, or the call
    // fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.clazz_detail, root, attachToRoot, component);
  }
}
