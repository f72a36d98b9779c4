/*
 * Fills PersonParentBinding with the forty-nine views of the person detail layout and stores its
 * seven variables. The setters write the inherited m-prefixed fields and nothing else: no dirty
 * bit, no notifyPropertyChanged and no rebind, and executeBindings updates no view. So a value set
 * here shows on screen only if other code reads that field and puts it into the views. The dirty
 * word serves only invalidateAll and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonParentController;
import com.mineza.lib.db.entities.PersonWithPersonParentJoin;

/**
 * Binding of the person detail screen, the concrete class of PersonParentBinding.
 * Written from its layout (fragment_person_detail); the mapper makes it for that layout.
 */
public class FragmentPersonDetailBinding extends PersonParentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, so the binding reads as pending even before invalidateAll narrows the
     * value to 0x1 at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 49 is the number of views mapBindings collects; the constructor uses each of indexes 0
        // to 48 exactly once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentPersonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is passed almost in index order; only the first two are swapped, with the
        // Barrier at 1 before the ConstraintLayout root at 0. Positions must follow the
        // PersonParentBinding constructor, and each cast must fit the view at that index, or
        // inflation fails with ClassCastException.
        super(bindingComponent, root, 0,
                (Barrier) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (AppCompatImageView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[5],
                (TextView) bindings[6], (RecyclerView) bindings[7], (MaterialButton) bindings[8],
                (View) bindings[9], (Barrier) bindings[10], (ConstraintLayout) bindings[11],
                (TextView) bindings[12], (AppCompatImageView) bindings[13], (TextView) bindings[14],
                (HorizontalScrollView) bindings[15], (Barrier) bindings[16], (MaterialButton) bindings[17],
                (MaterialButton) bindings[18], (TextView) bindings[19], (Barrier) bindings[20],
                (TextView) bindings[21], (AppCompatImageView) bindings[22], (TextView) bindings[23],
                (MaterialButton) bindings[24], (Barrier) bindings[25], (TextView) bindings[26],
                (TextView) bindings[27], (TextView) bindings[28], (Barrier) bindings[29],
                (TextView) bindings[30], (AppCompatImageView) bindings[31], (TextView) bindings[32],
                (Barrier) bindings[33], (Barrier) bindings[34], (AppCompatImageView) bindings[35],
                (MaterialButton) bindings[36], (Barrier) bindings[37], (TextView) bindings[38],
                (AppCompatImageView) bindings[39], (TextView) bindings[40], (AppCompatImageView) bindings[41],
                (MaterialButton) bindings[42], (TextView) bindings[43], (MaterialButton) bindings[44],
                (TextView) bindings[45], (ConstraintLayout) bindings[46], (TextView) bindings[47],
                (RecyclerView) bindings[48]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSectionIndex(Integer sectionIndex) {
        // The four index setters take boxed Integers, so null is stored as is; no range is checked
        // here.
        this.mSectionIndex = sectionIndex;
    }

    @Override
    public void setParentIndex(Integer parentIndex) {
        this.mParentIndex = parentIndex;
    }

    @Override
    public void setEndIndex(Integer endIndex) {
        this.mEndIndex = endIndex;
    }

    @Override
    public void setItemIndex(Integer itemIndex) {
        this.mItemIndex = itemIndex;
    }

    @Override
    public void setController(PersonParentController controller) {
        this.mController = controller;
    }

    @Override
    public void setPerson(PersonWithPersonParentJoin person) {
        // Stores the reference only; the previous person is replaced without any view being
        // cleared or redrawn.
        this.mPerson = person;
    }

    @Override
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so bits set earlier are replaced by 0x1; either way the
            // binding counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expression: the screen fills the views; this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
