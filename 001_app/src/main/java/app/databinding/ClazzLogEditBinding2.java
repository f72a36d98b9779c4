/*
 * Binds the class log edit form. Seven setters each store a value, set one bit in mDirtyFlags and
 * request a rebind; executeBindings later copies only the flagged values into two text input
 * layouts and two edit fields. Two inverse listeners carry edits the other way, from titleInput
 * into endTime and from titleEditText into startTime, and they are attached only on a full bind.
 * Flag bits are set, read and cleared under the object's lock, so a setter running during a bind
 * keeps its bit for the next one.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ClazzLog;

import app.base.control.ChatBindings;
import app.base.control.EditableBindingAdapters;
import bindings.TextInputBindings;
import app.resources2.BR;
import app.resources2.ViewIds;

public class ClazzLogEditBinding2 extends ClazzLogEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only rootLayout is found by view id; mapBindings places it in slot 5 of the six-slot array.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.rootLayout, 5);
  }

  @NonNull
  private final TextInputEditText titleInput;

  // two-way binding: pushes the value edited in titleInput back into endTime
  private InverseBindingListener logIdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      long titleInputValue = TextInputBindings.getTimeValue(titleInput);
      ClazzLogEditBinding2 binding = ClazzLogEditBinding2.this;
      long endTime = binding.mEndTime;
      if (binding != null) {
        binding.setEndTime(titleInputValue);
      }
    }
  };

  // two-way binding: pushes the value selected in titleEditText back into startTime
  private InverseBindingListener startTimeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs through the listener that executeBindings registers with
      // ChatBindings.setSelectedValueListener; the value read from titleEditText becomes startTime
      // through setStartTime.
      long titleEditTextValue = ChatBindings.getSelectedValue(titleEditText);
      ClazzLogEditBinding2 binding = ClazzLogEditBinding2.this;
      long startTime = binding.mStartTime;
      if (binding != null) {
        binding.setStartTime(titleEditTextValue);
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x200, the
   * full-bind bit. Per-value bits are 0x1 description, 0x4 startTime, 0x10 isActive, 0x20
   * sortOrder, 0x40 title, 0x80 endTime and 0x100 locationName.
   */
  private long mDirtyFlags = -1;

  public ClazzLogEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's six bound views into an array, and the private constructor
    // casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ClazzLogEditBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (NestedScrollView) bindings[0]
        , (TextInputEditText) bindings[2]
        );
    // The tags used to find the views are cleared once the views are held.
    this.titleLayout.setTag(null);
    this.descriptionLayout.setTag(null);
    this.scrollView.setTag(null);
    this.titleInput = (TextInputEditText) bindings[4];
    this.titleInput.setTag(null);
    this.titleEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs the flags. 0x200 alone matches every mask in executeBindings,
      // so every view is rewritten.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClazzLog(@Nullable ClazzLog ClazzLog) {
    this.mClazzLog = ClazzLog;
  }

  @Override
  public void setStartTime(long value) {
    this.mStartTime = value;
    synchronized(this) {
      // Bit 0x4 falls in the 0x264 mask, so a new start time resends startTime, title and
      // sortOrder together to titleEditText.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.startTime);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String value) {
    this.mDescription = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.description);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setSortOrder(@Nullable Integer value) {
    this.mSortOrder = value;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.sortOrder);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setIsActive(boolean value) {
    this.mIsActive = value;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.active);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setEndTime(long value) {
    this.mEndTime = value;
    synchronized(this) {
      // Bit 0x80 falls in the 0x280 mask, so on the next bind the new end time is written back
      // into titleInput.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.endTime);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setLocationName(@Nullable String value) {
    this.mLocationName = value;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.locationName);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String value) {
    this.mTitle = value;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.title);
    // notify to UI.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared in one locked step, so a setter that runs during this bind
      // sets its bit for the following bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String description = mDescription;
    long startTime = mStartTime;
    boolean vmActive = mIsActive;
    Integer sortOrder = mSortOrder;
    String title = mTitle;
    long endTime = mEndTime;
    String locationName = mLocationName;

    boolean descriptionErrorEnabled = (dirtyFlags & 0x201L) != 0 && description != null;
    // safeUnbox turns a null sortOrder into 0. When no matching bit is set, the value stays 0 and
    // is not used.
    int sortOrderValue = (dirtyFlags & 0x264L) != 0 ? ViewDataBinding.safeUnbox(sortOrder) : 0;
    // The error shows only when locationName is non-null; passing null to setError clears the
    // message.
    boolean locationNameErrorEnabled = (dirtyFlags & 0x300L) != 0 ? locationName != null : false;

    if ((dirtyFlags & 0x300L) != 0) {
      titleLayout.setError(locationName);
      titleLayout.setErrorEnabled(locationNameErrorEnabled);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      descriptionLayout.setEnabled(vmActive);
    }
    if ((dirtyFlags & 0x201L) != 0) {
      descriptionLayout.setError(description);
      descriptionLayout.setErrorEnabled(descriptionErrorEnabled);
    }
    // Full bind only: both fields are made editable and the inverse listeners are attached once,
    // not on every property change.
    if ((dirtyFlags & 0x200L) != 0) {
      EditableBindingAdapters.setEditable(this.titleInput, true);
      TextInputBindings.setTimeWatcher(titleInput, logIdListener);
      ChatBindings.setSelectedValueListener(this.titleEditText, startTimeListener);
      EditableBindingAdapters.setEditable(this.titleEditText, true);
      if (ViewDataBinding.getBuildSdkInt() >= 3) {
        titleEditText.setInputType(InputType.TYPE_NULL);
      }
    }
    if ((dirtyFlags & 0x280L) != 0) {
      TextInputBindings.setTimeValue(titleInput, endTime);
    }
    if ((dirtyFlags & 0x264L) != 0) {
      // Example: after setTitle alone the flags are 0x40. Since 0x40 & 0x264 is nonzero, this call
      // runs, while every other mask gives 0, so those views are left as they are.
      ChatBindings.setSelectedValue(titleEditText, startTime, title, sortOrderValue);
    }
  }
}
