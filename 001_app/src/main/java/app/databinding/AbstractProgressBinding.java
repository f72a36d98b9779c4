package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the download-progress view: its progress bar and two texts, in the order
 * ProgressBinding passes them. It has no variables.
 */
public abstract class AbstractProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTitle;

  protected AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressIndicator, TextView progressText, TextView progressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.progressTitle = progressTitle;
  }
}
