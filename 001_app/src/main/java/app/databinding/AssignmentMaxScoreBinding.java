/*
 * Binds a maximum-score input so that its layout shows "/" followed by the assignment's text limit
 * as suffix text. Setting the assignment or invalidating everything sets a dirty bit and asks for
 * a rebind. The later executeBindings pass reads and clears the bits under the same lock. It
 * recomputes the suffix when either bit is set.
 */
package app.databinding;

import android.view.View;

import app.resources2.ResourceIds;

public class AssignmentMaxScoreBinding extends ClazzAssignmentEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the max points input's resource id to slot 2 of the bindings array, so mapBindings
     * finds that view by id. Slots 0 and 1 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.caa_max_points_input, 2);
    }

    /**
     * Bit 0x1 marks a changed assignment and bit 0x2 marks a full invalidation. The starting
     * all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AssignmentMaxScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayoutCompat, 1 is the TextInputLayout and 2 is the
        // TextInputEditText, both passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssignmentMaxScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the binding tags on the tag-found views frees their tag slot once mapBindings
        // has located them.
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked block means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ClazzAssignment assignment = mAssignment;
        String titleLayoutAndroidStringInputLayoutSuffixMessageIntCaTextLimitJavaLangStringNull = (null);

        int androidDatabindingViewDataBindingSafeUnboxAssignmentCaTextLimit = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null assignment yields 0, so the suffix becomes "/0". A limit of 500 gives "/500".
            androidDatabindingViewDataBindingSafeUnboxAssignmentCaTextLimit = assignment != null ? assignment.getCaTextLimit() : 0;
            titleLayoutAndroidStringInputLayoutSuffixMessageIntCaTextLimitJavaLangStringNull = ("/") + (androidDatabindingViewDataBindingSafeUnboxAssignmentCaTextLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayout.setSuffixText(titleLayoutAndroidStringInputLayoutSuffixMessageIntCaTextLimitJavaLangStringNull);
        }
    }

    @Override
    public void setAssignment(com.mineza.lib.db.entities.ClazzAssignment assignment) {
        this.mAssignment = assignment;
        synchronized (this) {
            // Only bit 0x1 is ORed in, so a pending full invalidation (0x2) is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources2.BR.assignment);
        super.requestRebind();
    }
}
