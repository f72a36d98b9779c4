/*
 * Binds a selectable label row: the title's visibility, a selected or deselected caption, and
 * colors and a background that depend on whether the row's item equals the currently chosen one.
 * Setters for the two click handlers and the selection controller store the value, set a dirty
 * bit, notify observers and request a rebind. executeBindings then reads the flags and updates
 * only the affected views. A click on the row goes through a generated listener to
 * _internalCallbackOnClick, which hands the row's item to the controller. Bits: 0x1 secondary
 * list, 0x2 primary list, 0x4 controller, 0x8 full invalidation.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.StringIds;
import app.util.ItemClickHandler;

public class ListItemLabelBinding extends SelectionBinding implements app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set and is narrowed to 0x8 by the constructor's invalidateAll. It is
     * read and written only under this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public ListItemLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback3 = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        public void setSecondaryList(ItemClickHandler SecondaryList) {
        this.secondaryList = SecondaryList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondaryList);
        super.requestRebind();
    }
        @Override
        public void setController(com.mineza.core.controller.SelectionController Controller) {
        this.controller = Controller;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings, so a new controller
            // changes no view. It is read only when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectionController);
        super.requestRebind();
    }
        @Override
        public void setPrimaryList(ItemClickHandler PrimaryList) {
        this.primaryList = PrimaryList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryList);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.mineza.core.controller.SelectionController controller1 = controller;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // primaryList
        ItemClickHandler primaryList1 = primaryList;

        controllerJavaLangObjectNull = (controller1) != (null);
        if (controllerJavaLangObjectNull) {
            // The current primary item is read at click time and may be null. A null controller
            // drops the click.
            controller1.onItemClicked(primaryList1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickHandler secondaryList1 = secondaryList;
        ItemClickHandler primaryList1 = primaryList;
        java.lang.String selectionText = null;
        Drawable rootAndroidBackgroundDrawable = null;
        int titleTextColor = 0;
        int mboundView2TextColor;
        int primaryListVisibility;

        // Mask 0xb covers secondary, primary and full; 0xa covers primary and full. Example: after
        // only setSecondaryList the flags are 0x1, so colors and background are recomputed but the
        // caption and title visibility are left alone.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    boolean primaryListIsSelected;
                    if (primaryList1 != null) {
                        // read primaryList.visibility
                        primaryListVisibility = primaryList1.getVisibility();
                        // read primaryList.isSelected()
                        primaryListIsSelected = primaryList1.isSelected();
                    } else {
                        // A null item gives visibility 0 and counts as not selected, so it gets
                        // the deselected caption.
                        primaryListVisibility = 0;
                        primaryListIsSelected = false;
                    }
                    if ((dirtyFlags & 0xaL) != 0) {
                        if(primaryListIsSelected) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // The caption string is loaded from the text view's resources and passed
                    // through LabelFormatter before display.
                    Resources resources = mboundView2.getResources();
                    // read primaryList.isSelected() ? i_option_selected : i_option_deselected
                    int selectionTextId = primaryListIsSelected ? StringIds.i_option_selected : StringIds.i_option_deselected;
                    selectionText = text.LabelFormatter.format(resources.getString(selectionTextId));
                } else {
                    // With only the secondary bit set the caption stays null, but it is never
                    // applied because the 0xa block below is skipped.
                    primaryListVisibility = 0;
                }

                // read primaryList.equals(secondaryList)
                boolean primaryListEqualsSecondaryList = false;
                // The primary item is compared with the secondary one. A null primary counts as
                // not equal, so the row gets secondary colors and the plain bottom border.
                if (primaryList1 != null) {
                    primaryListEqualsSecondaryList = primaryList1.equals(secondaryList1);
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(primaryListEqualsSecondaryList) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // Both texts and the background switch together. Equal items get
                    // primaryTextColor and the primary border; other items get secondaryTextColor
                    // and the plain border.
                    titleTextColor = ViewDataBinding.getColorFromResource(titleText, primaryListEqualsSecondaryList ? ColorIds.primaryTextColor : ColorIds.secondaryTextColor);
                    rootAndroidBackgroundDrawable = compat.CompatResources.getDrawable(root.getContext(), primaryListEqualsSecondaryList ? DrawableIds.border_bottom_primary : DrawableIds.border_bottom);
                    mboundView2TextColor = ViewDataBinding.getColorFromResource(mboundView2, primaryListEqualsSecondaryList ? ColorIds.primaryTextColor : ColorIds.secondaryTextColor);
        } else {
            mboundView2TextColor = 0;
            primaryListVisibility = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            adapters.ViewBindingAdapters.setBackground(this.root, rootAndroidBackgroundDrawable);
            this.titleText.setTextColor(titleTextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // The row click listener is attached on the full invalidation that the constructor
        // triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            bindingadapters.ClazzBindingAdapters.setVisibility(this.titleText, primaryListVisibility);
            adapters.TextBindingAdapters.setText(this.mboundView2, selectionText);
        }
    }
}
