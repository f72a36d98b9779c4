package bindingadapters;

import android.widget.ImageView;

import app.base.control.BindingAdapters;

/** Binding adapters for a person's picture. */
public final class PersonBindingAdapters {
    private PersonBindingAdapters() {
    }

    /** The avatar of the person with this uid. */
    public static void setPersonPicture(ImageView view, long personUid, Object endpoint) {
        BindingAdapters.loadPersonPicture(view, personUid, null);
    }
}
