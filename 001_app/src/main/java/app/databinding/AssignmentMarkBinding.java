/*
 * Binds a points-marking row: one input layout and two buttons are driven by six nullable values
 * that the base class holds. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits and clears them under the
 * object lock, and it updates only the views whose inputs changed; bit 0x40 forces every update.
 * Clicks on the buttons reach onClick, which forwards them to whatever presenter is set at that
 * moment. The constructor must end with invalidateAll so that the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.control.BindingAdapters;
import app.base.control.AutoCompleteBindingAdapters;
import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import app.util.TextFormatting;

import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.lib.db.entities.CourseBlock;

public class AssignmentMarkBinding extends ViewBindingBase  implements BindingClickListener.ClickCallback{

    /**
     * No layouts are included. The id map lists only the points edit text, which has no binding
     * tag, so mapBindings puts it in slot 4 of the five-slot array. Slots 0 to 3 are filled from
     * binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.points_edit_text, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x40. Bit layout: 0x1 mark, 0x2 hasSubmission, 0x4 block,
     * 0x8 presenter, 0x10 readOnly, 0x20 title, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public AssignmentMarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssignmentMarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in the order it expects: the edit text from slot 4,
        // the buttons from slots 2 and 3, and the input layout from slot 1. Each cast throws
        // ClassCastException if the inflated layout holds a different view type in that slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        // Once the views are captured, the tags that mapBindings used to find them are cleared.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x40 is part of every mask that executeBindings tests, so
        // any bits set earlier are already covered by the full pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public void setBlock(@Nullable com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
                this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.mineza.port.android.view.AssignmentMarkPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setMark(@Nullable com.mineza.lib.db.entities.CourseAssignmentMark Mark) {
        this.mMark = Mark;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mark);
        super.requestRebind();
    }

    @Override
    public void setHasSubmission(@Nullable Boolean HasSubmission) {
        this.mHasSubmission = HasSubmission;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasSubmission);
        super.requestRebind();
    }

    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
                this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.mineza.port.android.view.AssignmentMarkPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        switch(sourceViewId) {
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onEditClicked();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The snapshot is copied and cleared under the lock. A setter that runs during this pass
        // sets its bit in the now-empty field and gets a later pass of its own, so no change is
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mark
        CourseAssignmentMark mark = mMark;
        // hasSubmission
        Boolean hasSubmission = mHasSubmission;
        // block
        ClazzAssignmentWithCourseBlock block = mBlock;
        // readOnly
        Boolean readOnly = mReadOnly;
        // title
        String title = mTitle;
        // block.block
        CourseBlock blockBlock = null;
        // "/" + block.block.cbMaxPoints
        String maxPointsSuffix = null;
        // mark == null
        boolean markJavaLangObjectNull = false;
        // text of the first button, depends on mark == null
        String firstButtonText = null;
        // text of the second button, depends on mark == null
        String secondButtonText = null;
        // hasSubmission unboxed
        boolean hasSubmissionValue = false;
        // hasSubmission ? 0 : 8
        int hasSubmissionEditVISIBLEEDITGONE = 0;
        // readOnly ? 0 : 8
        int readOnlyEditVISIBLEEDITGONE = 0;
        // title != null
        boolean titleJavaLangObjectNull = false;

        // When the mark changes or on a full pass, a null mark selects the unmarked label for both
        // buttons and a non-null mark selects the marked labels.
        if ((dirtyFlags & 0x41L) != 0) {

                // read mark == null
                markJavaLangObjectNull = (mark) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(markJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                firstButtonText = firstButton.getResources().getString(markJavaLangObjectNull ? ResourceIds3.first_action_unmarked : ResourceIds3.first_action_marked);
                if (markJavaLangObjectNull) {
                    secondButtonText = secondButton.getResources().getString(ResourceIds3.second_action_unmarked);
                }
                else {
                    secondButtonText = secondButton.getResources().getString(ResourceIds3.second_action_marked);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // safeUnbox turns a null hasSubmission into false. The second button is then GONE
                // (8) and disabled until a true value arrives, which makes it VISIBLE (0) and
                // enabled.
                hasSubmissionValue = ViewDataBinding.safeUnbox(hasSubmission);
            if((dirtyFlags & 0x42L) != 0) {
                if(hasSubmissionValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read hasSubmission ? 0 : 8
                hasSubmissionEditVISIBLEEDITGONE = hasSubmissionValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // With a null block, or a block whose inner course block is null, the max points
                // fall back to 0. For example, a cbMaxPoints of 10 gives "/10", and no block gives
                // "/0".
                if(block != null) {
                    // read block.block
                    blockBlock = block.getBlock();
                }

                // read "/" + block.block.cbMaxPoints
                maxPointsSuffix = "/" + (blockBlock != null ? blockBlock.getCbMaxPoints() : 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // A null readOnly unboxes to false, which gives GONE (8). It is applied to both
                // the first button and the input layout at the end of the pass. Only true gives
                // VISIBLE (0).
                boolean readOnlyValue = ViewDataBinding.safeUnbox(readOnly);
            if((dirtyFlags & 0x50L) != 0) {
                if(readOnlyValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read readOnly ? 0 : 8
                readOnlyEditVISIBLEEDITGONE = readOnlyValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read title != null
                titleJavaLangObjectNull = (title) != (null);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.secondButton.setVisibility(hasSubmissionEditVISIBLEEDITGONE);
            this.secondButton.setEnabled(hasSubmissionValue);
        }
        // These run only on a full pass, because the two click listeners and the capitalized
        // points hint depend on no bound value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
            this.inputLayout.setHint(TextFormatting.capitalize(this.inputLayout.getResources().getString(ResourceIds3.points)));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setText(this.firstButton, firstButtonText);
            BindingAdapters.setText(this.secondButton, secondButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.inputLayout.setSuffixText(maxPointsSuffix);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstButton.setVisibility(readOnlyEditVISIBLEEDITGONE);
            this.inputLayout.setVisibility(readOnlyEditVISIBLEEDITGONE);
        }
        // The title value becomes the input layout's error text. Error display is enabled only
        // when the title is non-null, so setting it back to null turns the error off.
        if ((dirtyFlags & 0x60L) != 0) {
            AutoCompleteBindingAdapters.setErrorText(inputLayout, title);
            this.inputLayout.setErrorEnabled(titleJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit has not yet been used by executeBindings.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
