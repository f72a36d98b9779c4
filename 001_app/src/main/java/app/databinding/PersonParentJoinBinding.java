/*
 * Binds the screen for a parent-child link between people, inside a scrollable ConstraintLayout.
 * It has approve, reject and edit buttons, a title, a relation picker built from a TextInputLayout
 * and an IdOptionAutoCompleteTextView, a description and a WebView. Callers inflate it, then set
 * the entity, controller, editable flag, title, description, option items and site terms through
 * abstract setters. Only the entity has a getter, so it is the one variable others read back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.port.android.view.PersonParentJoinView;

import java.util.List;

import model.ContentItem;

public abstract class PersonParentJoinBinding extends ViewDataBinding {

  /**
   * A primitive boolean, so it reads false until setEditable is called. The object variables below
   * read null until set.
   */
  protected boolean mEditable;
  protected PersonParentJoinView mController;
  protected String mTitle;
  protected PersonParentJoinWithMinorPerson mEntity;
  protected String mDescription;
  protected List<ContentItem> mItems;
  protected SiteTerms mTerms;
  public final com.google.android.material.button.MaterialButton mApproveButton;
  public final com.google.android.material.button.MaterialButton mRejectButton;
  public final com.google.android.material.button.MaterialButton mEditButton;
  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  public final androidx.core.widget.NestedScrollView mScrollView;
  public final android.widget.TextView mTitleView;
  public final androidx.constraintlayout.widget.Barrier mBarrierTop;
  public final androidx.constraintlayout.widget.Barrier mBarrierBottom;
  public final com.google.android.material.textfield.TextInputLayout mRelationLayout;
  public final com.mineza.port.android.view.IdOptionAutoCompleteTextView mRelationEdit;
  public final android.widget.TextView mDescriptionView;
  public final android.webkit.WebView mWebView;
  /**
   * Each of the twelve view arguments lands in the field at the same position, so the views must
   * be passed in this order.
   */
  protected PersonParentJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton approveButton,
      com.google.android.material.button.MaterialButton rejectButton,
      com.google.android.material.button.MaterialButton editButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.core.widget.NestedScrollView scrollView, android.widget.TextView titleView,
      androidx.constraintlayout.widget.Barrier barrierTop,
      androidx.constraintlayout.widget.Barrier barrierBottom,
      com.google.android.material.textfield.TextInputLayout relationLayout,
      com.mineza.port.android.view.IdOptionAutoCompleteTextView relationEdit,
      android.widget.TextView descriptionView, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mApproveButton = approveButton;
    this.mRejectButton = rejectButton;
    this.mEditButton = editButton;
    this.mRootLayout = rootLayout;
    this.mScrollView = scrollView;
    this.mTitleView = titleView;
    this.mBarrierTop = barrierTop;
    this.mBarrierBottom = barrierBottom;
    this.mRelationLayout = relationLayout;
    this.mRelationEdit = relationEdit;
    this.mDescriptionView = descriptionView;
    this.mWebView = webView;
  }
  public abstract void setController(@Nullable PersonParentJoinView controller);
  public abstract void setEditable(boolean editable);
  public abstract void setTitle(@Nullable String title);
  public abstract void setEntity(@Nullable PersonParentJoinWithMinorPerson entity);
  /**
   * Returns whatever mEntity holds, which is null until a value is stored, so callers must handle
   * null.
   */
  public PersonParentJoinWithMinorPerson getEntity() {
    return mEntity;
  }
  public abstract void setDescription(@Nullable String description);
  /**
   * Items, like every other object variable here, accept null.
   */
  public abstract void setItems(@Nullable List<ContentItem> items);
  public abstract void setTerms(@Nullable SiteTerms terms);
  @NonNull
  public static PersonParentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonParentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.person_parent_join from the app's R class and casts the result, so a
    // mismatched layout id would surface as ClassCastException here.
    return (PersonParentJoinBinding)ViewDataBinding.<PersonParentJoinBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.person_parent_join, root, attachToRoot, bindingComponent);
  }
}
