package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.resources2.LayoutIds;

/**
 * Abstract base for the content entry item layout. It holds every view of the layout plus the
 * bound variables; subclasses implement the setters and the binding.
 */
public abstract class ContentEntryItemBinding5 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier statusBarrier;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dividerBarrier;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView progressLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bookmarkIcon;
    @NonNull
    public final android.widget.TextView bookmarkText;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonOne;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTwo;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dateBarrier;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View separatorBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier actionBarrier;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    /**
     * Bound variables written by the subclass setters. Object fields are null and booleans false
     * until a setter runs.
     */
    protected com.mineza.lib.db.entities.ContentEntryStatementScoreProgress mScoreProgress;
    protected com.mineza.lib.db.entities.ContentEntryButtonModel mButtonModel;
    protected com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer mContentEntry;
    /**
     * Boxed, so it can hold null, which setProgressValue accepts.
     */
    protected Integer mProgressValue;
    protected com.mineza.port.android.view.ContentEntryItemListener mItemListener;
    protected boolean mShowProgress;
    protected boolean mShowStatement;

    protected ContentEntryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
                                       androidx.recyclerview.widget.RecyclerView childRecyclerView,
                                       androidx.appcompat.widget.AppCompatImageView thumbnailImage,
                                       androidx.appcompat.widget.AppCompatImageView statusIcon, android.widget.TextView titleText,
                                       androidx.constraintlayout.widget.Barrier statusBarrier, android.view.View divider,
                                       androidx.constraintlayout.widget.Barrier dividerBarrier, android.widget.TextView subtitleText,
                                       android.widget.TextView detailText, android.widget.TextView durationText,
                                       com.google.android.material.button.MaterialButton primaryButton, android.widget.TextView scoreText,
                                       android.widget.TextView statusText, android.widget.TextView countText,
                                       android.widget.TextView progressLabel,
                                       com.google.android.material.button.MaterialButton secondaryButton,
                                       androidx.appcompat.widget.LinearLayoutCompat actionLayout, android.widget.ProgressBar progressBar,
                                       android.widget.TextView sizeText, android.widget.TextView authorText,
                                       androidx.appcompat.widget.AppCompatImageView bookmarkIcon, android.widget.TextView bookmarkText,
                                       com.google.android.material.button.MaterialButton buttonOne,
                                       com.google.android.material.button.MaterialButton buttonTwo,
                                       com.google.android.material.button.MaterialButton buttonThree,
                                       androidx.appcompat.widget.AppCompatImageView moreIcon, android.widget.TextView descriptionText,
                                       android.widget.TextView dateText, androidx.constraintlayout.widget.Barrier dateBarrier,
                                       android.view.View separator, android.view.View separatorBottom,
                                       androidx.constraintlayout.widget.Barrier actionBarrier, android.widget.TextView linkText,
                                       androidx.constraintlayout.widget.Barrier bottomBarrier) {
        // _localFieldCount is the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.childRecyclerView = childRecyclerView;
        this.thumbnailImage = thumbnailImage;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.statusBarrier = statusBarrier;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.durationText = durationText;
        this.primaryButton = primaryButton;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.countText = countText;
        this.progressLabel = progressLabel;
        this.secondaryButton = secondaryButton;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.authorText = authorText;
        this.bookmarkIcon = bookmarkIcon;
        this.bookmarkText = bookmarkText;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.moreIcon = moreIcon;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.dateBarrier = dateBarrier;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
        this.actionBarrier = actionBarrier;
        this.linkText = linkText;
        this.bottomBarrier = bottomBarrier;
    }

    public abstract void setScoreProgress(@Nullable com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress);

    public abstract void setButtonModel(@Nullable com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel);

    public abstract void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer contentEntry);

    public abstract void setProgressValue(@Nullable Integer progressValue);

    public abstract void setItemListener(@Nullable com.mineza.port.android.view.ContentEntryItemListener itemListener);

    public abstract void setShowProgress(boolean showProgress);

    /**
     * Returns mButtonModel, which stays null until a subclass setter stores a value.
     */
    @Nullable
    public com.mineza.lib.db.entities.ContentEntryButtonModel getButtonModel() {
        return mButtonModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
     * inflated view is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ContentEntryItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass their own component. The cast holds only if the binding created for
     * LayoutIds.contentEntryItem extends this type.
     */
    @NonNull
    @Deprecated
    public static ContentEntryItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentEntryItemBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.contentEntryItem, root, attachToRoot, component);
    }
}
