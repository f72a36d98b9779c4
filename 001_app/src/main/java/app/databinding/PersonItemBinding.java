/*
 * Binds a person list row: a name, a detail line and a circular avatar. Its bindable variables
 * hold the person's display details, a list controller and a listener from the person list
 * fragment. Callers inflate person_item, then call setPerson, setListController and setListener,
 * each of which accepts null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.PersonController2;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.mineza.port.android.view.PersonListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected PersonWithDisplayDetails mPerson;

  @Bindable
  protected PersonController2 mListController;

  @Bindable
  protected PersonListFragment.PersonListListener mFragmentListener;

  /**
   * The constructor order matches the field order: detail, avatar, name.
   */
  protected PersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, CircleImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setPerson(@Nullable PersonWithDisplayDetails person);

  public abstract void setListController(@Nullable PersonController2 listController);

  public abstract void setListener(@Nullable PersonListFragment.PersonListListener listener);

  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates person_item under root. When attachToRoot is false, the returned view stays
    // detached for the caller to add.
    return ViewDataBinding.<PersonItemBinding>inflateInternal(inflater, LayoutIds.person_item, root, attachToRoot, component);
  }
}
