/*
 * Binds a person detail card from a user session plus four other inputs: an editable switch, two
 * integers used directly as visibility values, and a controller that receives button clicks. Each
 * setter ORs one bit into dirtyFlags. executeBindings snapshots and clears the flags, computes
 * values inside each changed group, and then applies them to the views in a second series of
 * masked blocks. Three click listeners share handleClick, which tells them apart by the id given
 * at construction and reads the controller and session only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.account.Endpoint;
import com.mineza.core.account.UserSessionWithPersonAndEndpoint;
import com.mineza.core.controller.Controller;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.BR;
import app.resources2.DimenIds;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

import p8.ImageViewBindings;
import p8.LayoutBindings;
import app.ui.AvatarPlaceholder;
import s6.BindingClickListener;

public class PersonDetailBinding2 extends PersonDetailBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.leadingIcon, 9);
        sViewsWithIds.put(ResourceIds.trailingIcon, 10);
        sViewsWithIds.put(ResourceIds.topBarrier, 11);
        // Slots 9 to 12 hold views found by id; they are passed to the parent but receive no bound
        // values and keep their tags.
        sViewsWithIds.put(ResourceIds.bottomBarrier, 12);
    }

    /**
     * Bits: 1 min value, 2 max value, 4 controller, 8 editable, 16 session, 32 full refresh; -1
     * keeps a binding pending until the first pass.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener onPersonClick;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onEditClick;



    public PersonDetailBinding2(DataBindingComponent component, View root) {
        // The count 13 covers the root in slot 0 and slots 1 to 12.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit, which selects every masked block since each mask
            // includes 0x20.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setMinValue(Integer MinValue) {
        this.minValue = MinValue;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.minValue);
        super.requestRebind();
    }

    @Override
    public void setController(Controller Controller) {
        this.controller = Controller;
        synchronized (this) {
            // Bit 4 is tested by no mask in executeBindings, so a new controller changes no view
            // and is only read by handleClick.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(Integer MaxValue) {
        this.maxValue = MaxValue;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.maxValue);
        super.requestRebind();
    }

    @Override
    public void setSession(UserSessionWithPersonAndEndpoint Session) {
        this.session = Session;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int whichButton, View theView) {
        // Ids come from the listeners built in the constructor: 1 on the save button, 2 on the
        // delete button, 3 on the cancel button.
        switch(whichButton) {
            case 1:
            {
                Controller controller = this.controller;
                UserSessionWithPersonAndEndpoint session = this.session;
                boolean controllerNotNull = (controller) != null;
                // Only the controller must be present; the session is forwarded even when null.
                if(controllerNotNull) {
                    controller.handleEditClick(session);
                }
                break;
            }

            case 2:
            {
                Controller controller = this.controller;
                boolean controllerNotNull = (controller) != null;
                UserSessionWithPersonAndEndpoint session = this.session;
                boolean sessionNotNull = (session) != null;
                // This case needs the controller, the session and the session's person all
                // non-null, and passes only the person's uid.
                if(controllerNotNull && sessionNotNull) {
                    Person p = session.getPerson();
                    boolean nonNullPerson = (p) != null;
                    if(nonNullPerson) {
                        controller.handlePersonClick(p.getPersonUid());
                    }
                }
                break;
            }
            case 3:
            {
                Controller controller = this.controller;
                UserSessionWithPersonAndEndpoint session = this.session;
                boolean controllerNotNull = (controller) != null;
                if(controllerNotNull) {
                    controller.handleCancelClick(session);
                }
                break;
            }
        }


    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter racing with this pass sets new
            // bits for a later pass rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int minValueSafeUnbox = 0;
        java.lang.Integer minValue = this.minValue;
        int maxValueSafeUnbox = 0;
        float dimenVal = 0f;
        int dividerVisibility = 0;
        java.lang.Integer maxValue = this.maxValue;
        boolean editableGetDrawableDefault = false;
        boolean editable = this.editable;
        UserSessionWithPersonAndEndpoint session = this.session;
        AvatarPlaceholder avatarPlaceholder = null;
        boolean maxValueGone = false;
        int saveButtonVisibility = 0;

        Person person = null;
        Endpoint sessionEndpoint = null;
        String personFirstNames = null;
        String personFull = null;
        String personUsername = null;
        long personUid = 0;
        String personLastName = null;
        String endpoint = null;

        // The avatar placeholder is fetched only on a full refresh, and only applied in the
        // matching 0x20 block below.
        if ((dirtyFlags & 0x20L) != 0) {
            avatarPlaceholder = PersonDetailFragment.getAvatarPlaceholder();
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset minimum leaves the cancel button
            // at visibility 0, which is View.VISIBLE.
            minValueSafeUnbox = ViewDataBinding.safeUnbox(minValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            maxValueSafeUnbox = ViewDataBinding.safeUnbox(maxValue);
            // The max value doubles as the delete button's visibility; when it equals View.GONE
            // the cancel button takes the hidden-delete margin, otherwise the shown-delete margin.
            maxValueGone = (maxValueSafeUnbox) == (android.view.View.GONE);
            if((dirtyFlags & 0x22L) != 0) {
                if(maxValueGone) {
                    dirtyFlags |= 0x80;
                }else {
                    dirtyFlags |= 0x40;
                }
            }
            if(maxValueGone) {
                dimenVal = cancelButton.getResources().getDimension(DimenIds.dimenDeleteHidden);
            }else {
                dimenVal = cancelButton.getResources().getDimension(DimenIds.dimenDeleteShown);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            editableGetDrawableDefault = editable;
            if ((dirtyFlags & 0x28L) != 0) {
                if(editableGetDrawableDefault) {
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x800;
                }else {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x400;
                }
            }
            // Editable shows the divider and hides the save button; not editable does the reverse,
            // so false gives divider GONE and save VISIBLE.
            if(editableGetDrawableDefault) {
                dividerVisibility = android.view.View.VISIBLE;
            }else {
                dividerVisibility = android.view.View.GONE;
            }
            if(editableGetDrawableDefault) {
                saveButtonVisibility = android.view.View.GONE;
            }else {
                saveButtonVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null session or person leaves uid 0 and every name null; a null endpoint leaves
            // the endpoint string null for both the detail text and the profile image lookup.
            if(session != null) {
                person = session.getPerson();
                sessionEndpoint = session.getEndpoint();
            }

            if(person != null) {
                personUsername =  person.getUsername();
                personFirstNames =  person.getFirstNames();
                personUid =  person.getPersonUid();
                personLastName =  person.getLastName();
            }
            if(sessionEndpoint != null) {
                endpoint =  sessionEndpoint.getUrl();
            }
            // String concatenation turns null parts into the text null, so first names Ana with
            // last name null give Ana null, and a missing person gives null null.
            personFull = personFirstNames + " " + personLastName;
        }
        // The second series applies what the first computed, each block under the same mask as its
        // computation, so locals left at their defaults are never written to views.
        if ((dirtyFlags & 0x28L) != 0) {
            saveButton.setVisibility(saveButtonVisibility);
            divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on a full refresh; since they read controller and
            // session at click time, later setter calls need no reattachment.
            saveButton.setOnClickListener(onEditClick);
            cancelButton.setOnClickListener(onCancelClick);
            deleteButton.setOnClickListener(onPersonClick);
            MaterialButton materialButton4 = deleteButton;
            // The delete button's text is the label format filled with the label argument, both
            // read from resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(materialButton4, String.format(materialButton4.getResources().getString(StringIds.labelFormat), deleteButton.getResources().getString(StringIds.labelArgument)));
            ImageViewBindings.setPlaceholder(profileImage, avatarPlaceholder);
            CircleImageView circleImageView = profileImage;
            ImageViewBindings.setImageDrawable(circleImageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(circleImageView.getContext(), DrawableIds.defaultPersonImage));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            LayoutBindings.setLayoutMargin(cancelButton, dimenVal);
            deleteButton.setVisibility(maxValueSafeUnbox);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            cancelButton.setVisibility(minValueSafeUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, personFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText, endpoint);
            // The profile image is looked up from the person's uid and the endpoint string.
            ImageViewBindings.setImagePersonUid(profileImage, personUid, endpoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(roleText, personUsername);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PersonDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.profileImage.setTag(null);
        this.roleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onPersonClick = new BindingClickListener(this, 2);
        // Each listener carries the id that handleClick switches on.
        this.onCancelClick = new BindingClickListener(this, 3);
        this.onEditClick = new BindingClickListener(this, 1);
        // The listeners must exist before this call, since the full refresh it requests attaches
        // them to the buttons.
        invalidateAll();
    }



}
