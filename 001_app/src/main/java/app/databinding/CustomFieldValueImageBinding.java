/*
 * Binds a custom field value shown as an image, using the value's string as an image file path.
 * setCustomFieldValue sets bit 0x1 and invalidateAll sets 0x2. executeBindings passes the path to
 * the image adapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;
import com.mineza.lib.db.entities.CustomFieldValue;

public class CustomFieldValueImageBinding extends CustomFieldValueBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.appcompat.widget.AppCompatImageView mImageView;
  private long mDirtyFlags = -1L;

  public CustomFieldValueImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CustomFieldValueImageBinding(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        );
    // The image view is the layout root, the only one of the single mapped view slots.
    this.mImageView = (androidx.appcompat.widget.AppCompatImageView) options[0];
    this.mImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass calls the image adapter even before a
        // value arrives, with a null path.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  public void setCustomFieldValue(CustomFieldValue customFieldValue) {
      this.customFieldValue = customFieldValue;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Unlike setters that notify observers, this one only marks bit 0x1 and schedules a rebind.
      requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    CustomFieldValue customFieldValue = this.customFieldValue;
    long customFieldValueDirtyFlags = dirtyFlags & 0x3L;
    // The path is null when the value object is null or when neither bit is set; in the second
    // case it is not used.
    String customFieldValueCustomFieldValueValue = customFieldValueDirtyFlags != 0 && customFieldValue != null ? customFieldValue.getCustomFieldValueValue() : null;

    if (customFieldValueDirtyFlags != 0) {
            // The path is handed over unchanged, and loading and decoding are left to the adapter.
            BindingAdapters.setImageFilePath(this.mImageView, customFieldValueCustomFieldValueValue, null);
    }
  }
}
