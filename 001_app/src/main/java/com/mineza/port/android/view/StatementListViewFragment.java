package com.mineza.port.android.view;

/** The statement list of a session. */
public abstract class StatementListViewFragment extends androidx.fragment.app.Fragment {
    /**
     * A verb's icon (drawable) by its uid, for the statement rows. No verb uid is fixed in the
     * code, so it holds none until a screen adds them; a verb without one shows no icon.
     */
    public static final java.util.Map<Integer, Integer> verbIconMap = new java.util.HashMap<>();

    public interface Listener {
    }

    public interface StatementListListener {
        void onClickStatement(android.view.View view,
                com.mineza.lib.db.entities.StatementWithSessionDetailDisplay statement);
    }
}
