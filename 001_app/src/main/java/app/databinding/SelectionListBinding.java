/*
 * Abstract binding for a selection list layout that declares no view fields. It keeps the items, a
 * selected position and a selection-state object; abstract setters let a subclass fill them, and
 * the static inflate helpers create the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.ContentEntryItem;
import app.util.ItemSelection;

import app.resources2.LayoutIds;

import java.util.List;

public abstract class SelectionListBinding extends ViewDataBinding {
  protected List<ContentEntryItem> mItems;

  /**
   * setPosition is the abstract setter declared for this field. As an int, it holds 0 until set.
   */
  protected int mSelectedPosition;

  protected ItemSelection mSelectionState;

  /**
   * No views are passed up, so any views in the layout are reached through the root view.
   */
  protected SelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable List<ContentEntryItem> items);

  public abstract void setSelectionState(@Nullable ItemSelection selectionState);

  public abstract void setPosition(int position);

  @NonNull
  public static SelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the selection list item layout. The cast throws ClassCastException
    // if its binding is not this type or a subclass.
    return (SelectionListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_selection_list, root, attachToRoot, component);
  }
}
