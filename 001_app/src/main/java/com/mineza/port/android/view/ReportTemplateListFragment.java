package com.mineza.port.android.view;

/** The report template list screen. */
public abstract class ReportTemplateListFragment extends androidx.fragment.app.Fragment {
    public interface Listener {
        void onClickItem(android.view.View view, com.mineza.lib.db.entities.Report report);
    }
}
