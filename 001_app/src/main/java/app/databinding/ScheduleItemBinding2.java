/*
 * Binds a schedule row with a title and an icon, and sends taps on the icon and on the row to a
 * schedule entity listener. setSchedule and setScheduleList set dirty bits and request a rebind.
 * executeBindings formats the title through an editable binding adapter when the schedule changes,
 * and attaches both click callbacks on a full pass. onClick tells the two taps apart by the source
 * id each callback was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import com.qualetec.mineza.R;
import app.util.EntityListener;

import com.mineza.core.controller.SchedulePresenter;
import com.mineza.lib.db.entities.Schedule;

public class ScheduleItemBinding2 extends ScheduleItemBinding implements app.callback.BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The delete view has an id but no binding expression and fills slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_entity_delete_view, 3);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Built with source id 2 and set on the icon view, so icon taps reach case 2 of onClick.
     */
    private final View.OnClickListener mCallbackEdit;

    /**
     * Built with source id 1 and set on the row, so row taps reach case 1 of onClick.
     */
    private final View.OnClickListener mCallbackDelete;

    private long mDirtyFlags = -1L;

    public ScheduleItemBinding2(DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4 , sIncludes, sViewsWithIds));
    }

    private ScheduleItemBinding2(DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[2]
        );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.mCallbackEdit = new app.callback.BindingClickListener(this, 2);
        this.mCallbackDelete = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 schedule list, 0x2 schedule and 0x8 everything.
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

    // Only stores the presenter; no rebind is requested
    @Override
    public void setPresenter(@Nullable SchedulePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings; the listener is read only inside onClick.
     */
    @Override
    public void setScheduleList(@Nullable EntityListener<Schedule> scheduleList) {
        this.scheduleList = scheduleList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleList);
        super.requestRebind();
    }

    @Override
    public void setSchedule(@Nullable Schedule schedule) {
        this.schedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        // Source id 2 (the icon) calls onDelete and source id 1 (the row) calls onClickItem, each
        // with the current schedule; both do nothing while the listener is null.
        switch(sourceViewId) {
            case 2: {
                // scheduleList != null
                boolean scheduleListJavaLangObjectNull2 = false;
                // scheduleList
                EntityListener<Schedule> scheduleList1 = this.scheduleList;

                scheduleListJavaLangObjectNull2 = (scheduleList1) != (null);
                // schedule
                Schedule schedule1 = this.schedule;
                // scheduleList != null
                if (scheduleListJavaLangObjectNull2) {
                    // scheduleList.onIconClick(schedule)
                    scheduleList1.onDelete(schedule1);
                }
                break;
            }
            case 1: {
                // scheduleList != null
                boolean scheduleListJavaLangObjectNull5 = false;
                // scheduleList
                EntityListener<Schedule> scheduleList4 = this.scheduleList;

                scheduleListJavaLangObjectNull5 = (scheduleList4) != (null);
                // schedule
                Schedule schedule4 = this.schedule;
                // scheduleList != null
                if (scheduleListJavaLangObjectNull5) {
                    // scheduleList.onItemClick(schedule)
                    scheduleList4.onClickItem(schedule4);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = this.schedule;

        // Mask 0xa covers a schedule change or a full pass; setScheduleText receives the schedule
        // even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {
            adapters.EditableBindingAdapters.setScheduleText(this.titleText, schedule);
        }
        // The callback objects are fixed at construction, so they are attached only on full
        // passes; the invalidateAll call in the constructor ensures the first pass attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallbackEdit);
            this.mRootLayout.setOnClickListener(mCallbackDelete);
        }
    }
}
