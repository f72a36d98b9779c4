/*
 * Abstract binding for one holiday row: name and date text plus edit and delete icons, with the
 * Holiday entity and a HolidayPresenter as bindable variables. inflate uses LayoutIds.holidayItem
 * and casts the generic binding to this type. A concrete subclass fills in the abstract setters.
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

import com.mineza.core.controller.HolidayPresenter;
import com.mineza.lib.db.entities.Holiday;

public abstract class HolidayItemBinding extends ViewDataBinding
  {

    @Nullable
    public final TextView name;

    @Nullable
    public final TextView date;

    /**
     * The edit and delete icons are exposed as final fields, and this class attaches no click
     * handling to them.
     */
    @Nullable
    public final AppCompatImageView editIcon;

    @Nullable
    public final AppCompatImageView deleteIcon;


    @Nullable
    @Bindable
    protected Holiday holiday;
    @Nullable
    @Bindable
    protected HolidayPresenter controller;


    /**
     * Assigns the four views in the order given, so a subclass must pass them as name, date, edit,
     * delete.
     */
    protected HolidayItemBinding(Object bindingComponent, View root,
    int localFieldCount
    , TextView name
    , TextView date
    , AppCompatImageView editIcon
    , AppCompatImageView deleteIcon
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.name = name;
          this.date = date;
          this.editIcon = editIcon;
          this.deleteIcon = deleteIcon;
      }

    public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static HolidayItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent)
      {
        // Throws ClassCastException if the layout maps to another binding type.
        return (HolidayItemBinding)inflateInternal(inflater,
                LayoutIds.holidayItem, root, attachToRoot, bindingComponent);
      }

    public abstract void setHoliday(@Nullable Holiday holiday);



    public abstract void setController(@Nullable HolidayPresenter controller);


  }
