/*
 * Binds a date picker screen that has a save button. The bound long value is pushed into the
 * picker, and a change listener writes the picked date back through setItemId, which makes the
 * binding two-way. Dirty bits are 0x1 value, 0x2 controller and 0x4 full refresh. The picker
 * listener and the save click listener are installed only on a full refresh, and a save click
 * calls the controller read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.DatePickerPresenter;

import bindingadapters.DatePickerBindingAdapter;
import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class DateSelectBinding extends DatePickerBinding implements BindingClickListener.ClickCallback {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Untagged views get slots 3 and 4; slots 0 to 2 come from layout tags.
    sViewsWithIds.put(ResourceIds.date_select_layout, 3);
    sViewsWithIds.put(ResourceIds.date_select_title, 4);
  }


  // views
  private final NestedScrollView scrollView;

  // listeners
  private final android.view.View.OnClickListener clickListener;


  // writes the date picked in the view back into the bound value
  private InverseBindingListener dateChangeListener = new InverseBindingListener(){
      @Override
      public void onChange() {
        // Goes through setItemId instead of assigning the field, so the value bit is set,
        // observers are notified and a rebind pushes the value back into the picker.
        long newValue = DatePickerBindingAdapter.getDate(datePicker);
        long oldValue = mItemId;
        if(DateSelectBinding.this != null) {
          
          DateSelectBinding.this.setItemId(newValue);
        }
      }
    };


  private long mDirtyFlags = -1L;
  

  public DateSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  
  @Override
  public void setItemId(long itemId) {
    this.mItemId = itemId;
    {
        synchronized(this) {
            // The value bit, or the full bit, under mask 0x5 makes the next pass call setDate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemId);
        super.requestRebind();
    }
  }
  @Override
  public void setController(DatePickerPresenter controller) {
    this.mController = controller;
      {
          synchronized(this) {
              // No mask tests 0x2, so a new controller changes no view; onClick reads mController
              // when the click happens.
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(BR.controller);
          super.requestRebind();
      }
  }
  @Override
  public final void onClick(int callbackId, View childView) {
    {
      // controller!=null
      boolean controllerJavaLangObjectNull = false;
      // controller
      DatePickerPresenter controller = mController;



      controllerJavaLangObjectNull = (controller) != (null);
      // Without a controller the save click does nothing.
      if (controllerJavaLangObjectNull) {




        controller.onSaveClicked();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change made during this pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long itemId = mItemId;

    if ((dirtyFlags & 0x5L) != 0) {
        DatePickerBindingAdapter.setDate(this.datePicker, itemId);
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are attached once per full refresh, not on every value change.
      DatePickerBindingAdapter.setListener(this.datePicker, dateChangeListener);
      this.saveButton.setOnClickListener(clickListener);
    }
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

  private DateSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slots 4, 1, 3 and 2 fill the base's title, picker, layout and button in that order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.DatePicker) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.datePicker.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.saveButton.setTag(null);

    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

}
