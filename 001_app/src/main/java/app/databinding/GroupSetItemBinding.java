/*
 * Shows a course group set's name in a list row and sends taps on the row to a
 * CourseGroupSetPresenter. Each setter stores its value and ORs in a dirty bit (0x1 presenter, 0x2
 * group set, 0x4 full refresh). It then announces the change through notifyPropertyChanged with
 * the matching BR id and requests a rebind. executeBindings writes the name for a group-set or
 * full-refresh change and attaches the single click listener only on a full refresh, while onClick
 * reads presenter and group set when the tap happens.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.resources2.BR;

public class GroupSetItemBinding extends CourseGroupSetBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;

    private long mDirtyFlags = -1;
    public GroupSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 2 view slots: index 0 holds the root layout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
    public void setGroupSet(com.mineza.lib.db.entities.CourseGroupSet GroupSet) {
        this.groupSet = GroupSet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.groupSet hear of the change at once, before the views are refreshed in
        // the later rebind pass.
        notifyPropertyChanged(BR.groupSet);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.mineza.core.controller.CourseGroupSetPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The presenter bit 0x1 is not tested in executeBindings; the presenter is read only at
        // tap time in onClick.
        notifyPropertyChanged(BR.groupSetPresenter);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // presenter
        com.mineza.core.controller.CourseGroupSetPresenter presenter = this.presenter;
        // groupSet
        com.mineza.lib.db.entities.CourseGroupSet groupSet = this.groupSet;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set the tap is dropped; a null group set is still passed through to
        // onGroupSetClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onGroupSetClick(groupSet);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // groupSet
        com.mineza.lib.db.entities.CourseGroupSet groupSet = this.groupSet;
        // groupSet != null
        boolean groupSetJavaLangObjectNull = false;
        // groupSet.cgsName
        java.lang.String groupSetCgsName = null;

        // 0x6 covers a group-set change or a full refresh; for a null group set the name stays
        // null and setText receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read groupSet != null
            groupSetJavaLangObjectNull = (groupSet) != (null);
            // read groupSet.cgsName
            groupSetCgsName = groupSetJavaLangObjectNull ? groupSet.getCgsName() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupSetCgsName);
        }
        // Listeners are re-attached only on a full refresh because clickCallback is final and
        // fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
}
