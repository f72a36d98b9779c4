/*
 * Binds one row of a school member list: a circular picture loaded by person uid over a
 * placeholder, the person's full name, and click and toggle handlers on the root layout. Inputs
 * are the SchoolMemberWithPerson (bit 0x1), a PersonController (0x2) and an item-action listener
 * (0x4), with 0x8 for a full rebind. Setters mark their bit and request a rebind, and
 * executeBindings applies only the blocks whose masks meet those bits. The two callbacks read the
 * current fields at event time and forward the member.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.PersonController;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.SchoolMemberListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.BindingClickListener;
import callback.BindingToggleListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.base.control.BindingAdapters;
import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import app.ui.AvatarPlaceholder;

public class SchoolMemberItemBinding2 extends SchoolMemberItemBinding implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3, the label, is found by this resource id rather than by a tag, so it is not
        // cleared below and nothing is bound to it.
        sViewsWithIds.put(ResourceIds.schoolMemberLabel, 3);
    }

    private final ConstraintLayout rootLayout;
    private final ItemSwipeListener editClickListener;
    private final View.OnClickListener itemClickListener;

    public SchoolMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root layout, 1 the picture, 2 the name text and 3 the
        // id-mapped label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SchoolMemberItemBinding2(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slots are passed in the order the base constructor takes its views, so slot 3 comes
        // first.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.pictureView.setTag(null);
        this.roleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This binding is the callback for both listeners. The numbers 1 and 2 are passed along,
        // and the callbacks below ignore handlerInt.
        editClickListener = new BindingToggleListener(this, 1);
        itemClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask tested below (0x8, 0x9 and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(PersonController Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings, so the controller only matters when a
            // toggle arrives. Example: setPresenter alone gives 0x2, and 0x2 & 0x8, 0x2 & 0x9 and
            // 0x2 & 0xc are all 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSchoolMember(SchoolMemberWithPerson SchoolMember) {
        this.mSchoolMember = SchoolMember;
        synchronized (this) {
            // Bit 0x1 refreshes the picture and the name (mask 0x9) but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolMember);
        super.requestRebind();
    }
    @Override
    public void setListFragment(SchoolMemberListFragment.ItemActionListener ListFragment) {
        this.mListFragment = ListFragment;
        synchronized (this) {
            // Bit 0x4 re-registers the layout listeners (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listFragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits set by setters during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        SchoolMemberWithPerson schoolMemberValue = mSchoolMember;
        SchoolMemberListFragment.ItemActionListener listFragmentValue = mListFragment;
        // Fetched only on a full rebind, the only pass that applies it.
        AvatarPlaceholder viewAvatarPlaceholder = ((dirtyFlags & 0x8L) != 0) ? PersonDetailFragment.getAvatarPlaceholder() : null;
        java.lang.String schoolMemberPersonNameString = null;
        long schoolMemberPersonPersonUid = 0L;
        Person schoolMemberPerson = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // The name and uid come from the nested Person. If the member or its person is
                // null, the uid stays 0 and the text stays null.
                if (schoolMemberValue != null) {
                    // read schoolMember.person
                    schoolMemberPerson = schoolMemberValue.getPerson();
                }


                if (schoolMemberPerson != null) {
                    // read schoolMember.person.fullName()
                    schoolMemberPersonNameString = schoolMemberPerson.fullName();
                    // read schoolMember.person.personUid
                    schoolMemberPersonPersonUid = schoolMemberPerson.getPersonUid();
                }
        }
        // On a full rebind the placeholder and the fallback drawable are set before the uid-based
        // image call below in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setPlaceholder(this.pictureView, viewAvatarPlaceholder);
            BindingAdapters.setImageDrawable(this.pictureView, AppCompatResources.getDrawable(this.pictureView.getContext(), DrawableIds.personPlaceholder));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on any member change, so a new member switches the picture to that member's
            // uid.
            BindingAdapters.setImageUid(this.pictureView, schoolMemberPersonPersonUid, null);
            TextViewBindingAdapter.setText(this.roleView, schoolMemberPersonNameString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            LayoutBindings.setSelectionListeners(this.rootLayout, listFragmentValue, itemClickListener, editClickListener);
        }
    }
    @Override
    public final void onClick(int handlerInt, View view){
        // schoolMember
        SchoolMemberWithPerson schoolMember = mSchoolMember;
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;
        // listFragment
        SchoolMemberListFragment.ItemActionListener listFragment = mListFragment;
        
        
        // Fields are read at click time. With no listener the click is dropped, and a null member
        // is forwarded as is.
        listFragmentJavaLangObjectNull = (listFragment) != (null);
        if (listFragmentJavaLangObjectNull) {
                listFragment.onAction(view, schoolMember);
        }
    }
    @Override
    public final void handleToggle(int handlerInt, View view){
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // schoolMember
        SchoolMemberWithPerson schoolMember = mSchoolMember;
        // presenter
        PersonController presenter = mPresenter;
        
        
        // A toggle hands the current member to the controller, and does nothing while no
        // controller is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
                presenter.onPersonSelected(schoolMember);
        }
    }

}
