package adapters;

import com.mineza.port.android.view.PersonGroupAssignmentListView;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.port.android.view.SessionListFragment;

/** Binding adapters for list rows. */
public class LayoutBindings {
    /** A click on view writes an email to address; without an address the view does nothing. */
    public static void setEmailAddress(View view, String address) {
        setOpens(view, address, Intent.ACTION_SENDTO, "mailto:");
    }

    /** A session row: as setSelectionListeners. */
    public static void setListItemListeners(View view, SessionListFragment.Listener listener,
            View.OnClickListener onClick, ItemSwipeListener onToggle) {
        setSelectionListeners(view, listener, onClick, onToggle);
    }

    /** A click on view dials number; without a number the view does nothing. */
    public static void setPhoneNumber(View view, String number) {
        setOpens(view, number, Intent.ACTION_DIAL, "tel:");
    }

    /** The label of a phone number's row; none without a number. */
    public static void setPhoneNumberLabel(TextView view, String number) {
        view.setText(number == null || number.isEmpty() ? "" : view.getContext().getString(com.qualetec.mineza.R.string.phone));
    }

    private static void setOpens(View view, String value, String action, String scheme) {
        view.setOnClickListener(value == null || value.isEmpty() ? null : clicked -> clicked.getContext().startActivity(
                new Intent(action, Uri.parse(scheme + value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    /** Shows the view only while there is a score to show. */
    public static void setScoreProgress(View view, ContentEntryStatementScoreProgress score) {
        view.setVisibility(score != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets what a row does on a click and on a press-and-hold. The listener that the screen gave the
     * row is reached through the two callbacks, which read it at click time.
     */
    public static void setSelectionListeners(View view, Object listener, View.OnClickListener onClick,
            ItemSwipeListener onToggle) {
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onToggle);
    }



    /** The row's click goes to onClick and its swipe (long press) to onSwipe. */
    public static void setItemListeners(View view, PersonGroupAssignmentListView.PersonGroupListener listener, View.OnClickListener onClick,
            ItemSwipeListener onSwipe) {
        app.base.control.LayoutBindings.setClickListener(view, listener, onClick, onSwipe);
    }
}
