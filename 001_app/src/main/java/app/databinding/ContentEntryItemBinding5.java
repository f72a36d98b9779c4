/*
 * Declares the view fields and bindable variables of the content entry item layout, and leaves
 * every setter abstract for a subclass to implement. The constructor hands in the views once, and
 * they are never reassigned. The variables are protected so a subclass can store what its setters
 * receive. The static inflate methods build the layout through ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.resources2.LayoutIds;

public abstract class ContentEntryItemBinding5 extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is public, final and marked non-null, so callers can reach the inflated
     * views directly without findViewById.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView progressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childRecyclerView;
    /**
     * scoreProgressView, statusIcon, thumbnailImage and statementView are AppCompatImageViews,
     * which add AppCompat tint support on top of ImageView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scoreProgressView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * The Barrier fields are ConstraintLayout helpers that align other views against the edge of a
     * group of views. They draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier statusBarrier;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dividerBarrier;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView progressLabel;
    @NonNull
    public final android.widget.TextView fileSizeText;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView licenseTitleView;
    @NonNull
    public final android.widget.TextView licenseText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    /**
     * progressBar is an android ProgressBar and is separate from the RecyclerView field named
     * progressIndicator.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView publisherText;
    @NonNull
    public final android.widget.TextView translationsLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton downloadButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton manageDownloadButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton openButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statementView;
    @NonNull
    public final android.widget.TextView statementScoreView;
    @NonNull
    public final android.widget.TextView scoreTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dateBarrier;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View separatorBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier actionBarrier;
    @NonNull
    public final android.widget.TextView statementDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    /**
     * These variables start as null or false. Nothing in this class assigns them, so their values
     * come only from subclass code.
     */
    protected com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress;
    protected com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel;
    /**
     * contentEntry, buttonModel and scoreProgress hold entity objects from
     * com.mineza.lib.db.entities. The binding keeps references to them rather than copies of their
     * fields.
     */
    protected com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer contentEntry;
    /**
     * progressValue is a boxed Integer, so null is a valid state distinct from 0. Code that reads
     * it must check for null before unboxing, or it will throw NullPointerException.
     */
    protected Integer progressValue;
    protected com.mineza.port.android.view.ContentEntryDetailListener itemListener;
    /**
     * showProgress and showStatement are primitives, so they default to false.
     */
    protected boolean showProgress;
    protected boolean showStatement;

    /**
     * The parameter order is fixed, and a subclass must pass the views in exactly this sequence.
     * Swapping two same-typed arguments, such as two TextViews or the two RecyclerViews, would
     * still compile but store the wrong view in each field.
     */
    protected ContentEntryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView progressIndicator,
                                       androidx.recyclerview.widget.RecyclerView childRecyclerView,
                                       androidx.appcompat.widget.AppCompatImageView scoreProgressView,
                                       androidx.appcompat.widget.AppCompatImageView statusIcon, android.widget.TextView statusText,
                                       androidx.constraintlayout.widget.Barrier statusBarrier, android.view.View divider,
                                       androidx.constraintlayout.widget.Barrier dividerBarrier, android.widget.TextView authorText,
                                       android.widget.TextView progressLabel, android.widget.TextView fileSizeText,
                                       com.google.android.material.button.MaterialButton deleteButton, android.widget.TextView scoreText,
                                       android.widget.TextView descriptionText, android.widget.TextView licenseTitleView,
                                       android.widget.TextView licenseText,
                                       com.google.android.material.button.MaterialButton actionButton,
                                       androidx.appcompat.widget.LinearLayoutCompat actionLayout, android.widget.ProgressBar progressBar,
                                       android.widget.TextView publisherText, android.widget.TextView translationsLabel,
                                       androidx.appcompat.widget.AppCompatImageView thumbnailImage, android.widget.TextView titleText,
                                       com.google.android.material.button.MaterialButton downloadButton,
                                       com.google.android.material.button.MaterialButton manageDownloadButton,
                                       com.google.android.material.button.MaterialButton openButton,
                                       androidx.appcompat.widget.AppCompatImageView statementView, android.widget.TextView statementScoreView,
                                       android.widget.TextView scoreTextView, androidx.constraintlayout.widget.Barrier dateBarrier,
                                       android.view.View separator, android.view.View separatorBottom,
                                       androidx.constraintlayout.widget.Barrier actionBarrier, android.widget.TextView statementDivider,
                                       androidx.constraintlayout.widget.Barrier bottomBarrier) {
        // _localFieldCount tells ViewDataBinding how many observable variables it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.childRecyclerView = childRecyclerView;
        this.scoreProgressView = scoreProgressView;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusBarrier = statusBarrier;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.authorText = authorText;
        this.progressLabel = progressLabel;
        this.fileSizeText = fileSizeText;
        this.deleteButton = deleteButton;
        this.scoreText = scoreText;
        this.descriptionText = descriptionText;
        this.licenseTitleView = licenseTitleView;
        this.licenseText = licenseText;
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
        this.publisherText = publisherText;
        this.translationsLabel = translationsLabel;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.downloadButton = downloadButton;
        this.manageDownloadButton = manageDownloadButton;
        this.openButton = openButton;
        this.statementView = statementView;
        this.statementScoreView = statementScoreView;
        this.scoreTextView = scoreTextView;
        this.dateBarrier = dateBarrier;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
        this.actionBarrier = actionBarrier;
        this.statementDivider = statementDivider;
        this.bottomBarrier = bottomBarrier;
    }

    public abstract void setScoreProgress(@Nullable com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress);

    /**
     * setButtonModel pairs with getButtonModel, which returns whatever value the subclass last
     * stored in buttonModel.
     */
    public abstract void setButtonModel(@Nullable com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel);

    public abstract void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer contentEntry);

    public abstract void setProgressValue(@Nullable Integer progressValue);

    public abstract void setItemListener(@Nullable com.mineza.port.android.view.ContentEntryDetailListener itemListener);

    public abstract void setShowProgress(boolean showProgress);

    /**
     * Returns buttonModel, which stays null until a subclass setter stores a value.
     */
    @Nullable
    public com.mineza.lib.db.entities.ContentEntryButtonModel getButtonModel() {
        return buttonModel;
    }

    /**
     * Supplies DataBindingUtil's default component, so no custom DataBindingComponent is involved.
     */
    @NonNull
    public static ContentEntryItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    @Deprecated
    public static ContentEntryItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding registered for LayoutIds.contentEntryItem extends
        // this class. Otherwise it throws ClassCastException.
        return (ContentEntryItemBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.contentEntryItem, root, attachToRoot, component);
    }
}
