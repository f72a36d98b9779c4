/*
 * Exposes the edit texts and input layouts of a person edit form and holds bindable values for
 * names, username, password, the person with account, age and gender. Abstract setters let a
 * concrete subclass update those values and the views. Three getters return the password, username
 * and person straight from the fields. The static inflate methods create the binding from the
 * person edit layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.PersonWithAccount;

import com.qualetec.mineza.R;

public abstract class PersonEditBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editFirstNames;
    @NonNull
    public final TextInputEditText editLastName;
    @NonNull
    public final TextInputLayout layoutFirstNames;
    @NonNull
    public final TextInputEditText editUsername;

    /**
     * Bindable first names, written by the subclass's setFirstNames.
     */
    @Bindable
    protected String firstNames;
    @NonNull
    public final TextInputLayout layoutUsername;
    @NonNull
    public final TextView label;

    /**
     * Bindable password; it has no setter here and is read back by getPassword.
     */
    @Bindable
    protected String password;
    @NonNull
    public final TextInputEditText editPassword;
    @NonNull
    public final TextInputLayout layoutPassword;

    /**
     * Read back through getUsername2.
     */
    @Bindable
    protected String username;

    /**
     * Set by setPersonAccount and read by getPerson.
     */
    @Bindable
    protected PersonWithAccount person;
    @NonNull
    public final TextInputLayout layoutPhone;

    @Bindable
    protected String lastName;

    /**
     * Age and gender are boxed, so they can be null.
     */
    @Bindable
    protected Integer age;

    /**
     * Holds the code passed to setGender.
     */
    @Bindable
    protected Integer gender;

    protected PersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editFirstNames, TextInputEditText editLastName,
        TextInputLayout layoutFirstNames, TextInputEditText editUsername,
        TextInputLayout layoutUsername, TextView label, TextInputEditText editPassword,
        TextInputLayout layoutPassword, TextInputLayout layoutPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFirstNames = editFirstNames;
        this.editLastName = editLastName;
        this.layoutFirstNames = layoutFirstNames;
        this.editUsername = editUsername;
        this.layoutUsername = layoutUsername;
        this.label = label;
        this.editPassword = editPassword;
        this.layoutPassword = layoutPassword;
        this.layoutPhone = layoutPhone;
    }

    public abstract void setFirstNames(@Nullable String firstNames);

    public abstract void setAge(@Nullable Integer age);

    public abstract void setLastName(@Nullable String lastName);

    /**
     * Returns whatever the field holds, or null if nothing was set; no view is read.
     */
    @Nullable
    public String getPassword() { return password; }

    /**
     * The email and phone setters have no matching field in this type; what they change is left to
     * the subclass.
     */
    public abstract void setEmail(@Nullable String email);

    @Nullable
    public String getUsername2() { return username; }

    /**
     * Returns the person with account held in the field, or null before setPersonAccount.
     */
    @Nullable
    public PersonWithAccount getPerson() { return person; }

    public abstract void setPersonAccount(@Nullable PersonWithAccount person);

    public abstract void setPhone(@Nullable String phone);

    /**
     * Receives an integer gender code; null is allowed.
     */
    public abstract void setGender(@Nullable Integer genderCode);

    @NonNull
    public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the person edit layout and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.person_edit, root, attachToRoot, bindingComponent);
    }

}
