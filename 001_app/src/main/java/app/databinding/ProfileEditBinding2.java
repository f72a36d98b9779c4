/*
 * Abstract data binding for the layout LayoutIds.profileEdit2. It exposes a name EditText, a
 * circular picture view and a picture ImageButton as final fields. It holds a person uid, a
 * PersonPresenter, first and last name strings and a PersonEditUiController. The uid, presenter,
 * first name and UI controller each have an abstract setter. The static inflate methods create it
 * through ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonPresenter;
import com.mineza.port.android.view.PersonEditUiController;

import app.resources2.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

    /**
     * Boxed Long, so the uid can be null as well as any long value.
     */
    protected Long mPersonUid;

    protected PersonPresenter mPresenter;

    protected String mFirstName;

    protected PersonEditUiController mUiController;

    protected String mLastName;

    public final EditText nameEdit;

    public final CircleImageView pictureView;

    public final ImageButton pictureButton;

    /**
     * Stores the edit field, picture and picture button already located in the inflated layout.
     */
    protected ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameEdit, CircleImageView pictureView, ImageButton pictureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.pictureView = pictureView;
        this.pictureButton = pictureButton;
    }

    public static ProfileEditBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Default-component overload; it delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileEditBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates profileEdit2; the cast relies on that layout's binding being this type or a
        // subclass.
        return (ProfileEditBinding2)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.profileEdit2, root, attachToRoot, component);
    }

    public abstract void setPersonUid(Long personUid);

    public abstract void setPresenter(PersonPresenter presenter);

    public abstract void setFirstName(String firstName);

    public abstract void setUiController(PersonEditUiController uiController);

}
