/*
 * Abstract data binding base for the person edit layout. It exposes the form's text fields,
 * layouts, barriers, gender dropdown and picture views as public final fields. A subclass
 * implements the setters and the binding pass. Two sets of state sit side by side: m-prefixed
 * fields, which the plain getters return, and @Bindable fields, which the abstract setters
 * correspond to by name. inflate supplies the default binding component and delegates to
 * inflateWithComponent. That method asks ViewDataBinding to inflate LayoutIds.person_edit and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import options.IdOption;

public abstract class PersonEditBinding3 extends ViewDataBinding {
    /**
     * All 28 view fields are final and assigned once in the constructor, so references to them
     * stay valid for the binding's lifetime.
     */
    public final TextInputEditText firstNamesEditText;
    public final TextInputLayout firstNamesLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputLayout confirmPasswordLayout;
    public final TextView dateOfBirthLabel;
    public final TextInputEditText birthdayEditText;
    public final TextInputLayout birthdayLayout;
    public final Barrier barrier;
    public final TextInputLayout genderLayout;
    public final IdOptionAutoCompleteTextView genderAutoComplete;
    public final CircleImageView personPictureView;
    public final AppCompatImageView editPictureButton;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    public final NestedScrollView scrollView;
    public final Barrier parentBarrier;
    public final TextInputLayout usernameLayout;
    public final TextInputEditText usernameEditText;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final TextInputEditText parentContactEditText;
    public final TextInputLayout parentContactLayout;
    /**
     * These fields are protected and never assigned in this class. Each getter below returns its
     * Java default (null, 0 or false) until a subclass stores a value.
     */
    protected PersonWithAccount mPersonAccount;
    protected PersonParentJoin mParentJoin;
    protected PersonPicture mPicture;
    protected ImageViewLifecycleObserver2 mImageObserver;
    protected boolean mEditable;
    /**
     * mGenderIndex is a primitive int, so getGenderIndex returns 0 rather than null before
     * anything is stored.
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
    protected Integer mStatus;

    // The variables the concrete class binds.
    @Bindable
    protected String confirmPasswordError;

    @Bindable
    protected String dateOfBirthError;

    @Bindable
    protected Integer dateOfBirthFormat;

    @Bindable
    protected String dateOfBirthTimeZone;

    @Bindable
    protected String emailError;

    /**
     * Primitive booleans, so fieldsEnabled and loading start false, and registrationMode starts at
     * 0.
     */
    @Bindable
    protected boolean fieldsEnabled;

    @Bindable
    protected String firstNamesError;

    @Bindable
    protected String genderError;

    @Bindable
    protected List<IdOption> genderOptions;

    @Bindable
    protected ImageViewLifecycleObserver2 imageViewLifecycleObserver;

    @Bindable
    protected String lastNameError;

    @Bindable
    protected boolean loading;

    @Bindable
    protected String parentContactError;

    @Bindable
    protected PersonParentJoin parentJoin;

    @Bindable
    protected String passwordError;

    /**
     * The person and parentJoin fields are separate from mPersonAccount and mParentJoin, so
     * setting one pair does not change the other.
     */
    @Bindable
    protected PersonWithAccount person;

    @Bindable
    protected PersonPicture personPicture;

    @Bindable
    protected int registrationMode;

    @Bindable
    protected String usernameError;

    /**
     * Arguments are stored strictly by position, whatever their parameter names. The 5th and 6th
     * go to addressEditText and addressLayout, the 7th and 8th to confirmPasswordEditText and
     * confirmPasswordLayout, and the last two to parentContactEditText and parentContactLayout. A
     * caller must therefore pass views in this exact order.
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
        // _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields a
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNamesEditText = firstNamesEdit;
        this.firstNamesLayout = firstNamesLayout;
        this.lastNameEditText = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.addressEditText = fatherNameEdit;
        this.addressLayout = fatherNameLayout;
        this.confirmPasswordEditText = motherNameEdit;
        this.confirmPasswordLayout = motherNameLayout;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.birthdayEditText = dateOfBirthEdit;
        this.birthdayLayout = dateOfBirthLayout;
        this.barrier = barrier;
        this.genderLayout = genderLayout;
        this.genderAutoComplete = genderDropdown;
        // The CircleImageView argument becomes personPictureView, and the following image view
        // becomes editPictureButton.
        this.personPictureView = avatarImage;
        this.editPictureButton = avatarEditButton;
        this.phoneEditText = phoneNumberEdit;
        this.phoneLayout = phoneNumberLayout;
        this.scrollView = scrollView;
        this.parentBarrier = parentBarrier;
        this.usernameLayout = usernameLayout;
        this.usernameEditText = usernameEdit;
        this.passwordEditText = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.emailEditText = emailEdit;
        this.emailLayout = emailLayout;
        this.parentContactEditText = relationshipEdit;
        this.parentContactLayout = relationshipLayout;
    }

    @Deprecated
    public static PersonEditBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is an Object here, and the generic inflateInternal result is cast to
        // PersonEditBinding3 on return.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.person_edit, root, attachToRoot, component);
    }

    public static PersonEditBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is null unless the app registered a default
        // component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setParentJoin(PersonParentJoin parentJoin);

    public abstract void setDateOfBirthError(String dateOfBirthError);

    public abstract void setDateOfBirthFormat(Integer dateOfBirthFormat);

    public abstract void setEmailError(String emailError);

    public abstract void setFieldsEnabled(boolean fieldsEnabled);

    public abstract void setFirstNamesError(String firstNamesError);

    public String getUsername3() {
        return mUsername;
    }

    public abstract void setGenderError(String genderError);

    public abstract void setGenderOptions(List<IdOption> genderOptions);

    public abstract void setLoading(boolean loading);

    public abstract void setImageViewLifecycleObserver(ImageViewLifecycleObserver2 imageViewLifecycleObserver);

    public abstract void setLastNameError(String lastNameError);

    public abstract void setParentContactError(String parentContactError);

    /**
     * Reads only the stored field. Text typed into passwordEditText reaches this value only if a
     * subclass copies it there.
     */
    public String getPassword() {
        return mPassword;
    }

    public abstract void setConfirmPasswordError(String confirmPasswordError);

    public String getLastName2() {
        return mLastName;
    }

    public abstract void setPasswordError(String passwordError);

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setPerson(PersonWithAccount person);

    public abstract void setPersonPicture(PersonPicture personPicture);

    /**
     * Returns mFatherName. Note that the view fields have no father-name editor by that name,
     * because the constructor stores that argument as addressEditText.
     */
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

    public abstract void setRegistrationMode(int registrationMode);

    public PersonPicture getPicture() {
        return mPicture;
    }

    public abstract void setDateOfBirthTimeZone(String dateOfBirthTimeZone);

    public abstract void setUsernameError(String usernameError);

    public int getGenderIndex() {
        return mGenderIndex;
    }

    public String getMotherName() {
        return mMotherName;
    }


}
