package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.TerminologyPresenter;
import com.mineza.lib.db.entities.CourseTerminology;
import com.mineza.port.android.view.TerminologyPicker;

/** Binding of item_course_terminology_list: a terminology's title. Bits: 0x1 terminology, 0x2 all. */
public class CourseTerminologyItemBinding extends CourseTerminologyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public CourseTerminologyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CourseTerminologyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.nameText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTerminology(CourseTerminology terminology) {
        this.mTerminology = terminology;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(TerminologyPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setPicker(TerminologyPicker picker) {
        this.mPicker = picker;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTerminology terminology = mTerminology;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, terminology != null ? terminology.getCtTitle() : null);
        }
    }
}
