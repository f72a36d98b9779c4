/*
 * Binds a single TextView to a person's last name and tags the view with the person's uid.
 * setPerson stores the person, sets bit 0x1 and requests a rebind. It does not notify a BR
 * property. The constructor's invalidateAll sets bit 0x2. executeBindings runs its update when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

public class PersonLastNameBinding extends PersonFieldsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views: mapBindings with one slot yields only the root, which is the TextView
     * itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a changed person and 0x2 a full invalidation. The all-ones start is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView nameView;

    public PersonLastNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PersonLastNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The superclass receives no views, so this class keeps the root TextView in its own
        // nameView field.
        super(bindingComponent, root, 0);
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public void setPerson(com.mineza.lib.db.entities.Person person) {
        this.mPerson = person;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Person person = mPerson;
        String nameViewJavaLangStringPersonLastName = null;
        long nameViewAndroidViewViewNullPersonPersonUid = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null person leaves the uid at 0 and the text at null.
            if (person != null) {
                nameViewAndroidViewViewNullPersonPersonUid = person.getPersonUid();
                nameViewJavaLangStringPersonLastName = person.getLastName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The uid is boxed as a Long tag. A person with uid 42 and last name "Lee" gives tag
            // 42L and text "Lee".
            this.nameView.setTag(Long.valueOf(nameViewAndroidViewViewNullPersonPersonUid));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewJavaLangStringPersonLastName);
        }
    }
}
