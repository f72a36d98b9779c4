/*
 * Abstract item binding for a card with name, description, role, member and attendance TextViews,
 * their icons, a thumbnail and a Barrier. It also has two data slots: the
 * ClazzWithListDisplayDetails shown and a ClazzListPresenter2. Unlike most bindings in this
 * package it has no inflate factory, so instances come only from subclass or same-package
 * construction. Both slots are filled only through the abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzListPresenter2;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

public abstract class ClazzListItemBinding5 extends ViewDataBinding {
  public final Barrier textBarrier;

  public final TextView descriptionTextView;

  public final TextView nameTextView;

  public final AppCompatImageView membersIconView;

  public final AppCompatImageView attendanceIconView;

  public final ConstraintLayout cardLayout;

  public final TextView membersTextView;

  public final TextView attendanceTextView;

  public final AppCompatImageView thumbnailImageView;

  public final TextView roleTextView;

  /**
   * mClazz and mPresenter both start null; no getter exposes them, and setClazz and setPresenter
   * are independent, so either can be set without the other.
   */
  protected ClazzWithListDisplayDetails mClazz;

  protected ClazzListPresenter2 mPresenter;

  protected ClazzListItemBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier textBarrier, final TextView descriptionTextView,
      final TextView nameTextView, final AppCompatImageView membersIconView,
      final AppCompatImageView attendanceIconView, final ConstraintLayout cardLayout,
      final TextView membersTextView, final TextView attendanceTextView,
      final AppCompatImageView thumbnailImageView, final TextView roleTextView) {
    // Base constructor first, then each argument goes into its same-named field; textBarrier is
    // kept like the rest even though a Barrier is a ConstraintLayout helper, not a visible widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.textBarrier = textBarrier;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.membersIconView = membersIconView;
    this.attendanceIconView = attendanceIconView;
    this.cardLayout = cardLayout;
    this.membersTextView = membersTextView;
    this.attendanceTextView = attendanceTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.roleTextView = roleTextView;
  }

  public abstract void setClazz(ClazzWithListDisplayDetails clazz);

  public abstract void setPresenter(ClazzListPresenter2 presenter);
}
