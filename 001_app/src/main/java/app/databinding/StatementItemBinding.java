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

/**
 * Row for one statement: verb, object, result and time texts placed against three guidelines, with
 * the statement and a StatementPresenter as variables.
 */
public abstract class StatementItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView objectText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView verbText;

  protected StatementEntityWithDisplayDetails mStatement;

  protected StatementPresenter mPresenter;

  /**
   * Parameters come as the three Guidelines, then the four TextViews, each group alphabetical.
   * Callers must match these positions exactly, because a swap within a group still compiles.
   */
  protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline midGuide, Guideline startGuide, TextView objectText,
      TextView resultText, TextView timeText, TextView verbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuide = endGuide;
    this.midGuide = midGuide;
    this.objectText = objectText;
    this.resultText = resultText;
    this.startGuide = startGuide;
    this.timeText = timeText;
    this.verbText = verbText;
  }

  public abstract void setPresenter(@Nullable StatementPresenter presenter);

  public abstract void setStatement(@Nullable StatementEntityWithDisplayDetails statement);

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the binding component here. The three-argument form uses
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatementItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_statement, root, attachToRoot, component);
  }
}
