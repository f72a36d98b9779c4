/*
 * Binds a layout made of a ConstraintLayout root and one PDFView. The static id table sends the
 * PDF view to slot 1 of the two-slot array that mapBindings fills, and the private constructor
 * passes that view to the superclass. No bound value reaches any view, so executeBindings only
 * clears the dirty bits, and setEntry only stores the entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;
import com.mineza.lib.db.entities.ContentEntry;

import app.resources2.ResourceIds;

public class ContentEntryPdfBinding extends ContentPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        (viewIds = new SparseIntArray()).put(ResourceIds.pdfView, 1);
    }

    public ContentEntryPdfBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills an array of 2 slots: slot 0 holds the root layout and slot 1 holds the
        // PDF view named in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ContentEntryPdfBinding.includes, ContentEntryPdfBinding.viewIds));
    }

    private ContentEntryPdfBinding(@NonNull final DataBindingComponent databindingComponent, @NonNull final View root_, @NonNull final Object[] array) {
        super(databindingComponent, root_, 0, (PDFView) array[1]);
        // This -1 lasts only until invalidateAll at the end of the constructor replaces it.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only flag this binding uses, so hasPendingBindings reports true until the
            // next executeBindings sets the flags back to 0.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setEntry(@Nullable final ContentEntry contentEntry) {
        this.mEntry = contentEntry;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
