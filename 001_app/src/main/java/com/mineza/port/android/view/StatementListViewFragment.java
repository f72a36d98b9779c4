package com.mineza.port.android.view;

/** The statement list of a session. */
public abstract class StatementListViewFragment extends androidx.fragment.app.Fragment {
    public interface Listener {
    }

    public interface StatementListListener {
        void onClickStatement(android.view.View view,
                com.mineza.lib.db.entities.StatementWithSessionDetailDisplay statement);
    }
}
