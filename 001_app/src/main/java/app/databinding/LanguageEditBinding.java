/*
 * Abstract data binding for the language_edit layout, used to edit a Language's name and two code
 * fields. It exposes the scroll view, an inner ConstraintLayout and three TextInputEditText fields
 * with their TextInputLayouts. It holds three bindable variables: the Language, an enabled flag
 * and a text string. Callers inflate it and set the variables through the abstract setters.
 * LanguageEditBindingImpl pushes the Language into the inputs and writes user edits back into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Language;

import app.resources2.ResourceIds2;

public abstract class LanguageEditBinding extends ViewDataBinding {
  /**
   * Despite its name this is an inner ConstraintLayout, not the binding's root view:
   * LanguageEditBindingImpl fills it from the constraint_layout id, while the NestedScrollView
   * sits at slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText isoTwoInput;

  @NonNull
  public final TextInputLayout isoTwoLayout;

  @NonNull
  public final TextInputEditText isoOneInput;

  @NonNull
  public final TextInputLayout isoOneLayout;

  @Bindable
  protected Language mLanguage;

  /**
   * Primitive, so it starts as false rather than null.
   */
  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected String mText;

  protected LanguageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, NestedScrollView scrollView, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText isoTwoInput, TextInputLayout isoTwoLayout,
      TextInputEditText isoOneInput, TextInputLayout isoOneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.isoTwoInput = isoTwoInput;
    this.isoTwoLayout = isoTwoLayout;
    this.isoOneInput = isoOneInput;
    this.isoOneLayout = isoOneLayout;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setText(String text);

  public abstract void setLanguage(Language language);

  @NonNull
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_edit and returns its binding typed as LanguageEditBinding.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.language_edit, root, attachToRoot, component);
  }
}
