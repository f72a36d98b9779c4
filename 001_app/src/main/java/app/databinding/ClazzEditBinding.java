/*
 * Binds a course-editing form to a class record joined with its school, holiday calendar and
 * terminology. Values flow into the views in executeBindings, and edits flow back through the
 * inverse listeners. Each setter stores its value, sets one bit in mDirtyFlags, notifies the
 * property and requests a rebind. executeBindings then takes and clears those bits under the lock,
 * and updates only the views whose masks match. Clicks and the switch reach onClick and
 * onCheckedChangeImpl through listener objects that carry integer ids. These calls are routed to
 * the controller, the event handler or the schedule listener. The two included "create new" items
 * are invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.control.CheckedBindingAdapter;
import app.base.control.TextViewBindingAdapters;
import app.base.control.DateBindingAdapters;
import app.base.control.EditTextBindingAdapters;
import app.base.control.IdOptionBindingAdapters;
import app.base.control.ImageViewBindingAdapters;
import app.base.control.TextInputLayoutBindingAdapters;
import callback.BindingClickListener;
import callback.CheckedBindingListener;
import app.util.StringFormatter;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import app.util.ContentEntryItem;
import app.util.EntityListener;
import app.util.JoinedEntityListener;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SchedulePresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.lib.db.entities.CoursePicture;
import com.mineza.lib.db.entities.CourseTerminology;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.lib.db.entities.School;
import com.mineza.port.android.view.ClazzEditEventHandler;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements both callback interfaces so that the listener objects built in the constructor can
 * call back into onClick and onCheckedChangeImpl with their integer ids.
 */
