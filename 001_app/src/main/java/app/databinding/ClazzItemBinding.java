/*
 * Binds a class list item: a thumbnail image that is loaded by the class uid. Placeholder and
 * auto-load settings are applied only on full invalidation because they do not depend on the bound
 * class. The uid is reapplied whenever setClazz marks bit 0x1 or the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources2.BR;
import app.base.control.BindingAdapters;
import app.ui.AvatarPlaceholder;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.port.android.view.ClazzListFragment;

public class ClazzItemBinding extends ClazzItemBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // 0x1: clazz changed, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout rootLayout;

    public ClazzItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 2 slots: the root layout at 0 and the thumbnail at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClazzItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public void setClazz(ClazzWithDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Clazz clazz = this.mClazz;
        long clazzClazzUid = 0L;
        AvatarPlaceholder thumbnailPlaceholder = null;

        // 0x5 is a class change (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (clazz != null) {
                    clazzClazzUid = clazz.getClazzUid();
                }
        }
        // The placeholder comes from a static call on ClazzListFragment and is fetched only when
        // everything is invalidated.
        if ((dirtyFlags & 0x4L) != 0) {
                thumbnailPlaceholder = ClazzListFragment.getClazzThumbnailPlaceholder();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThumbnailPlaceholder(this.thumbnail, thumbnailPlaceholder);
            // Auto-load is switched on once with the placeholder, before setImageUid runs in the
            // same pass.
            BindingAdapters.setImageAutoLoad(this.thumbnail, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no class bound, uid 0 is passed.
            BindingAdapters.setImageUid(this.thumbnail, clazzClazzUid, null);
        }
    }
}
