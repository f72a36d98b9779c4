package app.base.control;

import android.widget.ImageView;

import java.util.Map;

import com.qualetec.mineza.R;

/** The submission-status icon of an assignment row, looked up in the row's status-to-icon map. */
public final class AssignmentStatusBindings {
    private AssignmentStatusBindings() {
    }

    public static void setFileSubmissionStatusIcon(ImageView view, int status) {
        view.setTag(R.id.tag_status, status);
        Lookups.showIcon(view);
    }

    public static void setStatusIconMap(ImageView view, Map<Integer, Integer> icons, Object unused) {
        view.setTag(R.id.tag_lookup, icons);
        Lookups.showIcon(view);
    }
}
