/*
 * Binds the uid_and_label row, which has a label text and an icon. The UidAndLabel item, its
 * UidLabelPresenter and a UidLabelItemView are supplied through three abstract setters implemented
 * by subclasses, and inflate creates the row from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.core.controller.UidLabelPresenter;
import com.mineza.lib.db.entities.UidAndLabel;
import com.mineza.port.android.view.UidLabelItemView;

import app.resources2.LayoutIds;

public abstract class UidAndLabelBinding extends ViewDataBinding {
  public final TextView labelText;

  protected UidAndLabel item;

  protected UidLabelPresenter presenter;

  protected UidLabelItemView itemView;

  public final AppCompatImageView icon;

  protected UidAndLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.icon = icon;
  }

  public abstract void setItemView(UidLabelItemView itemView);

  public abstract void setPresenter(UidLabelPresenter presenter);

  public abstract void setItem(UidAndLabel item);

  public static UidAndLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, so globally registered adapters
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UidAndLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if uid_and_label maps to this binding class; otherwise it throws at run
    // time.
    return (UidAndLabelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.uid_and_label, root, attachToRoot, component);
  }
}
