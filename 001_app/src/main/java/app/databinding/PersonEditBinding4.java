/*
 * Connects a person editing form to its data objects in both directions. Each setter stores its
 * value, ORs one bit into mdirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose masks intersect
 * them; bit 0x200000 from invalidateAll is part of every mask. In the other direction, text
 * watchers and adapter listeners attached on each full rebind call the inverse listeners, which
 * copy a view's current value into the bound Person, PersonParentJoin or PersonPicture. The
 * registration mode decides which field groups are visible, and a click on the edit button is
 * forwarded to the picture view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.resources2.ResourceIds;

import bindingadapters.DateBindingAdapters;
import bindingadapters.EditableBindingAdapters;
import bindingadapters.IdOptionBindingAdapters;
import bindingadapters.ImageViewBindingAdapters;
import bindingadapters.TextInputLayoutBindingAdapters;

import callback.BindingClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import options.IdOption;

import util.BitUtils;

public class PersonEditBinding4 extends PersonEditBinding3
        implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs when the address text changes and copies it into the bound person; while no person is
     * set, the edit stays only in the view.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String personAddress = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.addressEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setPersonAddress(personAddress);
            }
        }
    };
    /**
     * Reads the birthday back as a long through DateBindingAdapters rather than as text, because
     * the field's text is produced by setDate from the date, time zone and format.
     */
    private InverseBindingListener dateOfBirthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long dateOfBirth = DateBindingAdapters.getDate(PersonEditBinding4.this.birthdayEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setDateOfBirth(dateOfBirth);
            }
        }
    };
    /**
     * Keeps the field's PersonWithAccount type, which the other person listeners narrow to Person;
     * those assignments compile only because PersonWithAccount is a subtype of Person.
     */
    private InverseBindingListener confirmedPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmedPassword = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.confirmPasswordEditText);
            PersonWithAccount person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setConfirmedPassword(confirmedPassword);
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailAddr = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.emailEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setEmailAddr(emailAddr);
            }
        }
    };
    private InverseBindingListener firstnamesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstNames = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.firstNamesEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setFirstNames(firstNames);
            }
        }
    };
    /**
     * Stores the id of the selected gender option into the person, not its label; the option list
     * and selected id go the other way through setOptions in executeBindings.
     */
    private InverseBindingListener genderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int gender = IdOptionBindingAdapters.getSelectedId(PersonEditBinding4.this.genderAutoComplete);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setGender(gender);
            }
        }
    };
    /**
     * Writes the picture view's current image URI into the bound PersonPicture, the only listener
     * that targets that object; with no picture object set, the new URI is not stored anywhere.
     */
    private InverseBindingListener pictureUriListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pictureUri = ImageViewBindingAdapters.getImageUri(PersonEditBinding4.this.personPictureView);
            PersonPicture personPicture = PersonEditBinding4.this.personPicture;
            if (personPicture != null) {
                personPicture.setPersonPictureUri(pictureUri);
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.lastNameEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setLastName(lastName);
            }
        }
    };
    /**
     * Targets the parent join rather than the person, so the parent contact email is saved only
     * once setParentJoin has supplied an object.
     */
    private InverseBindingListener parentJoinEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ppjEmail = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.parentContactEditText);
            PersonParentJoin parentJoin = PersonEditBinding4.this.parentJoin;
            if (parentJoin != null) {
                parentJoin.setPpjEmail(ppjEmail);
            }
        }
    };
    /**
     * Copies the text of the password field into the person's new password, separate from the
     * confirmed password handled above.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPassword = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.passwordEditText);
            PersonWithAccount person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setNewPassword(newPassword);
            }
        }
    };
    private InverseBindingListener phoneNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNum = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.phoneEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setPhoneNum(phoneNum);
            }
        }
    };
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String username = TextViewBindingAdapter.getTextString(PersonEditBinding4.this.usernameEditText);
            Person person = PersonEditBinding4.this.person;
            if (person != null) {
                person.setUsername(username);
            }
        }
    };

    /**
     * Holds one bit per bindable property, set by the setters, plus 0x200000 for a full rebind.
     * The initial -1 is replaced by invalidateAll in the constructor before any pass reads it.
     */
    private long mdirtyFlags = -1L;
    /**
     * Built in the constructor with id 0x1 and this binding as its callback, so clicks end up in
     * onClick; it is attached to the edit button on full rebinds.
     */
    private final View.OnClickListener clickListener;

    static {

        // Views without binding expressions are found by id and get fixed slots 25 to 27 in the
        // 28-slot array, matching the casts for the two barriers and the label text.
        sViewsWithIds.put(ResourceIds.headerBarrier, 25);
        sViewsWithIds.put(ResourceIds.contentBarrier, 26);
        sViewsWithIds.put(ResourceIds.labelText, 27);
    }

    public PersonEditBinding4(DataBindingComponent bindingComponent, View root) {
        // Collects 28 view slots from the tree; slot 0 is the root scroll view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28,
                        sIncludes, sViewsWithIds));
    }
    private PersonEditBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the parameter order of the PersonEditBinding3
        // constructor; swapping two indices would either throw ClassCastException or hand one
        // field's view to another.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[18]
                , (TextInputLayout) bindings[17]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (TextInputEditText) bindings[24]
                , (TextInputLayout) bindings[23]
                , (TextInputEditText) bindings[16]
                , (TextInputLayout) bindings[15]
                , (TextView) bindings[27]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (Barrier) bindings[25]
                , (TextInputLayout) bindings[7]
                , (IdOptionAutoCompleteTextView) bindings[8]
                , (CircleImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (NestedScrollView) bindings[0]
                , (Barrier) bindings[26]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[22]
                , (TextInputLayout) bindings[21]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[13]
                , (TextInputEditText) bindings[20]
                , (TextInputLayout) bindings[19]
        );
        // Clears the view tags now that each bound view is held in a field.
        this.addressEditText.setTag(null);
        this.addressLayout.setTag(null);
        this.birthdayEditText.setTag(null);
        this.birthdayLayout.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNamesEditText.setTag(null);
        this.firstNamesLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.genderAutoComplete.setTag(null);
        this.personPictureView.setTag(null);
        this.editPictureButton.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameLayout.setTag(null);
        this.scrollView.setTag(null);
        this.parentContactLayout.setTag(null);
        this.parentContactEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameLayout.setTag(null);

        setRootTag(root);

        // Must exist before the first pass, since a full rebind attaches it to the edit button.
        clickListener = new BindingClickListener(this, 0x1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assigns the full-rebind bit alone; because every mask in executeBindings includes
            // 0x200000, the next pass refreshes all views and reattaches all listeners.
            mdirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // True from construction until the first pass, and after any flag-setting setter until
            // the next pass clears the bits.
            if (mdirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    // Clicking the edit button forwards the click to the picture view
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is not checked because only one listener, id 0x1, is built. The click is
        // replayed on the picture view, so the edit button triggers whatever click handling the
        // picture view has.
        View pictureView = personPictureView;
        if (pictureView != null) {
            pictureView.callOnClick();
        }
    }

    @Override
    public void setParentJoin(PersonParentJoin parentJoin) {
        this.parentJoin = parentJoin;
        synchronized (this) {
            // Bit 0x8000 feeds only the parentJoinDirty mask, which refreshes the parent contact
            // text and nothing else.
            mdirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.parentJoin);
        super.requestRebind();
    }

    @Override
    public void setDateOfBirthError(String dateOfBirthError) {
        this.dateOfBirthError = dateOfBirthError;
        synchronized (this) {
            // Bit 0x100 refreshes only the birthday error text and whether the error is enabled.
            mdirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dateOfBirthError);
        super.requestRebind();
    }

    @Override
    public void setDateOfBirthFormat(Integer dateOfBirthFormat) {
        this.dateOfBirthFormat = dateOfBirthFormat;
        synchronized (this) {
            // Bit 0x40000 is one of the four bits in the date mask 0x3c0000, so a new format
            // re-renders the birthday text with the current date and time zone.
            mdirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.dateOfBirthFormat);
        super.requestRebind();
    }

    @Override
    public void setEmailError(String emailError) {
        this.emailError = emailError;
        synchronized (this) {
            mdirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.emailError);
        super.requestRebind();
    }

    @Override
    public void setFieldsEnabled(boolean fieldsEnabled) {
        this.fieldsEnabled = fieldsEnabled;
        synchronized (this) {
            // Bit 0x10000 enables or disables all eleven text input layouts together; the picture
            // view and the edit button are not touched by this flag.
            mdirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }

    @Override
    public void setFirstNamesError(String firstNamesError) {
        this.firstNamesError = firstNamesError;
        synchronized (this) {
            mdirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstNamesError);
        super.requestRebind();
    }

    @Override
    public void setGenderError(String genderError) {
        this.genderError = genderError;
        synchronized (this) {
            mdirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.genderError);
        super.requestRebind();
    }

    @Override
    public void setGenderOptions(List<IdOption> genderOptions) {
        this.genderOptions = genderOptions;
        synchronized (this) {
            // Bit 0x200 is part of genderDirty, so new options are applied together with the
            // person's current gender id.
            mdirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.genderOptions);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setImageViewLifecycleObserver(ImageViewLifecycleObserver2 imageViewLifecycleObserver) {
        this.imageViewLifecycleObserver = imageViewLifecycleObserver;
        synchronized (this) {
            // Bit 0x2 passes the observer to the picture view's adapter; the image URI itself is
            // bound separately under 0x4000.
            mdirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.imageViewLifecycleObserver);
        super.requestRebind();
    }

    @Override
    public void setLastNameError(String lastNameError) {
        this.lastNameError = lastNameError;
        synchronized (this) {
            mdirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.lastNameError);
        super.requestRebind();
    }

    @Override
    public void setParentContactError(String parentContactError) {
        this.parentContactError = parentContactError;
        synchronized (this) {
            mdirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentContactError);
        super.requestRebind();
    }

    @Override
    public void setConfirmPasswordError(String confirmPasswordError) {
        this.confirmPasswordError = confirmPasswordError;
        synchronized (this) {
            mdirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.confirmPasswordError);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mdirtyFlags;

            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again and is picked up by the next pass rather than lost.
            mdirtyFlags = 0;
        }

        // Every field is read once into a local after the flags are cleared, and the rest of the
        // pass works only from these copies.
        String genderError = this.genderError;
        ImageViewLifecycleObserver2 imageViewLifecycleObserver = this.imageViewLifecycleObserver;
        String emailError = this.emailError;
        int registrationMode = this.registrationMode;
        String firstNamesError = this.firstNamesError;
        String parentContactError = this.parentContactError;
        String lastNameError = this.lastNameError;
        String confirmPasswordError = this.confirmPasswordError;
        String dateOfBirthError = this.dateOfBirthError;
        List<IdOption> genderOptions = this.genderOptions;
        String passwordError = this.passwordError;
        PersonPicture personPicture = this.personPicture;
        PersonParentJoin parentJoin = this.parentJoin;
        boolean fieldsEnabled = this.fieldsEnabled;
        String usernameError = this.usernameError;
        Integer dateOfBirthFormat = this.dateOfBirthFormat;
        String dateOfBirthTimeZone = this.dateOfBirthTimeZone;
        PersonWithAccount person = this.person;
        // An error layout shows its error only when the text is non-null. Example:
        // setGenderError("Required") sets bit 0x1, giving true; setGenderError(null) gives false
        // and turns the error display off.
        boolean genderErrorEnabled = (dirtyFlags & 0x200001L) != 0L ? genderError != null : false;
        boolean emailErrorEnabled = (dirtyFlags & 0x200004L) != 0L ? emailError != null : false;
        long registrationModeDirty = dirtyFlags & 0x200008L;
        int parentContactVisibility;
        int accountVisibility;
        int birthdayVisibility;
        int contactVisibility;
        // Which field groups are shown depends on bits 1 and 2 of the registration mode
        if (registrationModeDirty != 0L) {
            boolean modeBit1Set = BitUtils.isBitSet(registrationMode, 1);
            boolean modeBit2Set = BitUtils.isBitSet(registrationMode, 2);
            if (registrationModeDirty != 0L) {
                long flagsWithFirst;
                long flagsSecond;
                // The branch bits added here go only into the local copy and record which way each
                // mode test went.
                if (modeBit1Set) {
                    flagsWithFirst = dirtyFlags | 0x800000L;
                    flagsSecond = 134217728L;
                } else {
                    flagsWithFirst = dirtyFlags | 0x400000L;
                    flagsSecond = 67108864L;
                }
                dirtyFlags = flagsWithFirst | flagsSecond;
            }
            if ((dirtyFlags & 0x200008L) != 0L) {
                long flagsWithFirst;
                long flagsSecond;
                if (modeBit2Set) {
                    flagsWithFirst = dirtyFlags | 0x2000000L;
                    flagsSecond = 536870912L;
                } else {
                    flagsWithFirst = dirtyFlags | 0x1000000L;
                    flagsSecond = 268435456L;
                }
                dirtyFlags = flagsWithFirst | flagsSecond;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Example: a mode with bit 1 set and bit 2 clear
            // shows the username and both password layouts, hides the birthday, shows address,
            // email and phone, and hides the parent contact. With bit 2 also set, those three
            // contact layouts are hidden and the parent contact appears.
            parentContactVisibility = 8;
            accountVisibility = modeBit1Set ? 0 : 8;
            birthdayVisibility = modeBit1Set ? 8 : 0;
            contactVisibility = modeBit2Set ? 8 : 0;
            if (modeBit2Set) {
                parentContactVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because the visibility block below checks the
            // same 0x200008 mask that selects this branch.
            birthdayVisibility = 0;
            accountVisibility = 0;
            contactVisibility = 0;
            parentContactVisibility = 0;
        }
        long firstNamesErrorDirty = dirtyFlags & 0x200010L;
        boolean firstNamesErrorEnabled = firstNamesErrorDirty != 0L ? firstNamesError != null : false;
        long parentContactErrorDirty = dirtyFlags & 0x200020L;
        boolean parentContactErrorEnabled = parentContactErrorDirty != 0L ? parentContactError != null : false;
        long lastNameErrorDirty = dirtyFlags & 0x200040L;
        boolean lastNameErrorEnabled;
        if (lastNameErrorDirty != 0L) {
            lastNameErrorEnabled = lastNameError != null;
        } else {
            lastNameErrorEnabled = false;
        }
        long confirmPasswordErrorDirty = dirtyFlags & 0x200080L;
        boolean confirmPasswordErrorEnabled;
        if (confirmPasswordErrorDirty != 0L) {
            confirmPasswordErrorEnabled = confirmPasswordError != null;
        } else {
            confirmPasswordErrorEnabled = false;
        }
        long dateOfBirthErrorDirty = dirtyFlags & 0x200100L;
        boolean dateOfBirthErrorEnabled;
        if (dateOfBirthErrorDirty != 0L) {
            dateOfBirthErrorEnabled = dateOfBirthError != null;
        } else {
            dateOfBirthErrorEnabled = false;
        }
        // Gender is rebound when the options, the person or a full rebind changes, since
        // setOptions takes both the list and the selected id.
        long genderDirty = dirtyFlags & 0x300200L;
        long passwordErrorDirty = dirtyFlags & 0x200800L;
        boolean passwordErrorEnabled = passwordErrorDirty != 0L ? passwordError != null : false;
        // Only setPersonPicture or a full rebind sets these bits; a null picture yields a null URI
        // for the adapter.
        long personPictureDirty = dirtyFlags & 0x204000L;
        String personPictureUri;
        if (personPictureDirty != 0L && personPicture != null) {
            personPictureUri = personPicture.getPersonPictureUri();
        } else {
            personPictureUri = null;
        }
        long parentJoinDirty = dirtyFlags & 0x208000L;
        String ppjEmail;
        if (parentJoinDirty != 0L && parentJoin != null) {
            ppjEmail = parentJoin.getPpjEmail();
        } else {
            ppjEmail = null;
        }
        long fieldsEnabledDirty = dirtyFlags & 0x210000L;
        long usernameErrorDirty = dirtyFlags & 0x220000L;
        boolean usernameErrorEnabled = usernameErrorDirty != 0L ? usernameError != null : false;
        // The date mask joins the person, time zone, format and full-rebind bits; safeUnbox turns
        // a null format into 0.
        long dateOfBirthDirty = dirtyFlags & 0x3c0000L;
        int dateOfBirthFormatValue = dateOfBirthDirty != 0L ? ViewDataBinding.safeUnbox(dateOfBirthFormat) : 0;
        String username;
        long dateOfBirth;
        String lastName;
        String emailAddr;
        String phoneNum;
        String personAddress;
        String confirmedPassword;
        String firstNames;
        String newPassword;
        int gender;
        // Person values are read only when a person-derived mask is dirty; with a null person each
        // one falls back to null, 0 or 0L, so the bound fields are emptied.
        if ((dirtyFlags & 0x3c0200L) != 0L) {
            if ((dirtyFlags & 0x300000L) != 0L && person != null) {
                username = person.getUsername();
                newPassword = person.getNewPassword();
                firstNames = person.getFirstNames();
                confirmedPassword = person.getConfirmedPassword();
                personAddress = person.getPersonAddress();
                phoneNum = person.getPhoneNum();
                emailAddr = person.getEmailAddr();
                lastName = person.getLastName();
            } else {
                username = null;
                newPassword = null;
                firstNames = null;
                confirmedPassword = null;
                personAddress = null;
                phoneNum = null;
                emailAddr = null;
                lastName = null;
            }
            if (genderDirty != 0L && person != null) {
                gender = person.getGender();
            } else {
                gender = 0;
            }
            if (dateOfBirthDirty != 0L && person != null) {
                dateOfBirth = person.getDateOfBirth();
            } else {
                dateOfBirth = 0L;
            }
        } else {
            lastName = null;
            gender = 0;
            firstNames = null;
            confirmedPassword = null;
            phoneNum = null;
            personAddress = null;
            emailAddr = null;
            newPassword = null;
            username = null;
            dateOfBirth = 0L;
        }
        // Plain text fields are rewritten only when the person changes or on a full rebind; the
        // birthday, gender and parent contact fields are handled by their own blocks below.
        if ((dirtyFlags & 0x300000L) != 0L) {
            TextViewBindingAdapter.setText(addressEditText, personAddress);
            TextViewBindingAdapter.setText(confirmPasswordEditText, confirmedPassword);
            TextViewBindingAdapter.setText(emailEditText, emailAddr);
            TextViewBindingAdapter.setText(firstNamesEditText, firstNames);
            TextViewBindingAdapter.setText(lastNameEditText, lastName);
            TextViewBindingAdapter.setText(passwordEditText, newPassword);
            TextViewBindingAdapter.setText(phoneEditText, phoneNum);
            TextViewBindingAdapter.setText(usernameEditText, username);
        }
        // Runs only after invalidateAll, never for a single setter, so listeners and the click
        // handler are attached once per full rebind instead of on every change.
        if ((0x200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(addressEditText, null, null, null, addressListener);
            DateBindingAdapters.setDateListener(birthdayEditText, dateOfBirthListener);
            DateBindingAdapters.setDatePickerEnabled(birthdayEditText, true);
            EditableBindingAdapters.setEditable(birthdayEditText, true);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordEditText, null, null, null, confirmedPasswordListener);
            TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(firstNamesEditText, null, null, null, firstnamesListener);
            IdOptionBindingAdapters.setSelectedIdListener(genderAutoComplete, genderListener);
            ImageViewBindingAdapters.setImageUriListener(personPictureView, pictureUriListener);
            editPictureButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(lastNameEditText, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(parentContactEditText, null, null, null, parentJoinEmailListener);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, phoneNumListener);
            TextViewBindingAdapter.setTextWatcher(usernameEditText, null, null, null, usernameListener);
            // Input type 0 is InputType.TYPE_NULL, so the birthday field accepts no typed text;
            // dates come in through the date picker adapter enabled above.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                birthdayEditText.setInputType(0);
            }
        }
        // Bit 0x8 from setRegistrationMode, or a full rebind, applies the visibilities computed
        // above; first names, last name and gender are not touched here.
        if ((dirtyFlags & 0x200008L) != 0L) {
            addressLayout.setVisibility(contactVisibility);
            birthdayLayout.setVisibility(birthdayVisibility);
            confirmPasswordLayout.setVisibility(accountVisibility);
            emailLayout.setVisibility(contactVisibility);
            parentContactLayout.setVisibility(parentContactVisibility);
            passwordLayout.setVisibility(accountVisibility);
            phoneLayout.setVisibility(contactVisibility);
            usernameLayout.setVisibility(accountVisibility);
        }
        if (fieldsEnabledDirty != 0L) {
            addressLayout.setEnabled(fieldsEnabled);
            birthdayLayout.setEnabled(fieldsEnabled);
            confirmPasswordLayout.setEnabled(fieldsEnabled);
            emailLayout.setEnabled(fieldsEnabled);
            firstNamesLayout.setEnabled(fieldsEnabled);
            genderLayout.setEnabled(fieldsEnabled);
            lastNameLayout.setEnabled(fieldsEnabled);
            parentContactLayout.setEnabled(fieldsEnabled);
            passwordLayout.setEnabled(fieldsEnabled);
            phoneLayout.setEnabled(fieldsEnabled);
            usernameLayout.setEnabled(fieldsEnabled);
        }
        if (dateOfBirthDirty != 0L) {
            // Renders the long date using the time zone string and the unboxed format; a null
            // person yields 0L.
            DateBindingAdapters.setDate(birthdayEditText, dateOfBirth, dateOfBirthTimeZone, dateOfBirthFormatValue);
        }
        if (dateOfBirthErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(birthdayLayout, dateOfBirthError);
            birthdayLayout.setErrorEnabled(dateOfBirthErrorEnabled);
        }
        if (confirmPasswordErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(confirmPasswordLayout, confirmPasswordError);
            confirmPasswordLayout.setErrorEnabled(confirmPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x200004L) != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(emailLayout, emailError);
            emailLayout.setErrorEnabled(emailErrorEnabled);
        }
        if (firstNamesErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(firstNamesLayout, firstNamesError);
            firstNamesLayout.setErrorEnabled(firstNamesErrorEnabled);
        }
        if ((dirtyFlags & 0x200001L) != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(genderLayout, genderError);
            genderLayout.setErrorEnabled(genderErrorEnabled);
        }
        if (genderDirty != 0L) {
            // The option list and the selected id come from the same pass, so the view never pairs
            // a new list with a stale id.
            IdOptionBindingAdapters.setOptions(genderAutoComplete, genderOptions, gender);
        }
        if ((dirtyFlags & 0x200002L) != 0L) {
            ImageViewBindingAdapters.setImageViewLifecycleObserver(personPictureView, imageViewLifecycleObserver);
        }
        if (personPictureDirty != 0L) {
            // Passes a null URI through when no picture object is set.
            ImageViewBindingAdapters.setImageUri(personPictureView, personPictureUri, null);
        }
        if (lastNameErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(lastNameLayout, lastNameError);
            lastNameLayout.setErrorEnabled(lastNameErrorEnabled);
        }
        if (parentContactErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(parentContactLayout, parentContactError);
            parentContactLayout.setErrorEnabled(parentContactErrorEnabled);
        }
        if (parentJoinDirty != 0L) {
            // Fills the parent contact email from the parent join only, independently of the
            // person.
            TextViewBindingAdapter.setText(parentContactEditText, ppjEmail);
        }
        if (passwordErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(passwordLayout, passwordError);
            passwordLayout.setErrorEnabled(passwordErrorEnabled);
        }
        if (usernameErrorDirty != 0L) {
            TextInputLayoutBindingAdapters.setErrorText(usernameLayout, usernameError);
            usernameLayout.setErrorEnabled(usernameErrorEnabled);
        }
    }

    @Override
    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        synchronized (this) {
            // Bit 0x800 refreshes the password layout's error text and enabled state.
            mdirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.passwordError);
        super.requestRebind();
    }

    @Override
    public void setPerson(PersonWithAccount person) {
        this.person = person;
        synchronized (this) {
            // Bit 0x100000 is part of the person, gender and date masks, so a new person refreshes
            // every person-derived field in one pass.
            mdirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setPersonPicture(PersonPicture personPicture) {
        this.personPicture = personPicture;
        synchronized (this) {
            mdirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.personPicture);
        super.requestRebind();
    }

    @Override
    public void setRegistrationMode(int registrationMode) {
        this.registrationMode = registrationMode;
        synchronized (this) {
            // Bit 0x8 alone selects the visibility computation and the block that applies it.
            mdirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.registrationMode);
        super.requestRebind();
    }

    @Override
    public void setDateOfBirthTimeZone(String dateOfBirthTimeZone) {
        this.dateOfBirthTimeZone = dateOfBirthTimeZone;
        synchronized (this) {
            // Bit 0x80000 is part of the date mask, so the birthday text is re-rendered in the new
            // time zone.
            mdirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.dateOfBirthTimeZone);
        super.requestRebind();
    }

    @Override
    public void setUsernameError(String usernameError) {
        this.usernameError = usernameError;
        synchronized (this) {
            // Bit 0x20000 refreshes only the username error text and its enabled state.
            mdirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.usernameError);
        super.requestRebind();
    }
}
