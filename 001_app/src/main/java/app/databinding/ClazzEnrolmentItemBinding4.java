/*
 * Binds one enrolment row to a class-name view and a role text view. setEnrolment stores the
 * enrolment and sets bit 0x1, and invalidateAll sets 0x8. When executeBindings sees either bit
 * (mask 0x9), it passes the whole enrolment to the class-name adapter and its joined and left
 * dates to the role text adapter. A null enrolment still reaches both adapters, with both dates
 * passed as 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.control.ClazzBindingAdapters;
import app.resources2.ResourceIds;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;

public  class ClazzEnrolmentItemBinding4 extends ClazzEnrolmentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The enrolment icon has no binding tag, so its id is mapped to slot 3, the image view
        // handed to the superclass.
        sViewsWithIds.put(ResourceIds.enrolment_icon, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ClazzEnrolmentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: the root layout at 0, the two text views at 1 and 2, and the
        // icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClazzEnrolmentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.clazzName.setTag(null);
        this.roleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x8 is enough, because the only update mask, 0x9,
                // includes it.
                mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dateJoined;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            dateJoined = 0;
            mDirtyFlags = 0;
        }
        ClazzEnrolmentWithClazz enrolment = mEnrolment;
        // 0x9 combines the enrolment bit with full invalidation; both adapter calls below depend
        // on exactly these inputs.
        long enrolmentFlags = dirtyFlags & 0x9L;
        long dateLeft;
        // Both dates are read only when an update will happen and an enrolment is present;
        // otherwise each stays 0.
        if (enrolmentFlags != 0 && enrolment != null) {
            dateLeft = enrolment.getClazzEnrolmentDateLeft();
            dateJoined = enrolment.getClazzEnrolmentDateJoined();
        } else {
            dateLeft = 0;
        }

        if (enrolmentFlags != 0) {
            ClazzBindingAdapters.setClazzEnrolment(this.clazzName, enrolment);
            ClazzBindingAdapters.setEnrolmentDates(this.roleText, dateJoined, dateLeft);
        }
    }

    @Override
    public void setEnrolment(ClazzEnrolmentWithClazz enrolment) {
        this.mEnrolment = enrolment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the enrolment property are notified before the rebind is scheduled, so they
        // see the stored value.
        notifyPropertyChanged(app.resources2.BR.enrolment);
        super.requestRebind();
    }
}
