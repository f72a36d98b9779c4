/*
 * Binds a course group set edit form with two-way text binding. Setters mark bits in mDirtyFlags:
 * 1 presenter, 2 group set, 4 error text, 8 full bind. executeBindings copies the entity's name
 * and total groups into the edit texts and shows the error text on the name layout. Edits flow
 * back through the inverse listeners into the current CourseGroupSet, and the total groups watcher
 * also reports the parsed number to the presenter. A tap on the save button reaches onClick, which
 * calls the presenter's save handler.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.CourseGroupSet;
import com.mineza.port.android.view.CourseGroupSetPresenter;

import app.adapters.TextInputLayoutBindings;
import app.callback.BindingClickListener;
import app.callback.BindingTextWatcherListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class CourseGroupSetEditBinding extends BaseCourseGroupSetEditBinding implements BindingTextWatcherListener.BindingTextWatcherCallback, BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextViewBindingAdapter.AfterTextChanged mTotalGroupsWatcher;
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;
    /**
     * Inverse listener for total groups. It parses the field with ViewDataBinding.parse, which
     * keeps the entity's current count when the text is not a number, and does nothing when there
     * is no entity.
     */
    private InverseBindingListener mTotalGroupsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(CourseGroupSetEditBinding.this.totalGroupsEditText);
            CourseGroupSet entity = CourseGroupSetEditBinding.this.mCourseGroupSet;
            boolean data = entity != null;
            if (data) {
                entity.setCgsTotalGroups(ViewDataBinding.parse(result, entity.getCgsTotalGroups()));
            }

        }
    };
    /**
     * Writes the name field's text straight into the entity's name on every change; does nothing
     * without an entity.
     */
    private InverseBindingListener mNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(CourseGroupSetEditBinding.this.nameEditText);
            CourseGroupSet entity = CourseGroupSetEditBinding.this.mCourseGroupSet;
            boolean data = entity != null;
            if (data) {
                entity.setCgsName(result);
            }

        }
    };

    public CourseGroupSetEditBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 6 view slots; total_groups_layout is placed in slot 5 through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks 10 and 12, so a full bind refreshes every view and also
            // installs the listeners.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setCourseGroupSet(CourseGroupSet CourseGroupSet) {
        this.mCourseGroupSet = CourseGroupSet;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.courseGroupSet);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CourseGroupSetPresenter Presenter) {
        // Bit 1 appears in no mask of executeBindings; the presenter is read only when the total
        // changes or save is clicked.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.groupSetPresenter);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int data, Editable text) {
        CourseGroupSetPresenter presenter = this.mPresenter;
        boolean count = text != null;
        // Null text or a null presenter reports nothing. Empty text reports 0. Non-empty text that
        // is not a valid int reports nothing.
        if (count) {
            count = text.length() > 0;
            if (count) {
                count = presenter != null;
                if (count) {
                    Integer value;
                    try {
                        // The text "12" reports 12; "1a" throws and returns without reporting
                        // anything.
                        value = Integer.valueOf(text.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    presenter.handleTotalGroupsChanged(value);
                }
            } else {
                count = presenter != null;
                if (count) {
                    presenter.handleTotalGroupsChanged(Integer.valueOf(0));
                }
            }
        }

    }

    @Override
    public final void onClick(int data, View view) {
        // data is ignored. With no presenter, the click is dropped.
        CourseGroupSetPresenter presenter = this.mPresenter;
        boolean flag = presenter != null;
        if (flag) {
            presenter.handleClickSave();
        }

    }

    @Override
    protected void executeBindings() {
        String errorText = null;
        CourseGroupSet entity = null;
        long dirtyFlags_ = 0L;
        synchronized (this) {
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        entity = this.mCourseGroupSet;
        errorText = this.mErrorText;
        String totalGroupsText = null;
        String groupSetName = null;
        // 10 is group set bit 2 plus 8. Without a group set the name is null and the count shows
        // as "0"; a count of 5 becomes "5".
        long res = dirtyFlags_ & 10L;
        boolean flag;
        if (res != 0L) {
            int num = 0;
            if (entity != null) {
                groupSetName = entity.getCgsName();
                num = entity.getCgsTotalGroups();
            }

            totalGroupsText = num + "";
        }

        // Error display is enabled whenever the error text is non-null; an empty string still
        // enables it.
        flag = (dirtyFlags_ & 12L) != 0L;
        if (flag) {
            flag = errorText != null;
        }

        if ((dirtyFlags_ & 8L) != 0L) {
            this.saveButton.setOnClickListener(this.mClickListener);
            // The total groups field gets both the after-change watcher (presenter) and the
            // inverse listener (entity); the name field gets only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.totalGroupsEditText, null, null, this.mTotalGroupsWatcher, this.mTotalGroupsAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.mNameAttrChanged);
        }

        if (res != 0L) {
            TextViewBindingAdapter.setText(this.totalGroupsEditText, totalGroupsText);
            TextViewBindingAdapter.setText(this.nameEditText, groupSetName);
        }

        if ((dirtyFlags_ & 12L) != 0L) {
            this.nameLayout.setErrorEnabled(flag);
            TextInputLayoutBindings.setErrorText(this.nameLayout, errorText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private CourseGroupSetEditBinding(DataBindingComponent bindingComponent, View view, Object[] root) {
        // Slots are cast in the order the base constructor takes them; slot 5 is the layout that
        // has no binding tag.
        super(bindingComponent, view, 0, (Button) root[4], (TextInputLayout) root[5], (TextInputEditText) root[3], (TextInputLayout) root[1], (TextInputEditText) root[2], (ConstraintLayout) root[0]);
        this.saveButton.setTag(null);
        this.totalGroupsEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Id 1 for the watcher and id 2 for the save click are the ids the callbacks receive.
        this.mTotalGroupsWatcher = new BindingTextWatcherListener(this, 1);
        this.mClickListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.total_groups_layout, 5);
    }
}