public class ClazzEditBinding extends ClazzDetailBinding2 implements BindingClickListener.ClickCallback, CheckedBindingListener.CheckedCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 31 slots. Slot 1, the container, holds two included item_createnew
        // layouts, whose bindings go into slots 20 and 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        String[] includeLayout0 = {"item_createnew", "item_createnew"};
        int[] includeLayoutRes0 = {20, 21};
        int[] includeLayoutId0 = {LayoutIds.item_createnew, LayoutIds.item_createnew};
        sIncludes.setIncludes(1, includeLayout0, includeLayoutRes0, includeLayoutId0);
        // Views that have ids but no binding expressions are placed in slots 22 to 30 so that the
        // superclass constructor still receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detailsHeader, 22);
        sViewsWithIds.put(ResourceIds.blocksHeader, 23);
        sViewsWithIds.put(ResourceIds.courseBlocksList, 24);
        sViewsWithIds.put(ResourceIds.scheduleHeader, 25);
        sViewsWithIds.put(ResourceIds.scheduleList, 26);
        sViewsWithIds.put(ResourceIds.holidayCalendarLayout, 27);
        sViewsWithIds.put(ResourceIds.settingsHeader, 28);
        sViewsWithIds.put(ResourceIds.terminologyLayout, 29);
        sViewsWithIds.put(ResourceIds.enrolmentPolicyLayout, 30);
    }
    // views
    private final TextInputEditText endTimeField;
    /**
     * timezoneField and enrolmentPolicyField, like endTimeField, are held only by this class. They
     * are assigned from slots 15 and 18, and endTimeField from slot 13.
     */
    private final TextInputEditText timezoneField;
    private final IdOptionAutoCompleteTextView enrolmentPolicyField;
    // listeners
    private final View.OnClickListener mCallback48;
    /**
     * The ids given in the constructor are: mCallback48 is 1, mCallback51 is 2, mCallback53 is 3,
     * mCallback47 is 4, mCallback52 is 5, mCallback50 is 6 and mCallback49 is 8. mCallback46 is
     * the switch's checked listener, with id 7.
     */
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback47;
    private final CompoundButton.OnCheckedChangeListener mCallback46;
    /**
     * Attached to titleInput in the full-bind pass. On each text change it copies the text into
     * the class description. If mClazz is null, the edit is dropped.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapters.getText(titleInput);
            // localize variables for thread safety
            Clazz clazz = mClazz;
            if (clazz != null) {
                clazz.setClazzDesc(callbackArg_0);
            }
        }
    };
    /**
     * Attached to endIndexInput as a text watcher. It writes that field's text into the class
     * name, and skips the write when mClazz is null.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapters.getText(endIndexInput);
            // localize variables for thread safety
            Clazz clazz = mClazz;
            if (clazz != null) {
                clazz.setClazzName(callbackArg_0);
            }
        }
    };
    /**
     * Attached to pictureView. It copies the view's current image URI into mCoursePicture, or does
     * nothing if no picture object is set.
     */
    private InverseBindingListener pictureUriListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = ImageViewBindingAdapters.getImageUri(pictureView);
            // localize variables for thread safety
            CoursePicture picture = mCoursePicture;
            if (picture != null) {
                picture.setCoursePictureUri(callbackArg_0);
            }
        }
    };
    /**
     * Attached to endTimeField as its date listener. It stores the chosen date, as a long, as the
     * class end time.
     */
    private InverseBindingListener endTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg_0 = DateBindingAdapters.getDateLong(endTimeField);
            // localize variables for thread safety
            Clazz clazz = mClazz;
            if (clazz != null) {
                clazz.setClazzEndTime(callbackArg_0);
            }
        }
    };
    /**
     * Attached to enrolmentPolicyField. It stores the selected option id as the class enrolment
     * policy.
     */
    private InverseBindingListener enrolmentPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = IdOptionBindingAdapters.getSelectedId(enrolmentPolicyField);
            // localize variables for thread safety
            Clazz clazz = mClazz;
            if (clazz != null) {
                clazz.setClazzEnrolmentPolicy(callbackArg_0);
            }
        }
    };
    /**
     * Attached to attachmentNameInput as its date listener. It stores the chosen date as the class
     * start time.
     */
    private InverseBindingListener startTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg_0 = DateBindingAdapters.getDateLong(attachmentNameInput);
            // localize variables for thread safety
            Clazz clazz = mClazz;
            if (clazz != null) {
                clazz.setClazzStartTime(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 31-slot array with the tagged views, the
     * included bindings and the views listed in sViewsWithIds.
     */
    public ClazzEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the superclass in its fixed order. It then clears the tags that
     * mapBindings used to find the views and registers the included items, so that they rebind
     * together with this binding.
     */
    private ClazzEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (SwitchMaterial) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (DragDropSwipeRecyclerView) bindings[24]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextInputLayout) bindings[12]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[27]
                , (TextInputEditText) bindings[16]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextView) bindings[25]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[28]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[30]
                , (TextInputEditText) bindings[19]
                , (TextInputLayout) bindings[14]
                , (ClickableItemBinding) bindings[20]
                , (ClickableItemBinding) bindings[21]
                , (TextInputLayout) bindings[29]
                , (CircleImageView) bindings[2]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (TextInputEditText) bindings[11]
                );
        this.switchView.setTag(null);
        this.titleInput.setTag(null);
        this.titleLayout.setTag(null);
        this.container.setTag(null);
        this.subtitleLayout.setTag(null);
        this.scrollView.setTag(null);
        this.startIndexInput.setTag(null);
        this.endIndexLayout.setTag(null);
        this.endIndexInput.setTag(null);
        this.flagLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.courseBlockLayout.setTag(null);
        // Once registered as contained bindings, addBlockItem and addScheduleItem are driven by
        // this binding's lifecycle.
        setContainedBinding(this.addBlockItem);
        setContainedBinding(this.addScheduleItem);
        this.pictureView.setTag(null);
        this.attachmentLayout.setTag(null);
        this.attachmentInput.setTag(null);
        this.attachmentIcon.setTag(null);
        this.endTimeField = (TextInputEditText) bindings[13];
        this.endTimeField.setTag(null);
        this.timezoneField = (TextInputEditText) bindings[15];
        this.timezoneField.setTag(null);
        this.enrolmentPolicyField = (IdOptionAutoCompleteTextView) bindings[18];
        this.enrolmentPolicyField.setTag(null);
        this.attachmentNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new BindingClickListener(this, 1);
        mCallback51 = new BindingClickListener(this, 2);
        mCallback52 = new BindingClickListener(this, 5);
        mCallback49 = new BindingClickListener(this, 8);
        mCallback53 = new BindingClickListener(this, 3);
        mCallback50 = new BindingClickListener(this, 6);
        mCallback47 = new BindingClickListener(this, 4);
        mCallback46 = new CheckedBindingListener(this, 7);
        // Queues the first bind with only the full-bind bit set. That bit is enough, because every
        // mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        addBlockItem.invalidateAll();
        addScheduleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addBlockItem.hasPendingBindings()) {
            return true;
        }
        if (addScheduleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEventHandler(ClazzEditEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setClazz(ClazzWithHolidayCalendarAndSchoolAndTerminology Clazz) {
        // Bit 0x40 covers the text fields, the switch, both dates and the enrolment selection. The
        // last three also react to other bits.
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setEndTimeError(String EndTimeError) {
        // Bit 0x2000 only refreshes the error shown on subtitleLayout.
        this.mEndTimeError = EndTimeError;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.endTimeError);
        super.requestRebind();
    }
    @Override
    public void setStartTimeError(String StartTimeError) {
        // Bit 0x1000 only refreshes the error shown on flagLayout.
        this.mStartTimeError = StartTimeError;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.startTimeError);
        super.requestRebind();
    }
    @Override
    public void setCourseBlockListener(JoinedEntityListener<CourseBlockWithEntity> CourseBlockListener) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mCourseBlockListener = CourseBlockListener;
    }
    @Override
    public void setCoursePicture(CoursePicture CoursePicture) {
        // Bit 0x400 reloads pictureView's image from the picture's URI.
        this.mCoursePicture = CoursePicture;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.coursePicture);
        super.requestRebind();
    }
    @Override
    public void setStartIndex(Integer StartIndex) {
        // Bit 0x8000 is in the start-date mask 0x58040 only, so just attachmentNameInput is
        // redrawn.
        this.mStartIndex = StartIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.startIndex);
        super.requestRebind();
    }
    @Override
    public void setEndIndex(Integer EndIndex) {
        // Bit 0x4000 is in the end-date mask 0x54040 only, so just endTimeField is redrawn.
        this.mEndIndex = EndIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.endIndex);
        super.requestRebind();
    }
    @Override
    public void setEnrolmentPolicyOptions(List<ContentEntryItem> EnrolmentPolicyOptions) {
        // Bit 0x20000 resets the option list together with the class's current enrolment policy
        // selection.
        this.mEnrolmentPolicyOptions = EnrolmentPolicyOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.enrolmentPolicyOptions);
        super.requestRebind();
    }
    @Override
    public void setFlagList(List<BitmaskFlag> FlagList) {
        // Like setCourseBlockListener, this only stores the list, without a dirty bit or a rebind.
        this.mFlagList = FlagList;
    }
    @Override
    public void setAllowEdit(boolean AllowEdit) {
        this.mAllowEdit = AllowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.allowEdit);
        super.requestRebind();
    }
    @Override
    public void setImageObserver(ImageViewLifecycleObserver2 ImageObserver) {
        // Bit 0x4 rebinds the lifecycle observer on pictureView.
        this.mImageObserver = ImageObserver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageObserver);
        super.requestRebind();
    }
    @Override
    public void setController(SchedulePresenter Controller) {
        // The controller is read only when a click is handled. Its bit 0x100 matches no mask in
        // executeBindings.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setScheduleListener(EntityListener<Schedule> ScheduleListener) {
        // The listener is read at click time, case 5 in onClick. Bit 0x8 drives no view update.
        this.mScheduleListener = ScheduleListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scheduleListener);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(String TimeZone) {
        // Bit 0x10000 is in both date masks. For example, a new zone gives 0x10000 & 0x54040 != 0
        // and 0x10000 & 0x58040 != 0, so both date fields are redrawn, while the text fields (mask
        // 0x40040) are left alone.
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock. A setter called during this pass
        // therefore sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ImageViewLifecycleObserver2 imageObserver = mImageObserver;
        ClazzWithHolidayCalendarAndSchoolAndTerminology clazz = mClazz;
        boolean allowEdit = mAllowEdit;
        CoursePicture picture = mCoursePicture;
        String startTimeError = mStartTimeError;
        String endTimeError = mEndTimeError;
        Integer endIndex = mEndIndex;
        Integer startIndex = mStartIndex;
        String timeZone = mTimeZone;
        List<ContentEntryItem> enrolmentPolicyOptions = mEnrolmentPolicyOptions;
        // The full-bind bit or the observer bit (0x4) selects the observer update.
        long imageObserverDirty = dirtyFlags & 0x40004L;
        int clazzClazzEnrolmentPolicy;
        String clazzClazzDesc;
        long clazzClazzEndTime;
        long clazzClazzStartTime;
        String clazzSchoolSchoolName;
        boolean featureChecked;
        String clazzClazzTimeZone;
        String clazzTerminologyCtTitle;
        String clazzClazzName;
        String clazzHolidayCalendarUmCalendarName;

        // 0x7c040 is the union of the full-bind bit and the clazz, end index, start index, time
        // zone and options bits, meaning anything that needs values from clazz.
        if ((dirtyFlags & 0x7c040L) != 0) {
            // A null clazz, or a pass where only unrelated bits are set, yields 0 here. The date
            // field is written only when the same mask matched.
            if ((dirtyFlags & 0x54040L) != 0 && clazz != null) {
                clazzClazzEndTime = clazz.getClazzEndTime();
            } else {
                clazzClazzEndTime = 0L;
            }
            if ((dirtyFlags & 0x58040L) != 0 && clazz != null) {
                clazzClazzStartTime = clazz.getClazzStartTime();
            } else {
                clazzClazzStartTime = 0L;
            }
            // For example, if only setEnrolmentPolicyOptions ran, then 0x20000 & 0x60040 != 0, so
            // the policy is read from clazz again to keep the selection.
            clazzClazzEnrolmentPolicy = (dirtyFlags & 0x60040L) != 0 && clazz != null ? clazz.getClazzEnrolmentPolicy() : 0;
            // The text fields and the switch depend on nothing but the clazz bit or the full-bind
            // bit.
            if ((dirtyFlags & 0x40040L) != 0) {
                School clazzSchool;
                long clazzClazzFeatures;
                CourseTerminology clazzTerminology;
                HolidayCalendar clazzHolidayCalendar;
                if (clazz != null) {
                    clazzSchool = clazz.getSchool();
                    // Example: features 5 (binary 101) check the switch, and features 4 (binary
                    // 100) leave it unchecked.
                    clazzClazzFeatures = clazz.getClazzFeatures();
                    clazzClazzTimeZone = clazz.getClazzTimeZone();
                    clazzTerminology = clazz.getTerminology();
                    clazzClazzName = clazz.getClazzName();
                    clazzHolidayCalendar = clazz.getHolidayCalendar();
                    clazzClazzDesc = clazz.getClazzDesc();
                } else {
                    clazzClazzDesc = null;
                    clazzSchool = null;
                    clazzClazzFeatures = 0L;
                    clazzClazzTimeZone = null;
                    clazzTerminology = null;
                    clazzClazzName = null;
                    clazzHolidayCalendar = null;
                }
                // A missing school, terminology or holiday calendar gives a null name, which the
                // text adapters receive as is.
                clazzSchoolSchoolName = clazzSchool != null ? clazzSchool.getSchoolName() : null;
                clazzTerminologyCtTitle = clazzTerminology != null ? clazzTerminology.getCtTitle() : null;
                clazzHolidayCalendarUmCalendarName = clazzHolidayCalendar != null ? clazzHolidayCalendar.getUmCalendarName() : null;
                // the switch reflects the lowest feature bit
                featureChecked = (clazzClazzFeatures & 1L) == 1L;
            } else {
                // These defaults are placeholders. The views they feed are written only under mask
                // 0x40040, which did not match here.
                clazzHolidayCalendarUmCalendarName = null;
                featureChecked = false;
                clazzClazzTimeZone = null;
                clazzClazzDesc = null;
                clazzClazzName = null;
                clazzSchoolSchoolName = null;
                clazzTerminologyCtTitle = null;
            }
        } else {
            // No clazz-related bit is set, so none of these values reaches a view in this pass.
            clazzHolidayCalendarUmCalendarName = null;
            featureChecked = false;
            clazzClazzTimeZone = null;
            clazzClazzDesc = null;
            clazzClazzName = null;
            clazzTerminologyCtTitle = null;
            clazzSchoolSchoolName = null;
            clazzClazzEnrolmentPolicy = 0;
            clazzClazzEndTime = 0L;
            clazzClazzStartTime = 0L;
        }
        long allowEditDirty = dirtyFlags & 0x40200L;
        long pictureDirty = dirtyFlags & 0x40400L;
        String picturePictureUri;
        // A null picture object clears the image URI to null when the picture mask matched.
        if (pictureDirty != 0 && picture != null) {
            picturePictureUri = picture.getCoursePictureUri();
        } else {
            picturePictureUri = null;
        }
        long startTimeErrorDirty = dirtyFlags & 0x41000L;
        boolean startTimeErrorEnabled;
        if (startTimeErrorDirty != 0) {
            // The error is shown only when the text is non-null. Clearing the error to null also
            // disables the error state on the layout.
            startTimeErrorEnabled = startTimeError != null;
        } else {
            startTimeErrorEnabled = false;
        }
        long endTimeErrorDirty = dirtyFlags & 0x42000L;
        boolean endTimeErrorEnabled;
        if (endTimeErrorDirty != 0) {
            endTimeErrorEnabled = endTimeError != null;
        } else {
            endTimeErrorEnabled = false;
        }
        long endTimeDirty = dirtyFlags & 0x54040L;
        // safeUnbox turns a null index into 0, so an unset index still lets the date be drawn.
        int endIndexGet = endTimeDirty != 0 ? ViewDataBinding.safeUnbox(endIndex) : 0;
        long startTimeDirty = dirtyFlags & 0x58040L;
        int startIndexGet = startTimeDirty != 0 ? ViewDataBinding.safeUnbox(startIndex) : 0;
        long enrolmentPolicyDirty = dirtyFlags & 0x60040L;
        // batch finished

        if (allowEditDirty != 0) {
            // The enabled state follows allowEdit for the switch, the description and name inputs
            // and several layouts. Other fields keep their state.
            this.switchView.setEnabled(allowEdit);
            this.titleInput.setEnabled(allowEdit);
            this.titleLayout.setEnabled(allowEdit);
            this.subtitleLayout.setEnabled(allowEdit);
            this.endIndexLayout.setEnabled(allowEdit);
            this.endIndexInput.setEnabled(allowEdit);
            this.flagLayout.setEnabled(allowEdit);
            this.courseBlockLayout.setEnabled(allowEdit);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            // Writes each clazz-derived value into its field. For example, the holiday calendar
            // name goes into startIndexInput and the terminology title into descriptionInput.
            CheckedBindingAdapter.setChecked(this.switchView, featureChecked);
            TextViewBindingAdapters.setText(this.titleInput, clazzClazzDesc);
            TextViewBindingAdapters.setText(this.startIndexInput, clazzHolidayCalendarUmCalendarName);
            TextViewBindingAdapters.setText(this.endIndexInput, clazzClazzName);
            TextViewBindingAdapters.setText(this.descriptionInput, clazzTerminologyCtTitle);
            TextViewBindingAdapters.setText(this.attachmentInput, clazzSchoolSchoolName);
            TextViewBindingAdapters.setText(this.timezoneField, clazzClazzTimeZone);
        }
        // Setup that runs only when the full-bind bit is set: it attaches listeners and watchers,
        // sets hints and labels, and makes the picker fields non-typing. Re-running it on every
        // change is avoided.
        if ((dirtyFlags & 0x40000L) != 0) {
            CheckedBindingAdapter.setListeners(this.switchView, mCallback46, null);
            TextViewBindingAdapters.setTextWatcher(this.titleInput, null, null, null, descriptionListener);
            // The hint strings are passed through StringFormatter.format with the root context
            // before being set.
            this.titleLayout.setHint(StringFormatter.format(getRoot().getContext(), this.titleLayout.getResources().getString(StringIds.description)));
            this.subtitleLayout.setHint(StringFormatter.format(getRoot().getContext(), this.subtitleLayout.getResources().getString(StringIds.endTime)));
            this.startIndexInput.setOnClickListener(mCallback50);
            // startIndexInput, descriptionInput, attachmentInput and the two date fields take
            // clicks or date listeners instead of keyboard input.
            EditTextBindingAdapters.setKeyboardDisabled(this.startIndexInput, true);
            TextViewBindingAdapters.setTextWatcher(this.endIndexInput, null, null, null, nameListener);
            this.descriptionInput.setOnClickListener(mCallback49);
            EditTextBindingAdapters.setKeyboardDisabled(this.descriptionInput, true);
            this.addBlockItem.setClickListener(mCallback47);
            this.addBlockItem.setLabel(getRoot().getResources().getString(StringIds.addBlock));
            this.addScheduleItem.setClickListener(mCallback52);
            this.addScheduleItem.setLabel(getRoot().getResources().getString(StringIds.addSchedule));
            ImageViewBindingAdapters.setImageUriListener(this.pictureView, pictureUriListener);
            this.attachmentLayout.setHint(StringFormatter.format(getRoot().getContext(), this.attachmentLayout.getResources().getString(StringIds.school)));
            this.attachmentInput.setOnClickListener(mCallback51);
            EditTextBindingAdapters.setKeyboardDisabled(this.attachmentInput, true);
            this.attachmentIcon.setOnClickListener(mCallback48);
            DateBindingAdapters.setDateListener(this.endTimeField, endTimeListener);
            EditTextBindingAdapters.setKeyboardDisabled(this.endTimeField, true);
            this.timezoneField.setOnClickListener(mCallback53);
            IdOptionBindingAdapters.setSelectedIdListener(this.enrolmentPolicyField, enrolmentPolicyListener);
            DateBindingAdapters.setDateListener(this.attachmentNameInput, startTimeListener);
            EditTextBindingAdapters.setKeyboardDisabled(this.attachmentNameInput, true);
            // InputType.TYPE_NULL is applied only when the build SDK is 3 or newer, which further
            // blocks typing into the picker fields.
            if(getBuildSdkInt() >= 3) {
                this.startIndexInput.setInputType(android.text.InputType.TYPE_NULL);
                this.descriptionInput.setInputType(android.text.InputType.TYPE_NULL);
                this.attachmentInput.setInputType(android.text.InputType.TYPE_NULL);
                this.endTimeField.setInputType(android.text.InputType.TYPE_NULL);
                this.attachmentNameInput.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        if (endTimeErrorDirty != 0) {
            // The error text is set before the error is enabled or disabled, based on whether it
            // is null.
            TextInputLayoutBindingAdapters.setErrorText(this.subtitleLayout, endTimeError);
            this.subtitleLayout.setErrorEnabled(endTimeErrorEnabled);
        }
        if (startTimeErrorDirty != 0) {
            TextInputLayoutBindingAdapters.setErrorText(this.flagLayout, startTimeError);
            this.flagLayout.setErrorEnabled(startTimeErrorEnabled);
        }
        // The lifecycle observer is bound before the image URI in the same pass.
        if (imageObserverDirty != 0) {
            ImageViewBindingAdapters.setImageLifecycleObserver(this.pictureView, imageObserver);
        }
        if (pictureDirty != 0) {
            ImageViewBindingAdapters.setImageUri(this.pictureView, picturePictureUri, null);
        }
        if (endTimeDirty != 0) {
            // The date is formatted with the separately set timeZone, not the clazz's own time
            // zone, and with the unboxed end index.
            DateBindingAdapters.setDate(this.endTimeField, clazzClazzEndTime, timeZone, endIndexGet);
        }
        if (enrolmentPolicyDirty != 0) {
            // Passes the current option list and the selected policy id together, so that the
            // selection is resolved against the new options.
            IdOptionBindingAdapters.setOptions(this.enrolmentPolicyField, enrolmentPolicyOptions, clazzClazzEnrolmentPolicy);
        }
        if (startTimeDirty != 0) {
            DateBindingAdapters.setDate(this.attachmentNameInput, clazzClazzStartTime, timeZone, startIndexGet);
        }
        // The included items run their own bindings last, after this pass has set their labels and
        // click listeners.
        executeBindingsOn(this.addBlockItem);
        executeBindingsOn(this.addScheduleItem);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int viewId, View view) {
        // Dispatches on the listener id fixed in the constructor. Each case reads the current
        // target field, and a null target ignores the click.
        switch(viewId) {
        case 1: {
            // Id 1 comes from attachmentIcon, so tapping the icon performs a click on pictureView.
            View coursePictureView = pictureView;
            if (coursePictureView != null) {
                coursePictureView.callOnClick();
            }
            break;
        }
        case 2: {
            SchedulePresenter controller = mController;
            if (controller != null) {
                controller.handleClickSchool();
            }
            break;
        }
        case 3: {
            SchedulePresenter controller = mController;
            if (controller != null) {
                controller.handleClickTimezone();
            }
            break;
        }
        case 4: {
            ClazzEditEventHandler eventHandler = mEventHandler;
            if (eventHandler != null) {
                eventHandler.onClickAddBlock();
            }
            break;
        }
        // Id 5 comes from addScheduleItem and asks the schedule listener for a new entry.
        case 5: {
            EntityListener<Schedule> scheduleListener = mScheduleListener;
            if (scheduleListener != null) {
                scheduleListener.onClickNew();
            }
            break;
        }
        case 6: {
            SchedulePresenter controller = mController;
            if (controller != null) {
                controller.handleClickHolidayCalendar();
            }
            break;
        }
        // Id 8 comes from descriptionInput. Id 7 belongs to the checked listener, so it would fall
        // to the default and be ignored.
        case 8: {
            SchedulePresenter controller = mController;
            if (controller != null) {
                controller.handleClickTerminology();
            }
            break;
        }
        default:
            break;
        }
    }
    @Override
    public final void onCheckedChangeImpl(int viewId, CompoundButton view, boolean isChecked) {
        ClazzEditEventHandler eventHandler = mEventHandler;
        if (eventHandler != null) {
            eventHandler.onFeatureCheckedChanged(isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
