package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import app.util.ContentEntryItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Base binding for LayoutIds.person_edit. Getters return the protected fields, not the current
 * text of the edit views. The numeric suffixes in some getter names are part of the public names
 * as they stand.
 */
public abstract class PersonEditBinding3 extends ViewDataBinding {
    public final TextInputEditText firstNamesEdit;
    public final TextInputLayout firstNamesLayout;
    public final TextInputEditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText fatherNameEdit;
    public final TextInputLayout fatherNameLayout;
    public final TextInputEditText motherNameEdit;
    public final TextInputLayout motherNameLayout;
    public final TextView dateOfBirthLabel;
    public final TextInputEditText dateOfBirthEdit;
    public final TextInputLayout dateOfBirthLayout;
    public final Barrier barrier;
    public final TextInputLayout genderLayout;
    public final IdOptionAutoCompleteTextView genderDropdown;
    public final CircleImageView avatarImage;
    public final AppCompatImageView avatarEditButton;
    public final TextInputEditText phoneNumberEdit;
    public final TextInputLayout phoneNumberLayout;
    public final NestedScrollView scrollView;
    public final Barrier parentBarrier;
    public final TextInputLayout usernameLayout;
    public final TextInputEditText usernameEdit;
    public final TextInputEditText passwordEdit;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final TextInputEditText relationshipEdit;
    public final TextInputLayout relationshipLayout;
    /**
     * No field below is assigned in this class. Until subclass code sets them, the getters return
     * null, 0 or false.
     */
    protected PersonWithAccount mPersonAccount;
    protected PersonParentJoin mParentJoin;
    protected PersonPicture mPicture;
    protected ImageViewLifecycleObserver2 mImageObserver;
    protected boolean mEditable;
    protected List<ContentEntryItem> mCustomFields;
    /**
     * A primitive int, so getGenderIndex returns 0 when nothing is set, never null.
     */
    protected int mGenderIndex;
    protected boolean mSelected;
    protected String mFirstNames;
    protected String mLastName;
    protected String mFatherName;
    protected String mMotherName;
    protected String mPhoneNumber;
    protected String mEmailAddress;
    protected String mDateOfBirth;
    protected String mUsername;
    protected String mPassword;
    protected String mGender;
    /**
     * The field is a boxed Integer, while setStatus takes a primitive int.
     */
    protected Integer mStatus;

    /**
     * Stores the 28 view arguments into their final fields in the order given; the argument order
     * must match the callers.
     */
    protected PersonEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextInputEditText firstNamesEdit, TextInputLayout firstNamesLayout, TextInputEditText lastNameEdit,
                                 TextInputLayout lastNameLayout, TextInputEditText fatherNameEdit, TextInputLayout fatherNameLayout,
                                 TextInputEditText motherNameEdit, TextInputLayout motherNameLayout, TextView dateOfBirthLabel,
                                 TextInputEditText dateOfBirthEdit, TextInputLayout dateOfBirthLayout, Barrier barrier,
                                 TextInputLayout genderLayout, IdOptionAutoCompleteTextView genderDropdown, CircleImageView avatarImage,
                                 AppCompatImageView avatarEditButton, TextInputEditText phoneNumberEdit, TextInputLayout phoneNumberLayout,
                                 NestedScrollView scrollView, Barrier parentBarrier, TextInputLayout usernameLayout,
                                 TextInputEditText usernameEdit, TextInputEditText passwordEdit, TextInputLayout passwordLayout,
                                 TextInputEditText emailEdit, TextInputLayout emailLayout, TextInputEditText relationshipEdit,
                                 TextInputLayout relationshipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNamesEdit = firstNamesEdit;
        this.firstNamesLayout = firstNamesLayout;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.fatherNameEdit = fatherNameEdit;
        this.fatherNameLayout = fatherNameLayout;
        this.motherNameEdit = motherNameEdit;
        this.motherNameLayout = motherNameLayout;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.dateOfBirthEdit = dateOfBirthEdit;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.barrier = barrier;
        this.genderLayout = genderLayout;
        this.genderDropdown = genderDropdown;
        this.avatarImage = avatarImage;
        this.avatarEditButton = avatarEditButton;
        this.phoneNumberEdit = phoneNumberEdit;
        this.phoneNumberLayout = phoneNumberLayout;
        this.scrollView = scrollView;
        this.parentBarrier = parentBarrier;
        this.usernameLayout = usernameLayout;
        this.usernameEdit = usernameEdit;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.relationshipEdit = relationshipEdit;
        this.relationshipLayout = relationshipLayout;
    }

    @Deprecated
    public static PersonEditBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is typed as this class, so the binding for person_edit has to be a subclass
        // of it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.person_edit, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static PersonEditBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setParentJoin(PersonParentJoin parentJoin);

    public abstract void setPassword(String password);

    public abstract void setAge(Integer age);

    public abstract void setDateOfBirthText(String dateOfBirthText);

    public abstract void setChecked(boolean checked);

    public abstract void setFatherName(String fatherName);

    /**
     * Returns mUsername, not what is typed in usernameEdit; to get the typed text, read the edit
     * view.
     */
    public String getUsername3() {
        return mUsername;
    }

    public abstract void setMotherName(String motherName);

    public abstract void setCustomFields(List<ContentEntryItem> customFields);

    public abstract void setAdult(boolean adult);

    public abstract void setImageObserver(ImageViewLifecycleObserver2 imageObserver);

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract void setFirstNames(String firstNames);

    /**
     * Returns the stored mPassword field; passwordEdit's current text is not read here.
     */
    public String getPassword() {
        return mPassword;
    }

    public abstract void setEmailAddress(String emailAddress);

    public String getLastName2() {
        return mLastName;
    }

    public abstract void setLastName(String lastName);

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setAccount(PersonWithAccount personAccount);

    public abstract void setPicture(PersonPicture picture);

    public String getFatherName() {
        return mFatherName;
    }

    public String getFirstNames2() {
        return mFirstNames;
    }

    public String getDateOfBirth2() {
        return mDateOfBirth;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * Takes a primitive int, so null cannot be passed even though mStatus is boxed.
     */
    public abstract void setStatus(int status);

    public PersonPicture getPicture() {
        return mPicture;
    }

    public abstract void setRelationship(String relationship);

    public abstract void setUsername(String username);

    /**
     * Returns 0 when no index has been stored.
     */
    public int getGenderIndex() {
        return mGenderIndex;
    }

    public String getMotherName() {
        return mMotherName;
    }


}
