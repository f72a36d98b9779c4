/*
 * Abstract binding for a report template row with title and description text. Its bindable
 * variables are a Report, a ReportTemplatePresenter and a ReportTemplateListFragment listener.
 * inflate uses LayoutIds.reportTemplateItem and casts the generic binding. The abstract setters
 * leave all view updates to a concrete subclass.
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

import com.mineza.core.controller.ReportTemplatePresenter;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportTemplateListFragment;

public abstract class ReportTemplateItemBinding extends ViewDataBinding
  {

    @Nullable
    public final TextView titleView;

    @Nullable
    public final TextView descriptionView;


    /**
     * The bound entity, which stays null until setReport runs.
     */
    @Nullable
    @Bindable
    protected Report report;
    @Nullable
    @Bindable
    protected ReportTemplatePresenter controller;
    /**
     * Listener nested in ReportTemplateListFragment; this class stores it but never calls it.
     */
    @Nullable
    @Bindable
    protected ReportTemplateListFragment.Listener listener;


    /**
     * Only the two text views are passed in, and the three variables stay null until their setters
     * run.
     */
    protected ReportTemplateItemBinding(Object bindingComponent, View root,
    int localFieldCount
    , TextView titleView
    , TextView descriptionView
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.titleView = titleView;
          this.descriptionView = descriptionView;
      }

    public static ReportTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Passes the default DataBindingComponent, which is null unless one was registered.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static ReportTemplateItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object bindingComponent)
      {
        // The cast throws ClassCastException when the layout maps to another binding.
        return (ReportTemplateItemBinding)inflateInternal(inflater,
                LayoutIds.reportTemplateItem, root, attachToRoot, bindingComponent);
      }

    public abstract void setReport(@Nullable Report report);



    public abstract void setController(@Nullable ReportTemplatePresenter controller);



    public abstract void setListener(@Nullable ReportTemplateListFragment.Listener listener);


  }
