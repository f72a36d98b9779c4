package com.mineza.port.android.view;

/** Opens or removes a filter of a report series. */
public interface ReportFilterPresenter {
    void onClickFilter(com.mineza.lib.db.entities.ReportFilter filter);
    void onRemoveFilter(com.mineza.lib.db.entities.ReportFilter filter);
}
