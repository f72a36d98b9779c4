package com.mineza.port.android.view;

/** The report list screen. */
public abstract class ReportListFragment extends androidx.fragment.app.Fragment {
    public interface ReportListListener {
        void onClickItem(android.view.View view, com.mineza.lib.db.entities.Report report);
    }
}
