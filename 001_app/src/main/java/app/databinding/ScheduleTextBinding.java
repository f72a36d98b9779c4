/*
 * Binds a Schedule to a single TextView, which is also the layout root, and formats it through a
 * binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Schedule;

import app.resources2.BR;

public class ScheduleTextBinding extends ScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView scheduleText;

    /**
     * Bits: 0x1 is schedule and 0x2 a full rebind. The constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ScheduleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root view is itself the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScheduleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.scheduleText = (TextView) bindings[0];
        this.scheduleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setSchedule(@Nullable Schedule Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of BR.schedule about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Schedule schedule = this.schedule;

        // 0x3 runs the adapter on a schedule change or a full rebind. On the first pass the
        // schedule may still be null and is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.EditableBindingAdapters.setScheduleText(this.scheduleText, schedule);
        }
    }
}
