/*
 * Binds the enrolment edit screen through a single dirty-flag mask. Each setter stores its value,
 * ORs its own bit into the mask under a lock and requests a rebind. executeBindings then snapshots
 * and clears the mask and pushes only the changed values into the two date inputs, the two option
 * dropdowns, the leaving-reason input and the three error texts. Four inverse listeners carry user
 * edits back onto the bound enrolment: two dates, an outcome and a role. A click on the
 * leaving-reason input is routed through handleClick to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import app.util.ContentEntryItem;
import app.base.control.AutoCompleteBindingAdapters;
import app.base.control.ChatBindings;
import app.base.control.DayBindingAdapters;
import app.base.control.EditableBindingAdapters;
import callbacks.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

import java.util.List;

/*
 * Binds the enrolment edit layout to the enrolment being edited, its options and its controller.
 */
public class ClazzEnrolmentEditBinding2 extends ClazzEnrolmentEditBinding
        implements BindingClickListener.ClickCallback {
    /**
     * The layout includes no sub-layouts, so mapBindings gets null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 and 11 follow the tagged views in slots 0 to 9. The constructor casts
        // bindings[10] and bindings[11] to these two views, and the array size of 12 passed to
        // mapBindings covers them.
        sViewsWithIds.put(ResourceIds.enrolment_edit_constraint_layout, 10);
        sViewsWithIds.put(ResourceIds.enrolment_edit_text_input_layout, 11);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener dateJoinedListener =
            new InverseBindingListener() {
                // Reads the date from labelInput and stores it as the join date on the current
                // enrolment. If no enrolment is bound, the edit is dropped.
                @Override
                public void onChange() {
                    // Pass joining date from view to enrolment
                    long dateJoined = ChatBindings.getDate(labelInput);
                    // Copied to a local so that a concurrent setEnrolment cannot swap the object
                    // between the null check and the write.
                    ClazzEnrolment clazzenrolment = mEnrolment;
                    if (clazzenrolment != null) {
                        clazzenrolment.setClazzEnrolmentDateJoined(dateJoined);
                    }
                }
            };
    private InverseBindingListener outcomeListener =
            new InverseBindingListener() {
                // Fires when the reasonDropdown selection changes. The selected option id becomes
                // the enrolment outcome, which executeBindings later reads back to preselect that
                // dropdown and to compare with 200.
                @Override
                public void onChange() {
                    // Pass outcome from view to enrolment
                    int outcome = DayBindingAdapters.getSelectedOption(reasonDropdown);
                    ClazzEnrolment clazzenrolment = mEnrolment;
                    if (clazzenrolment != null) {
                        clazzenrolment.setClazzEnrolmentOutcome(outcome);
                    }
                }
            };
    private InverseBindingListener roleListener =
            new InverseBindingListener() {
                // The errorDropdown selection is written as the enrolment role. executeBindings
                // reads this same field to preselect errorDropdown.
                @Override
                public void onChange() {
                    // Pass role from view to enrolment
                    int role = DayBindingAdapters.getSelectedOption(errorDropdown);
                    ClazzEnrolment clazzenrolment = mEnrolment;
                    if (clazzenrolment != null) {
                        clazzenrolment.setClazzEnrolmentRole(role);
                    }
                }
            };
    private InverseBindingListener dateLeftListener =
            new InverseBindingListener() {
                // noteInput's date becomes the date left. executeBindings fills noteInput from
                // getClazzEnrolmentDateLeft, so the field round-trips.
                @Override
                public void onChange() {
                    // Pass date left from view to enrolment
                    long dateLeft = ChatBindings.getDate(noteInput);
                    ClazzEnrolment clazzenrolment = mEnrolment;
                    if (clazzenrolment != null) {
                        clazzenrolment.setClazzEnrolmentDateLeft(dateLeft);
                    }
                }
            };
    // dirty flag
    private long dirtyFlags = -1;
    // Listener Stub Implementations
    private final View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated tree and returns a 12-slot array of views, indexed by binding
     * tag or by sViewsWithIds. The private constructor unpacks that array.
     */
    public ClazzEnrolmentEditBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    private ClazzEnrolmentEditBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passing 0 local fields means no observable model is watched. Changes reach this binding
        // only through the setters and the inverse listeners.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (IdOptionAutoCompleteTextView) bindings[7],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (IdOptionAutoCompleteTextView) bindings[2],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (ConstraintLayout) bindings[10],
                (NestedScrollView) bindings[0]
        );
        // Clears the tags that mapBindings used to locate these views, so they no longer sit on
        // the views.
        this.labelInput.setTag(null);
        this.labelLayout.setTag(null);
        this.reasonDropdown.setTag(null);
        this.hintInput.setTag(null);
        this.hintLayout.setTag(null);
        this.errorDropdown.setTag(null);
        this.errorLayout.setTag(null);
        this.noteInput.setTag(null);
        this.noteLayout.setTag(null);
        this.scrollView.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback16 = new BindingClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings installs the listeners and
        // fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x2000 is the all-bindings bit, and every mask tested in
            // executeBindings includes it, so every branch runs on the next pass.
            dirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls in a row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnrolment(@androidx.annotation.Nullable ClazzEnrolmentWithLeavingReason enrolment) {
        // All setters follow the same pattern: store the field, OR the bit under the lock so a
        // concurrent clear in executeBindings cannot lose it, notify observers, then request a
        // rebind. The enrolment bit 0x2 appears in the date, role, outcome and leaving-reason
        // masks.
        this.mEnrolment = enrolment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enrolment);
        super.requestRebind();
    }

    @Override
    public void setStartLimit(@androidx.annotation.Nullable java.lang.Integer StartLimit) {
        // Bit 0x400 appears only in the join-date mask 0x3402. A null limit is unboxed to 0 before
        // it reaches setDate.
        this.mStartLimit = StartLimit;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.startLimit);
        super.requestRebind();
    }

    @Override
    public void setEndLimit(@androidx.annotation.Nullable java.lang.Integer EndLimit) {
        // Bit 0x200 appears only in the date-left mask 0x3202. A null limit reaches setDate as 0.
        this.mEndLimit = EndLimit;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.endLimit);
        super.requestRebind();
    }

    @Override
    public void setLabelText(@androidx.annotation.Nullable java.lang.String labelText) {
        // Stored in mHintText. executeBindings reads it as hintText and shows it as the error on
        // noteLayout when bit 0x20 is set.
        this.mHintText = labelText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x8 only toggles noteLayout's enabled state.
        this.mEditable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setController(@androidx.annotation.Nullable EnrolmentPresenter controller) {
        // No mask in executeBindings tests bit 0x4. The controller is not pushed into any view;
        // handleClick reads it when a click arrives.
        this.mController = controller;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setReasonOptions(@androidx.annotation.Nullable java.util.List<ContentEntryItem> reasonOptions) {
        // Under bit 0x40, executeBindings fills errorDropdown from this list and preselects the
        // enrolment role.
        this.mReasonOptions = reasonOptions;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reasonOptions);
        super.requestRebind();
    }

    @Override
    public void setHintText(@androidx.annotation.Nullable java.lang.String hintText) {
        // Stored in mErrorText. executeBindings reads it as helperText and shows it as the error
        // on errorLayout under bit 0x800.
        this.mErrorText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@androidx.annotation.Nullable java.lang.String labelError) {
        // Stored in mLabelText. executeBindings shows it as the error on labelLayout when bit
        // 0x100 is set.
        this.mLabelText = labelError;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setSelectedOptions(@androidx.annotation.Nullable java.util.List<ContentEntryItem> selectedOptions) {
        // Under bit 0x10, executeBindings fills reasonDropdown from this list and preselects the
        // enrolment outcome.
        this.mSelectedOptions = selectedOptions;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectedOptions);
        super.requestRebind();
    }

    @Override
    public void setReasonPicker(@androidx.annotation.Nullable ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> reasonPicker) {
        // Under bit 0x80, the listener is attached to reasonDropdown through
        // DayBindingAdapters.setPickerListener.
        this.mReasonPicker = reasonPicker;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.reasonPicker);
        super.requestRebind();
    }

    @Override
    public void setNoteText(@androidx.annotation.Nullable java.lang.String noteError) {
        // Stored in mNoteText and passed to both setDate calls. Bit 0x1000 is part of both date
        // masks (0x3402 and 0x3202), so a new value redraws both dates.
        this.mNoteText = noteError;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.noteText);
        super.requestRebind();
    }

    // Binding Methods
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EnrolmentPresenter controller = this.mController;
        // sourceId is not checked because only one click callback, id 1, is registered, and it is
        // on hintInput. With no controller bound, the click does nothing.
        if (controller != null) {
            controller.handleClickLeavingReason();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the same lock the setters use. A bit set while this pass
            // runs therefore survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        ClazzEnrolmentWithLeavingReason enrolment = this.mEnrolment;
        boolean editable = this.mEditable;
        List<ContentEntryItem> selectedOptions = this.mSelectedOptions;
        String hintText = this.mHintText;
        List<ContentEntryItem> reasonOptions = this.mReasonOptions;
        ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> reasonPicker = this.mReasonPicker;
        String labelText = this.mLabelText;
        Integer endLimit = this.mEndLimit;
        Integer startLimit = this.mStartLimit;
        String helperText = this.mErrorText;
        String noteText = this.mNoteText;
        // Starts as null, so a missing enrolment or a missing leaving reason leaves hintInput
        // empty.
        String leavingReasonTitle = null;
        int enrolmentClazzEnrolmentRole;
        int enrolmentClazzEnrolmentOutcome;
        long enrolmentClazzEnrolmentDateJoined;
        long enrolmentClazzEnrolmentDateLeft;
        // enrolment.getClazzEnrolmentOutcome() != 200
        boolean enrolmentClazzEnrolmentOutcomeNot200;
        // 0x3652 is the union of every mask that needs an enrolment value: 0x2, plus note text
        // 0x1000, the limits 0x600, the option lists 0x50 and the all bit. When none of these is
        // set, every enrolment-derived value keeps its default.
        if ((dirtyFlags & 0x3652L) != 0L) {
            // The role is needed whenever errorDropdown is refilled, so a change to reasonOptions
            // alone also reads it. With no enrolment, the role falls back to 0.
            if ((dirtyFlags & 0x2042L) != 0L && enrolment != null) {
                enrolmentClazzEnrolmentRole = enrolment.getClazzEnrolmentRole();
            } else {
                enrolmentClazzEnrolmentRole = 0;
            }
            // The join date is read when the enrolment, the start limit or the note text changed.
            // Those are the three inputs to the setDate call for labelInput.
            if ((dirtyFlags & 0x3402L) != 0L && enrolment != null) {
                enrolmentClazzEnrolmentDateJoined = enrolment.getClazzEnrolmentDateJoined();
            } else {
                enrolmentClazzEnrolmentDateJoined = 0L;
            }
            if ((dirtyFlags & 0x3202L) != 0L && enrolment != null) {
                enrolmentClazzEnrolmentDateLeft = enrolment.getClazzEnrolmentDateLeft();
            } else {
                enrolmentClazzEnrolmentDateLeft = 0L;
            }
            // Shared by the leaving-reason lookup and the not-200 test below. Both feed only the
            // 0x2002 branch that updates hintInput and hintLayout.
            long enrolmentChanged = dirtyFlags & 0x2002L;
            if (enrolmentChanged != 0L) {
                // read leaving reason title if present
                LeavingReason enrolmentLeavingReason;
                if (enrolment != null) {
                    enrolmentLeavingReason = enrolment.getLeavingReason();
                } else {
                    enrolmentLeavingReason = null;
                }
                if (enrolmentLeavingReason != null) {
                    leavingReasonTitle = enrolmentLeavingReason.getLeavingReasonTitle();
                }
            }
            // The outcome is read when the enrolment or selectedOptions changed, because
            // reasonDropdown preselects it.
            if ((dirtyFlags & 0x2012L) != 0L) {
                if (enrolment != null) {
                    enrolmentClazzEnrolmentOutcome = enrolment.getClazzEnrolmentOutcome();
                } else {
                    enrolmentClazzEnrolmentOutcome = 0;
                }
                // Outcome 200 disables hintLayout; any other value, including 0 from a null
                // enrolment, enables it. The flag is only computed under the enrolment mask, and
                // the view is only updated under that same mask.
                if (enrolmentChanged != 0L) {
                    enrolmentClazzEnrolmentOutcomeNot200 = enrolmentClazzEnrolmentOutcome != 200;
                } else {
                    enrolmentClazzEnrolmentOutcomeNot200 = false;
                }
            } else {
                enrolmentClazzEnrolmentOutcome = 0;
                enrolmentClazzEnrolmentOutcomeNot200 = false;
            }
        } else {
            enrolmentClazzEnrolmentDateJoined = 0L;
            enrolmentClazzEnrolmentDateLeft = 0L;
            leavingReasonTitle = null;
            enrolmentClazzEnrolmentOutcome = 0;
            enrolmentClazzEnrolmentOutcomeNot200 = false;
            enrolmentClazzEnrolmentRole = 0;
        }
        // Each mask below pairs one property bit with the all bit 0x2000, so a full invalidate
        // refreshes every view.
        long editableChanged = dirtyFlags & 0x2008L;
        long selectedOptionsChanged = dirtyFlags & 0x2012L;
        long hintTextChanged = dirtyFlags & 0x2020L;
        // hintText != null
        boolean hintTextJavaLangObjectNull = hintTextChanged != 0L ? hintText != null : false;
        long reasonOptionsChanged = dirtyFlags & 0x2042L;
        long reasonPickerChanged = dirtyFlags & 0x2080L;
        long labelTextChanged = dirtyFlags & 0x2100L;
        // labelText != null
        boolean labelTextJavaLangObjectNull;
        // The error is enabled only when the text is non-null, so passing null clears
        // labelLayout's error state.
        if (labelTextChanged != 0L) {
            labelTextJavaLangObjectNull = labelText != null;
        } else {
            labelTextJavaLangObjectNull = false;
        }
        long dateLeftChanged = dirtyFlags & 0x3202L;
        // safeUnbox maps a null Integer to 0. For example, an unset end limit reaches setDate as
        // 0.
        int endLimitJavaLangObjectNull = dateLeftChanged != 0L ? ViewDataBinding.safeUnbox(endLimit) : 0;
        long dateJoinedChanged = dirtyFlags & 0x3402L;
        int startLimitJavaLangObjectNull = dateJoinedChanged != 0L ? ViewDataBinding.safeUnbox(startLimit) : 0;
        long helperTextChanged = dirtyFlags & 0x2800L;
        // helperText != null
        boolean helperTextJavaLangObjectNull = helperTextChanged != 0L ? helperText != null : false;
        long datesChanged = dirtyFlags & 0x3602L;
        int datesChangedSign = datesChanged < 0L ? -1 : datesChanged == 0L ? 0 : 1;

        // Runs only on passes that follow invalidateAll. Input type 0 (TYPE_NULL) stops keyboard
        // entry in the three inputs, which are then driven by clicks and listeners. The listeners
        // are attached here once.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.labelInput.setInputType(0);
                this.hintInput.setInputType(0);
                this.noteInput.setInputType(0);
            }
            // The inverse listeners are installed in this block. User edits therefore reach the
            // enrolment only after the first full pass has run.
            ChatBindings.setDateChangedListener(this.labelInput, dateJoinedListener);
            EditableBindingAdapters.setClickOnly(this.labelInput, true);
            DayBindingAdapters.setSelectionChangedListener(this.reasonDropdown, outcomeListener);
            // A click on hintInput goes through mCallback16 to handleClick and from there to the
            // controller's handleClickLeavingReason.
            this.hintInput.setOnClickListener(mCallback16);
            EditableBindingAdapters.setClickOnly(this.hintInput, true);
            DayBindingAdapters.setSelectionChangedListener(this.errorDropdown, roleListener);
            ChatBindings.setDateChangedListener(this.noteInput, dateLeftListener);
            EditableBindingAdapters.setClickOnly(this.noteInput, true);
        }
        if (dateJoinedChanged != 0L) {
            // The join date is formatted with noteText and the start limit. For example, a null
            // enrolment and a null limit pass 0 and 0.
            ChatBindings.setDate(this.labelInput, enrolmentClazzEnrolmentDateJoined, noteText, startLimitJavaLangObjectNull);
        }
        if (labelTextChanged != 0L) {
            AutoCompleteBindingAdapters.setErrorText(this.labelLayout, labelText);
            this.labelLayout.setErrorEnabled(labelTextJavaLangObjectNull);
        }
        if (reasonPickerChanged != 0L) {
            DayBindingAdapters.setPickerListener(this.reasonDropdown, reasonPicker);
        }
        if (selectedOptionsChanged != 0L) {
            // reasonDropdown gets the selectedOptions list with the outcome preselected.
            // outcomeListener writes the user's choice back to the enrolment.
            DayBindingAdapters.setOptions(this.reasonDropdown, selectedOptions, enrolmentClazzEnrolmentOutcome);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            // Shows the leaving reason's title, or clears the text when the title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintInput, leavingReasonTitle);
            this.hintLayout.setEnabled(enrolmentClazzEnrolmentOutcomeNot200);
        }
        if (reasonOptionsChanged != 0L) {
            // errorDropdown gets the reasonOptions list with the role preselected. roleListener
            // writes the user's choice back to the enrolment.
            DayBindingAdapters.setOptions(this.errorDropdown, reasonOptions, enrolmentClazzEnrolmentRole);
        }
        if (helperTextChanged != 0L) {
            AutoCompleteBindingAdapters.setErrorText(this.errorLayout, helperText);
            this.errorLayout.setErrorEnabled(helperTextJavaLangObjectNull);
        }
        if (dateLeftChanged != 0L) {
            // The date left uses the same noteText as the join date, with the end limit in place
            // of the start limit.
            ChatBindings.setDate(this.noteInput, enrolmentClazzEnrolmentDateLeft, noteText, endLimitJavaLangObjectNull);
        }
        if (editableChanged != 0L) {
            // editable only toggles noteLayout; the other inputs stay as they are.
            this.noteLayout.setEnabled(editable);
        }
        if (hintTextChanged != 0L) {
            // noteLayout shows the text passed to setLabelText, which is stored in mHintText.
            AutoCompleteBindingAdapters.setErrorText(this.noteLayout, hintText);
            this.noteLayout.setErrorEnabled(hintTextJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 1 (0x2L): enrolment
        flag 2 (0x4L): controller
        flag 3 (0x8L): editable
        flag 4 (0x10L): selectedOptions
        flag 5 (0x20L): labelText
        flag 6 (0x40L): reasonOptions
        flag 7 (0x80L): reasonPicker
        flag 8 (0x100L): errorText
        flag 9 (0x200L): endLimit
        flag 10 (0x400L): startLimit
        flag 11 (0x800L): hintText
        flag 12 (0x1000L): noteText
        flag 13 (0x2000L): all bindings
    flag mapping end*/
}
