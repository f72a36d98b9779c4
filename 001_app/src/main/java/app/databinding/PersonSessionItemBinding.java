package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.SessionListPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.port.android.view.SessionListFragment;

/**
 * Binding for the personSessionItem layout. It shows a person's name, secondary text, avatar,
 * count, duration, date and status icon, and carries a presenter and a click listener.
 */
public abstract class PersonSessionItemBinding extends ViewDataBinding
  {

    @Nullable
    public final TextView nameView;

    @Nullable
    public final TextView secondaryView;

    @Nullable
    public final AppCompatImageView avatarView;

    @Nullable
    public final TextView countView;

    @Nullable
    public final TextView durationView;

    @Nullable
    public final TextView dateView;

    @Nullable
    public final AppCompatImageView statusIcon;


    @Nullable
    @Bindable
    protected PersonWithSessionsDisplay person;
    @Nullable
    @Bindable
    protected SessionListPresenter controller;
    /**
     * The listener type is nested in SessionListFragment, so this binding depends on that fragment
     * class.
     */
    @Nullable
    @Bindable
    protected SessionListFragment.PersonClickListener listener;


    /**
     * Views must be passed in the order name, secondary text, avatar, count, duration, date,
     * status icon.
     */
    protected PersonSessionItemBinding(Object bindingComponent, View root,
    int localFieldCount
    , TextView nameView
    , TextView secondaryView
    , AppCompatImageView avatarView
    , TextView countView
    , TextView durationView
    , TextView dateView
    , AppCompatImageView statusIcon

    )
      {
          super(bindingComponent, root, localFieldCount);
          this.nameView = nameView;
          this.secondaryView = secondaryView;
          this.avatarView = avatarView;
          this.countView = countView;
          this.durationView = durationView;
          this.dateView = dateView;
          this.statusIcon = statusIcon;
      }

    public static PersonSessionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static PersonSessionItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object bindingComponent)
      {
        // The cast relies on the personSessionItem layout producing this binding type.
        return (PersonSessionItemBinding)inflateInternal(inflater,
                LayoutIds.personSessionItem, root, attachToRoot, bindingComponent);
      }

    /**
     * Setters are abstract; subclasses decide whether setting a value schedules a rebind.
     */
    public abstract void setPerson(@Nullable PersonWithSessionsDisplay person);



    public abstract void setController(@Nullable SessionListPresenter controller);



    public abstract void setListener(@Nullable SessionListFragment.PersonClickListener listener);

  }
