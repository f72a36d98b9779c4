/*
 * Binds one attendance row (a person's name button, an avatar and a toggle group of status
 * buttons) to a ClazzLogAttendanceRecordWithPerson and an attendance map. Each setter stores its
 * value, ORs a bit into the dirty mask and requests a rebind. executeBindings later takes the mask
 * under the lock and pushes only the affected values into the views. The toggle group works in
 * both directions: a listener, attached when everything is invalidated, copies the checked status
 * back into the bound record. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.base.control.TextBindingAdapters;
import app.resources2.BR;
import com.qualetec.mineza.R;
import app.base.control.AttendanceBindingAdapters;
import app.base.control.PersonBindingAdapters;
import app.util.NameFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mineza.core.controller.AttendancePresenter;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;
import com.mineza.lib.db.entities.Person;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class AttendanceRecordBinding extends AttendanceRecordBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings fills; slots 4 to 6 hold the three status buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstStatusButton, 4);
        sViewsWithIds.put(R.id.secondStatusButton, 5);
        sViewsWithIds.put(R.id.thirdStatusButton, 6);
    }
    // Writes the status selected in the toggle group back to the bound record
    private InverseBindingListener toggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int status = AttendanceBindingAdapters.getCheckedStatus(
                    attendanceToggleGroup);
            ClazzLogAttendanceRecord record = mPerson;
            // A toggle made before setPerson has supplied a record is dropped rather than stored.
            if (record != null) {
                record.setAttendanceStatus(status);
            }
        }
    };
    // 0x1: attendanceMap changed, 0x2: person changed, 0x8: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout rootLayout;
    private final MaterialButtonToggleGroup attendanceToggleGroup;

    public AttendanceRecordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout into a 7-slot array; the slot indexes used below
        // pick each view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[4]
            );
        // Tags are cleared once mapBindings has found the views.
        this.nameButton.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attendanceToggleGroup = (MaterialButtonToggleGroup) bindings[3];
        this.attendanceToggleGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8; the masks 0xb, 0xa
                // and 0x8 in executeBindings all include it, and everything rebinds.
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
    public void setAttendanceMap(Map<Integer,Integer> AttendanceMap) {
        this.mAttendanceMap = AttendanceMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendanceMap);
        super.requestRebind();
    }
    @Override
    public void setPerson(ClazzLogAttendanceRecordWithPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setPresenter(AttendancePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter that runs during this pass
        // marks a new rebind instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<Integer,Integer> attendanceMap = this.mAttendanceMap;
        ClazzLogAttendanceRecordWithPerson person = this.mPerson;
        long personPersonUid = 0L;
        int personAttendanceStatus = 0;
        String nameFormatterFullName = null;
        Person personPerson = null;

        // 0xb covers a map change (0x1), a person change (0x2) and full invalidation (0x8); 0xa
        // leaves out the map. For example, setAttendanceMap alone gives 0x1: name and avatar are
        // skipped, but the status is re-read and the checked button is reapplied.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (person != null) {
                        personPerson = person.getPerson();
                    }
                    // fullName is called even when no Person is present, in which case it receives
                    // null.
                    nameFormatterFullName = NameFormatter.fullName(personPerson);
                    if (personPerson != null) {
                        personPersonUid = personPerson.getPersonUid();
                    }
                }
                if (person != null) {
                    personAttendanceStatus = person.getAttendanceStatus();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapters.setText(this.nameButton, nameFormatterFullName);
            // With no Person the avatar is requested for uid 0.
            PersonBindingAdapters.setPersonAvatar(this.avatar, personPersonUid, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, so in normal use once after construction rather
            // than on every data change.
            AttendanceBindingAdapters.setCheckedStatusListener(this.attendanceToggleGroup, this.toggleListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The map and the record's status are applied together; with no person, status 0 is
            // passed.
            AttendanceBindingAdapters.setCheckedStatus(this.attendanceToggleGroup, attendanceMap, personAttendanceStatus);
        }
    }
}
