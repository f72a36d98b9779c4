package app.view;

import android.widget.ImageView;

import com.qualetec.mineza.R;

/** The person an avatar view stands for: its uid, kept on the view for the picture it shows. */
public final class PersonPictures {
    private PersonPictures() {
    }

    public static void setPersonUid(ImageView view, long personUid) {
        view.setTag(R.id.avatar_person_uid, personUid);
    }

    public static long getPersonUid(ImageView view) {
        Object uid = view.getTag(R.id.avatar_person_uid);
        return uid instanceof Long ? (Long) uid : 0L;
    }
}
