/*
 * Binds the person_attempts_item row and keeps its texts, two progress bars, an image and a
 * circular avatar as final fields. A PersonWithAttemptsSummary, a PersonDetailPresenter and an
 * AttemptsCallback from ContentEntryDetailAttemptsListFragment are passed through abstract setters
 * that subclasses implement. inflate creates the row from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import app.resources2.LayoutIds;

public abstract class PersonAttemptsItemBinding extends ViewDataBinding {
  public final TextView scoreText;

  public final ImageView imageView;

  public final ProgressBar scoreBar;

  public final TextView nameText;

  public final ProgressBar progressBar;

  public final TextView detailText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView resultText;

  public final CircleImageView avatar;

  protected PersonWithAttemptsSummary mPerson;

  protected PersonDetailPresenter mPresenter;

  /**
   * setFragment takes the AttemptsCallback type, not a Fragment, so any implementation of that
   * callback can be stored here.
   */
  protected ContentEntryDetailAttemptsListFragment.AttemptsCallback fragment;

  public final TextView dateText;

  /**
   * Eleven views arrive by position and seven of them are TextViews, so arguments passed in the
   * wrong order still compile but bind the wrong text.
   */
  protected PersonAttemptsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scoreText, ImageView imageView, ProgressBar scoreBar, TextView nameText,
      ProgressBar progressBar, TextView detailText, TextView timeText, TextView statusText,
      TextView resultText, CircleImageView avatar, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.imageView = imageView;
    this.scoreBar = scoreBar;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.detailText = detailText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.resultText = resultText;
    this.avatar = avatar;
    this.dateText = dateText;
  }

  public static PersonAttemptsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonAttemptsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if person_attempts_item maps to this binding class; otherwise it throws
    // at run time.
    return (PersonAttemptsItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.person_attempts_item, root, attachToRoot, component);
  }

  public abstract void setPresenter(PersonDetailPresenter presenter);

  public abstract void setPerson(PersonWithAttemptsSummary person);

  public abstract void setFragment(ContentEntryDetailAttemptsListFragment.AttemptsCallback fragment);
}
