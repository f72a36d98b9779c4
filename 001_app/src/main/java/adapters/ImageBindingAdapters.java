package adapters;

import android.view.View;
import android.widget.ImageView;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.qualetec.mineza.R;

/** Binding adapters for the status icon of a session. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** The passed or failed icon; hidden for a session without a result. */
    public static void setSessionStatusIcon(ImageView view, PersonWithSessionsDisplay session) {
        byte result = session == null ? PersonWithSessionsDisplay.RESULT_UNSET : session.getResultSuccess();
        int icon = result == PersonWithSessionsDisplay.RESULT_SUCCESS ? R.drawable.ic_status_completed
                : result == PersonWithSessionsDisplay.RESULT_FAILURE ? R.drawable.ic_status_failed : 0;
        view.setImageResource(icon);
        view.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
    }
}
