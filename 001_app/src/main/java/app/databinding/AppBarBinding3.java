/*
 * Holds direct references to an app bar layout, its progress bar and its toolbar, with no bindable
 * variables, so callers reach these views only through the three final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views arrive already found in the inflated layout; this constructor only stores them.
   */
  protected AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
