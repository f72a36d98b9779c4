/*
 * Binds a single view: the progress view is both the root and the superclass's downloadProgress
 * field. Its tag is cleared, the binding is marked dirty with bit 0x1, and the binding pass clears
 * that bit without binding any value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a content job's progress row.
 * Written from its layout (item_content_job_item_progress); the mapper makes it for that layout.
 */
public class DownloadProgressBinding2 extends DownloadProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final com.mineza.port.android.view.DownloadProgressView rootView;
    private long mDirtyFlags = -1L;

    public DownloadProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // Only one slot, because the root itself is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DownloadProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, with bindings[0] as the sole view argument.
        super(bindingComponent, root, 0
                , (com.mineza.port.android.view.DownloadProgressView) bindings[0]);
        this.rootView = (com.mineza.port.android.view.DownloadProgressView) bindings[0];
        this.rootView.setTag(null);
        // The same view as rootView, so this clears its tag a second time.
        this.downloadProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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

    /** The layout binds no expression: this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings is false afterwards until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
