/*
 * Binds an app bar layout that holds a toolbar and a progress bar and has no layout variables, so
 * a binding pass only clears the dirty state. The constructor maps the three views, hands them to
 * the superclass and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings later resets that bit, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.qualetec.mineza.R;

public class AppBarProgressBinding extends AppBarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the bindings array: the progress bar goes to slot 2 and the
     * toolbar with id app_bar to slot 1, while the root layout takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_progress, 2);
        sViewsWithIds.put(R.id.app_bar, 1);
    }

    private long mDirtyFlags = -1L;

    public AppBarProgressBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3 , sIncludes, sViewsWithIds));
    }

    private AppBarProgressBinding(DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (AppBarLayout) bindings[0],

                (ProgressBar) bindings[2],
                (MaterialToolbar) bindings[1]
        );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
