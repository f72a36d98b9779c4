/*
 * Binds a date-range form to a DateRangeMoment and a DateRangeController. Each setter stores its
 * value in an inherited field, sets one bit in mDirtyFlags and asks for a rebind; executeBindings
 * later reads the fields and updates only the views whose bits are set. The from and to moments
 * each drive a pair of radio buttons whose checked state follows the moment's type flag, and that
 * flag also decides which input layouts are visible. Edits flow back through the
 * InverseBindingListener fields, which write fixed times, offsets and dropdown positions straight
 * into the current moments. Radio clicks reach the controller through BindingClickListener and
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Moment;
import com.mineza.port.android.view.DateRangeController;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.util.ContentEntryItem;
import app.binding.ChatBindings;
import app.binding.DayBindingAdapters;
import app.binding.EditableBindingAdapters;
import app.callback.BindingClickListener;

import java.util.List;

public class DateRangeFormBinding extends DateRangeBinding implements BindingClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no bound expression; mapBindings places them at slots 23 to 25 of
     * its 26-entry array.
     */
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.dateRangeLayout, 23);
        sViewsWithIds.put(ResourceIds.fromHeading, 24);
        sViewsWithIds.put(ResourceIds.toHeading, 25);
    }

    /**
     * These views have no field in the base class, so the constructor takes them from slots 18 and
     * 7; their visibility follows the to and from layouts.
     */
    private final TextView mboundView11;
    private final TextView mboundView7;
    /**
     * There is one listener per radio button, and the number passed to BindingClickListener is the
     * type that onClick receives.
     */
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener2;

    /**
     * Bit map of stale bindings: 0x1 date range, 0x2 offsetError, 0x4 fromError, 0x8 relToOptions,
     * 0x20 relUnitOptions, 0x40 presenter, 0x80 toError, 0x200 selectedIndex, 0x400
     * fixedTimeFormat and 0x800 full rebind. Starting at -1 marks every bit until the
     * constructor's invalidateAll sets it to 0x800.
     */
    private long mDirtyFlags = -1;
    public DateRangeFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 26-slot array with the views under root, and the private constructor
        // casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 0x800 is the full-rebind bit, and every block in executeBindings tests it, so the
            // next pass redraws all views and installs the listeners.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    private DateRangeFormBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
        super(bindingComponents,root, 0
        ,(TextView) bindings[24]
        ,(RadioButton) bindings[1]
        ,(RadioButton) bindings[4]
        ,(TextView) bindings[25]
        ,(RadioButton) bindings[12]
        ,(RadioButton) bindings[15]
        ,(ConstraintLayout) bindings[23],
                (NestedScrollView) bindings[0],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[5],
                (IdOptionAutoCompleteTextView) bindings[6],
                (TextInputLayout) bindings[10],
                (IdOptionAutoCompleteTextView) bindings[11]
                ,(TextInputLayout) bindings[16],
                (IdOptionAutoCompleteTextView) bindings[17]
                ,(TextInputLayout) bindings[21],
                (IdOptionAutoCompleteTextView) bindings[22]
                ,(TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19]);


        // Clearing each view's tag drops the layout tag that mapBindings used to locate it.
        this.thisMonthRadio.setTag(null);
        lastWeekRadio.setTag(null);
        this.todayRadio.setTag(null);
        this.lastMonthRadio.setTag(null);
        this.scrollView.setTag(null);
        this.customDateEditText.setTag(null);
        this.endDateEditText.setTag(null);
        this.endDateLayout.setTag(null);
        this.sortDropdown.setTag(null);
        this.toRelDropdown.setTag(null);
        this.toDropdown.setTag(null);
        this.fromDropdown.setTag(null);
        this.searchEditText.setTag(null);
        this.searchLayout.setTag(null);
        this.startDateEditText.setTag(null);
        this.startDateLayout.setTag(null);

        this.optionLayout.setTag(null);
        this.toDropdownLayout.setTag(null);
        this.mboundView11 = ((TextView) bindings[18]);
        this.mboundView11.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.toLayout.setTag(null);
        this.fromLayout.setTag(null);
        this.fromDropdownLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // The ids 1 to 4 pair with the radio buttons in executeBindings: 1 today, 2 last week, 3
        // this month and 4 last month.
        this.mClickListener4 = new BindingClickListener(this, 4);
        this.mClickListener1 = new BindingClickListener(this, 1);
        this.mClickListener3 = new BindingClickListener(this, 3);
        this.mClickListener2 = new BindingClickListener(this, 2);
        // Field initialisers have already run by this point, so the InverseBindingListener fields
        // exist when executeBindings installs them under bit 0x800.
        invalidateAll();
    }

    @Override
    public void setController(DateRangeController presenter){
        this.presenter = presenter;
        synchronized (this){
            // Bit 0x40 is tested by no block in executeBindings, because onClick reads presenter
            // at click time rather than through a view.
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setDateRange(DateRangeMoment dateMoment) {
        this.dateRangeMoment = dateMoment;
        synchronized (this){

            // Bit 0x1 is in every mask that reads the moments, so a new range refreshes radios,
            // visibility, offsets, dropdown selections and fixed times together.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.dateRangeMoment);
        super.requestRebind();
    }

    @Override
    public void setSelectedOption(Integer option) {
        // Stored as selectedIndex; after safeUnbox it is passed to ChatBindings.setFixedTime for
        // both date fields under bit 0x200.
        this.selectedIndex = option;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    // Stores the value only; no rebind is requested.
    @Override
    public void setCustom(boolean custom) {
        this.enabled = custom;
    }

    @Override
    public void setStartDateText(String error) {
        // The text becomes fromError, the error on startDateLayout, and a null value turns that
        // error display off.
        this.fromError = error;
        synchronized (this){
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.fromError);
        super.requestRebind();
    }

    @Override
    public void setFromOptions(List<ContentEntryItem> relativeRangeOptions){
        // These options feed the two relative-to dropdowns, fromDropdown and toRelDropdown, under
        // bit 0x8.
        this.relToOptions = relativeRangeOptions;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x8;
        }
        notifyPropertyChanged(BR.relToOptions);
        super.requestRebind();
    }

    @Override
    public void setToOptions(List<ContentEntryItem> relativeRangeOptions) {
        // These options feed the two unit dropdowns, toDropdown and sortDropdown, under bit 0x20.
        this.relUnitOptions = relativeRangeOptions;
        synchronized (this){
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.relUnitOptions);
        super.requestRebind();
    }

    @Override
    public void setEndDateText(String format){
        // Stored as fixedTimeFormat, the format that ChatBindings.setFixedTime gets for both date
        // fields under bit 0x400.
        this.fixedTimeFormat = format;
        synchronized (this){
            this.mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(BR.fixedTimeFormat);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label){
        // The text becomes toError, the error on endDateLayout, and a null value turns that error
        // off.
        this.toError = label;
        synchronized (this){
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BR.toError);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String value){
        // The text becomes offsetError, shown on searchLayout while non-null.
        this.offsetError = value;
        synchronized (this){
            this.mDirtyFlags |= (long) 0x2;
        }
        notifyPropertyChanged(BR.offsetError);
        super.requestRebind();
    }

    @Override
    public final void onClick(int type, View view) {
        // All four types call the same onViewClick, so the controller tells the radio buttons
        // apart by the view passed in; with a null presenter the click does nothing.
        switch (type) {

            case 1: {
                DateRangeController presenter = this.presenter;
                if ((presenter) != null) {
                    presenter.onViewClick(view);
                }
                break;
            }
            case 2: {

                DateRangeController presenter = this.presenter;
                if ((presenter) != null) {
                    presenter.onViewClick(view);
                }
                break;
            }
            case 3: {

                DateRangeController presenter = this.presenter;
                if ((presenter) != null) {
                    presenter.onViewClick(view);
                }
                break;
            }
            case 4: {
                DateRangeController presenter = this.presenter;

                if ((presenter) != null) {
                    presenter.onViewClick(view);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this){
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DateRangeMoment dateRangeMoment = this.dateRangeMoment;
        String offsetError = this.offsetError;
        String fromError = this.fromError;
        List<ContentEntryItem> relToOptions = this.relToOptions;
        List<ContentEntryItem> relativeRangeOptions = this.relUnitOptions;
        String toError = this.toError;
        Integer selectedIndex = this.selectedIndex;
        String fixedTimeFormat = this.fixedTimeFormat;

        boolean todayChecked = false;
        boolean lastWeekChecked = false;
        boolean thisMonthChecked = false;
        boolean lastMonthChecked = false;
        int startDateVisibility = 0;
        int endDateVisibility = 0;
        int fromLayoutVisibility = 0;
        int toLayoutVisibility = 0;
        String fromOffsetText = null;
        String toOffsetText = null;
        int fromRelUnit = 0;
        int toRelUnit = 0;
        int fromRelTo = 0;
        int toRelTo = 0;
        long fromTimeLong = 0L;
        long toTimeLong = 0L;

        // 0xe29 is the union of the masks below that read the moments (0x801, 0x821, 0x809,
        // 0xe01). With no range, both moments stay null and every value below keeps its zero
        // default.
        if ((dirtyFlags & 0xe29L) != 0L) {
            Moment fromMoment = null;
            Moment toMoment = null;

            if (dateRangeMoment != null) {
                toMoment = dateRangeMoment.getToMoment();
                fromMoment = dateRangeMoment.getFromMoment();
            }

            // 0x801 means a full rebind or a new range, the only inputs to the type flags and
            // offsets.
            if ((dirtyFlags & 0x801L) != 0L) {
                int fromTypeFlag = 0;
                int fromRelOffSet = 0;
                int toTypeFlag = 0;
                int toRelOffSet = 0;

                if (toMoment != null) {
                    toRelOffSet = toMoment.getRelOffSet();
                    toTypeFlag = toMoment.getTypeFlag();
                }
                if (fromMoment != null) {
                    fromTypeFlag = fromMoment.getTypeFlag();
                    fromRelOffSet = fromMoment.getRelOffSet();
                }

                // With a null moment the flag stays 0, so today and this month are checked.
                // Example: a from moment with typeFlag 1 checks last week, clears today, shows
                // fromLayout and hides startDateLayout.
                lastMonthChecked = toTypeFlag == 1;
                thisMonthChecked = toTypeFlag == 0;
                lastWeekChecked = fromTypeFlag == 1;
                todayChecked = fromTypeFlag == 0;

                dirtyFlags |= lastMonthChecked ? 0x20000L : 0x10000L;
                dirtyFlags |= thisMonthChecked ? 0x80000L : 0x40000L;
                dirtyFlags |= lastWeekChecked ? 0x8000L : 0x4000L;
                dirtyFlags |= todayChecked ? 0x2000L : 0x1000L;

                // Offsets are shown negated, so a stored relOffSet of -3 is displayed as 3; the
                // offset listeners negate again when they read the text.
                toOffsetText = String.valueOf(-toRelOffSet);
                // 0 and 8 are View.VISIBLE and View.GONE, so each flag shows one set of inputs and
                // hides the other.
                toLayoutVisibility = lastMonthChecked ? 0 : 8;
                endDateVisibility = thisMonthChecked ? 0 : 8;
                fromLayoutVisibility = lastWeekChecked ? 0 : 8;
                startDateVisibility = todayChecked ? 0 : 8;
                fromOffsetText = String.valueOf(-fromRelOffSet);
            }


            // 0x821 covers a change to relUnitOptions as well, since each moment's relUnit is the
            // selected index in its unit dropdown.
            if ((dirtyFlags & 0x821L) != 0L) {

                if (toMoment != null) {
                    toRelUnit = toMoment.getRelUnit();

                }
                if (fromMoment != null) {
                    fromRelUnit = fromMoment.getRelUnit();

                }
            }


            // 0x809 covers a change to relToOptions, since each moment's relTo is the selected
            // index in its relative-to dropdown.
            if ((dirtyFlags & 0x809L) != 0L) {
                if (toMoment != null) {

                    toRelTo = toMoment.getRelTo();

                }
                if (fromMoment != null) {
                    fromRelTo = fromMoment.getRelTo();

                }
            }


            // 0xe01 also includes selectedIndex (0x200) and fixedTimeFormat (0x400), because
            // setFixedTime takes both along with the time.
            if ((dirtyFlags & 0xe01L) != 0L) {

                if (toMoment != null) {
                    toTimeLong = toMoment.getFixedTime();

                }
                if (fromMoment != null) {
                    fromTimeLong = fromMoment.getFixedTime();

                }
            }
        }

        // Each error area is enabled only while its text is non-null.
        boolean offsetTextVisibility = false;
        if ((dirtyFlags & 0x802L) != 0L) {
            offsetTextVisibility = ((offsetError) != null);
        }

        boolean fromTextVisibility = false;
        if ((dirtyFlags & 0x804L) != 0L) {
            fromTextVisibility = ((fromError) != null);
        }

        boolean toTextVisibility = false;
        if ((dirtyFlags & 0x880L) != 0L) {
            toTextVisibility = ((toError) != null);
        }
        int selectedIndex2 = 0;
        if ((dirtyFlags & (long) 0xe01) != 0L) {
            // safeUnbox turns a null selectedIndex into 0.
            selectedIndex2 = ViewDataBinding.safeUnbox(selectedIndex);
        }

        // One block applies everything derived from the type flags and offsets, so the checked
        // radios and visible layouts always change together.
        if ((dirtyFlags & 0x801L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.todayRadio, todayChecked);
            CompoundButtonBindingAdapter.setChecked(this.lastWeekRadio, lastWeekChecked);
            CompoundButtonBindingAdapter.setChecked(this.thisMonthRadio, thisMonthChecked);
            CompoundButtonBindingAdapter.setChecked(this.lastMonthRadio, lastMonthChecked);
            this.startDateLayout.setVisibility(startDateVisibility);
            this.endDateLayout.setVisibility(endDateVisibility);
            TextViewBindingAdapter.setText(this.customDateEditText, fromOffsetText);
            this.fromLayout.setVisibility(fromLayoutVisibility);
            this.toLayout.setVisibility(toLayoutVisibility);
            // fromDropdownLayout, toDropdownLayout and mboundView7 all take fromLayoutVisibility,
            // while optionLayout, searchLayout and mboundView11 take the to moment's
            // toLayoutVisibility.
            this.fromDropdownLayout.setVisibility(fromLayoutVisibility);
            this.toDropdownLayout.setVisibility(fromLayoutVisibility);
            this.optionLayout.setVisibility(toLayoutVisibility);
            // searchEditText carries the to moment's offset, as customDateEditText carries the
            // from moment's.
            TextViewBindingAdapter.setText(this.searchEditText, toOffsetText);
            this.searchLayout.setVisibility(toLayoutVisibility);
            this.mboundView11.setVisibility(toLayoutVisibility);
            this.mboundView7.setVisibility(fromLayoutVisibility);
        }
        // With 0x800 alone, listeners are installed on a full rebind rather than on each value
        // change.
        if ((dirtyFlags & 0x800L) != 0L) {

            this.todayRadio.setOnClickListener(mClickListener1);
            this.lastWeekRadio.setOnClickListener(mClickListener2);
            this.thisMonthRadio.setOnClickListener(mClickListener3);
            this.lastMonthRadio.setOnClickListener(mClickListener4);
            // Each date field gets its own inverse listener, which copies the picked time back
            // into its moment.
            ChatBindings.setFixedTimeListener(startDateEditText, fromFixedTimeListener);
            EditableBindingAdapters.setShowSoftInputOnFocus(startDateEditText, true);
            ChatBindings.setFixedTimeListener(endDateEditText, toFixedTimeListener);
            EditableBindingAdapters.setShowSoftInputOnFocus(endDateEditText, true);
            // Only the last argument is set, so the watcher calls fromOffsetListener on each text
            // change and has no other callbacks.
            TextViewBindingAdapter.setTextWatcher(customDateEditText, null, null, null, fromOffsetListener);
            // Dropdown pairing: fromDropdown sets the from relTo, toDropdown the from relUnit,
            // toRelDropdown the to relTo and sortDropdown the to relUnit.
            DayBindingAdapters.setSpinnerListener(fromDropdown,fromRelToListener);
            DayBindingAdapters.setSpinnerListener(toDropdown,fromRelUnitListener);
            DayBindingAdapters.setSpinnerListener(toRelDropdown,toRelToListener);
            DayBindingAdapters.setSpinnerListener(sortDropdown,toRelUnitListener);
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null,toOffsetListener);
            // Input type 0 is InputType.TYPE_NULL, so the two date fields accept no typed text.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.startDateEditText.setInputType(0);
                this.endDateEditText.setInputType(0);
            }
        }
        if ((dirtyFlags & 0x804L) != 0L) {

            startDateLayout.setError(fromError);
            startDateLayout.setErrorEnabled(fromTextVisibility);

        }
        // Both date fields share the same format and selected index, and only the time differs.
        if ((dirtyFlags & 0xe01L) != 0L) {
            ChatBindings.setFixedTime(this.startDateEditText, fromTimeLong, fixedTimeFormat, selectedIndex2);
            ChatBindings.setFixedTime(this.endDateEditText, toTimeLong, fixedTimeFormat, selectedIndex2);
        }

        if ((dirtyFlags & 0x880) != 0L) {
            endDateLayout.setError(toError);
            endDateLayout.setErrorEnabled(toTextVisibility);
        }
        if ((dirtyFlags & 0x809) != 0L) {
            // Both relative-to dropdowns share one option list, and each one's selection comes
            // from its moment's relTo.
            DayBindingAdapters.setOptions(fromDropdown,relToOptions,fromRelTo);
            DayBindingAdapters.setOptions(toRelDropdown,relToOptions,toRelTo);
        }
        if ((dirtyFlags & 0x821) != 0L) {
            DayBindingAdapters.setOptions(toDropdown,relativeRangeOptions,fromRelUnit);
            DayBindingAdapters.setOptions(sortDropdown,relativeRangeOptions,toRelUnit);
        }

        if ((dirtyFlags & 0x802) != 0L) {
            searchLayout.setError(offsetError);
            searchLayout.setErrorEnabled(offsetTextVisibility);
        }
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

    /**
     * Reads the time shown in startDateEditText and writes it into the from moment. It sets no
     * dirty bit, so no rebind follows, and a null range or moment drops the edit.
     */
    private InverseBindingListener fromFixedTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long fixedMoment = ChatBindings.getFixedTime(startDateEditText);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment fromMomentObj = dateRangeObj.getFromMoment();

                if ((fromMomentObj) != null) {
                    fromMomentObj.setFixedTime(fixedMoment);
                }
            }
        }
    };

    /**
     * Works like fromFixedTimeListener, but for endDateEditText and the to moment.
     */
    private InverseBindingListener toFixedTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long fixedMoment = ChatBindings.getFixedTime(endDateEditText);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment toMomentObj = dateRangeObj.getToMoment();

                if ((toMomentObj) != null) {
                    toMomentObj.setFixedTime(fixedMoment);
                }
            }
        }
    };

    /**
     * Reverses the displayed negation, so the text 3 stores a relOffSet of -3. parse receives the
     * currently shown value, -getRelOffSet(), as its second argument.
     */
    private InverseBindingListener fromOffsetListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String offsetValue = TextViewBindingAdapter.getTextString(customDateEditText);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment fromMomentObj = dateRangeObj.getFromMoment();

                if ((fromMomentObj) != null) {
                    fromMomentObj.setRelOffSet(-parse(offsetValue, -fromMomentObj.getRelOffSet()));
                }
            }

        }
    };

    /**
     * Stores fromDropdown's selected position as the from moment's relTo. Like the other
     * listeners, it skips a null range or moment and sets no dirty bit.
     */
    private InverseBindingListener fromRelToListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            int position = DayBindingAdapters.getSelectedRelIndex(fromDropdown);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment fromMomentObj = dateRangeObj.getFromMoment();

                if ((fromMomentObj) != null) {
                    fromMomentObj.setRelTo(position);
                }
            }

        }
    };

    /**
     * toDropdown's position becomes the from moment's relUnit, matching the relUnitOptions it is
     * given.
     */
    private InverseBindingListener fromRelUnitListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            int position = DayBindingAdapters.getSelectedRelIndex(toDropdown);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment fromMomentObj = dateRangeObj.getFromMoment();

                if ((fromMomentObj) != null) {
                    fromMomentObj.setRelUnit(position);
                }
            }

        }
    };

    /**
     * toRelDropdown's position becomes the to moment's relTo.
     */
    private InverseBindingListener toRelToListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            int position = DayBindingAdapters.getSelectedRelIndex(toRelDropdown);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment toMomentObj = dateRangeObj.getToMoment();

                if ((toMomentObj) != null) {
                    toMomentObj.setRelTo(position);
                }
            }
        }
    };

    /**
     * sortDropdown's position becomes the to moment's relUnit.
     */
    private InverseBindingListener toRelUnitListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            int position = DayBindingAdapters.getSelectedRelIndex(sortDropdown);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment toMomentObj = dateRangeObj.getToMoment();

                if ((toMomentObj) != null) {
                    toMomentObj.setRelUnit(position);
                }
            }

        }
    };


    /**
     * Applies the same negation as fromOffsetListener, but for searchEditText and the to moment.
     */
    private InverseBindingListener toOffsetListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String offsetValue = TextViewBindingAdapter.getTextString(searchEditText);
            DateRangeMoment dateRangeObj = dateRangeMoment;

            if ((dateRangeObj) != null) {
                Moment toMomentObj = dateRangeObj.getToMoment();

                if ((toMomentObj) != null) {
                    toMomentObj.setRelOffSet(-parse(offsetValue, -toMomentObj.getRelOffSet()));
                }
            }
        }
    };
}
