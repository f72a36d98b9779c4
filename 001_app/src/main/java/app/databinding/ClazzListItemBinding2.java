/*
 * Binds one class list card to a class record, a subtitle and a list presenter. Setters store the
 * value, set a bit in mDirtyFlags under the lock and request a rebind. When the class bit is set,
 * executeBindings reads the name, description, uid, active enrolment and attendance average once.
 * It derives visibilities and a formatted attendance label from them and pushes the results to the
 * card's views through binding adapters. The init pass also fetches the avatar placeholder, sets
 * the thumbnail options and attaches the click listener, which passes the current class to the
 * presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

import com.mineza.port.android.view.ClazzListFragment;

import app.base.control.ClazzBindingAdapters;
import app.ext.ClazzExt;
import listeners.BindingClickListener;
import app.util.StringFormatter;

public class ClazzListItemBinding2 extends ClazzListItemBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views have no binding tag and are found by id instead: the barrier at index 9 and
        // the divider at index 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.card_info_barrier, 9);
        sViewsWithIds.put(ResourceIds.vertical_divider, 10);
    }

    public ClazzListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: tagged views at 0 to 8, plus the two id-only views at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ClazzListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                );
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.infoText.setTag(null);
        this.statusIcon.setTag(null);
        this.content.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        // cardView (index 0) and chip (index 3) are held by this class. The other nine views are
        // handed to the parent constructor above.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.chip = (com.google.android.material.chip.Chip) bindings[3];
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the init bit and appears in every mask tested (0xa, 0x8, 0x9), so the
                // first pass writes every view.
                mDirtyFlags = 0x8L;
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
    public void setClazz(com.mineza.lib.db.entities.ClazzWithListDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xa, which refreshes every view derived from the class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.mineza.core.controller.ClazzListPresenter2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 belongs to no mask, so the presenter is read only by onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listPresenter);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 together with the init bit forms mask 0x9, which updates only endText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSubtitle);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.core.controller.ClazzListPresenter2 presenter = mPresenter;
        // clazz
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz = mClazz;



        // clazz may be null and is passed on as it is. Only a null presenter suppresses the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if(presenterJavaLangObjectNull) {


            presenter.onClickClazz(clazz);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // subtitle
        java.lang.String subtitle = mSubtitle;
        // clazz
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz = mClazz;
        // visibility of clazz.clazzDesc
        int clazzClazzDescViewVisibility = 0;
        // clazz.clazzActiveEnrolment
        com.mineza.lib.db.entities.ClazzEnrolment clazzClazzActiveEnrolment = null;
        // clazz.clazzName
        java.lang.String clazzName = null;
        // clazz.clazzDesc
        java.lang.String clazzDesc = null;
        // showAttendance ? View.VISIBLE : View.GONE
        int showAttendanceViewVISIBLEViewGONE = 0;
        // infoText.getResources() . getString(R.string.classattendance_label, clazz.attendanceAverage * 100f)
        java.lang.String infoTextGetResourcesGetStringClassattendanceLabel = null;
        // clazz.clazzUid
        long clazzClazzUid = 0L;
        // clazz.attendanceAverage
        float clazzAttendanceAverage = 0f;
        // clazz.clazzActiveEnrolment != null ? View.VISIBLE : View.GONE
        int clazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ClazzListFragment.getAvatarPlaceholder()
        app.ui.AvatarPlaceholder avatarPlaceholder = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null class every value keeps its default: null strings, uid 0 and average
                // 0f. The rest of this branch still runs with those defaults.
                if (clazz != null) {
                    // read clazz.clazzActiveEnrolment
                    clazzClazzActiveEnrolment = clazz.getClazzActiveEnrolment();
                    // read clazz.clazzName
                    clazzName = clazz.getClazzName();
                    // read clazz.clazzUid
                    clazzClazzUid = clazz.getClazzUid();
                    // read clazz.clazzDesc
                    clazzDesc = clazz.getClazzDesc();
                    // read clazz.attendanceAverage
                    clazzAttendanceAverage = clazz.getAttendanceAverage();
                }

                // This is called even when clazz is null, so that case is left to
                // ClazzExt.showAttendance.
                boolean showAttendance = ClazzExt.showAttendance(clazz);
            if((dirtyFlags & 0xaL) != 0) {
                if(showAttendance) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            boolean clazzActiveEnrolmentJavaLangObjectNull = (clazzClazzActiveEnrolment) != (null);
            // The description's visibility is computed here and applied to titleText below.
            clazzClazzDescViewVisibility = StringFormatter.visibilityOf(clazzDesc);
            // read clazzAttendanceAverage * 100f
            float clazzAttendanceAverageFloat100f = clazzAttendanceAverage * 100f;
            // infoText and statusIcon share this value, so the attendance text and icon show and
            // hide together.
            showAttendanceViewVISIBLEViewGONE = (showAttendance) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0xaL) != 0) {
                if(clazzActiveEnrolmentJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The enrolment chip shows only when the class has an active enrolment; otherwise it
            // is GONE.
            clazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE = (clazzActiveEnrolmentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // The average is scaled by 100 before formatting, so 0.85f becomes 85.0f as the
            // argument to classattendance_label. A null class formats 0.0f.
            infoTextGetResourcesGetStringClassattendanceLabel = infoText.getResources().getString(ResourceIds3.classattendance_label, clazzAttendanceAverageFloat100f);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The placeholder is fetched only on the init pass. It is used only under the same bit
            // below, so its null value on later passes is never read.
            avatarPlaceholder = ClazzListFragment.getAvatarPlaceholder();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // titleText receives the description, while startText below receives the class name.
            app.base.control.TextAdapters.setText(this.titleText, clazzDesc);
            this.titleText.setVisibility(clazzClazzDescViewVisibility);
            app.base.control.BindingAdapters.loadImageForUid(this.thumbnail, clazzClazzUid, null);
            this.infoText.setVisibility(showAttendanceViewVISIBLEViewGONE);
            app.base.control.TextAdapters.setText(this.infoText, infoTextGetResourcesGetStringClassattendanceLabel);
            this.statusIcon.setVisibility(showAttendanceViewVISIBLEViewGONE);
            app.base.control.BindingAdapters.setAttendanceIcon(this.statusIcon, clazzAttendanceAverage);
            app.base.control.TextAdapters.setText(this.startText, clazzName);
            this.chip.setVisibility(clazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE);
            ClazzBindingAdapters.setClazzEnrolment(this.chip, clazzClazzActiveEnrolment);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Thumbnail options, placeholder and click target are set once per init pass and are
            // not touched by later setter calls.
            app.base.control.BindingAdapters.setImageOption(this.thumbnail, true);
            app.base.control.BindingAdapters.setPlaceholder(this.thumbnail, avatarPlaceholder);
            this.content.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 runs on a new subtitle or the init pass, and a null subtitle is passed
            // through to the adapter.
            app.base.control.TextAdapters.setText(this.endText, subtitle);
        }
    }

    private final androidx.cardview.widget.CardView cardView;
    private final com.google.android.material.chip.Chip chip;
    // Listeners
    // callback
    private final View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): clazz
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
