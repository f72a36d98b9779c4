/*
 * Binds a content entry's detail screen: each setter stores a value, marks its dirty bit and
 * requests a rebind, and executeBindings later turns the marked values into texts, visibilities
 * and progress on the views. The bits are showProgress 1, progressValue 2, buttonModel 4,
 * contentEntry 8, itemListener 32, showStatement 0x100 and scoreProgress 0x200. invalidateAll sets
 * 0x400, which is part of every group mask, so a full pass rebuilds every view. The five click
 * listeners built in the constructor carry ids 1–5 and route through onClick to whatever
 * itemListener is current at click time. The setters and executeBindings read or change
 * mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContentEntryButtonModel;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer;
import com.mineza.port.android.view.ContentEntryDetailFragment;
import com.mineza.port.android.view.ContentEntryDetailListener;
import app.bindings.BindingAdapters;
import app.bindings.ClazzBindingAdapters;
import app.bindings.LayoutBindings;
import app.compat.ContextDrawables;
import app.image.ImageLookup;
import app.listeners.BindingClickListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import app.textbinding.TextBindings;
import app.util.StringUtil;

/**
 * Implements ClickCallback so that each BindingClickListener made in the constructor can call
 * onClick with the numeric id it was created with.
 */
public class ContentEntryDetailBinding extends ContentEntryItemBinding5 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 22–36 of the 37-slot array that mapBindings fills; the
     * private constructor then casts those slots into the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detailHeaderLayout, 22);
        sViewsWithIds.put(ResourceIds.statementBarrier, 23);
        sViewsWithIds.put(ResourceIds.detailBarrier, 24);
        sViewsWithIds.put(ResourceIds.buttonBarrier, 25);
        sViewsWithIds.put(ResourceIds.entryList, 26);
        sViewsWithIds.put(ResourceIds.scoreBarrier, 27);
        sViewsWithIds.put(ResourceIds.scoreDivider, 28);
        sViewsWithIds.put(ResourceIds.buttonsLayout, 29);
        sViewsWithIds.put(ResourceIds.statusIcon, 30);
        sViewsWithIds.put(ResourceIds.statusText, 31);
        sViewsWithIds.put(ResourceIds.headerBarrier, 32);
        sViewsWithIds.put(ResourceIds.headerDivider, 33);
        sViewsWithIds.put(ResourceIds.descriptionLabel, 34);
        sViewsWithIds.put(ResourceIds.translationsDivider, 35);
        sViewsWithIds.put(ResourceIds.translationsLabel, 36);
    }

    private final NestedScrollView mBoundView0;
    private final View.OnClickListener mCallbackListener1;
    private final View.OnClickListener mCallbackListener2;
    private final View.OnClickListener mCallbackListener3;
    private final View.OnClickListener mCallbackListener4;
    private final View.OnClickListener mCallbackListener5;
    private long mDirtyFlags;

    public ContentEntryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 37-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ContentEntryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass constructor in the exact order of its parameters, so a
        // changed layout slot must be matched here and in sViewsWithIds.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[22],
                (RecyclerView) bindings[21],
                (RecyclerView) bindings[26],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[30],
                (TextView) bindings[31],
                (Barrier) bindings[32],
                (View) bindings[33],
                (Barrier) bindings[24],
                (TextView) bindings[5],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (MaterialButton) bindings[17],
                (TextView) bindings[34],
                (TextView) bindings[19],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (MaterialButton) bindings[16],
                (LinearLayoutCompat) bindings[29],
                (ProgressBar) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[36],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[4],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[18],
                (MaterialButton) bindings[13],
                (AppCompatImageView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (Barrier) bindings[23],
                (View) bindings[35],
                (View) bindings[28],
                (Barrier) bindings[27],
                (TextView) bindings[15],
                (Barrier) bindings[25]);
        // This value lasts only until invalidateAll at the end of the constructor, which replaces
        // it with 0x400 before any pass can run.
        this.mDirtyFlags = -1L;
        // Tags are cleared once the views are held in fields.
        this.progressIndicator.setTag(null);
        this.scoreProgressView.setTag(null);
        this.authorText.setTag(null);
        this.progressLabel.setTag(null);
        this.fileSizeText.setTag(null);
        this.deleteButton.setTag(null);
        this.descriptionText.setTag(null);
        this.licenseTitleView.setTag(null);
        this.licenseText.setTag(null);
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.publisherText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.downloadButton.setTag(null);
        this.manageDownloadButton.setTag(null);
        this.openButton.setTag(null);
        this.statementView.setTag(null);
        this.statementScoreView.setTag(null);
        this.scoreTextView.setTag(null);
        this.statementDivider.setTag(null);
        // Slot 0 is the scrolling root; this class keeps it in its own field and does not pass it
        // to the superclass.
        this.mBoundView0 = (NestedScrollView) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // The ids must match the onClick branches: 1 download, 2 open, 3 action, 4 delete, 5
        // manage download. The buttons receive these listeners only on a full (0x400) pass.
        this.mCallbackListener3 = new BindingClickListener(this, 3);
        this.mCallbackListener4 = new BindingClickListener(this, 4);
        this.mCallbackListener1 = new BindingClickListener(this, 1);
        this.mCallbackListener5 = new BindingClickListener(this, 5);
        this.mCallbackListener2 = new BindingClickListener(this, 2);
        // Schedules the first full pass, which sets every text and visibility and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x400 alone opens every group in executeBindings.
                this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setContentEntry(ContentEntryWithMostRecentContainer contentEntry) {
        this.contentEntry = contentEntry;
        synchronized(this) {
            // Bit 8 opens the contentEntry group: texts, file size, license, publisher and
            // thumbnail.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }

    @Override
    public void setButtonModel(ContentEntryButtonModel buttonModel) {
        this.buttonModel = buttonModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public void setItemListener(ContentEntryDetailListener itemListener) {
        this.itemListener = itemListener;
        synchronized(this) {
            // No mask in executeBindings includes bit 32. onClick reads itemListener on every
            // click, so a new listener takes effect at once without any view being rebound.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    /** Whether the statement view and its divider show (bit 0x100). */
    public void setShowStatement(boolean showStatement) {
        this.showStatement = showStatement;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        synchronized(this) {
            // Bit 1 reaches only the action button's visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setScoreProgress(ContentEntryStatementScoreProgress scoreProgress) {
        this.scoreProgress = scoreProgress;
        synchronized(this) {
            // Bit 0x200 reaches the score progress view, progress bar, statement score view and
            // score text.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.scoreProgress);
        super.requestRebind();
    }

    @Override
    public void setProgressValue(Integer progressValue) {
        this.progressValue = progressValue;
        synchronized(this) {
            // Bit 2 reaches the progress indicator and its label.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids come from the listeners built in the constructor. With no itemListener set, a click
        // does nothing; an id outside 1–5 also does nothing.
        int i = sourceId;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            ContentEntryDetailListener listenerItemListener = this.itemListener;
                            if (listenerItemListener != null) {
                                listenerItemListener.onClickManageDownload();
                            }
                        }
                    }
                    else {
                        ContentEntryDetailListener listenerItemListener2 = this.itemListener;
                        if (listenerItemListener2 != null) {
                            listenerItemListener2.onClickDelete();
                        }
                    }
                }
                else {
                    ContentEntryDetailListener listenerItemListener3 = this.itemListener;
                    if (listenerItemListener3 != null) {
                        listenerItemListener3.onClickActionButton();
                    }
                }
            }
            else {
                ContentEntryDetailListener listenerItemListener4 = this.itemListener;
                if (listenerItemListener4 != null) {
                    listenerItemListener4.onClickOpen();
                }
            }
        }
        else {
            ContentEntryDetailListener listenerItemListener5 = this.itemListener;
            if (listenerItemListener5 != null) {
                listenerItemListener5.onClickDownload();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // marks a fresh bit and so schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the snapshot, so a value set just after the lock was released
        // is used in this pass and applied again in the next one.
        boolean showProgress = this.showProgress;
        Integer progressValueInt = this.progressValue;
        ContentEntryButtonModel buttonModel = this.buttonModel;
        ContentEntryWithMostRecentContainer contentEntryWithMostRecentContainer = this.contentEntry;
        boolean showStatement = this.showStatement;
        ContentEntryStatementScoreProgress scoreProgress = this.scoreProgress;
        // bit 0x400 is set by invalidateAll() and forces every binding below to run
        long showProgressFlags = dirtyFlags & 0x401L;
        int actionButtonVisibility;
        // showProgress true gives 0 (View.VISIBLE) for the action button, and false gives 8
        // (View.GONE).
        if (showProgressFlags != 0L) {
            if (showProgressFlags != 0L) {
                dirtyFlags |= showProgress ? 4096L : 2048L;
            }
            if (!showProgress) {
                actionButtonVisibility = 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            // Defaults like this one are never applied, because the matching block near the end is
            // skipped whenever this group's bits are clear.
            actionButtonVisibility = 0;
        }
        int visibleProgress;
        // A null progressValue unboxes to 0 and hides the views just as 0 does; a value of 37
        // shows them.
        if ((dirtyFlags & 0x402L) != 0L) {
            // The progress views show once there is progress (a value above 0); none hides them.
            visibleProgress = ViewDataBinding.safeUnbox(progressValueInt) > 0 ? 0 : 8;
        } else {
            visibleProgress = 0;
        }
        ImageLookup imageLookup;
        // The image lookup is fetched only on full passes, because it is used only by the one-time
        // thumbnail setup further down.
        if ((dirtyFlags & 0x400L) != 0L) {
            imageLookup = ContentEntryDetailFragment.getImageLookup();
        } else {
            imageLookup = null;
        }
        long buttonModelFlags = dirtyFlags & 0x404L;
        int deleteButtonVisibility;
        int downloadButtonVisibility;
        int manageDownloadButtonVisibility;
        int openButtonVisibility;
        if (buttonModelFlags != 0L) {
            boolean showOpenButton;
            boolean showDeleteButton;
            boolean showDownloadButton;
            boolean showManageDLButton;
            // A null buttonModel hides all four buttons.
            if (buttonModel != null) {
                showOpenButton = buttonModel.getShowOpenButton();
                showDeleteButton = buttonModel.getShowDeleteButton();
                showDownloadButton = buttonModel.getShowDownloadButton();
                showManageDLButton = buttonModel.getShowManageDownloadButton();
            } else {
                showManageDLButton = false;
                showOpenButton = false;
                showDeleteButton = false;
                showDownloadButton = false;
            }
            if (buttonModelFlags != 0L) {
                dirtyFlags |= showOpenButton ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= showDeleteButton ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= showDownloadButton ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= showManageDLButton ? 4194304L : 2097152L;
            }
            // For example, a model with only showOpenButton true gives the open button 0 and the
            // delete, download and manage download buttons 8.
            openButtonVisibility = showOpenButton ? 0 : 8;
            deleteButtonVisibility = showDeleteButton ? 0 : 8;
            downloadButtonVisibility = showDownloadButton ? 0 : 8;
            if (showManageDLButton) {
                manageDownloadButtonVisibility = 0;
            } else {
                manageDownloadButtonVisibility = 8;
            }
        } else {
            manageDownloadButtonVisibility = 0;
            openButtonVisibility = 0;
            deleteButtonVisibility = 0;
            downloadButtonVisibility = 0;
        }
        // hasProgress stays 1 unless the score group runs and finds a progress of 0 or less.
        int hasProgress = 1;
        long contentEntryFlags = dirtyFlags & 0x408L;
        long contentEntryUid;
        int licenseVisibility;
        int fileSizeVisibility;
        String description;
        int authorVisibility;
        String author;
        String title;
        long fileSize;
        int publisherVisibility;
        String publisher;
        String licenseLabelText;
        if (contentEntryFlags != 0L) {
            Container containerGetContainer;
            String licenseName;
            // A null entry gives null texts, uid 0 and no container, so the file size becomes 0
            // and is hidden.
            if (contentEntryWithMostRecentContainer != null) {
                description = contentEntryWithMostRecentContainer.getDescription();
                containerGetContainer = contentEntryWithMostRecentContainer.getContainer();
                author = contentEntryWithMostRecentContainer.getAuthor();
                publisher = contentEntryWithMostRecentContainer.getPublisher();
                licenseName = contentEntryWithMostRecentContainer.getLicenseName();
                contentEntryUid = contentEntryWithMostRecentContainer.getContentEntryUid();
                title = contentEntryWithMostRecentContainer.getTitle();
            } else {
                contentEntryUid = 0L;
                title = null;
                licenseName = null;
                description = null;
                containerGetContainer = null;
                author = null;
                publisher = null;
            }
            // An entry with no container is treated like an empty file: fileSize 0.
            if (containerGetContainer != null) {
                fileSize = containerGetContainer.getFileSize();
            } else {
                fileSize = 0L;
            }
            authorVisibility = StringUtil.visibilityOf(author);
            publisherVisibility = StringUtil.visibilityOf(publisher);
            // The label resource text and licenseName are joined. The license title view and the
            // license text both take their visibility from licenseName alone.
            licenseLabelText = this.licenseText.getResources().getString(StringIds.licenseLabel) + licenseName;
            licenseVisibility = StringUtil.visibilityOf(licenseName);
            int hasFileSize;
            // Any nonzero size, such as 2048, shows the file size text; 0 hides it.
            if (fileSize != 0L) {
                hasFileSize = 1;
            } else {
                hasFileSize = 0;
            }
            if (contentEntryFlags != 0L) {
                dirtyFlags |= hasFileSize != 0 ? 16777216L : 8388608L;
            }
            fileSizeVisibility = hasFileSize != 0 ? 0 : 8;
        } else {
            author = null;
            licenseLabelText = null;
            licenseVisibility = 0;
            fileSize = 0L;
            fileSizeVisibility = 0;
            publisher = null;
            description = null;
            authorVisibility = 0;
            publisherVisibility = 0;
            title = null;
            contentEntryUid = 0L;
        }
        long showStatementFlags = dirtyFlags & 0x500L;
        int statementVisibility;
        if (showStatementFlags != 0L) {
            if (showStatementFlags != 0L) {
                dirtyFlags |= showStatement ? 16384L : 8192L;
            }
            // showStatement true shows the statement view and divider; false hides both.
            if (!showStatement) {
                statementVisibility = 8;
            } else {
                statementVisibility = 0;
            }
        } else {
            statementVisibility = 0;
        }
        long scoreProgressFlags = dirtyFlags & 0x600L;
        int progressBarVisibility;
        String scoreText;
        int progress;
        if (scoreProgressFlags != 0L) {
            int resultMax;
            int resultScore;
            // A null scoreProgress gives zeros, so the bar is hidden and the text reads "(0/0)".
            if (scoreProgress != null) {
                progress = scoreProgress.getProgress();
                resultMax = scoreProgress.getResultMax();
                resultScore = scoreProgress.getResultScore();
            } else {
                resultMax = 0;
                resultScore = 0;
                progress = 0;
            }
            // A progress of 0 or below hides the progress bar, and a progress of 1 or more shows
            // it.
            if (progress <= 0) {
                hasProgress = 0;
            }
            // The text is built as "(" + score + "/" + max + ")"; a score of 7 with a max of 10
            // gives "(7/10)".
            String scoreStart = "(" + resultScore;
            if (scoreProgressFlags != 0L) {
                dirtyFlags |= hasProgress != 0 ? 65536L : 32768L;
            }
            progressBarVisibility = hasProgress != 0 ? 0 : 8;
            String scoreWithSlash = scoreStart + "/";
            String scoreWithMax = scoreWithSlash + resultMax;
            scoreText = scoreWithMax + ")";
        } else {
            scoreText = null;
            progress = 0;
            progressBarVisibility = 0;
        }
        // From here on, each group of views is written only when its own bit or 0x400 is in the
        // snapshot; otherwise those views keep what they already show.
        if ((dirtyFlags & 0x402L) != 0L) {
            this.progressIndicator.setVisibility(visibleProgress);
            this.progressLabel.setVisibility(visibleProgress);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // These adapters receive the raw scoreProgress, null included, rather than the values
            // worked out above.
            BindingAdapters.setScoreProgress(this.scoreProgressView, scoreProgress);
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressBarVisibility);
            ClazzBindingAdapters.setScoreText(this.statementScoreView, scoreProgress);
            LayoutBindings.setScoreVisibility(this.statementScoreView, scoreProgress);
            TextBindings.setText(this.scoreTextView, scoreText);
            LayoutBindings.setScoreVisibility(this.scoreTextView, scoreProgress);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextBindings.setText(this.authorText, author);
            this.authorText.setVisibility(authorVisibility);
            ClazzBindingAdapters.setFileSize(this.fileSizeText, fileSize);
            this.fileSizeText.setVisibility(fileSizeVisibility);
            ClazzBindingAdapters.setDescription(this.descriptionText, description);
            this.licenseTitleView.setVisibility(licenseVisibility);
            TextBindings.setText(this.licenseText, licenseLabelText);
            this.licenseText.setVisibility(licenseVisibility);
            TextBindings.setText(this.publisherText, publisher);
            this.publisherText.setVisibility(publisherVisibility);
            // With a null entry the thumbnail is looked up by uid 0.
            BindingAdapters.setThumbnailUri(this.thumbnailImage, contentEntryUid, null);
            TextBindings.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.deleteButton.setVisibility(deleteButtonVisibility);
            this.downloadButton.setVisibility(downloadButtonVisibility);
            this.manageDownloadButton.setVisibility(manageDownloadButtonVisibility);
            this.openButton.setVisibility(openButtonVisibility);
        }
        // One-time setup, repeated only after invalidateAll: click listeners, the default
        // thumbnail drawable, the placeholder from the image lookup, and a thumbnail that cannot
        // be clicked.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.deleteButton.setOnClickListener(this.mCallbackListener4);
            this.actionButton.setOnClickListener(this.mCallbackListener3);
            AppCompatImageView thumbnailView = this.thumbnailImage;
            BindingAdapters.setImageResource(thumbnailView, ContextDrawables.getDrawable(thumbnailView.getContext(), DrawableIds.defaultThumbnail));
            BindingAdapters.setImagePlaceholder(this.thumbnailImage, imageLookup);
            BindingAdapters.setImageClickable(this.thumbnailImage, false);
            this.downloadButton.setOnClickListener(this.mCallbackListener1);
            this.manageDownloadButton.setOnClickListener(this.mCallbackListener5);
            this.openButton.setOnClickListener(this.mCallbackListener2);
        }
        // The action button's visibility depends only on showProgress, not on buttonModel.
        if ((0x401L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // The statement view and its divider always share one visibility.
        if ((dirtyFlags & 0x500L) != 0L) {
            this.statementView.setVisibility(statementVisibility);
            this.statementDivider.setVisibility(statementVisibility);
        }
    }
}
