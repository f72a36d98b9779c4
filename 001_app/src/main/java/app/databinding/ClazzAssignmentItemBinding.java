/*
 * Binds one assignment list row. Each setter stores its value, sets a dirty bit and asks for a
 * rebind: 0x1 canEdit, 0x2 assignment, 0x4 settings listener, 0x8 isTeacher, and 0x20 for
 * everything. executeBindings later pushes only the changed groups into the views. Each group is
 * refreshed when its own bit or 0x20 is set. The edit and submit buttons share one callback, told
 * apart by ids 1 and 2. That callback reads the settings listener at click time, so the listener
 * can be set or replaced after the buttons are wired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.AssignmentFileTypes;
import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.ClazzAssignmentWithCourseBlock;
import com.mineza.port.android.view.ClazzAssignmentSettingsListener;

import app.base.control.ClazzBindingAdapters;
import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds3;

public class ClazzAssignmentItemBinding extends ClazzAssignmentBinding3 implements BindingClickListener.ClickCallback {

    /**
     * No included layouts and no untagged views, so mapBindings fills the slots from layout tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from slot 0, kept so its tag can be cleared in the constructor.
     */
    private final    ConstraintLayout containerLayout;

    /**
     * Both are created once in the constructor with callback ids 1 and 2, which onClick uses to
     * tell the buttons apart.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    // One bit per bound variable; 0x20 forces a full rebind.
    private long mDirtyFlags = -1;

    public ClazzAssignmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 6-slot array, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 rather than or-ing it is enough, because every view group in
            // executeBindings also tests 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; any nonzero bit means executeBindings still
        // has work to do.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCanEdit(Boolean canEdit) {
        // The field is written before the bit is set. notifyPropertyChanged informs observers of
        // the BR id, then requestRebind schedules executeBindings.
        this.mCanEdit = canEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canEdit);
        super.requestRebind();
    }

    @Override
    public void setIsTeacher(Boolean isTeacher) {
        this.mIsTeacher = isTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isTeacher);
        super.requestRebind();
    }

    @Override
    public void setAssignment(ClazzAssignmentWithCourseBlock assignment) {
        this.mAssignment = assignment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }

    @Override
    public void setAssignmentSettings(ClazzAssignmentSettingsListener assignmentSettings) {
        this.mAssignmentSettings = assignmentSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId,View callbackView) {
        // Id 1 comes from the edit button's listener and id 2 from the submit button's. A null
        // settings listener turns the click into a no-op.
        if(callbackId == 1){
            final ClazzAssignmentSettingsListener assignmentSettings2 = mAssignmentSettings;
            boolean assignmentSettings2JavaNotNull= assignmentSettings2 != null;

            if (assignmentSettings2JavaNotNull) {
                assignmentSettings2.onEditClick();
            }
        }else if(callbackId == 2){
            final ClazzAssignmentSettingsListener assignmentSettings2 = mAssignmentSettings;
            boolean assignmentSettings2JavaNotNull= assignmentSettings2 != null;

            if (assignmentSettings2JavaNotNull) {
                assignmentSettings2.onSubmitClick();
            }
        }

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter called during
        // binding marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean canEdit1 = mCanEdit;
        final ClazzAssignment assignment1 = mAssignment;
        final Boolean isTeacher2 = mIsTeacher;
        boolean androidDatabindingViewDataBindingSafeUnboxCanEdit1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsTeacher2 = false;
        int androidDatabindingViewDataBindingSafeUnboxIsTeacher2Int = 0;
        String assignment1TitleView =null;
        int androidDatabindingViewDataBindingSafeUnboxCanEdit1Int = 0;
        int caFileType1 = 0;
        int caNumberOfFiles = 0;


        // 0x21 means canEdit changed or a full rebind. Example: after only setCanEdit(false),
        // dirtyFlags is 0x1, 0x1 & 0x21 is nonzero, safeUnbox gives false, and the four views get
        // GONE.
        final long canEditeed = dirtyFlags & 0x21L;
        if (canEditeed != 0) {

            // safeUnbox turns a null Boolean into false, so an unset canEdit hides the views.
            androidDatabindingViewDataBindingSafeUnboxCanEdit1 =  ViewDataBinding.safeUnbox(canEdit1);

            if (canEditeed != 0) {
                dirtyFlags |= androidDatabindingViewDataBindingSafeUnboxCanEdit1
                        ? 0x200L : 0x100L;
            }


            androidDatabindingViewDataBindingSafeUnboxCanEdit1Int
                    = androidDatabindingViewDataBindingSafeUnboxCanEdit1
                    ? View.VISIBLE
                    : View.GONE;
        }

        // 0x22 means the assignment changed or a full rebind. A null assignment gives file type 0
        // and a count of 0, so the title gets number_of_files formatted with 0.
        final long assignedNumber = dirtyFlags & 0x22L;

        if (assignedNumber != 0) {
            caFileType1 = assignment1 != null ? assignment1.getCaFileType() : 0;
            caNumberOfFiles = assignment1 != null ? assignment1.getCaNumberOfFiles() : 0;
            assignment1TitleView = this.titleView.getResources()
                    .getString(ResourceIds3.number_of_files, caNumberOfFiles);
        }

        final long isTeacher2Boolean = dirtyFlags & 0x28L;
        if (isTeacher2Boolean != 0) {
            androidDatabindingViewDataBindingSafeUnboxIsTeacher2 =  ViewDataBinding.safeUnbox(isTeacher2);

            if (isTeacher2Boolean != 0) {
                dirtyFlags |= androidDatabindingViewDataBindingSafeUnboxIsTeacher2 ? 0x80L : 0x40L;
            }

            // 0 and 8 are the values of View.VISIBLE and View.GONE, so a null or false isTeacher
            // hides the edit button.
            androidDatabindingViewDataBindingSafeUnboxIsTeacher2Int = androidDatabindingViewDataBindingSafeUnboxIsTeacher2 ? 0 : 8;
        }
        // Each write block uses the same mask as the block that computed its value, so a local
        // still holding its default is not written out.
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleView.setVisibility(androidDatabindingViewDataBindingSafeUnboxCanEdit1Int);
            this.descriptionView.setVisibility(androidDatabindingViewDataBindingSafeUnboxCanEdit1Int);
            this.dateView.setVisibility(androidDatabindingViewDataBindingSafeUnboxCanEdit1Int);
            this.submitButton.setVisibility(androidDatabindingViewDataBindingSafeUnboxCanEdit1Int);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, assignment1TitleView);
            ClazzBindingAdapters.setFileType(this.dateView, caFileType1);
        }

        // The icon and the click listeners depend on no bound value, so they are set only on a
        // full rebind, the first of which comes from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            ClazzBindingAdapters.setFileIcon(this.dateView, AssignmentFileTypes.FILE_TYPE_OPTIONS, null,null);
            this.submitButton.setOnClickListener(secondaryClickListener);
            this.editButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x28L) !=0) {
            this.editButton.setVisibility(androidDatabindingViewDataBindingSafeUnboxIsTeacher2Int);
        }
    }

    private ClazzAssignmentItemBinding(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Slots 1 to 5 go to the base constructor as its view fields; slot 0 is the container.
        super(bindingComponent, root, 0, (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4],
                (Button) bindings[2], (Button) bindings[1]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then ties the root view to this binding.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.dateView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
        this.editButton.setTag(null);
        setRootTag(root);
        this.primaryClickListener = new BindingClickListener( this, 1);
        this.secondaryClickListener = new BindingClickListener( this, 2);
        // Runs last so the click listeners exist before the first executeBindings attaches them.
        invalidateAll();
    }
}
