/*
 * Binds a list screen whose only bound behaviour is a grant button. Pressing it calls refresh on
 * the EntityListener provider that is set when the click happens. A RecyclerView found by id is
 * passed to the base class. Setting the provider marks a dirty bit and asks for a rebind, but
 * executeBindings only attaches the click listener, and only on the full pass that the constructor
 * triggers through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.util.EntityListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.ScopedGrantAndName;

public class GrantListBinding extends ViewBindingBase3  implements BindingClickListener.ClickCallback{

    /**
     * The id map sends the untagged grant_list view to slot 2. The root layout in slot 0 and the
     * button in slot 1 are found by their binding tags, which gives three slots in all.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.grant_list, 2);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final MaterialButton grantButton;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * All bits start set, so a binding is pending before the first pass. Bit 0x1 is the provider
     * and 0x2 is the full rebind.
     */
    private long mDirtyFlags = -1L;

    public GrantListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GrantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RecyclerView and handed to the base class. A different view type under
        // that id throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.grantButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.grantButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is tested in executeBindings, so this value is what makes the
                // button listener get attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setProvider(@Nullable EntityListener<ScopedGrantAndName> Provider) {
        // Bit 0x1 is tested nowhere in executeBindings, so a new provider changes no view. onClick
        // reads mProvider afresh on every click.
        this.mProvider = Provider;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // provider
        EntityListener<ScopedGrantAndName> provider = mProvider;
        // provider != null
        boolean providerJavaLangObjectNull = false;

        // provider != null
        providerJavaLangObjectNull = (provider) != (null);
        // A click that comes before any provider is set, or after it is set to null, is ignored.
        if (providerJavaLangObjectNull) {
            provider.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter running at the same time
        // still leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full pass, because it is the same object for the life
        // of the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.grantButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while bits remain that executeBindings has not yet used.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
