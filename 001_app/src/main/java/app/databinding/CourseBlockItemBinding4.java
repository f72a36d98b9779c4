/*
 * Binds a course block row. The block's title, description, type icon and indent level go onto a
 * title TextView, a date TextView, a ShapeableImageView and the root layout. Each setter records a
 * dirty bit under the object's lock and requests a rebind. executeBindings takes and clears the
 * bits and updates only the views tied to them. A click on the row goes through
 * BindingClickListener to onClick, which passes the current discussion to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.lib.db.entities.CourseDiscussion;
import com.mineza.port.android.view.ClazzEditFragment;

import app.callback.BindingClickListener;
import app.resources2.BR;

public class CourseBlockItemBinding4 extends CourseDiscussionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 is presenter, 0x2 discussion, 0x4 block and 0x8 a full rebind. The constructor's
     * invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CourseBlockItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root layout, 1 the image, 2 the title view and 3 the date
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseBlockItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ShapeableImageView) bindings[1]
        );
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id that onClick handles.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 alone reaches every branch of executeBindings, because both the 0xc and the 0x8
            // masks include it.
            mDirtyFlags = 8;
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
    public void setPresenter(@Nullable AssignmentItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests bits 0x1 and 0x2. onClick reads the presenter and
            // the discussion when the row is clicked, so a change to either needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable CourseBlockWithCompleteEntity Block) {
        this.block = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setDiscussion(@Nullable CourseDiscussion CourseDiscussion) {
        this.discussion = CourseDiscussion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discussion);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter
                AssignmentItemPresenter presenter = this.presenter;
                // discussion
                CourseDiscussion discussion = this.discussion;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // When the presenter is null the click is ignored. A null discussion, however, is
                // still passed on.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickDiscussion(discussion);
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
        java.lang.String blockTitle = null;
        int blockIndentLevel = 0;
        java.lang.String blockDescription = null;
        boolean blockDescriptionEvalNull = false;
        com.mineza.lib.db.entities.CourseBlockWithCompleteEntity block = this.block;
        int intPBlockCbTypeP0xRest = 0;
        int blockDescriptionEvalNullVfalseVGONE = 0;

        // 0xc matches either a changed block or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null block, the title and description stay null and the type and indent
                // stay 0. The date view is therefore hidden, and 0 is passed as both the icon type
                // and the indent.
                if (block != null) {
                    // read block.cbIndentLevel
                    blockIndentLevel = block.getCbIndentLevel();
                    // read block.cbTitle
                    blockTitle = block.getCbTitle();
                    // read block.cbDescription
                    blockDescription = block.getCbDescription();
                    // read block.cbType
                    intPBlockCbTypeP0xRest = block.getCbType();
                }
                // read block.cbDescription == null
                blockDescriptionEvalNull = (blockDescription) == (null);
                // read block.cbDescription == null ? View.GONE : View.VISIBLE
                blockDescriptionEvalNullVfalseVGONE = ((blockDescriptionEvalNull) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(blockDescriptionEvalNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a block with a null description and indent 2 gives titleView its title and
            // hides dateView with GONE. It also passes 2 to setIndentLevel on the root.
            viewadapters.TextAdapters.setText(this.titleView, blockTitle);
            viewadapters.TextAdapters.setText(this.dateView, blockDescription);
            this.dateView.setVisibility(blockDescriptionEvalNullVfalseVGONE);
            app.bindingadapters.BindingAdapters.setCourseBlockTypeIcon(this.image, intPBlockCbTypeP0xRest);
            app.bindingadapters.LayoutBindings.setIndentLevel(this.rootLayout, blockIndentLevel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon map and the row click listener are set only on full rebinds. The type icon
            // above is refreshed whenever the block changes. On the first pass,
            // setCourseBlockTypeIcon runs before setBlockIconMap.
            app.bindingadapters.BindingAdapters.setBlockIconMap(this.image, ClazzEditFragment.BLOCK_ICON_MAP, null);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
