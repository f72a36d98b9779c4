/*
 * Binds one editable terminology entry as a text input layout wrapping an edit text, with a single
 * bindable entry variable. Callers inflate terminology_entry_edit, then call setEntry, which
 * accepts null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.TerminologyEntry;

public abstract class TerminologyEntryEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  protected TerminologyEntry entry;

  /**
   * The layout comes before its edit text in the parameters but after it in the field assignments.
   * The two have different types, so a swap fails to compile rather than binding the wrong view.
   */
  protected TerminologyEntryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public abstract void setEntry(@Nullable TerminologyEntry entry);

  public static TerminologyEntryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TerminologyEntryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the terminology_entry_edit layout id.
    return ViewDataBinding.<TerminologyEntryEditBinding>inflateInternal(inflater, LayoutIds.terminology_entry_edit, root, attachToRoot, component);
  }
}
