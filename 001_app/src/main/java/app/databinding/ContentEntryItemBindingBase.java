/*
 * Abstract base of the header row: keeps the header layout and title text as final fields and a
 * protected entry for a subclass, handing component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntry;

/** Base binding of the content entry header row (item_simple_content_entry_list). */
public abstract class ContentEntryItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  protected ContentEntry entry;

  protected ContentEntryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }
}
