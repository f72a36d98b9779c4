/*
 * Holds one thumbnail image view and the course record that a concrete binding receives through
 * setClazz, its only variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzWithDisplayDetails;

/** Base of the course banner's binding (item_course_image): the course's thumbnail. */
public abstract class ClazzItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView thumbnail;

    protected ClazzWithDisplayDetails mClazz;

    /**
     * The thumbnail is fixed here; mClazz changes only through setClazz or a subclass.
     */
    protected ClazzItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setClazz(ClazzWithDisplayDetails clazz);
}
