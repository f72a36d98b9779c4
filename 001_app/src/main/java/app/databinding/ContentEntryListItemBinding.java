/*
 * Abstract list-item binding with an icon and a title TextView, plus a slot for one content entry
 * and an EntityListener typed on that same entity class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import app.util.EntityListener;

/**
 * Item binding without inflate or setters. entry and selectionListener start null and change
 * only if a subclass assigns them.
 */
public abstract class ContentEntryListItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView titleView;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry;

  /**
   * The type argument matches entry's declared type, so the listener and the row work on the same
   * entity class.
   */
  protected EntityListener<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> selectionListener;

  protected ContentEntryListItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView icon,
      final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // icon and titleView have different types, so passing them in swapped order would not compile.
    this.icon = icon;
    this.titleView = titleView;
  }
}
