/*
 * Binds a clickable icon and label to an ItemClickHandler that supplies a label resource and a
 * selected state. Container clicks are forwarded to a View.OnClickListener that is set separately.
 * Each setter sets a dirty bit and requests a rebind. executeBindings picks the selected or
 * unselected drawable, sets the label text and attaches the click listener on a full rebind.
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

import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.util.ItemClickHandler;

public class IconButtonBinding extends ClickableItemBinding3 implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener clickListener4;

    /**
     * Bits: 0x1 is presenter, 0x2 the click listener and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public IconButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the container root, 1 the label and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // This single listener reports id 1, the only id that onClick handles.
        this.clickListener4 = new BindingClickListener(this, 1);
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
    public void setPresenter(@Nullable ItemClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickHandler);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2. onClick reads mClickListener when the
            // container is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // The clicked View is forwarded unchanged, so the listener receives the
                    // container.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int labelIdValueStringLabel = 0;
        ItemClickHandler presenter = this.mPresenter;
        android.graphics.drawable.Drawable presenterLabelVSelectedImgDrawableDrawableSelectedImgDrawableUnselected = null;
        boolean presenterLabelVSelected1 = false;

        // 0x5 covers a presenter change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null presenter, the label id stays 0 and selected stays false, so the
                // unselected icon is shown.
                if (presenter != null) {
                    // read presenter.label
                    labelIdValueStringLabel = presenter.getLabel();
                    // read presenter.selected
                    presenterLabelVSelected1 = presenter.getSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(presenterLabelVSelected1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read presenter.selected ? selected icon : unselected icon
                presenterLabelVSelectedImgDrawableDrawableSelectedImgDrawableUnselected = compat.ContextDrawables.getDrawable(this.icon.getContext(), ((presenterLabelVSelected1) ? (DrawableIds.selectedIcon) : (DrawableIds.unselectedIcon)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: if selected is true, DrawableIds.selectedIcon is loaded through the icon's
            // Context. If it is false, including when the presenter is null,
            // DrawableIds.unselectedIcon is used.
            viewadapters.ImageAdapters.setImageDrawable(this.icon, presenterLabelVSelectedImgDrawableDrawableSelectedImgDrawableUnselected);
            // The label comes from an int resource id. The value 0 is passed through when there is
            // no presenter.
            app.bindingadapters.ClazzBindingAdapters.setTextResource(this.label, labelIdValueStringLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full rebind. A later setClickListener
            // changes what onClick forwards to, not this attachment.
            this.container.setOnClickListener(clickListener4);
        }
    }
}
