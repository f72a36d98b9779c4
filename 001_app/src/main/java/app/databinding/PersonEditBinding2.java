/*
 * Binds the person account edit form. It maps ten views, keeps the FrameLayout root to itself and
 * hands the other nine to PersonEditBinding. Each setter ORs its own bit into mDirtyFlags under
 * the lock and requests a rebind, and invalidateAll sets a bit of its own. executeBindings then
 * zeroes the word without touching any view, so no setter here changes what the form shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mineza.lib.db.entities.PersonWithAccount;

/**
 * Binding of the person account edit form: names, username, password and phone.
 * Written from its layout (fragment_person_account_edit); the mapper makes it for that layout.
 */
public class PersonEditBinding2 extends PersonEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout rootView;
    /**
     * Bits: 0x1 first names, 0x2 age, 0x4 last name, 0x8 email, 0x10 person account, 0x20 phone,
     * 0x40 gender and 0x80 all. The word starts as all ones, so the binding is pending before the
     * constructor finishes.
     */
    private long mDirtyFlags = -1L;

    public PersonEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten views: the root at index 0 and the form's fields at 1 to 9, passed to the superclass
        // in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PersonEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The tag of every mapped view is cleared after mapping, so no view keeps the tag it was
        // found by.
        this.rootView.setTag(null);
        this.editFirstNames.setTag(null);
        this.editLastName.setTag(null);
        this.layoutFirstNames.setTag(null);
        this.editUsername.setTag(null);
        this.layoutUsername.setTag(null);
        this.label.setTag(null);
        this.editPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.layoutPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirstNames(String firstNames) {
        this.firstNames = firstNames;
        synchronized (this) {
            // OR keeps earlier bits: setFirstNames followed by setGender leaves 0x41, and
            // hasPendingBindings stays true until executeBindings clears the word.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setAge(Integer age) {
        this.age = age;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setEmail(String email) {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPersonAccount(PersonWithAccount personAccount) {
        // The value goes into the inherited person field; the setter's name and the field's name
        // differ.
        this.person = personAccount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setPhone(String phone) {
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setGender(Integer gender) {
        this.gender = gender;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 0x80, which is
            // nonzero, so a rebind is still pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Gives the same result as returning mDirtyFlags != 0. The lock makes the read see a
            // value that a setter on another thread wrote under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout binds no expression: this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
