/*
 * Binds one content-entry row of a list. Each setter stores a value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, works out text,
 * visibility and alpha from the stored container and flags, and updates only the views whose input
 * bits were set. Clicks on the row, the open button and the download button arrive in onClick
 * through BindingClickListener ids 2, 4 and 3, and onClick forwards them to the presenter with the
 * current container. A swipe (toggle id 1) goes to the item listener instead. Bit 128, set by the
 * constructor's invalidateAll, forces the first full bind and installs the listeners and maps that
 * never change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryDetailFragment;
import com.mineza.port.android.view.ContentEntryItemListener;
import com.mineza.port.android.view.ContentEntryList2Fragment;
import com.mineza.port.android.view.DownloadStatusButton;

import app.adapters.ImageViewBindings;
import app.adapters.ItemSwipeListener;
import app.adapters.TextViewBindings;
import app.adapters.ViewBindings;
import app.callback.BindingClickListener;
import app.callback.BindingToggleListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import app.util.StringFormatter;
import app.view.EntryClickListener;
import app.view.ImageLookup;

public class ContentEntryItemBinding2 extends ContentEntryItemBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three barriers and the item frame to slots 15–18 of the array that
     * mapBindings fills, so these views land in known slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mDownloadClickListener;
    private final ItemSwipeListener mSwipeListener;
    private final View.OnClickListener mOpenClickListener;
    private final View.OnClickListener mItemClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 128 at once; the
     * meaning of each bit is listed in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContentEntryItemBinding2(DataBindingComponent bindingComponent, View view) {
        // 19 is the number of view slots to collect; the private constructor then casts each slot
        // to its widget type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 alone makes every masked test in executeBindings
            // true, because each mask includes 128.
            this.mDirtyFlags = 128;
        }

        this.requestRebind();
    }

    @Override
    public void setContainer(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer Container) {
        // Bit 16 makes executeBindings reread all entry fields (mask 144) and also recompute the
        // open and download button visibility (mask 240).
        this.mContainer = Container;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        // Bit 4 only refreshes the row state through ViewBindings.setViewState (mask 132).
        this.mProgress = Progress;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setSelectable(boolean Selectable) {
        // Stored in mSelected. Bit 32 drives the download button (mask 160) and the open button
        // (mask 240).
        this.mSelected = Selectable;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ContentEntryPresenter Presenter) {
        // Bit 1 is in none of executeBindings' masks, so no view is redrawn; the presenter is read
        // only when a click reaches onClick.
        this.mController = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setShowDownload(boolean ShowDownload) {
        // Bit 64 changes only the open button's visibility, and only for non-leaf entries.
        this.mDownloadEnabled = ShowDownload;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(BR.showDownload);
        super.requestRebind();
    }

    @Override
    public void setItemListener(ContentEntryItemListener ItemListener) {
        // Bit 2 reinstalls the row's listeners through ViewBindings.setItemListeners (mask 130).
        this.mItemListener = ItemListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    @Override
    public final void onBindingToggle(int data, View view) {
        EntryClickListener listener = this.mItemListener;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer container = this.mContainer;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onClickEntry(view, container);
        }

    }

    @Override
    public final void onClick(int buttonType, View view) {
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer container;
        ContentEntryPresenter presenter;
        boolean flag;
        switch (buttonType) {
            case 2:
                presenter = this.mController;
                container = this.mContainer;
                flag = presenter != null;
                if (flag) {
                    presenter.handleClickEntry(container);
                }
                break;
            case 3:
                presenter = this.mController;
                container = this.mContainer;
                flag = presenter != null;
                if (flag) {
                    presenter.handleClickDownload(container);
                }
                break;
            case 4:
                presenter = this.mController;
                container = this.mContainer;
                flag = presenter != null;
                if (flag) {
                    presenter.handleClickOpen(container);
                }
            default:
        }

    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 presenter, 2 item listener, 4 progress, 8 browsed flag,
        // 16 container, 32 selected, 64 show download, 128 everything
        long dirtyFlags;
        long entryUid;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            entryUid = 0L;
            this.mDirtyFlags = 0L;
        }

        ContentEntryItemListener itemListener = this.mItemListener;
        int progressValue = this.mProgress;
        boolean showBrowsed = this.mShowBrowsed;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer container = this.mContainer;
        boolean selected = this.mSelected;
        boolean downloadEnabled = this.mDownloadEnabled;

        ImageLookup imageLookup;
        // The image lookup is fetched only on a full bind, the same pass in which the block
        // further down installs it.
        if ((dirtyFlags & 128L) != 0L) {
            imageLookup = ContentEntryDetailFragment.getImageLookup();
        } else {
            imageLookup = null;
        }

        // 136 is bit 8 (browsed flag) plus 128. The browsed text is VISIBLE (0) when the flag is
        // true and GONE (8) otherwise.
        long browsedFlags = dirtyFlags & 136L;
        int browsedVisibility;
        if (browsedFlags != 0L) {
            if (browsedFlags != 0L) {
                if (showBrowsed) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            browsedVisibility = showBrowsed ? 0 : 8;
        } else {
            browsedVisibility = 0;
        }

        String penaltyString;
        int entryProgress;
        boolean leaf;
        int leafVisibility;
        int contentTypeFlag;
        String description;
        int downloadVisibility;
        int descriptionVisibility;
        String title;
        int progressVisibility;
        int penaltyVisibility;
        ContentEntryStatementScoreProgress scoreProgress;
        String scoreString;
        Drawable placeholder;
        float alpha;
        // 240 covers container, selected, show download and full bind; each of these needs the
        // leaf flag below to decide the open button.
        if ((dirtyFlags & 240L) != 0L) {
            if ((dirtyFlags & 160L) != 0L) {
                if (selected) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }

            // 144 is container bit 16 plus 128, and only then are the entry's fields read. A null
            // container yields uid 0, type flag 0, null texts and full opacity.
            long entryFlags = dirtyFlags & 144L;
            if (entryFlags != 0L) {
                boolean ceInactive;
                if (container != null) {
                    entryUid = container.getContentEntryUid();
                    contentTypeFlag = container.getContentTypeFlag();
                    description = container.getDescription();
                    ceInactive = container.getCeInactive();
                    scoreProgress = container.getScoreProgress();
                    title = container.getTitle();
                } else {
                    entryUid = 0L;
                    contentTypeFlag = 0;
                    description = null;
                    ceInactive = false;
                    scoreProgress = null;
                    title = null;
                }

                if (entryFlags != 0L) {
                    if (ceInactive) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }

                // The description view's visibility is computed by
                // StringFormatter.visibleIfNotBlank from the description. Inactive entries are
                // drawn at alpha 0.5, active ones at 1.0.
                descriptionVisibility = StringFormatter.visibleIfNotBlank(description);
                alpha = ceInactive ? 0.5F : 1.0F;
                int penalty;
                int resultMax;
                int resultScore;
                // Without score progress all four figures are 0. That hides the progress bar and
                // the penalty and formats the score as "(0/0)".
                if (scoreProgress != null) {
                    resultMax = scoreProgress.getResultMax();
                    entryProgress = scoreProgress.getProgress();
                    resultScore = scoreProgress.getResultScore();
                    penalty = scoreProgress.getPenalty();
                } else {
                    resultMax = 0;
                    entryProgress = 0;
                    resultScore = 0;
                    penalty = 0;
                }

                boolean hasProgress = entryProgress > 0;
                // The score text is built in pieces: a score of 7 with a max of 10 gives "(7/10)".
                String scoreStart = "(" + resultScore;
                boolean noPenalty = penalty == 0;
                // Formatted with the penalty_label string resource and the penalty as its
                // argument, even when the penalty view will end up hidden.
                penaltyString = this.penaltyText.getResources().getString(StringIds.penalty_label, new Object[]{Integer.valueOf(penalty)});
                if ((dirtyFlags & 144L) != 0L) {
                    if (hasProgress) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                if ((dirtyFlags & 144L) != 0L) {
                    if (noPenalty) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                // The progress bar shows only for progress above 0. The penalty text shows only
                // for a nonzero penalty, so 0 is GONE while 3 or -2 are VISIBLE.
                progressVisibility = hasProgress ? 0 : 8;
                String scoreWithSlash = scoreStart + "/";
                penaltyVisibility = noPenalty ? 8 : 0;
                String scoreWithMax = scoreWithSlash + resultMax;
                scoreString = scoreWithMax + ")";
            } else {
                // Reached when only selection, show download or the full-bind bit is set without
                // bit 16 in the mask test. These defaults are never pushed, because the view
                // updates below need mask 144.
                progressVisibility = 0;
                penaltyVisibility = 0;
                scoreString = null;
                penaltyString = null;
                entryProgress = 0;
                entryUid = 0L;
                contentTypeFlag = 0;
                descriptionVisibility = 0;
                description = null;
                alpha = 0.0F;
                scoreProgress = null;
                title = null;
            }

            // Leaf is read outside the 144 block because the open button's visibility (mask 240)
            // needs it even when only selection or show download changed.
            if (container != null) {
                leaf = container.getLeaf();
            } else {
                leaf = false;
            }

            if ((dirtyFlags & 144L) != 0L) {
                if (leaf) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 240L) != 0L) {
                if (leaf) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            // Leaf entries show the type and progress icons and use the leaf placeholder.
            // Collections hide both icons and use the collection placeholder.
            if ((dirtyFlags & 144L) != 0L) {
                if (leaf) {
                    leafVisibility = 0;
                } else {
                    leafVisibility = 8;
                }

                if (leaf) {
                    placeholder = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), DrawableIds.placeholder_leaf);
                } else {
                    placeholder = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), DrawableIds.placeholder_collection);
                }
            } else {
                placeholder = null;
                leafVisibility = 0;
            }

            if ((dirtyFlags & 160L) != 0L) {
                // The download button is hidden while the row is selected.
                downloadVisibility = selected ? 8 : 0;
            } else {
                downloadVisibility = 0;
            }
        } else {
            description = null;
            contentTypeFlag = 0;
            scoreProgress = null;
            leaf = false;
            placeholder = null;
            penaltyString = null;
            entryProgress = 0;
            title = null;
            descriptionVisibility = 0;
            leafVisibility = 0;
            downloadVisibility = 0;
            alpha = 0.0F;
            scoreString = null;
            progressVisibility = 0;
            penaltyVisibility = 0;
        }

        long openFlags = dirtyFlags & 240L;
        int openVisibility;
        if (openFlags != 0L) {
            // The open button shows only when the row is selected and the entry is either a leaf
            // or download is enabled. For example, selected, non-leaf and download disabled gives
            // false, so the button is GONE.
            boolean showOpen = selected & (leaf ? true : downloadEnabled);
            if (openFlags != 0L) {
                if (showOpen) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            openVisibility = showOpen ? 0 : 8;
        } else {
            openVisibility = 0;
        }

        // Everything derived from the container is pushed together. The row root's tag is set to
        // the entry uid, or 0 without a container.
        if ((dirtyFlags & 144L) != 0L) {
            this.descText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descText, description);
            this.typeIcon.setVisibility(leafVisibility);
            TextViewBindings.setTextFromFlag(this.typeIcon, contentTypeFlag);
            ImageViewBindings.setImagePlaceholder(this.thumbnailImage, null, placeholder);
            ImageViewBindings.setImageEntityUid(this.thumbnailImage, entryUid, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.progressIcon.setVisibility(leafVisibility);
            ImageViewBindings.setImageFromFlag(this.progressIcon, contentTypeFlag);
            this.progressBar.setProgress(entryProgress);
            this.progressBar.setVisibility(progressVisibility);
            ImageViewBindings.setScoreProgress(this.scoreImage, scoreProgress);
            this.itemLayout.setTag(Long.valueOf(entryUid));
            TextViewBindingAdapter.setText(this.penaltyText, penaltyString);
            this.penaltyText.setVisibility(penaltyVisibility);
            TextViewBindings.setScoreText(this.scoreText, scoreProgress);
            ViewBindings.setScoreVisibility(this.scoreText, scoreProgress);
            TextViewBindingAdapter.setText(this.percentText, scoreString);
            ViewBindings.setScoreVisibility(this.percentText, scoreProgress);
            // View.setAlpha exists only from API 11, hence the guard. The same alpha goes to every
            // listed child and to the root.
            if (getBuildSdkInt() >= 11) {
                this.descText.setAlpha(alpha);
                this.typeIcon.setAlpha(alpha);
                this.thumbnailImage.setAlpha(alpha);
                this.titleText.setAlpha(alpha);
                this.browsedText.setAlpha(alpha);
                this.progressIcon.setAlpha(alpha);
                this.progressBar.setAlpha(alpha);
                this.openButton.setAlpha(alpha);
                this.iconImage.setAlpha(alpha);
                this.scoreImage.setAlpha(alpha);
                this.downloadButton.setAlpha(alpha);
                this.itemLayout.setAlpha(alpha);
            }
        }

        // Installed once per full bind: the type text and icon maps, the image lookup and the
        // button click listeners. The open button receives the id 4 listener and the download
        // button the id 3 listener, which onClick routes to handleClickOpen and
        // handleClickDownload respectively.
        if ((dirtyFlags & 128L) != 0L) {
            TextViewBindings.setTextFlagMap(this.typeIcon, ContentEntryList2Fragment.CONTENT_TYPE_TEXT_MAP, null, null);
            ImageViewBindings.setImageLookup(this.thumbnailImage, imageLookup);
            ImageViewBindings.setImageFlagMap(this.progressIcon, ContentEntryList2Fragment.CONTENT_TYPE_ICON_MAP, null);
            this.openButton.setOnClickListener(this.mDownloadClickListener);
            // The open label is formatted with an empty-string argument.
            TextViewBindingAdapter.setText(this.openButton, this.openButton.getResources().getString(StringIds.open_label, new Object[]{""}));
            this.downloadButton.setOnClickListener(this.mOpenClickListener);
        }

        if ((dirtyFlags & 136L) != 0L) {
            this.browsedText.setVisibility(browsedVisibility);
        }

        if ((dirtyFlags & 240L) != 0L) {
            this.openButton.setVisibility(openVisibility);
        }

        if ((dirtyFlags & 160L) != 0L) {
            this.downloadButton.setVisibility(downloadVisibility);
        }

        // The progress value reaches the view only here, through setViewState on the row root.
        if ((dirtyFlags & 132L) != 0L) {
            ViewBindings.setViewState(this.itemLayout, progressValue);
        }

        if ((dirtyFlags & 130L) != 0L) {
            // Passes the item listener together with the row click (id 2) and swipe (id 1)
            // listeners.
            ViewBindings.setItemListeners(this.itemLayout, itemListener, this.mItemClickListener, this.mSwipeListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private ContentEntryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] root) {
        // Casts each slot collected by mapBindings to the widget type the base class expects. The
        // argument order must match the base constructor and the slot numbers used by the layout
        // and sViewsWithIds.
        super(bindingComponent, view, 0, (FrameLayout) root[18], (Barrier) root[15], (Barrier) root[16], (TextView) root[6], (TextView) root[8], (AppCompatImageView) root[1], (TextView) root[5], (AppCompatImageView) root[9], (AppCompatImageView) root[7], (ProgressBar) root[2], (MaterialButton) root[14], (AppCompatImageView) root[4], (AppCompatImageView) root[3], (Barrier) root[17], (DownloadStatusButton) root[13], (ConstraintLayout) root[0], (TextView) root[12], (TextView) root[10], (TextView) root[11]);
        // Clears the view tags that mapBindings used to locate views, so the only tag set later is
        // the entry uid on itemLayout.
        this.descText.setTag(null);
        this.typeIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.browsedText.setTag(null);
        this.progressIcon.setTag(null);
        this.progressBar.setTag(null);
        this.openButton.setTag(null);
        this.iconImage.setTag(null);
        this.scoreImage.setTag(null);
        this.downloadButton.setTag(null);
        this.itemLayout.setTag(null);
        this.penaltyText.setTag(null);
        this.scoreText.setTag(null);
        this.percentText.setTag(null);
        this.setRootTag(view);
        // These ids select the branch in onClick (2, 3, 4) and identify the toggle (1). They are
        // created before invalidateAll so the full bind it schedules installs non-null listeners.
        this.mOpenClickListener = new BindingClickListener(this, 3);
        this.mDownloadClickListener = new BindingClickListener(this, 4);
        this.mSwipeListener = new BindingToggleListener(this, 1);
        this.mItemClickListener = new BindingClickListener(this, 2);
        // Schedules the first full bind with bit 128.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.barrier_start, 15);
        sViewsWithIds.put(ResourceIds.barrier_middle, 16);
        sViewsWithIds.put(ResourceIds.barrier_end, 17);
        sViewsWithIds.put(ResourceIds.item_frame, 18);
    }
}
