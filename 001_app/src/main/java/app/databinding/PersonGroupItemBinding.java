/*
 * Base binding for a person group row. It exposes name, member count and icon views and holds a
 * group with its member count in mGroup. It declares no setter and no inflate, so mGroup is
 * written only by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.PersonGroupWithMemberCount;

public abstract class PersonGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final AppCompatImageView iconView;

  protected PersonGroupWithMemberCount mGroup;

  protected PersonGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView memberCountText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.memberCountText = memberCountText;
    this.iconView = iconView;
  }
}
