/*
 * Two-way binds a holiday edit form. A name field and two time fields show the bound Holiday's
 * name, start time and end time, and edits in those fields are written back into the same Holiday.
 * Three setters store a value, OR a bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, attaches the three inverse listeners on the full pass that
 * invalidateAll triggers, and then updates only the views whose masks match. Both times are shown
 * through ChatBindings.setTime together with the name and the unboxed position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Holiday;

import bindingadapters.ChatBindings;
import bindingadapters.EditableBindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import textadapters.BindingAdapters;

public class HolidayEditBinding2 extends HolidayEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private InverseBindingListener nameListener;
    private InverseBindingListener startTimeListener;
    private InverseBindingListener endTimeListener;
    private long dirtyFlags;
    @NonNull
    private final TextInputEditText nameInput;
    @NonNull
    private final TextInputEditText startTimeInput;
    @NonNull
    private final TextInputEditText endTimeInput;

    static {
        // No layouts are included. The content layout and the three input layouts have no binding
        // expressions and are looked up by id into slots 4 to 7. Slots 0 to 3 hold the tagged,
        // bound views.
        includes = null;
        (viewIds = new SparseIntArray()).put(ResourceIds.holidayContentLayout, 4);
        HolidayEditBinding2.viewIds.put(ResourceIds.holidayNameLayout, 5);
        HolidayEditBinding2.viewIds.put(ResourceIds.holidayStartLayout, 6);
        HolidayEditBinding2.viewIds.put(ResourceIds.holidayEndLayout, 7);
    }

    public HolidayEditBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, HolidayEditBinding2.includes, HolidayEditBinding2.viewIds));
    }

    private HolidayEditBinding2(@NonNull final DataBindingComponent databindingComponent, @NonNull final View root_, @NonNull final Object[] array) {
        // The superclass receives the unbound views and the scroll view at slot 0. The three edit
        // texts in slots 1 to 3 are kept as private fields of this class.
        super(databindingComponent, root_, 0, (ConstraintLayout) array[4], (TextInputLayout) array[5], (TextInputLayout) array[6], (NestedScrollView) array[0], (TextInputLayout) array[7]);
        // Copies the name field's text into the holiday. With no holiday the edit is not stored.
        // No dirty bit is set, so the field is not rewritten.
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = BindingAdapters.getText(HolidayEditBinding2.this.nameInput);
                final Holiday holiday = HolidayEditBinding2.this.holiday;
                if (holiday != null) {
                    holiday.setHolName(text);
                }
            }
        };
        // Writes the time picked on the start field into the holiday's start time, with the same
        // null check.
        this.startTimeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final long time = ChatBindings.getTime(HolidayEditBinding2.this.startTimeInput);
                final Holiday holiday = HolidayEditBinding2.this.holiday;
                if (holiday != null) {
                    holiday.setHolStartTime(time);
                }
            }
        };
        // Writes the time picked on the end field into the holiday's end time.
        this.endTimeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final long time = ChatBindings.getTime(HolidayEditBinding2.this.endTimeInput);
                final Holiday holiday = HolidayEditBinding2.this.holiday;
                if (holiday != null) {
                    holiday.setHolEndTime(time);
                }
            }
        };
        // This -1 lasts only until invalidateAll at the end of the constructor replaces it.
        this.dirtyFlags = -1L;
        this.scrollView.setTag((Object) null);
        (this.nameInput = (TextInputEditText) array[1]).setTag((Object) null);
        (this.startTimeInput = (TextInputEditText) array[2]).setTag((Object) null);
        (this.endTimeInput = (TextInputEditText) array[3]).setTag((Object) null);
        this.setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. It is part of masks 0x3A and 0x22, so a full pass binds the name and
            // both times and also runs the listener setup.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x8 is only in mask 0x3A, so a new position rewrites both time fields but leaves the
            // name field alone.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setEnabled(final boolean isEnabled) {
        // Only stores the value. No bit is set and no rebind is requested.
        this.isEnabled = isEnabled;
    }

    @Override
    public void setHoliday(@Nullable final Holiday holiday) {
        this.holiday = holiday;
        synchronized (this) {
            // 0x2 is in both masks, so a new holiday refreshes the name and both times.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.holiday);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable final String name) {
        this.name = name;
        synchronized (this) {
            // 0x10 is only in mask 0x3A, because the name is passed to setTime for both time
            // fields.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A setter that runs after the
        // copy leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Holiday holiday = this.holiday;
        final Integer position = this.position;
        final String name = this.name;
        // Example: after only setName, dirtyFlags is 0x10. 0x3A & 0x10 is not zero, so both times
        // are rewritten with the new name. 0x22 & 0x10 is zero, so holName stays null and
        // nameInput is not touched.
        final long timeFlags = 0x3AL & dirtyFlags;
        String holName;
        int positionValue;
        long holEndTime;
        long holStartTime;
        if (timeFlags != 0L) {
            // The holiday name is read only when the holiday or a full pass is dirty. The setText
            // call below uses the same 0x22 test, so the null value is never written.
            holName = (dirtyFlags & 0x22L) != 0L && holiday != null ? holiday.getHolName() : null;
            if (holiday != null) {
                holEndTime = holiday.getHolEndTime();
                holStartTime = holiday.getHolStartTime();
            } else {
                holEndTime = 0L;
                holStartTime = 0L;
            }
            // safeUnbox turns a null position into 0.
            positionValue = safeUnbox(position);
        } else {
            holEndTime = 0L;
            holStartTime = 0L;
            holName = null;
            positionValue = 0;
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            BindingAdapters.setText(this.nameInput, holName);
        }
        // 0x20 is only set by invalidateAll: one-time setup of listeners
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            EditableBindingAdapters.setEditable(this.startTimeInput, true);
            ChatBindings.setTimeListener(this.startTimeInput, this.startTimeListener);
            EditableBindingAdapters.setEditable(this.endTimeInput, true);
            ChatBindings.setTimeListener(this.endTimeInput, this.endTimeListener);
            // Input type 0 is InputType.TYPE_NULL, so the keyboard does not type into the time
            // fields. Their values come through the time listeners.
            if (getBuildSdkInt() >= 3) {
                this.startTimeInput.setInputType(0);
                this.endTimeInput.setInputType(0);
            }
        }
        if (timeFlags != 0L) {
            // Both fields receive the same name and position, along with their own time.
            ChatBindings.setTime(this.startTimeInput, holStartTime, name, positionValue);
            ChatBindings.setTime(this.endTimeInput, holEndTime, name, positionValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set.
            return this.dirtyFlags != 0L;
        }
    }
}
