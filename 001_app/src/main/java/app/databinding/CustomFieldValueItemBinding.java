/*
 * Holds a circular avatar, an icon and the CustomFieldValue shown by one item. There is no setter
 * or inflate method here, so only a subclass or code in app.databinding can assign fieldValue.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomFieldValue;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomFieldValueItemBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final AppCompatImageView icon;

  protected CustomFieldValue fieldValue;

  protected CustomFieldValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
  }
}
