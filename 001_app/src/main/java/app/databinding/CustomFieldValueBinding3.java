package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomFieldValue;

/**
 * Holds no view references. customFieldValue stays null unless a subclass assigns it.
 */
public abstract class CustomFieldValueBinding3 extends ViewDataBinding {
  protected CustomFieldValue customFieldValue;

  protected CustomFieldValueBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
