/*
 * Binds a person enrolment row: it fills an avatar, two text views and an icon from one person
 * record, and routes taps to two presenters. Setters record the value, set a dirty bit and request
 * a rebind. executeBindings snapshots the bits and updates only the views whose inputs changed;
 * the image lookup and the placeholder are set only on full passes, because no variable feeds
 * them. Clicks and toggles go through two callback objects built in the constructor, which call
 * back into onClick and onBindingToggle.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import com.qualetec.mineza.R;

import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.PersonListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonDetailEnrolmentBinding extends PersonEnrolmentBinding implements app.callback.BindingClickListener.ClickCallback,
        app.callback.BindingToggleListener.BindingToggleCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No extra id-only views, so all five slots of the bindings array come from tagged views, with
     * the root in slot 0 and the other four views in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;

    /**
     * Click callback with source id 2; it ends in onClick.
     */
    private final View.OnClickListener mCallback;

    /**
     * Toggle callback with source id 1; it ends in onBindingToggle, and both callbacks are passed
     * to setItemListeners.
     */
    private final app.binding.ItemSwipeListener mPresenterListener;

    private long mDirtyFlags = -1L;

    public PersonDetailEnrolmentBinding(DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5 , sIncludes, sViewsWithIds));
    }

    private PersonDetailEnrolmentBinding(DataBindingComponent bindingComponent,
                                         @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[4],
                (CircleImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.roleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new app.callback.BindingClickListener(this, 2);
        this.mPresenterListener = new app.callback.BindingToggleListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 person, 0x2 presenter, 0x4 avatar presenter and 0x8 everything;
            // the 0x8 bit alone satisfies the masks 0x9, 0x8 and 0xc below.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPerson(@Nullable PersonWithClazzEnrolmentDetails person) {
        this.mPerson = person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches no mask in executeBindings; the presenter is read only when onClick runs.
     */
    @Override
    public void setPresenter(@Nullable PersonDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setAvatarPresenter(@Nullable PersonListView.PersonAvatarPresenter avatarPresenter) {
        this.mAvatarPresenter = avatarPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatarPresenter);
        super.requestRebind();
    }

    @Override
    public final void onBindingToggle(int sourceViewId, View callbackView) {
        PersonListView.PersonAvatarPresenter presenter1Present = this.mAvatarPresenter;
        PersonWithClazzEnrolmentDetails person1Present = this.mPerson;
        boolean presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1 = false;

        presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1 = (presenter1Present != null);

        if (presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1) {
            presenter1Present.onClickEntity(callbackView, person1Present);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        PersonDetailPresenter presenter1Present = this.mPresenter;
        PersonWithClazzEnrolmentDetails person1Present = this.mPerson;
        boolean presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1 = false;

        presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1 = (presenter1Present != null);
        if (presenter1Present_androidxDatabindingViewDataBindingSafeUnboxPresenter1) {
            presenter1Present.handleClickEnrolment(person1Present);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonWithClazzEnrolmentDetails person = this.mPerson;
        PersonListView.PersonAvatarPresenter avatarPresenter = this.mAvatarPresenter;
        String javaLangStringPersonFirstNamesPersonPersonLastName = null;
        float personAttendance = 0f;
        boolean personEnrolmentRoleTypeStudent = false;
        int javaLangStringProfessionalOnFalseOnTrue5 = 0;
        String javaLangStringfirstNameLastName = null;
        long personPersonUid = 0;
        java.lang.String javaLangStringPersonFirstNamesPersonPersonLastNamePersonFirstNamescharacter = null;
        java.lang.String personFirstNamesStringPersonLastNamePerson0 = null;
        java.lang.String personStringardLastNamePerson0 = null;

        // Runs on a person change or a full pass. With a null person the uid is 0, the attendance
        // is 0f and the role check is false. The joined name becomes "null null", because Java
        // string concatenation renders null references as "null".
        if ((dirtyFlags & 0x9L) != 0) {

                if (person != null) {
                    // read person.personUid
                    personPersonUid = person.getPersonUid();
                    // read person.firstNames
                    personStringardLastNamePerson0 =
                            person.getFirstNames();
                    // read person.lastName
                    personFirstNamesStringPersonLastNamePerson0 =
                            person.getLastName();
                    // read person.enrolmentRole == 1000
                    personEnrolmentRoleTypeStudent = (person.getEnrolmentRole() == 1000);
                    // read person.attendance
                    personAttendance = person.getAttendance();
                }

                // read person.firstNames + ' '
                javaLangStringPersonFirstNamesPersonPersonLastNamePersonFirstNamescharacter = (personStringardLastNamePerson0) + " ";

                // read nameText.getResources().getString(R.string.percentage, person.attendance)
                javaLangStringfirstNameLastName = nameText.getResources().getString(R.string.percentage,
                        personAttendance);
            if((dirtyFlags & 0x9L) != 0) {
                if(personEnrolmentRoleTypeStudent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read person.firstNames + ' ' + person.lastName
                javaLangStringPersonFirstNamesPersonPersonLastName = ((javaLangStringPersonFirstNamesPersonPersonLastNamePersonFirstNamescharacter) + (personFirstNamesStringPersonLastNamePerson0));

                // read (person.enrolmentRole == 1000) ? View.VISIBLE : View.GONE
                javaLangStringProfessionalOnFalseOnTrue5 = (personEnrolmentRoleTypeStudent) ? View.VISIBLE : View.GONE;
        }
        // The image lookup adapter comes from a static method on the fragment and is fetched only
        // on full passes, since no variable feeds it.
        app.view.ImageLookupAdapter avatarImageLookupAdapter = null;
        if ((dirtyFlags & 0x8L) != 0) {

                // read PersonDetailFragment.getImageLookupAdapter()
                avatarImageLookupAdapter = PersonDetailFragment.getImageLookupAdapter();
        }
        Drawable ContextDrawablescontextDrawablesContextContext1int0 = null;
        Context avatarViewContext = null;
        // The placeholder drawable is resolved through AppCompatResources with the avatar view's
        // own context, so it follows that view's theme; it too is loaded only on full passes.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read avatarView.context
                    avatarViewContext =
                            avatarView.getContext();
                // read AppCompatResources.getDrawable(avatarView.context, R.drawable.ic_person_black_24dp)
                ContextDrawablescontextDrawablesContextContext1int0 = AppCompatResources.getDrawable(avatarViewContext, R.drawable.ic_person_black_24dp);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon and the percentage text share one visibility: VISIBLE when the enrolment
            // role equals 1000, and GONE otherwise, including for a null person.
            this.iconView.setVisibility(javaLangStringProfessionalOnFalseOnTrue5);
            app.binding.LayoutBindings.setEntity(this.iconView, person);
            // The icon's attendance adapter receives the raw float attendance, which is 0f when
            // there is no person.
            app.binding.BindingAdapters.setAttendance(this.iconView, personAttendance);

            app.binding.LayoutBindings.setEntity(this.nameText, person);
            this.nameText.setVisibility(javaLangStringProfessionalOnFalseOnTrue5);
            // nameText shows the attendance formatted with the percentage string resource,
            // resolved against nameText's own resources; for an attendance of 0.75f, the float
            // 0.75 is the sole format argument.
            TextViewBindingAdapter.setText(this.nameText, javaLangStringfirstNameLastName);

            app.binding.LayoutBindings.setEntity(this.avatarView, person);
            // The avatar image is chosen by person uid, which is 0 when there is no person.
            app.binding.BindingAdapters.setImageForPersonUid(this.avatarView,
                    personPersonUid, null);

            app.binding.LayoutBindings.setEntity(this.roleText, person);
            // roleText shows the full name: first names, then a single space, then the last name,
            // so "X" and "Y" give "X Y".
            TextViewBindingAdapter.setText(this.roleText,
                    javaLangStringPersonFirstNamesPersonPersonLastName);

            // Every bound view, the row included, receives the same person through setEntity.
            app.binding.LayoutBindings.setEntity(this.mRootLayout, person);
        }
        // Only full passes run this: the image lookup and the placeholder are set together, after
        // the uid-based image call above.
        if ((dirtyFlags & 0x8L) != 0) {
            app.binding.BindingAdapters.setImageLookup(this.avatarView,
                    avatarImageLookupAdapter);
            app.binding.BindingAdapters.setPlaceholderDrawable(this.avatarView,
                    ContextDrawablescontextDrawablesContextContext1int0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Reattached when the avatar presenter changes or on a full pass; the detail presenter
            // is not passed here and is read only at click time.
            app.binding.LayoutBindings.setItemListeners(this.mRootLayout, avatarPresenter, mCallback, mPresenterListener);
        }
    }
}
