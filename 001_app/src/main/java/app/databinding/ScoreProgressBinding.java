/*
 * Base binding for a score progress block. It exposes a divider above and one below, a root
 * layout, and score and percent texts, and it holds a ContentEntryStatementScoreProgress in
 * mScoreProgress.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

public abstract class ScoreProgressBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView percentText;

  /**
   * No setter or inflate is declared here, so only a subclass writes this value.
   */
  protected ContentEntryStatementScoreProgress mScoreProgress;

  protected ScoreProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ConstraintLayout rootLayout, TextView scoreText,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
    this.scoreText = scoreText;
    this.percentText = percentText;
  }
}
