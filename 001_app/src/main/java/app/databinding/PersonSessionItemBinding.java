/*
 * Abstract binding for a person's session row with these views: status and score text, a score
 * icon, a results count, duration and registration date text, and a status icon. Its bindable
 * variables are the person display entity, a PersonSessionsPresenter and a SessionListFragment
 * listener. Instances come from inflate, which uses LayoutIds.personSessionItem and casts the
 * generic binding. The constructor's parameter names differ from the field names, so only the
 * argument order decides which view lands in which field.
 */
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

import com.mineza.core.controller.PersonSessionsPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.port.android.view.SessionListFragment;

public abstract class PersonSessionItemBinding extends ViewDataBinding
  {

    @Nullable
    public final TextView status;

    @Nullable
    public final TextView scoreView;

    @Nullable
    public final AppCompatImageView scoreIcon;

    @Nullable
    public final TextView scoreResultsText;

    @Nullable
    public final TextView duration;

    @Nullable
    public final TextView dateReg;

    @Nullable
    public final AppCompatImageView statusIcon;


    @Nullable
    @Bindable
    protected PersonWithSessionsDisplay person;
    @Nullable
    @Bindable
    protected PersonSessionsPresenter controller;
    /**
     * Listener type nested in SessionListFragment; it is stored here but never invoked.
     */
    @Nullable
    @Bindable
    protected SessionListFragment.Listener listener;


    /**
     * Mapping is by position: nameView becomes status, secondaryView scoreView, avatarView
     * scoreIcon, countView scoreResultsText, durationView duration, and dateView dateReg. A
     * subclass must pass the views in exactly this order.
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
          this.status = nameView;
          this.scoreView = secondaryView;
          this.scoreIcon = avatarView;
          this.scoreResultsText = countView;
          this.duration = durationView;
          this.dateReg = dateView;
          this.statusIcon = statusIcon;
      }

    public static PersonSessionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Passes the default DataBindingComponent, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static PersonSessionItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object bindingComponent)
      {
        // The cast throws ClassCastException when the layout maps to another binding.
        return (PersonSessionItemBinding)inflateInternal(inflater,
                LayoutIds.personSessionItem, root, attachToRoot, bindingComponent);
      }

    public abstract void setPerson(@Nullable PersonWithSessionsDisplay person);



    public abstract void setController(@Nullable PersonSessionsPresenter controller);



    public abstract void setListener(@Nullable SessionListFragment.Listener listener);

  }
