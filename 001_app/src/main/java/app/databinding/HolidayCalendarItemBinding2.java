/*
 * Binds one holiday calendar row: it shows the calendar's name and an entry count, tags the row
 * with the calendar uid, and routes taps to either the listener or the presenter. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock and updates only the views whose inputs changed. The two
 * callback objects built in the constructor call back into onBindingToggle and onClick, which read
 * the current fields at tap time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import com.qualetec.mineza.R;

import com.mineza.core.controller.HolidayCalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.HolidayCalendarListFragment;

public class HolidayCalendarItemBinding2 extends HolidayCalendarItemBinding implements app.callback.BindingToggleListener.BindingToggleCallback,
        app.callback.BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no binding expressions; the icon view lands in slot 3 of the array
     * that mapBindings builds.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_entity_icon_view, 3);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Toggle callback with source id 1; it is passed to setItemListeners and ends in
     * onBindingToggle.
     */
    private final app.binding.ItemSwipeListener mCallback;

    /**
     * Click callback with source id 2; it ends in onClick.
     */
    private final View.OnClickListener mEntryListener;

    private long mDirtyFlags = -1L;

    public HolidayCalendarItemBinding2(DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4 , sIncludes, sViewsWithIds));
    }

    private HolidayCalendarItemBinding2(DataBindingComponent bindingComponent,
                                        @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (AppCompatImageView) bindings[3]
        );
        // mapBindings has finished locating views by their tags, so the tags are cleared here,
        // leaving them free for the uid tags set in executeBindings.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new app.callback.BindingToggleListener(this, 1);
        this.mEntryListener = new app.callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 calendar, 0x2 presenter, 0x4 listener and 0x8 everything; setting
            // only 0x8 still satisfies every mask below, because each mask includes it.
            mDirtyFlags = 8L;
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
    public void setCalendar(@Nullable HolidayCalendarWithNumEntries calendar) {
        this.calendar = calendar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendar);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable HolidayCalendarListFragment.HolidayCalendarListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches no mask in executeBindings; the presenter is read only when onClick runs, so
     * a change takes effect at the next tap.
     */
    @Override
    public void setPresenter(@Nullable HolidayCalendarPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onBindingToggle(int sourceViewId, View callbackView) {
        app.view.ContentEntryActionListener androidXDatabindingViewDataBindingSafeUnboxListener = this.listener;
        HolidayCalendarWithNumEntries androidXDatabindingViewDataBindingSafeUnboxCalendar = this.calendar;
        boolean androidXDatabindingViewDataBindingSafeUnboxListener_androidxDatabindingViewDataBindingSafeUnboxListener = false;

        androidXDatabindingViewDataBindingSafeUnboxListener_androidxDatabindingViewDataBindingSafeUnboxListener = (androidXDatabindingViewDataBindingSafeUnboxListener != null);

        if (androidXDatabindingViewDataBindingSafeUnboxListener_androidxDatabindingViewDataBindingSafeUnboxListener) {
            androidXDatabindingViewDataBindingSafeUnboxListener.onClickEntity(callbackView, androidXDatabindingViewDataBindingSafeUnboxCalendar);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        HolidayCalendarPresenter androidXDatabindingViewDataBindingSafeUnboxPresenter = this.presenter;
        HolidayCalendarWithNumEntries androidXDatabindingViewDataBindingSafeUnboxCalendar = this.calendar;
        boolean androidXDatabindingViewDataBindingSafeUnboxPresenter_androidxDatabindingViewDataBindingSafeUnboxPresenter = false;

        androidXDatabindingViewDataBindingSafeUnboxPresenter_androidxDatabindingViewDataBindingSafeUnboxPresenter = (androidXDatabindingViewDataBindingSafeUnboxPresenter != null);
        if (androidXDatabindingViewDataBindingSafeUnboxPresenter_androidxDatabindingViewDataBindingSafeUnboxPresenter) {
            androidXDatabindingViewDataBindingSafeUnboxPresenter.handleClickEntry(androidXDatabindingViewDataBindingSafeUnboxCalendar);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter running meanwhile either
            // lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HolidayCalendarWithNumEntries calendar = this.calendar;
        HolidayCalendarListFragment.HolidayCalendarListener listener = this.listener;
        long calendarUmCalendarUid = 0;
        String calendarUmCalendarName = null;
        String countTextResourcesGetStringR_stringEntriesCalendarNumEntriesCountTextResourcesGetString0 = null;
        int calendarNumEntries = 0;
        String countTextResourcesGetString0 = null;
        Resources countTextResources = null;

        // Runs on a calendar change or a full invalidation. With a null calendar the uid is 0, the
        // name is null and the count is 0, so the count text is still rendered, with 0 as the
        // first format argument of count_text and the entries string as the second. With
        // numEntries of 12, the first argument is 12.
        if ((dirtyFlags & 0x9L) != 0) {

                if (calendar != null) {
                    // read calendar.umCalendarUid
                    calendarUmCalendarUid = calendar.getUmCalendarUid();
                    // read calendar.umCalendarName
                    calendarUmCalendarName = calendar.getUmCalendarName();
                    // read calendar.numEntries
                    calendarNumEntries = calendar.getNumEntries();
                }

                // read countText.getResources()
                countTextResources =
                        countText.getResources();

                // read countText.getResources().getString(R.string.entries)
                countTextResourcesGetString0 = countTextResources.getString(R.string.entries);

                // read countText.getResources().getString(R.string.count_text, calendar.numEntries, countText.getResources().getString(R.string.entries))
                countTextResourcesGetStringR_stringEntriesCalendarNumEntriesCountTextResourcesGetString0 = countText.getResources().getString(R.string.count_text,
                        (Integer)calendarNumEntries, countTextResourcesGetString0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleText.setTag(calendarUmCalendarUid);
            TextViewBindingAdapter.setText(this.titleText, calendarUmCalendarName);
            TextViewBindingAdapter.setText(this.countText,
                    countTextResourcesGetStringR_stringEntriesCalendarNumEntriesCountTextResourcesGetString0);
            // The uid becomes the tag of both the title and the row, so code holding either view
            // can read which calendar it shows.
            this.mRootLayout.setTag((Long) calendarUmCalendarUid);
        }
        // Runs when the listener changes or on a full pass, handing setItemListeners the row, the
        // current listener and both callback objects built in the constructor.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.LayoutBindings.setItemListeners(this.mRootLayout, listener, mEntryListener, mCallback);
        }
    }

}
