/*
 * Describes a content entry row: a FrameLayout root around a ConstraintLayout with title and
 * description text, a thumbnail and status icons, a progress bar, an open button, a
 * DownloadStatusButton, and score, percent and penalty texts. Three barriers align these views.
 * Callers inflate it through the static inflate methods, then feed it the entry, listener,
 * presenter and display options through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ContentEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryItemListener;

public abstract class ContentEntryItemBinding extends ViewDataBinding {

  /**
   * The bound variables are protected so the concrete subclass can keep the latest values.
   * mProgress is a primitive int and the three flags are primitive booleans, so they start at 0
   * and false and never hold null.
   */
  protected int mProgress;
  protected boolean mShowBrowsed;
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mContainer;
  protected ContentEntryItemListener mItemListener;
  protected boolean mSelected;
  protected boolean mDownloadEnabled;
  protected ContentEntryPresenter mController;
  public final android.widget.FrameLayout mRootLayout;
  public final androidx.constraintlayout.widget.Barrier mBarrierTop;
  public final androidx.constraintlayout.widget.Barrier mBarrierBottom;
  public final android.widget.TextView titleText;
  public final android.widget.TextView descText;
  public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
  public final android.widget.TextView typeIcon;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final androidx.appcompat.widget.AppCompatImageView browsedText;
  public final android.widget.ProgressBar progressBar;
  public final com.google.android.material.button.MaterialButton openButton;
  public final androidx.appcompat.widget.AppCompatImageView scoreImage;
  public final androidx.appcompat.widget.AppCompatImageView progressIcon;
  public final androidx.constraintlayout.widget.Barrier mBarrierEnd;
  public final com.mineza.port.android.view.DownloadStatusButton downloadButton;
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
  public final android.widget.TextView percentText;
  public final android.widget.TextView penaltyText;
  public final android.widget.TextView scoreText;
  /**
   * Each argument is stored by position, not by name, so several fields differ from their
   * parameters: sizeView is kept as typeIcon, downloadIcon as iconImage, browsedIcon as
   * browsedText, deleteIcon as scoreImage, editIcon as progressIcon and infoView as scoreText.
   * Changing the parameter list means keeping this positional order in step with the subclass that
   * calls this constructor.
   */
  protected ContentEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout, androidx.constraintlayout.widget.Barrier barrierTop,
      androidx.constraintlayout.widget.Barrier barrierBottom, android.widget.TextView titleView,
      android.widget.TextView descriptionView, androidx.appcompat.widget.AppCompatImageView iconView,
      android.widget.TextView sizeView, androidx.appcompat.widget.AppCompatImageView downloadIcon,
      androidx.appcompat.widget.AppCompatImageView browsedIcon,
      android.widget.ProgressBar progressBar,
      com.google.android.material.button.MaterialButton actionButton,
      androidx.appcompat.widget.AppCompatImageView deleteIcon,
      androidx.appcompat.widget.AppCompatImageView editIcon, androidx.constraintlayout.widget.Barrier barrierEnd,
      com.mineza.port.android.view.DownloadStatusButton downloadButton,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView labelView,
      android.widget.TextView statusView, android.widget.TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = rootLayout;
    this.mBarrierTop = barrierTop;
    this.mBarrierBottom = barrierBottom;
    this.titleText = titleView;
    this.descText = descriptionView;
    this.thumbnailImage = iconView;
    this.typeIcon = sizeView;
    this.iconImage = downloadIcon;
    this.browsedText = browsedIcon;
    this.progressBar = progressBar;
    this.openButton = actionButton;
    this.scoreImage = deleteIcon;
    this.progressIcon = editIcon;
    this.mBarrierEnd = barrierEnd;
    this.downloadButton = downloadButton;
    this.itemLayout = contentLayout;
    this.percentText = labelView;
    this.penaltyText = statusView;
    this.scoreText = infoView;
  }
  /**
   * Takes a primitive int named size, so unlike the object setters below there is no null case to
   * handle.
   */
  public abstract void setProgress(int size);
  public abstract void setContainer(@Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);
  public abstract void setItemListener(@Nullable ContentEntryItemListener downloadPresenter);
  /**
   * Both boolean setters take primitives, so a caller always passes an explicit true or false.
   * Their parameter names, selected and downloadEnabled, differ from the setter names.
   */
  public abstract void setSelectable(boolean selected);
  public abstract void setShowDownload(boolean downloadEnabled);
  public abstract void setPresenter(@Nullable ContentEntryPresenter controller);
  @NonNull
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates content_entry_item from app.res.LayoutIds and casts the result to this class. The
    // layout's binding must be this type or a subclass, or a ClassCastException follows here.
    return (ContentEntryItemBinding)ViewDataBinding.<ContentEntryItemBinding>inflateInternal(inflater, app.res.LayoutIds.content_entry_item, root, attachToRoot, bindingComponent);
  }
}
