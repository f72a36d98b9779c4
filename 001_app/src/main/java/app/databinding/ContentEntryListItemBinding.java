package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import app.util.EntityListener;

/**
 * Item binding without inflate or setters. mEntry and mSelectionListener start null and change
 * only if a subclass assigns them.
 */
public abstract class ContentEntryListItemBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnailImageView;

  public final TextView titleTextView;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mEntry;

  protected EntityListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> mSelectionListener;

  protected ContentEntryListItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView thumbnailImageView,
      final TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }
}
