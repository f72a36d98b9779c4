/*
 * Binds the content_video layout and exposes the title, the ExoPlayer PlayerView and
 * PlayerControlView, and the scroll container as final fields. A ContentEntry and a playing flag
 * reach it through the abstract setters, which subclasses implement. The player views themselves
 * are reached directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mineza.lib.db.entities.ContentEntry;

import app.resources2.LayoutIds;

public abstract class ContentVideoBinding extends ViewDataBinding {
  public final TextView titleText;

  public final PlayerView playerView;

  public final PlayerControlView playerControls;

  public final NestedScrollView scrollView;

  protected ContentEntry mContentEntry;

  /**
   * Boxed Boolean, so a setter may store null here as well as true or false.
   */
  protected Boolean mPlaying;

  protected ContentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, PlayerView playerView, PlayerControlView playerControls,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.playerView = playerView;
    this.playerControls = playerControls;
    this.scrollView = scrollView;
  }

  public abstract void setContentEntry(ContentEntry contentEntry);

  public abstract void setPlaying(Boolean playing);

  public static ContentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so globally registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if content_video maps to this binding class; otherwise it throws at run
    // time.
    return (ContentVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.content_video, root, attachToRoot, component);
  }
}
