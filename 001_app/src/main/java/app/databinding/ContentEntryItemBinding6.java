/*
 * Binds one content entry row: the entry's title goes into a text view, and a tap on the icon is
 * forwarded to a selection listener. The dirty bits are 0x1 for the listener, 0x2 for the entry
 * and 0x4 for full invalidation. executeBindings writes the title when 0x2 or 0x4 is set and
 * attaches the icon click listener only on 0x4. onClick reads the listener and entry at tap time,
 * so the icon always reports the current entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.EntityListener;
import callback.BindingClickListener;
import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

public class ContentEntryItemBinding6 extends ContentEntryListItemBinding implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  private final View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;

  public ContentEntryItemBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentEntryItemBinding6(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) options[2]
        , (TextView) options[1]
        );
    this.icon.setTag(null);
    this.titleView.setTag(null);
    // The root layout has no field in the parent class, so it is held here to clear its tag.
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass both writes the title and attaches the
        // icon listener.
        mDirtyFlags = 0x4L;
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

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    EntityListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> selectionListener = this.selectionListener;
    ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry = this.entry;
    if (selectionListener != null) {
      // A tap with no listener set is ignored; a null entry is still passed through.
      selectionListener.onClickIcon(entry);
    }
  }

  public void setSelectionListener(EntityListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> selectionListener) {
      this.selectionListener = selectionListener;
      synchronized(this) {
          // No mask in executeBindings tests 0x1, so this rebind changes no view; the new listener
          // takes effect because onClick reads it on every tap.
          mDirtyFlags |= 0x1L;
      }
      requestRebind();
  }

  public void setEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
      this.entry = entry;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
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
    ContentEntry entry = this.entry;
    // Mask 0x6 joins the entry bit 0x2 with the full-invalidation bit 0x4.
    long entryDirtyFlags = dirtyFlags & 0x6L;
    // A null entry yields a null title, which clears the text view.
    String stringValue = entryDirtyFlags != 0 && entry != null ? entry.getTitle() : null;

    if ((dirtyFlags & 0x4L) != 0) {
            // Attached once on full invalidation; a new entry does not need it again because
            // onClick reads the field.
            this.icon.setOnClickListener(mCallback);
    }
    if (entryDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValue);
    }
  }
}
