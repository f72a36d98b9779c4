/*
 * Binds one enrolment row. It keeps an enrolment, a selected flag and a presenter, and each setter
 * marks one bit in dirtyFlags. executeBindings then writes only the views whose inputs changed.
 * The title and date texts come from the enrolment, the icon shows only while selected, and a tap
 * on the icon goes to the presenter together with the current enrolment. Setters may run in any
 * order, and each one ends by requesting a rebind, so the views catch up on the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;

import app.base.control.ClazzBindingAdapters;
import app.resources2.BR;
import callbacks.BindingClickListener;

public class ClazzEnrolmentItemBinding extends ClazzEnrolmentBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Click listener for the icon. It forwards to handleClick with source id 1 and is attached
     * only on the initial-binding pass.
     */
    private final View.OnClickListener callback1;

    /* dirty flags
        0x1L: enrolment
        0x2L: selected
        0x4L: presenter
        0x8L: initial binding (listener)
        0x10L / 0x20L: selected is false / true
    */
    private long dirtyFlags = -1;


    public ClazzEnrolmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the layout: index 0 is the root, 1 the icon, 2 the title and 3 the
        // reason text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    private ClazzEnrolmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1] //icon
            , (TextView) bindings[2] //titleView
            , (TextView) bindings[3] //reasonView
        );
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.reasonView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        // Runs after the listener is built, so the first binding pass attaches a non-null
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending setter bits. That is harmless,
                // because every mask tested in executeBindings includes 0x8, so all views refresh.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial-binding bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnrolment(@Nullable ClazzEnrolmentWithLeavingReason Enrolment) {
        this.mEnrolment = Enrolment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }


    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }


    /**
     * The presenter is read only when the icon is tapped, so no mask in executeBindings tests its
     * 0x4 bit.
     */
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.EnrolmentPresenter2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }


    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ClazzEnrolmentWithLeavingReason enrolment1 = mEnrolment;
        com.mineza.core.controller.EnrolmentPresenter2 presenter1 = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A tap with no presenter set does nothing. The enrolment is passed as is, even when it is
        // null.
        presenterJavaLangObjectNull = (presenter1) != (null);
        if (presenterJavaLangObjectNull) {
            presenter1.handleClickEnrolment(enrolment1);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClazzEnrolmentWithLeavingReason enrolment1 = mEnrolment;
        Boolean selected1 = mSelected;
        long enrolmentClazzEnrolmentDateLeft;
        long enrolmentClazzEnrolmentDateJoined;
        int iconVisibility;

        // 0x9 means the enrolment changed or this is the initial pass. With no enrolment, both
        // dates fall back to 0.
        if ((dirtyFlags & 0x9L) != 0 && enrolment1 != null) {
            enrolmentClazzEnrolmentDateLeft = enrolment1.getClazzEnrolmentDateLeft();
            enrolmentClazzEnrolmentDateJoined = enrolment1.getClazzEnrolmentDateJoined();
        } else {
            enrolmentClazzEnrolmentDateLeft = 0L;
            enrolmentClazzEnrolmentDateJoined = 0L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null selected into false. So selected null or FALSE gives GONE,
            // and TRUE gives VISIBLE.
            boolean selectedBooleanTrue = ViewDataBinding.safeUnbox(selected1);
            // The 0x10 and 0x20 bits only record which branch was taken; nothing below reads them.
            dirtyFlags |= ((selectedBooleanTrue)
                ? 0x20L
                : 0x10L);
            iconVisibility = ((selectedBooleanTrue)?(View.VISIBLE):(View.GONE));
        } else {
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title adapter receives the enrolment itself, including null, while the date
            // adapter gets the joined and left values read above.
            ClazzBindingAdapters.setEnrolmentText(this.titleView, enrolment1);
            ClazzBindingAdapters.setEnrolmentDates(this.reasonView, enrolmentClazzEnrolmentDateJoined,
                enrolmentClazzEnrolmentDateLeft);
        }
    }
}
