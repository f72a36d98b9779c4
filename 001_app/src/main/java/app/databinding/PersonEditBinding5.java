/*
 * Binds a person edit form: a name field with a two-way text watcher, a round picture view, and a
 * button handled by ChatBindingAdapters. Setters mark 0x1 personUid, 0x2 uiController, 0x4 name,
 * 0x8 presenter and 0x10 firstName; 0x20 is the full rebind. Text typed into the name field goes
 * through nameTextWatcher into setName. setName stores it in mLastName and marks 0x4, so the next
 * rebind writes it back to the field and rebinds the picture button with the new name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonPresenter;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.PersonEditUiController;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.AvatarPlaceholder;
import app.binding.ChatBindingAdapters;
import app.binding.ImageViewBindingAdapters;
import app.resources2.BR;
import app.resources2.DrawableIds;

public class PersonEditBinding5 extends ProfileEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout rootLayout;

    /**
     * Inverse binding for the name field. It reads the field's current text and passes it to
     * setName. The androidx TextViewBindingAdapter.setText skips text equal to what is shown, so
     * writing the value back does not loop.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String nameEditCallback = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            final String nameXAV=mLastName;

            final PersonEditBinding5 loadLastNameDefault = PersonEditBinding5.this;
            boolean loadLastNameDefaultJavaNotNull=loadLastNameDefault != null;
            if (loadLastNameDefaultJavaNotNull) {
                loadLastNameDefault.setName(nameEditCallback);
            }
        }
    };
    // One bit per bound variable; 0x20 forces a full rebind.
    private long mDirtyFlags = -1L;

    public PersonEditBinding5(DataBindingComponent bindingComponent, View root) {

        // Four slots: the root layout, the picture view, the name field and the picture button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PersonPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPersonUid(Long personUid) {
        this.mPersonUid = personUid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personUid);
        super.requestRebind();
    }

    @Override
    public void setUiController(PersonEditUiController uiController) {
        this.mUiController = uiController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiController);
        super.requestRebind();
    }

    /**
     * Not an override. Called by the text watcher as well as by outside callers, and stores into
     * mLastName.
     */
    public void setName(String name) {
        this.mLastName = name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Long personUidValue = mPersonUid;
        long personUid1ValueJavaPTr = 0;
        final PersonEditUiController uiController1 = mUiController;
        final String name0 = mLastName;
        final PersonPresenter presenter1 = mPresenter;
        final String firstName1 = mFirstName;


        // 0x21 means the uid changed or a full rebind. safeUnbox turns a null Long into 0, and
        // that 0 is passed to setPersonImage.
        final long personUidLong = dirtyFlags & 0x21L;

        if (personUidLong != 0) {

            personUid1ValueJavaPTr = safeUnbox(personUidValue);
        }



        // 0x2e covers uiController 0x2, name 0x4, presenter 0x8 and full rebind 0x20. The chat
        // adapter takes all three values, so a change to any of them rebinds it.
        final long presenterMemory = dirtyFlags & 0x2eL;

        final long avatar= dirtyFlags & 0x20L;

        AvatarPlaceholder colorAvatar =null;
        // The placeholder is fetched only on a full rebind and is used in the same pass below.
        if(avatar != 0){
            colorAvatar= PersonDetailFragment.getAvatarPlaceholder();

        }

        // 0x30 means firstName changed or a full rebind. firstName becomes the field's hint, not
        // its text.
        if ((dirtyFlags & 0x30L) !=0) {
            this.nameEdit.setHint(firstName1);

        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name0);

        }

        // The watcher, avatar placeholder and default drawable are set once per full rebind. On
        // that pass they are set before setPersonImage runs below.
        if (avatar != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextWatcher);
            ImageViewBindingAdapters.setAvatarPlaceholder(this.pictureView, colorAvatar);
            ImageViewBindingAdapters.setImageDrawable(this.pictureView,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pictureView.getContext(), DrawableIds.person_placeholder));

        }


        if (personUidLong != 0) {
            ImageViewBindingAdapters.setPersonImage(this.pictureView, personUid1ValueJavaPTr, null);
        }

        if (presenterMemory != 0) {
            ChatBindingAdapters.bindChat(this.pictureButton, presenter1, uiController1,name0);
        }


    }

    private PersonEditBinding5(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Slot 2 is the name field, 1 the picture view and 3 the button; slot 0 is the root
        // layout.
        super(bindingComponent, root, 0, (EditText) bindings[2],
                (CircleImageView) bindings[1], (ImageButton) bindings[3]);
        this.nameEdit.setTag(null);
        this.pictureView .setTag(null);
        this.pictureButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
