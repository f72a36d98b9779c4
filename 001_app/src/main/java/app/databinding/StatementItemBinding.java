/*
 * Abstract binding for a statement list item: three guidelines position four text views that show
 * a statement's person, verb, result and timestamp. A subclass implements setStatement and
 * setPresenter to hold the row data and its presenter, and the static inflate methods create the
 * item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.StatementPresenter;
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails;

import app.resources2.LayoutIds;

public abstract class StatementItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView statementPersonText;

  @NonNull
  public final TextView statementResultText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView statementTimestampText;

  @NonNull
  public final TextView statementVerbText;

  /**
   * Unprefixed model fields that are null until a subclass assigns them.
   */
  protected StatementEntityWithDisplayDetails statement;

  protected StatementPresenter presenter;

  /**
   * Arguments are assigned by position: objectText becomes statementPersonText, timeText becomes
   * statementTimestampText and verbText becomes statementVerbText, with the guidelines passed end,
   * mid, start. A subclass must pass the views in this parameter order.
   */
  protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline midGuide, Guideline startGuide, TextView objectText,
      TextView resultText, TextView timeText, TextView verbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuide = endGuide;
    this.midGuide = midGuide;
    this.statementPersonText = objectText;
    this.statementResultText = resultText;
    this.startGuide = startGuide;
    this.statementTimestampText = timeText;
    this.statementVerbText = verbText;
  }

  public abstract void setPresenter(@Nullable StatementPresenter presenter);

  public abstract void setStatement(@Nullable StatementEntityWithDisplayDetails statement);

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the statement item layout. The cast only holds if its binding is
    // this type or a subclass.
    return (StatementItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_statement, root, attachToRoot, component);
  }
}
