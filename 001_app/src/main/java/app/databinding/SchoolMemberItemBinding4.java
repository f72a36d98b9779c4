/*
 * Binds a pending school member row: the person's picture and full name, plus approve and reject
 * buttons. The buttons call the controller's updateMemberApproval with true or false.
 * setSchoolMemberWithPerson sets 0x1 and refreshes the name and picture. setPersonController sets
 * 0x2, which executeBindings never tests, because onClick reads the controller at click time. Both
 * button listeners are attached only on a full rebind (0x4), each with its own callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.BR;
import app.base.control.BindingAdapters;
import callback.BindingClickListener;
import com.mineza.core.controller.PersonController;

public class SchoolMemberItemBinding4 extends SchoolMemberItemBinding3 implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: member changed, 0x2: controller changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private final View.OnClickListener approveClickListener;
    private final View.OnClickListener rejectClickListener;

    private final ConstraintLayout rootLayout;

    public SchoolMemberItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the picture at 1, the title at 2, the positive button at 3
        // and the negative button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SchoolMemberItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (CircleImageView) bindings[1]
        );
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeButton.setTag(null);
        this.pictureView.setTag(null);
        setRootTag(root);
        // listeners
        rejectClickListener = new BindingClickListener(this, 2);
        approveClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPersonController(PersonController personController) {
        this.personController = personController;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under BR.controller, so observers of this property listen for that id rather
        // than one named after the person controller.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setSchoolMemberWithPerson(SchoolMemberWithPerson schoolMemberWithPerson) {
        this.schoolMemberWithPerson = schoolMemberWithPerson;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolMemberWithPerson);
        super.requestRebind();
    }

    // Callback 1 approves the member, callback 2 rejects it
    @Override
    public final void onClick(int callbackId, View callbackView) {
            // Both fields are read when a button is tapped, so the latest member and controller
            // are used. With no controller the tap is ignored, and any id other than 1 or 2
            // matches no case and does nothing.
            SchoolMemberWithPerson schoolMemberWithPerson = this.schoolMemberWithPerson;
            PersonController controller = this.personController;
        switch(callbackId) {
            case 1: {
                boolean controllerNotNull;
                controllerNotNull = (controller) != (null);
                if (controllerNotNull) {
                    controller.updateMemberApproval(schoolMemberWithPerson, true);
                }
                return;
        }
            case 2: {
                boolean controllerNotNull;
                controllerNotNull = (controller) != (null);
                if (controllerNotNull) {
                    controller.updateMemberApproval(schoolMemberWithPerson, false);
                }
                return;
        }
    }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SchoolMemberWithPerson schoolMemberWithPerson = this.schoolMemberWithPerson;
        // The uid and name stay 0 and null when no member is set, so the picture is then bound
        // with uid 0 and the title gets null.
        long schoolMemberWithPersonSchoolMemberPersonUid = 0;
        String schoolMemberWithPersonPersonFullName = null;
        Person schoolMemberWithPersonPerson = null;

        // 0x5 means the member changed or a full rebind is due; a controller change alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (schoolMemberWithPerson != null) {
                    schoolMemberWithPersonSchoolMemberPersonUid = schoolMemberWithPerson.getSchoolMemberPersonUid();
                    schoolMemberWithPersonPerson = schoolMemberWithPerson.getPerson();
            }
            // The name comes from Person.fullName(), not from joining fields here. With no nested
            // person, the title is given null.
            schoolMemberWithPersonPersonFullName = schoolMemberWithPersonPerson != null ? schoolMemberWithPersonPerson.fullName() : null;
    }
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached once per full rebind, since the listeners never change; only the fields
                // that onClick reads do.
                this.positiveButton.setOnClickListener(approveClickListener);
                this.negativeButton.setOnClickListener(rejectClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, schoolMemberWithPersonPersonFullName);
            BindingAdapters.setImageUid(this.pictureView, schoolMemberWithPersonSchoolMemberPersonUid, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
