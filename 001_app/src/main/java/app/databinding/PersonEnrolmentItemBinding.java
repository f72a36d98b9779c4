/*
 * Binds one person row with an avatar, a full name and two buttons. Both buttons send the person
 * to the presenter as an enrolment request: the primary passes true and the secondary passes
 * false. Setting the person marks 0x1 and setting the presenter marks 0x2. executeBindings acts on
 * 0x1 and on the initial 0x4 bit, while the presenter is read only when a button is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.PersonBindingAdapters;
import app.resources2.BR;
import callbacks.BindingClickListener;

public class PersonEnrolmentItemBinding extends PersonEnrolmentBinding2 implements BindingClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Secondary button handler, source id 2, which requests with false.
     */
    private final View.OnClickListener callback1;
    /**
     * Primary button handler, source id 1, which requests with true.
     */
    private final View.OnClickListener callback2;

    /* dirty flags
        0x1L: person
        0x2L: presenter
        0x4L: initial binding (listeners)
    */
    private long dirtyFlags = -1;


    public PersonEnrolmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: the root at index 0, the avatar at 1, the name at 2, the primary button
        // at 3 and the secondary button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewsWithIds));
    }

    private PersonEnrolmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3] //primaryButton
            , (TextView) bindings[2] //nameView
            , (MaterialButton) bindings[4] //secondaryButton
            , (CircleImageView) bindings[1] //avatar
        );
        this.primaryButton.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 2);
        callback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit remains. Both masks in executeBindings include 0x4, so the
                // name, the picture and the listeners are all applied.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPerson(@Nullable PersonWithClazzEnrolmentDetails Person) {
        this.mPerson = Person;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }


    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.PersonDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }


    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Both cases read the person and the presenter at tap time. The person is passed as is,
        // even when null, and with no presenter set the tap does nothing.
        boolean presenterJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PersonWithClazzEnrolmentDetails person1 = mPerson;
                com.mineza.core.controller.PersonDetailPresenter presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.handleClickEnrolmentRequest(person1, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PersonWithClazzEnrolmentDetails person1 = mPerson;
                com.mineza.core.controller.PersonDetailPresenter presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.handleClickEnrolmentRequest(person1, false);
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the uid and name getters are needed, so the field is read through the Person type.
        Person person1 = mPerson;
        long personPersonUid;
        String personFullName;

        // 0x5 covers a person change or the first pass. A null person gives uid 0 and null name
        // parts.
        if ((dirtyFlags & 0x5L) != 0) {
            String personFirstNames;
            String personLastName;
            if (person1 != null) {
                personPersonUid = person1.getPersonUid();
                personFirstNames = person1.getFirstNames();
                personLastName = person1.getLastName();
            } else {
                personPersonUid = 0L;
                personLastName = null;
                personFirstNames = null;
            }
            // Java string concatenation writes a null part as the text null. A null person
            // therefore shows "null null", while first names "A" and last name "B" show "A B".
            personFullName = personFirstNames + " " + personLastName;
        } else {
            personPersonUid = 0L;
            personFullName = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The handlers look crossed but follow the source ids: callback2 carries id 1, the
            // true request, and callback1 carries id 2, the false request.
            this.primaryButton.setOnClickListener(callback2);
            this.secondaryButton.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, personFullName);
            // The picture is looked up by person uid, which is 0 when no person is set.
            PersonBindingAdapters.setPersonPicture(this.avatar, personPersonUid, null);
        }
    }
}
