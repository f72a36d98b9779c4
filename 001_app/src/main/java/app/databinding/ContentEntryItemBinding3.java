/*
 * Binds one row of a content entry list: title, description, content type label and icon,
 * thumbnail, score progress, and download and action buttons. Four callback objects created in the
 * constructor carry the ids 1 to 4. Clicks on ids 2, 3 and 4 come back through onClick, whose
 * switch sends each one to a different presenter method. Id 1 is a toggle listener handed, with
 * the id 2 click listener and the entry listener, to LayoutBindings.setItemListeners on the root.
 * Setters mark dirty bits; executeBindings derives alpha, visibility and thumbnail drawable from
 * the entry's inactive and leaf flags, and applies static settings only on full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import com.qualetec.mineza.R;
import bindings.BindingAdapters;
import bindings.ClazzBindingAdapters;
import bindings.ItemSwipeListener;
import bindings.LayoutBindings;
import compat.DrawableResources;
import listeners.BindingClickListener;
import listeners.BindingToggleListener;
import ui.AvatarPlaceholder;
import ui.ContentEntryActionListener;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryDetailFragment;
import com.mineza.port.android.view.ContentEntryItemListener;
import com.mineza.port.android.view.ContentEntryList2Fragment;
import com.mineza.port.android.view.DownloadStatusButton;

public class ContentEntryItemBinding3 extends ContentEntryItemBinding3Base implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions sit in slots 10 to 12, found by id; mapBindings fills
        // 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryExtraIcon, 10);
        sViewsWithIds.put(R.id.entryOverlayIcon, 11);
        sViewsWithIds.put(R.id.entryFrameLayout, 12);
    }
    // 0x2: entryListener changed, 0x4: entry changed, 0x8: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each callback holds this binding and its id, which comes back as sourceViewId when it fires.
     */
    private final ItemSwipeListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ContentEntryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentEntryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (TextView) bindings[5]
            , (DownloadStatusButton) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[2]
            , (MaterialButton) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.descriptionView.setTag(null);
        this.downloadStatusButton.setTag(null);
        this.contentTypeView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.progressIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 2, 3 and 4 must match the cases in onClick; changing one without the other sends a
        // click to the wrong handler or to none.
        mCallback1 = new BindingToggleListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onDownloadClick(int sourceViewId, View callbackView) {
        ContentEntryActionListener entryListener = this.mEntryListener;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry = this.mEntry;
        if (entryListener != null) {
            entryListener.onClickEntry(callbackView, entry);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        ContentEntryPresenter presenterField = null;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry = null;

        // 2 is the row click, 3 the download button (set below under full invalidation) and 4 the
        // action button. Only the presenter is null-checked, so a null entry is passed on as is;
        // any other id does nothing.
        switch(sourceViewId) {
            case 2: {
                presenterField = this.mPresenter;
                entry = this.mEntry;
                if (presenterField != null) {
                    presenterField.handleClickEntry(entry);
                }
                break;
            }
            case 3: {
                presenterField = this.mPresenter;
                entry = this.mEntry;
                if (presenterField != null) {
                    presenterField.handleClickDownload(entry);
                }
                break;
            }
            case 4: {
                presenterField = this.mPresenter;
                entry = this.mEntry;
                if (presenterField != null) {
                    presenterField.handleClickAction(entry);
                }
                break;
            }
        }
    }

    public void setEntryListener(ContentEntryItemListener entryListener) {
        this.mEntryListener = entryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /**
     * Shares bit 0x2 with setEntryListener; in executeBindings that bit only re-runs
     * setItemListeners, while onClick reads mPresenter when the click happens.
     */
    public void setPresenter(ContentEntryPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        this.mEntry = entry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentEntryItemListener entryListener = this.mEntryListener;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry = this.mEntry;
        AvatarPlaceholder thumbnailPlaceholder = null;

        // The placeholder comes from a static call and is fetched only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                thumbnailPlaceholder = ContentEntryDetailFragment.getEntryThumbnailPlaceholder();
        }
        // Entry change (0x4) or full invalidation (0x8); when zero, every derived value keeps its
        // default below.
        long entryDirty = dirtyFlags & 0xcL;
        long entryContentEntryUid = 0L;
        String entryTitle = null;
        Drawable entryLeafIcon = null;
        int entryProgress = 0;
        int entryContentTypeFlag = 0;
        ContentEntryStatementScoreProgress entryScoreProgress = null;
        String entryDescription = null;
        int entryLeafVisibility = 0;
        float entryAlpha = 0.0F;

        if (entryDirty != 0) {
                boolean entryCeInactive = false;
                boolean entryLeaf = false;
                if (entry != null) {
                    entryContentEntryUid = entry.getContentEntryUid();
                    entryContentTypeFlag = entry.getContentTypeFlag();
                    entryDescription = entry.getDescription();
                    entryCeInactive = entry.getCeInactive();
                    entryLeaf = entry.getLeaf();
                    entryScoreProgress = entry.getScoreProgress();
                    entryTitle = entry.getTitle();
                }
                if (entryDirty != 0) {
                    dirtyFlags |= entryCeInactive ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        if (entryLeaf) {
                            dirtyFlags |= 0x20L | 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L | 0x40L;
                        }
                }
                // Example: an inactive leaf entry gets alpha 0.5, visibility 0 (VISIBLE) for the
                // type label and icon, and the leaf thumbnail drawable; with no entry both flags
                // stay false, giving alpha 1.0, visibility 8 (GONE) and the branch drawable.
                entryAlpha = entryCeInactive ? 0.5F : 1.0F;
                entryLeafVisibility = entryLeaf ? 0 /* VISIBLE */ : 8 /* GONE */;
                entryLeafIcon = entryLeaf
                        ? DrawableResources.getDrawable(this.thumbnail.getContext(), R.drawable.entry_leaf_thumbnail)
                        : DrawableResources.getDrawable(this.thumbnail.getContext(), R.drawable.entry_branch_thumbnail);
                // Progress stays 0 when the entry has no score progress.
                if (entryScoreProgress != null) {
                    entryProgress = entryScoreProgress.getProgress();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapters.setText(this.descriptionView, entryDescription);
            this.contentTypeView.setVisibility(entryLeafVisibility);
            ClazzBindingAdapters.setTextContentType(this.contentTypeView, entryContentTypeFlag);
            // The leaf or branch drawable is set as fallback before the uid-based image request on
            // the next line.
            BindingAdapters.setImageFallback(this.thumbnail, null, entryLeafIcon);
            BindingAdapters.setImageUid(this.thumbnail, entryContentEntryUid, null);
            TextBindingAdapters.setText(this.titleView, entryTitle);
            this.iconView.setVisibility(entryLeafVisibility);
            BindingAdapters.setImageContentType(this.iconView, entryContentTypeFlag);
            this.progressBar.setProgress(entryProgress);
            BindingAdapters.setImageScoreProgress(this.progressIcon, entryScoreProgress);
            // The root view's tag carries the entry uid as a Long, 0 when no entry is bound.
            this.rootLayout.setTag(Long.valueOf(entryContentEntryUid));
            // setAlpha is applied only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.thumbnail.setAlpha(entryAlpha);
            }
        }
        // Listeners, the label and icon option tables, the placeholder and the action button text
        // do not depend on bound data, so they are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.downloadStatusButton.setOnClickListener(mCallback3);
            ClazzBindingAdapters.setTextContentTypeOptions(this.contentTypeView, ContentEntryList2Fragment.CONTENT_TYPE_LABELS, null, null);
            BindingAdapters.setThumbnailPlaceholder(this.thumbnail, thumbnailPlaceholder);
            BindingAdapters.setImageContentTypeOptions(this.iconView, ContentEntryList2Fragment.CONTENT_TYPE_ICONS, null);
            this.actionButton.setOnClickListener(this.mCallback4);
            MaterialButton button = this.actionButton;
            // The button text is the action_button_label string resource formatted with an empty
            // argument.
            TextBindingAdapters.setText(button, button.getResources().getString(R.string.action_button_label, ""));
        }
        // 0xa is a listener or presenter change (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutBindings.setItemListeners(this.rootLayout, entryListener, this.mCallback2, this.mCallback1);
        }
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
}
