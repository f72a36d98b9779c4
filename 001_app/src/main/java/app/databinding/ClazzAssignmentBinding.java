/*
 * Binds a scrolling detail card to a title, four boolean visibility switches, a course view model
 * and a course detail presenter, and sends clicks on six of its views to them. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose bits are set. Click listeners are attached only on the full-invalidate pass that the
 * constructor starts, and each one reaches onClick with its own source id. The view model and
 * presenter are read when a click arrives, so they can be set before or after the views are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

/**
 * Card binding that also receives the click callbacks of the BindingClickListener instances it
 * creates.
 */
public class ClazzAssignmentBinding extends DetailCardBinding implements BindingClickListener.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views that are found by id instead of by binding tag; the
     * static block below fills it once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 24 hold the row icons, texts, titles and subtitles. Slots 0 to 7 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(app.resources2.ResourceIds.firstRowIcon, 8);
        sViewsWithIds.put(app.resources2.ResourceIds.firstRowText, 9);
        sViewsWithIds.put(app.resources2.ResourceIds.secondRowIcon, 10);
        sViewsWithIds.put(app.resources2.ResourceIds.secondRowTitle, 11);
        sViewsWithIds.put(app.resources2.ResourceIds.secondRowSubtitle, 12);
        sViewsWithIds.put(app.resources2.ResourceIds.thirdRowIcon, 13);
        sViewsWithIds.put(app.resources2.ResourceIds.thirdRowTitle, 14);
        sViewsWithIds.put(app.resources2.ResourceIds.thirdRowSubtitle, 15);
        sViewsWithIds.put(app.resources2.ResourceIds.fourthRowIcon, 16);
        sViewsWithIds.put(app.resources2.ResourceIds.fourthRowTitle, 17);
        sViewsWithIds.put(app.resources2.ResourceIds.fourthRowSubtitle, 18);
        sViewsWithIds.put(app.resources2.ResourceIds.fifthRowIcon, 19);
        sViewsWithIds.put(app.resources2.ResourceIds.fifthRowTitle, 20);
        sViewsWithIds.put(app.resources2.ResourceIds.fifthRowSubtitle, 21);
        sViewsWithIds.put(app.resources2.ResourceIds.sixthRowIcon, 22);
        sViewsWithIds.put(app.resources2.ResourceIds.sixthRowTitle, 23);
        sViewsWithIds.put(app.resources2.ResourceIds.sixthRowSubtitle, 24);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener listener6;
    private final android.view.View.OnClickListener listener4;
    private final android.view.View.OnClickListener listener2;
    private final android.view.View.OnClickListener listener5;
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener1;

    public ClazzAssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 25 views from root into one array indexed by slot, which is the highest slot
        // used, 24, plus one, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ClazzAssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot array to the superclass in its fixed parameter order. Each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Once these views are held in fields, their binding tags are cleared to null.
        this.cardLayout.setTag(null);
        this.expandIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.rowLayout2.setTag(null);
        this.rowLayout3.setTag(null);
        this.titleText.setTag(null);
        // The scroll view in slot 0 is held only by this class, not by the superclass.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        listener6 = new BindingClickListener(this, 6);
        // Each listener carries a source id from 1 to 6, and onClick switches on that id; the id,
        // not the listener object, decides which handler runs.
        listener4 = new BindingClickListener(this, 4);
        listener2 = new BindingClickListener(this, 2);
        listener5 = new BindingClickListener(this, 5);
        listener3 = new BindingClickListener(this, 3);
        listener1 = new BindingClickListener(this, 1);
        // Starts with only the full-invalidate bit, so the first executeBindings pass sets every
        // visibility, the title and all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80 alone. Every mask tested in executeBindings includes
                // 0x80, so this one bit triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single setter's bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then schedule a rebind. The title uses bit 0x4, which drives
        // only rowText5.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.resources2.BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.mineza.port.android.view.CourseViewModel ViewModel) {
        // No mask in executeBindings tests bit 0x20. Only cases 1 and 2 of onClick read the view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.resources2.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        // The value is stored in mEnabled under bit 0x10, which executeBindings reads to show or
        // hide expandIcon.
        this.mEnabled = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.resources2.BR.visible);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // The value is stored in mSelected under bit 0x1 and decides whether headerLayout is
        // visible.
        this.mSelected = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources2.BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.mineza.core.controller.CourseDetailPresenter Presenter) {
        // Like the view model, the presenter changes no view; cases 3 to 6 of onClick read it when
        // a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.resources2.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x2 drives bodyLayout: true shows it and false sets it to GONE.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources2.BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // The value is stored in mVisible under bit 0x40 and decides whether rowLayout3 is
        // visible.
        this.mVisible = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.resources2.BR.selected);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null test, so the same value is
        // checked and then used. If no view model or presenter is set, the click is dropped.
        boolean daggerJavac181Workaround = false;
        switch(sourceId) {
            // Source 1 comes from cardLayout and source 2 from rowLayout2; the view model handles
            // both.
            case 1: {
                com.mineza.port.android.view.CourseViewModel viewModel = this.mViewModel;
                daggerJavac181Workaround = viewModel != null;
                if (daggerJavac181Workaround) {





                    viewModel.onClickCard();
                }
                break;
            }
            case 2: {
                com.mineza.port.android.view.CourseViewModel viewModel = this.mViewModel;
                daggerJavac181Workaround = viewModel != null;
                if (daggerJavac181Workaround) {





                    viewModel.onClickAction();
                }
                break;
            }
            // Sources 3, 4, 5 and 6 come from expandIcon, rowLayout3, bodyLayout and headerLayout
            // respectively, and all go to the presenter.
            case 3: {
                com.mineza.core.controller.CourseDetailPresenter presenter = this.mPresenter;
                daggerJavac181Workaround = presenter != null;
                if (daggerJavac181Workaround) {





                    presenter.handleClickExpand();
                }
                break;
            }
            case 4: {
                com.mineza.core.controller.CourseDetailPresenter presenter = this.mPresenter;
                daggerJavac181Workaround = presenter != null;
                if (daggerJavac181Workaround) {





                    presenter.handleClickFooter();
                }
                break;
            }
            case 5: {
                com.mineza.core.controller.CourseDetailPresenter presenter = this.mPresenter;
                daggerJavac181Workaround = presenter != null;
                if (daggerJavac181Workaround) {





                    presenter.handleClickContent();
                }
                break;
            }
            case 6: {
                com.mineza.core.controller.CourseDetailPresenter presenter = this.mPresenter;
                daggerJavac181Workaround = presenter != null;
                if (daggerJavac181Workaround) {





                    presenter.handleClickHeader();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits under the lock. A setter call that arrives while views are
        // being updated sets new bits, and the next pass handles them, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read without the lock. A value set after the snapshot is still picked up
        // here, and its bit triggers one more pass.
        boolean selected = this.mSelected;
        int selectedVisibility = 0;
        boolean expanded = this.mExpanded;
        int contentVisibility = 0;
        java.lang.String title = this.mTitle;
        boolean enabled = this.mEnabled;
        int visibleEnabledVisibility = 0;
        boolean visible = this.mVisible;
        int visibleVisibility1 = 0;

        // Each mask pairs one property bit with 0x80. For example, after setExpanded(true) alone,
        // dirtyFlags is 0x2, only the 0x82 mask matches, and only bodyLayout becomes VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
            // read selected
            if ((dirtyFlags & 0x81L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
                // read selected ? View.VISIBLE : View.GONE
                selectedVisibility = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // read expanded
            if ((dirtyFlags & 0x82L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
                // read expanded ? View.VISIBLE : View.GONE
                contentVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read enabled
            if ((dirtyFlags & 0x90L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read enabled ? View.VISIBLE : View.GONE
                visibleEnabledVisibility = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read visible
            if ((dirtyFlags & 0xc0L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
                // read visible ? View.VISIBLE : View.GONE
                visibleVisibility1 = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate; later setter calls never reattach
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardLayout.setOnClickListener(listener1);
            this.expandIcon.setOnClickListener(listener3);
            this.headerLayout.setOnClickListener(listener6);
            this.bodyLayout.setOnClickListener(listener5);
            this.rowLayout2.setOnClickListener(listener2);
            this.rowLayout3.setOnClickListener(listener4);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // expandIcon follows the value given to setVisible; false gives GONE, so the icon
            // takes no layout space.
            this.expandIcon.setVisibility(visibleEnabledVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.headerLayout.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.bodyLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rowLayout3.setVisibility(visibleVisibility1);
        }
        // rowText5 receives the title when the title changes or on a full pass; a null title goes
        // to the adapter as it is.
        if ((dirtyFlags & 0x84L) != 0) {

            app.base.control.BindingAdapters.setText(this.rowText5, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): expanded
        flag 2 (0x4L): title
        flag 3 (0x8L): presenter
        flag 4 (0x10L): enabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): visible
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
