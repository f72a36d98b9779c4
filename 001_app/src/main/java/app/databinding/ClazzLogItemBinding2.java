/*
 * Binds one attendance-log list row to a ClazzLog, a time zone, an AttendanceSummary and a
 * ClazzLogDetailPresenter. Each setter stores its value, ORs in its own dirty bit (clazzLog 0x1,
 * presenter 0x2, timeZone 0x8, summary 0x10, with 0x20 meaning everything) and requests a rebind.
 * executeBindings then clears the bits under the lock and refreshes only the views whose masks
 * match. Row clicks go through BindingClickListener to onClick, which reads the current presenter
 * and log at click time, so changing the presenter never needs a view refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import androidx.appcompat.content.res.AppCompatResources;
import app.model.AttendanceSummary;
import app.base.control.ClazzBindingAdapters;
import app.base.control.LayoutBindings;
import callback.BindingClickListener;

public class ClazzLogItemBinding2 extends ClazzLogItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 7 and 8, after the seven bound
        // views in slots 0 to 6. That is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(ResourceIds.clazzLogIcon, 7);
        sViewsWithIds.put(ResourceIds.clazzLogLayout, 8);
    }
    @NonNull
    private final android.widget.TextView timeZoneText;
    @NonNull
    private final android.view.View presentIndicator;
    @NonNull
    private final android.view.View partialIndicator;
    @NonNull
    private final android.view.View absentIndicator;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ClazzLogItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClazzLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                );
        this.mRootLayout.setTag(null);
        this.mContentLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.timeZoneText = (android.widget.TextView) bindings[1];
        this.timeZoneText.setTag(null);
        this.presentIndicator = (android.view.View) bindings[3];
        this.presentIndicator.setTag(null);
        this.partialIndicator = (android.view.View) bindings[4];
        this.partialIndicator.setTag(null);
        this.absentIndicator = (android.view.View) bindings[5];
        this.absentIndicator.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x20, 0x29, 0x30),
                // so this single bit forces a full refresh.
                mDirtyFlags = 0x20L;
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
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    @Override
    public void setClazzLog(@Nullable com.mineza.lib.db.entities.ClazzLog ClazzLog) {
        this.mClazzLog = ClazzLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzLog);
        super.requestRebind();
    }
    @Override
    public void setAttendanceSummary(@Nullable AttendanceSummary AttendanceSummary) {
        // The summary is kept in mDateFormat. executeBindings reads it from there and hands it to
        // the attendance-summary adapter.
        this.mDateFormat = AttendanceSummary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.attendanceSummary);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzLogDetailPresenter Presenter) {
        this.mController = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable com.mineza.port.android.view.ClazzLogList.ClazzLogItemListener ItemListener) {
        // This is only stored: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.mPresenter = ItemListener;
    }

    @Override
    public final void onClick(int viewId, android.view.View view) {
            // presenter
        com.mineza.core.controller.ClazzLogDetailPresenter presenter = mController;
        // clazzLog
        com.mineza.lib.db.entities.ClazzLog clazzLog = mClazzLog;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A missing presenter makes the click a no-op. When a presenter is set, a null clazzLog is
        // still passed through to it.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.handleClickClazzLog(clazzLog);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long clazzLogClazzLogUid = 0;
        int clazzLogClazzLogNumPresent = 0;
        com.mineza.lib.db.entities.ClazzLog clazzLog = mClazzLog;
        java.util.TimeZone timeZone = mTimeZone;
        int clazzLogClazzLogNumPartial = 0;
        int clazzLogClazzLogNumAbsent = 0;
        AttendanceSummary dateFormat = mDateFormat;
        long clazzLogLogDate = 0;

        // 0x29 joins the bits that affect the date text: a new log (0x1), a new time zone (0x8) or
        // a full refresh (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                // The uid and the three counts are read only when the log itself changed. For
                // example, a lone setTimeZone call leaves dirty bits 0x8, so this read is skipped
                // and only the date is redrawn later.
                if ((dirtyFlags & 0x21L) != 0 && clazzLog != null) {
                    // read clazzLog.clazzLogUid
                    clazzLogClazzLogUid = clazzLog.getClazzLogUid();
                    // read clazzLog.clazzLogNumPresent
                    clazzLogClazzLogNumPresent = clazzLog.getClazzLogNumPresent();
                    // read clazzLog.clazzLogNumPartial
                    clazzLogClazzLogNumPartial = clazzLog.getClazzLogNumPartial();
                    // read clazzLog.clazzLogNumAbsent
                    clazzLogClazzLogNumAbsent = clazzLog.getClazzLogNumAbsent();
                }


                // The log date is needed for both a log change and a time zone change, so it is
                // read whenever the outer 0x29 test passed.
                if (clazzLog != null) {
                    // read clazzLog.logDate
                    clazzLogLogDate = clazzLog.getLogDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.mRootLayout.setTag(clazzLogClazzLogUid);
            // With a null log, the row tag becomes 0L and each indicator count is 0, while the
            // title adapter receives the null log itself.
            ClazzBindingAdapters.setClazzLog(this.mTitleView, clazzLog);
            LayoutBindings.setCount(this.presentIndicator, clazzLogClazzLogNumPresent);
            LayoutBindings.setCount(this.partialIndicator, clazzLogClazzLogNumPartial);
            LayoutBindings.setCount(this.absentIndicator, clazzLogClazzLogNumAbsent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mRootLayout.setOnClickListener(clickListener);
            // The background drawable is looked up through the row's context only on a full
            // refresh (0x20), never on data changes.
            LayoutBindings.setBackground(this.mRootLayout, AppCompatResources.getDrawable(this.mRootLayout.getContext(), DrawableIds.listItemBackground));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            ClazzBindingAdapters.setDate(this.mDateView, clazzLogLogDate, timeZone);
        }
        // The summary, named dateFormat here, is shown in timeZoneText. It refreshes only after
        // setAttendanceSummary (0x10) or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            ClazzBindingAdapters.setAttendanceSummary(this.timeZoneText, dateFormat);
        }
    }
}
