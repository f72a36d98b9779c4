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
  public final ProgressBar progressTitle;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressIndicator;

  protected AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressTitle, TextView progressText, TextView progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTitle = progressTitle;
    this.progressText = progressText;
    this.progressIndicator = progressIndicator;
  }
}
