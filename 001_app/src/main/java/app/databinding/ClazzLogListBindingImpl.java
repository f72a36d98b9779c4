/*
 * Concrete binding for the ClazzLog list layout that stores its two variables and takes the
 * RecyclerView from the mapped view array. Construction sets the dirty flag, and executeBindings
 * clears it without pushing any values into views. So hasPendingBindings reports true only until
 * the first bind pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ClazzLog;

public class ClazzLogListBindingImpl extends ClazzLogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables

    private long dirtyFlags = -1L;

    public ClazzLogListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a one-slot view array: slot 0 is the root, which here is the RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
    synchronized(this) {
        // The base constructor calls this, so any value set earlier on dirtyFlags is replaced
        // before the first pass.
        dirtyFlags = 0x10L;
    }
    requestRebind();
    }
    @Override
    public void setClazzLog(@Nullable ClazzLog ClazzLog) {
        // Stores the value only; no dirty bit is set and no rebind is requested, and setActive
        // below behaves the same way.
        this.clazzLog = ClazzLog;
    }
    @Override
    public void setActive(boolean Active) {
        this.active = Active;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // base constructor
    private ClazzLogListBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]);
            this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
