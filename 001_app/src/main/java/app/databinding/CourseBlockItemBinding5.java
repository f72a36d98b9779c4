/*
 * Declares the shared shape of a course block list item binding. Three views are fixed at
 * construction, a presenter and a block entity are bound by subclasses through the abstract
 * setters, and static inflate helpers build the binding for the item_course_block layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;

import app.resources2.LayoutIds;

public abstract class CourseBlockItemBinding5 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    public final ShapeableImageView imageView;
    protected AssignmentItemPresenter controller;
    /**
     * Protected so that subclasses can read these values when they bind the row.
     */
    protected CourseBlockWithCompleteEntity courseBlockWithCompleteEntity;

    protected CourseBlockItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView titleText, TextView descriptionText, ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
    }

    public abstract void setController(AssignmentItemPresenter controller);

    public abstract void setCourseBlockWithCompleteEntity(
            CourseBlockWithCompleteEntity courseBlockWithCompleteEntity);

    /**
     * Passes the app-wide default component, so callers without their own component can still
     * inflate the item.
     */
    public static CourseBlockItemBinding5 inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseBlockItemBinding5 inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding that belongs to the layout; the cast fails with
        // ClassCastException if that binding is not a subclass of this class.
        return (CourseBlockItemBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_course_block, root, attachToRoot, component);
    }
}
