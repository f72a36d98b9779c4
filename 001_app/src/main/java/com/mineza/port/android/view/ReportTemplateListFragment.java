/*
 * Shows reports in a paged list and opens the detail screen of the one clicked. onCreateView binds
 * each row to its report, to the listener and to this fragment as controller, and feeds the
 * adapter from a paged query on the report DAO. Both the row listener and the controller path end
 * in handleClickEntry, which opens "ReportDetail" with the report's uid.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabRecyclerBinding;
import app.databinding.ReportItemBinding3;
import app.ui.ItemsType;

import com.mineza.core.controller.ReportTemplatePresenter;
import com.mineza.lib.db.entities.Report;
import com.qualetec.mineza.R;

import java.util.Collections;

import kotlin.Unit;

/** The report template list screen: a click shows the template's report, which can be saved as a new report. */
public class ReportTemplateListFragment extends androidx.fragment.app.Fragment implements ReportTemplatePresenter {
    public interface Listener {
        void onClickItem(android.view.View view, com.mineza.lib.db.entities.Report report);
    }

    /**
     * Row clicks ignore the clicked view and go through handleClickEntry, the same path the
     * controller uses.
     */
    private final Listener listener = (view, report) -> handleClickEntry(report);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        // Rows are keyed by report uid. The binder is a Kotlin function that returns Unit, so the
        // Java lambda must return Unit.INSTANCE.
        PagedBindingAdapter<Report, ReportItemBinding3> adapter = new PagedBindingAdapter<>(
                R.layout.item_report_template_list, Report::getReportUid, (row, report) -> {
                    row.setReport(report);
                    row.setListener(listener);
                    row.setController(this);
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Loads pages of 20. Observing with the view's lifecycle owner stops list updates once the
        // view is destroyed, even while the fragment itself lives on.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getReportDao()
                .getReportsByOwnerPaged("%", 0L, 0, true), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Screens.setFab(this, R.string.add, null);
    }

    @Override
    public void handleClickEntry(Report report) {
        // A null report opens nothing. The uid is passed as text, so uid 42 is sent as "42".
        if (report != null) {
            Screens.openView(this, "ReportDetail",
                    Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(report.getReportUid())));
        }
    }
}
