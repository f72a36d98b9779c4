/*
 * Binds one course block row: the block entity fills the title, description, indent, type icon and
 * an expand or collapse arrow, and a tap on the row is passed to the item presenter together with
 * the block. Each setter ORs its own bit into dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under a lock and updates only the views whose inputs changed.
 * The presenter has no effect on views, so it is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.port.android.view.ClazzEditFragment;

import app.resources2.BR;
import app.resources2.DrawableIds;

import p8.ImageViewBindings;
import p8.LayoutBindings;
import s6.BindingClickListener;

public class CourseBlockBinding extends CourseBlockItemBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 is the presenter, bit 2 the block and bit 4 a full refresh from invalidateAll; the
     * initial -1 keeps hasPendingBindings true until the first binding pass.
     */
    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private final android.view.View.OnClickListener clickListener;

    public CourseBlockBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public void setBlock(CourseBlockWithCompleteEntity Block) {
        this.block = Block;
        synchronized (this) {
            // Setting bit 2 routes the next pass through the 0x6 branch, which rewrites every
            // block-derived view.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setBlockController(AssignmentItemPresenter BlockController) {
        this.blockController = BlockController;
        synchronized (this) {
            // Bit 1 appears in no mask of executeBindings, so a new presenter changes no view;
            // handleClick picks it up at click time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int whichButton, View theView) {
        AssignmentItemPresenter presenter = this.blockController;
        CourseBlockWithCompleteEntity item = this.block;
        boolean presenterNotNull = (presenter) != null;
        // A missing presenter makes the click a no-op; the block is passed on even when it is
        // null.
        if(presenterNotNull) {
            presenter.handleBlockClick(item);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String blockCbTitle = null;
        int blockCbDescriptionNullGONE = 0;
        int blockCbIndentLevel = 0;
        int blockCbType = 0;
        boolean blockExpanded = false;
        CourseBlockWithCompleteEntity block = this.block;
        String blockCbDescription = null;
        android.graphics.drawable.Drawable blockExpandedIconImageGetContextGetDrawableIconImageGetContextGetDrawableDefault = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With no block, the defaults apply: null title and description text, indent 0, type
            // 0, the collapsed icon and a hidden description.
            if(block != null) {
                blockExpanded =  block.getExpanded();
                blockCbIndentLevel =  block.getCbIndentLevel();
                blockCbTitle =  block.getCbTitle();
                blockCbDescription =  block.getCbDescription();
                blockCbType =  block.getCbType();
            }
            if(blockExpanded) {
                dirtyFlags |= 0x10;
            }else {
                dirtyFlags |= 0x8;
            }
            if(blockExpanded) {
                blockExpandedIconImageGetContextGetDrawableIconImageGetContextGetDrawableDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), DrawableIds.expandedIcon);
            }else {
                blockExpandedIconImageGetContextGetDrawableIconImageGetContextGetDrawableDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), DrawableIds.collapsedIcon);
            }
            boolean blockCbDescriptionNull = (blockCbDescription) == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(blockCbDescriptionNull) {
                    dirtyFlags |= 0x40;
                }else {
                    dirtyFlags |= 0x20;
                }
            }
            // Example: a block whose description is null hides descText with GONE, while any
            // non-null text, even an empty one, keeps it VISIBLE.
            if(blockCbDescriptionNull) {
                blockCbDescriptionNullGONE = android.view.View.GONE;
            }else {
                blockCbDescriptionNullGONE = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, blockCbTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descText, blockCbDescription);
            descText.setVisibility(blockCbDescriptionNullGONE);
            ImageViewBindings.setImageOrFallback(iconImage, null, blockExpandedIconImageGetContextGetDrawableIconImageGetContextGetDrawableDefault);
            ImageViewBindings.setIconForType(thumbnailImage, blockCbType);
            LayoutBindings.setIndent(rootLayout, blockCbIndentLevel);
        }
        // Bit 4 is set only by invalidateAll, so the icon resource and the row's click listener
        // are applied on a full refresh, not on each block change; for example setBlock alone
        // leaves flags 2, which passes the 0x6 test but fails this one.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageViewBindings.setIconResource(thumbnailImage, ClazzEditFragment.COURSE_BLOCK_ICONS, null);
            rootLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CourseBlockBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this , 1);
        // The click listener, built just above with id 1, must exist before this call, since the
        // full refresh it requests attaches it to the root layout.
        invalidateAll();
    }

}
