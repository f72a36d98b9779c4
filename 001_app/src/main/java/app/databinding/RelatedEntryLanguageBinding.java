/*
 * Shows a related entry's language name on a single button and opens that related entry when the
 * button is clicked. setEntry and setPresenter each mark their own bit and request a rebind.
 * executeBindings sets the text when the entry changes and attaches the click listener once, on
 * full invalidation. The click path reads the entry and presenter at click time rather than
 * capturing them during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.resources2.BR;
import listeners.BindingClickListener;

import com.mineza.core.controller.RelatedEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.lib.db.entities.Language;

public class RelatedEntryLanguageBinding extends RelatedEntryLanguageBindingBase implements BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // 0x1: entry changed, 0x2: presenter changed, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final AppCompatButton button;
    private final View.OnClickListener clickListener;

    public RelatedEntryLanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RelatedEntryLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is the button itself, the only slot mapBindings fills.
        this.button = (AppCompatButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Created once with id 1; onClick does not check the id, because this is the only
        // callback.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        // Both presenter and entry must be set; the click passes only the related entry's uid, not
        // the entry object.
        ContentEntryRelatedEntryJoin entry = this.mEntry;
        RelatedEntryPresenter presenter = this.mPresenter;
        if (presenter != null && entry != null) {
            presenter.openRelatedEntry(entry.getCerejRelatedEntryUid());
        }
    }
    @Override
    public void setEntry(ContentEntryRelatedEntryJoinWithLanguage Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }
    @Override
    public void setPresenter(RelatedEntryPresenter Presenter) {
        // Bit 0x2 is outside the 0x5 and 0x4 masks in executeBindings, so a presenter change
        // causes no view update; onClick picks up the new presenter on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentEntryRelatedEntryJoinWithLanguage entry = this.mEntry;
        String entryLanguageName = null;
        Language entryLanguage = null;

        // 0x5 is an entry change (0x1) or full invalidation (0x4); the name stays null when there
        // is no entry or it has no language, and null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entry != null) {
                    entryLanguage = entry.getLanguage();
                }
                if (entryLanguage != null) {
                    entryLanguageName = entryLanguage.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, entryLanguageName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, because the listener object never changes.
            this.button.setOnClickListener(clickListener);
        }
    }
}
