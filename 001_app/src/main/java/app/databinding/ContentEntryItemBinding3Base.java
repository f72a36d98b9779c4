/*
 * Holds the views of the simple content entry row as public final fields, plus three protected
 * variables (entry, listener, presenter) for a subclass to fill and read. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view it
 * was given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryItemListener;
import com.mineza.port.android.view.DownloadStatusButton;

/** Base binding of the simple content entry row (item_content_entry_simple_list). */
public abstract class ContentEntryItemBinding3Base extends ViewDataBinding {
  public final FrameLayout entryFrameLayout;

  public final TextView descriptionView;

  public final DownloadStatusButton downloadStatusButton;

  public final TextView contentTypeView;

  public final AppCompatImageView thumbnail;

  public final TextView titleView;

  public final AppCompatImageView overlayIcon;

  public final AppCompatImageView iconView;

  public final ProgressBar progressBar;

  public final MaterialButton actionButton;

  public final AppCompatImageView extraIcon;

  public final AppCompatImageView progressIcon;

  public final ConstraintLayout rootLayout;

  /**
   * Protected with no setter in this class, so only a subclass can assign it or use it in its
   * bindings.
   */
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mEntry;

  protected ContentEntryItemListener mEntryListener;

  protected ContentEntryPresenter mPresenter;

  /**
   * Views must arrive in parameter order. Swapping two arguments of the same type, such as the
   * three TextViews or the five image views, still compiles but binds the wrong view.
   */
  protected ContentEntryItemBinding3Base(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout entryFrameLayout, TextView descriptionView, DownloadStatusButton downloadStatusButton,
      TextView contentTypeView, AppCompatImageView thumbnail, TextView titleView,
      AppCompatImageView overlayIcon, AppCompatImageView iconView, ProgressBar progressBar,
      MaterialButton actionButton, AppCompatImageView extraIcon, AppCompatImageView progressIcon,
      ConstraintLayout rootLayout) {
    // Must come first. _localFieldCount tells ViewDataBinding how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryFrameLayout = entryFrameLayout;
    this.descriptionView = descriptionView;
    this.downloadStatusButton = downloadStatusButton;
    this.contentTypeView = contentTypeView;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.overlayIcon = overlayIcon;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.extraIcon = extraIcon;
    this.progressIcon = progressIcon;
    this.rootLayout = rootLayout;
  }
}
