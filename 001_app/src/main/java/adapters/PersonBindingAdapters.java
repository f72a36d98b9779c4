package adapters;

import android.widget.ImageView;


/** Binding adapters for a person's picture. */
public final class PersonBindingAdapters {
    private PersonBindingAdapters() {
    }

    /** The avatar shows the picture of the person with this uid. */
    public static void setPersonPicture(ImageView view, long personUid, Object endpoint) {
        app.base.control.BindingAdapters.loadPersonPicture(view, personUid, null);
    }
}
