/*
 * Abstract binding for LayoutIds.edit_text with a TextInputEditText, a MaterialButton and the
 * surrounding TextInputLayout, plus text, enabled and presenter slots. Values arrive only through
 * setEnabled and setTextPresenter, both implemented in a subclass. getText reads mText back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.EditTextPresenter;

import app.resources2.LayoutIds;

public abstract class EditTextBinding extends ViewDataBinding {
  public final TextInputEditText contentEntryEdNameText;

  public final MaterialButton contentEntryEdSaveButton;

  public final TextInputLayout contentEntryEdTitle;

  /**
   * mText has a getter but no setter here, so it changes only if a subclass assigns the field;
   * until then getText returns null.
   */
  protected String mText;

  /**
   * Written through setEnabled; it defaults to false and has no getter.
   */
  protected boolean mEnabled;

  protected EditTextPresenter mTextPresenter;

  protected EditTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText contentEntryEdNameText,
      final MaterialButton contentEntryEdSaveButton, final TextInputLayout contentEntryEdTitle) {
    // The text field, button and layout have unrelated types, so a swapped argument would not
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEntryEdNameText = contentEntryEdNameText;
    this.contentEntryEdSaveButton = contentEntryEdSaveButton;
    this.contentEntryEdTitle = contentEntryEdTitle;
  }

  public static EditTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Preferred overload; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflates LayoutIds.edit_text through inflateInternal.
    return inflateInternal(inflater, LayoutIds.edit_text, root, attachToRoot, component);
  }

  public String getText() {
    return mText;
  }

  public abstract void setEnabled(final boolean enabled);

  public abstract void setTextPresenter(final EditTextPresenter textPresenter);
}
