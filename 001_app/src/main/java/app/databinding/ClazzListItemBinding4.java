/*
 * Binds one row of the class list: the class name and description go to two text views, and a tap
 * anywhere on the row reports that row's class to a list presenter. setClazz sets bit 0x1, which
 * makes executeBindings rewrite both texts. The container's click listener is attached only on the
 * full-invalidate pass that the constructor starts. The presenter and the class are read when the
 * tap arrives, so changing either needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ClazzListItemBinding4 extends ClazzListItemBinding3 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3, the icon, is found by id only and receives no binding.
        sViewsWithIds.put(app.resources2.ResourceIds.clazzListItemIcon, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ClazzListItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the container, 1 the subtitle, 2 the title and 3 the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClazzListItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Once these views are held in fields, their binding tags are cleared to null.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Starts with only the full-invalidate bit 0x4, so the first pass sets both texts and the
        // row listener.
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
    public void setClazz(com.mineza.lib.db.entities.ClazzWithListDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources2.BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setListener(com.mineza.core.controller.ClazzListPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; the listener matters only in onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources2.BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read into locals when the tap arrives. With no presenter the tap is
        // ignored, while a null class is passed on to the presenter as null.
        boolean daggerJavac181Workaround = false;
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails androidC = mClazz;
        com.mineza.core.controller.ClazzListPresenter androidListener = mListener;

        daggerJavac181Workaround = androidListener != null;
        if (daggerJavac181Workaround) {





            androidListener.onClickClazz(androidC);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzClazzDesc = null;
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz = this.mClazz;
        java.lang.String clazzClazzName = null;

        // 0x5 matches a clazz change or a full pass; a null clazz gives null for both texts.
        if ((dirtyFlags & 0x5L) != 0) {
                // read clazz.clazzName
                clazzClazzName = ((clazz != null) ? (clazz.getClazzName()) : (null));
                // read clazz.clazzDesc
                clazzClazzDesc = ((clazz != null) ? (clazz.getClazzDesc()) : (null));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One listener, with source id 1, serves the whole row; onClick does not look at the
            // id.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.base.control.BindingAdapters.setText(this.subtitleText, clazzClazzDesc);
            app.base.control.BindingAdapters.setText(this.titleText, clazzClazzName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazz
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
