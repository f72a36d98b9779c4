package com.mineza.port.android.view;

/** The report template list screen. */
public abstract class ReportTemplateListFragment extends androidx.fragment.app.Fragment {
    public interface Listener {
    }
    public interface TemplateClickListener {
    }
}
