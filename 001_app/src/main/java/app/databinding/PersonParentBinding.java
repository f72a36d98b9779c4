/*
 * Declares the abstract data-binding base for the person_parent layout, used to show a
 * PersonWithPersonParentJoin. A concrete subclass passes every bound view to the protected
 * constructor, which stores each one in a matching final field. The abstract setters take the
 * layout variables (the person, a title text, four indexes and a PersonParentController) and leave
 * applying them to that subclass. The static inflate methods create the binding from
 * LayoutIds.person_parent, and getPerson reads the stored person back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.PersonParentController;
import com.mineza.lib.db.entities.PersonWithPersonParentJoin;

import app.resources2.LayoutIds;

public abstract class PersonParentBinding extends ViewDataBinding {
  /**
   * Parameter order must match the subclass's call exactly. Long runs share a type (Barrier,
   * TextView, MaterialButton, AppCompatImageView), so a swap compiles and silently binds the wrong
   * view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected PersonParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, TextView fullNameView,
      AppCompatImageView avatarView, TextView ageView, MaterialButton editButton,
      TextView genderView, RecyclerView relationshipRecycler, MaterialButton deleteButton,
      View divider, Barrier topBarrier, ConstraintLayout innerContainer, TextView phoneView,
      AppCompatImageView phoneIcon, TextView emailView, HorizontalScrollView scrollView,
      Barrier middleBarrier, MaterialButton callButton, MaterialButton messageButton,
      TextView roleView, Barrier bottomBarrier, TextView birthdayView,
      AppCompatImageView birthdayIcon, TextView addressView, MaterialButton addButton,
      Barrier endBarrier, TextView occupationView, TextView notesView, TextView notesLabel,
      Barrier footerBarrier, TextView footerView, AppCompatImageView footerIcon,
      TextView footerTextView, Barrier leftBarrier, Barrier rightBarrier,
      AppCompatImageView avatarIcon, MaterialButton saveButton, Barrier sideBarrier,
      TextView emergencyView, AppCompatImageView emergencyIcon, TextView emergencyLabel,
      AppCompatImageView emergencyArrow, MaterialButton removeButton, TextView extraView,
      MaterialButton extraButton, TextView extraLabel, ConstraintLayout extraContainer,
      TextView extraText, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.fullNameView = fullNameView;
    this.avatarView = avatarView;
    this.ageView = ageView;
    this.editButton = editButton;
    this.genderView = genderView;
    this.relationshipRecycler = relationshipRecycler;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.topBarrier = topBarrier;
    this.innerContainer = innerContainer;
    this.phoneView = phoneView;
    this.phoneIcon = phoneIcon;
    this.emailView = emailView;
    this.scrollView = scrollView;
    this.middleBarrier = middleBarrier;
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.roleView = roleView;
    this.bottomBarrier = bottomBarrier;
    this.birthdayView = birthdayView;
    this.birthdayIcon = birthdayIcon;
    this.addressView = addressView;
    this.addButton = addButton;
    this.endBarrier = endBarrier;
    this.occupationView = occupationView;
    this.notesView = notesView;
    this.notesLabel = notesLabel;
    this.footerBarrier = footerBarrier;
    this.footerView = footerView;
    this.footerIcon = footerIcon;
    this.footerTextView = footerTextView;
    this.leftBarrier = leftBarrier;
    this.rightBarrier = rightBarrier;
    this.avatarIcon = avatarIcon;
    this.saveButton = saveButton;
    this.sideBarrier = sideBarrier;
    this.emergencyView = emergencyView;
    this.emergencyIcon = emergencyIcon;
    this.emergencyLabel = emergencyLabel;
    this.emergencyArrow = emergencyArrow;
    this.removeButton = removeButton;
    this.extraView = extraView;
    this.extraButton = extraButton;
    this.extraLabel = extraLabel;
    this.extraContainer = extraContainer;
    this.extraText = extraText;
    this.historyList = historyList;
  }

  /**
   * Barrier fields are ConstraintLayout helpers that position siblings against the far edge of a
   * group of views. They draw no content of their own but are exposed like any other bound view.
   */
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final TextView fullNameView;

  public final AppCompatImageView avatarView;

  public final TextView ageView;

  public final MaterialButton editButton;

  public final TextView genderView;

  public final RecyclerView relationshipRecycler;

  public final MaterialButton deleteButton;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final Barrier topBarrier;

  public final ConstraintLayout innerContainer;

  public final TextView phoneView;

  public final AppCompatImageView phoneIcon;

  public final TextView emailView;

  /**
   * This scrollView is a HorizontalScrollView, which accepts only one direct child.
   */
  public final HorizontalScrollView scrollView;

  public final Barrier middleBarrier;

  public final MaterialButton callButton;

  public final MaterialButton messageButton;

  public final TextView roleView;

  public final Barrier bottomBarrier;

  public final TextView birthdayView;

  public final AppCompatImageView birthdayIcon;

  public final TextView addressView;

  public final MaterialButton addButton;

  public final Barrier endBarrier;

  public final TextView occupationView;

  public final TextView notesView;

  public final TextView notesLabel;

  public final Barrier footerBarrier;

  public final TextView footerView;

  public final AppCompatImageView footerIcon;

  public final TextView footerTextView;

  public final Barrier leftBarrier;

  public final Barrier rightBarrier;

  public final AppCompatImageView avatarIcon;

  public final MaterialButton saveButton;

  public final Barrier sideBarrier;

  public final TextView emergencyView;

  public final AppCompatImageView emergencyIcon;

  public final TextView emergencyLabel;

  public final AppCompatImageView emergencyArrow;

  public final MaterialButton removeButton;

  public final TextView extraView;

  public final MaterialButton extraButton;

  public final TextView extraLabel;

  public final ConstraintLayout extraContainer;

  public final TextView extraText;

  public final RecyclerView historyList;

  /**
   * Object variables start as null. The indexes are boxed Integers, so each can be null as well as
   * a number.
   */
  protected Integer mItemIndex;

  protected String mTitleText;

  protected PersonWithPersonParentJoin mPerson;

  protected Integer mSectionIndex;

  protected Integer mParentIndex;

  protected Integer mEndIndex;

  protected PersonParentController mController;

  /**
   * Each setter covers one protected variable above. mSectionIndex, mParentIndex, mEndIndex and
   * mItemIndex are all Integer, so passing a value to the wrong index setter still compiles.
   */
  public abstract void setSectionIndex(Integer sectionIndex);

  public abstract void setParentIndex(Integer parentIndex);

  public abstract void setEndIndex(Integer endIndex);

  public abstract void setItemIndex(Integer itemIndex);

  public abstract void setController(PersonParentController controller);

  /**
   * Returns mPerson as it stands, which is null before a person is stored. None of the other
   * variables has a getter.
   */
  public PersonWithPersonParentJoin getPerson() {
    return mPerson;
  }

  public abstract void setPerson(PersonWithPersonParentJoin person);

  public abstract void setTitleText(String titleText);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
   * installed a default component.
   */
  public static PersonParentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonParentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast to PersonParentBinding is implicit through inflateInternal's generic return, so the
    // layout must map to a subclass of this type, or the call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.person_parent, root, attachToRoot, component);
  }
}
