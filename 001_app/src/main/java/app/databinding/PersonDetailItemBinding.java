/*
 * Binds one person row in a list. It shows an avatar image and a "first last" name line, and wires
 * click and toggle listeners to the row's root view. Each setter stores its value, sets its own
 * dirty bit, notifies its BR property and requests a rebind. executeBindings then updates only the
 * views whose bits are set. Clicks reach onClick, which forwards the current person to the
 * fragment listener. Toggles reach handleToggle, which hands the person to the list controller.
 * Each callback re-reads the fields when it fires, so it acts on the latest values set.
 */
package app.databinding;

import android.view.View;

import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;

import com.mineza.port.android.view.PersonDetailFragment;

import adapters.BindingAdapters;
import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import app.ui.AvatarPlaceholder;
import callback.BindingClickListener;
import callback.BindingToggleListener;

public class PersonDetailItemBinding extends PersonItemBinding implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 3 is found by the text view's resource id. Slots 0 to 2 are found through binding
        // tags.
        sViewsWithIds.put(ResourceIds.person_list_item_text, 3);
    }

    /**
     * listener1 is a toggle listener reporting id 1 and listener2 is a click listener reporting id
     * 2. Both call back into this binding.
     */
    private final ItemSwipeListener listener1;
    private final android.view.View.OnClickListener listener2;

    /**
     * Bits: 0x1 list controller, 0x2 fragment listener, 0x4 person, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the CircleImageView, 2 and 3 TextViews
        // handed to the superclass in the order 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PersonDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.avatarImage.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Both listeners are built once in the constructor and reused on every binding pass, so
        // setSelectionListeners always receives the same instances.
        listener1 = new BindingToggleListener(this, 1);
        listener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 0x8 replaces any other pending bits, because every bit-guarded
            // branch also tests 0x8.
            mDirtyFlags = 0x8L;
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
    public void setPerson(com.mineza.lib.db.entities.PersonWithDisplayDetails person) {
        this.mPerson = person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setListController(com.mineza.core.controller.PersonController2 controller) {
        this.mListController = controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listController);
        super.requestRebind();
    }
    @Override
    public void setListener(com.mineza.port.android.view.PersonListFragment.PersonListListener listener) {
        this.mFragmentListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listFragmentListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long personPersonUid = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter racing this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.PersonListFragment.PersonListListener fragmentListener = mFragmentListener;
        java.lang.String detailTextJavaLangStringPersonFirstNamesJavaLangStringStringPersonLastName = null;
        AvatarPlaceholder personAvatarImageAndroidGraphicsDrawableDrawable = null;
        com.mineza.lib.db.entities.Person person = mPerson;


        // The avatar placeholder and the loading drawable depend on no variable, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            personAvatarImageAndroidGraphicsDrawableDrawable = PersonDetailFragment.getAvatarPlaceholder();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String personFirstNames = null;
            java.lang.String personLastName = null;
            // With a null person, the uid stays 0 and both name parts stay null.
            if (person != null) {
                // read person.firstNames
                personFirstNames = person.getFirstNames();
                // read person.personUid
                personPersonUid = person.getPersonUid();
                // read person.lastName
                personLastName = person.getLastName();
            }
            // read person.firstNames + " " + person.lastName
            detailTextJavaLangStringPersonFirstNamesJavaLangStringStringPersonLastName = (personFirstNames) + (" ");
            // read person.firstNames + " " + person.lastName
            detailTextJavaLangStringPersonFirstNamesJavaLangStringStringPersonLastName = (detailTextJavaLangStringPersonFirstNamesJavaLangStringStringPersonLastName) + (personLastName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setAvatarPlaceholder(this.avatarImage, personAvatarImageAndroidGraphicsDrawableDrawable);
            // AppCompatResources resolves the loading animation drawable against the avatar view's
            // own context.
            android.graphics.drawable.Drawable avatarImageJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), DrawableIds.image_loading_animation);
            BindingAdapters.setPlaceholderDrawable(this.avatarImage, avatarImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a person change or a full invalidation, and passes uid 0 when no person is
            // set.
            BindingAdapters.setImageUid(this.avatarImage, personPersonUid, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextJavaLangStringPersonFirstNamesJavaLangStringStringPersonLastName);
        }
        // 0xa is the fragment listener bit or full invalidation. A controller change (0x1) never
        // re-wires the listeners, because handleToggle reads mListController when it fires.
        if ((dirtyFlags & 0xaL) != 0) {

            LayoutBindings.setSelectionListeners(this.rootLayout, fragmentListener, this.listener2, this.listener1);
        }
    }

    @Override
    public final void onClick(int position, android.view.View view) {
        com.mineza.port.android.view.PersonListFragment.PersonListListener fragmentListener = mFragmentListener;
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = mPerson;
        // fragmentListener != null
        boolean fragmentListenerJavaLangObjectNull = false;



        // With no fragment listener set, the click is dropped.
        fragmentListenerJavaLangObjectNull = (fragmentListener) != (null);
        if (fragmentListenerJavaLangObjectNull) {


            fragmentListener.onClickItem(view, person);
        }
    }
    @Override
    public final void handleToggle(int position, android.view.View view) {
        com.mineza.core.controller.PersonController2 listController = mListController;
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = mPerson;
        // listController != null
        boolean listControllerJavaLangObjectNull = false;



        listControllerJavaLangObjectNull = (listController) != (null);
        if (listControllerJavaLangObjectNull) {


            // The person is passed as stored, so it may be null if setPerson was never called.
            listController.onPersonClick(person);
        }
    }
}
