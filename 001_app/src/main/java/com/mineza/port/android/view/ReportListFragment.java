/*
 * Shows the stored reports as a paged list with one chart per row, below a single header row that
 * names the current sort order. load builds a paged query for sortOrder and swaps it into the
 * report adapter. The header's click hands the sort labels and the current index to the sort
 * option screen, whose answer sets sortOrder and calls load again. Row clicks, the sort header and
 * the add button's bottom sheet all open their next view through open.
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
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabRecyclerBinding;
import app.databinding.IconButtonBinding;
import app.databinding.ReportItemBinding2;
import app.ui.ItemsType;

import com.mineza.core.controller.ReportPresenter;
import com.mineza.lib.db.entities.Report;
import com.qualetec.mineza.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The report list screen: the reports (not the templates) with their charts, in the order picked on the sort option
 * screen (its header row); a click opens a report, the button offers a new report or one from a template.
 */
public class ReportListFragment extends androidx.fragment.app.Fragment implements ReportPresenter {
    /**
     * Row click callback; the fragment's own listener ignores the view and passes only the report
     * on to onReportClick.
     */
    public interface ReportListListener {
        void onClickItem(android.view.View view, com.mineza.lib.db.entities.Report report);
    }

    /** The orders of the list, as getReportsByOwnerPaged takes them: priority, title A-Z, title Z-A. */
    static final int[] SORT_LABELS = { R.string.report_sort_priority, R.string.report_sort_title_asc,
            R.string.report_sort_title_desc };

    /**
     * Index into SORT_LABELS and the sort value given to the query; it starts at 0 (priority) and
     * must stay within 0 to 2, or load throws.
     */
    private int sortOrder;

    private PagedBindingAdapter<Report, ReportItemBinding2> reports;

    private BindingListAdapter<ListOption, IconButtonBinding> header;

    /**
     * The paged list now observed, kept so load can detach it before building the next one;
     * otherwise an older query could still push its pages, in its order, into the adapter.
     */
    private androidx.lifecycle.LiveData<androidx.paging.PagedList<Report>> list;

    private final ReportListListener listener = (view, report) -> onReportClick(report);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        // Rows are told apart by report uid; each bind gives the row the click listener, this
        // fragment as controller, and draws the report's chart into it.
        reports = new PagedBindingAdapter<>(R.layout.item_report_list,
                Report::getReportUid, (row, report) -> {
                    row.setReport(report);
                    row.setListener(listener);
                    row.setController(this);
                    PickerScreensKt.showReportChart(this, row.chartView, report);
                    return Unit.INSTANCE;
                });
        // load always gives it a one-item list, so it is the single header row, keyed by its label
        // resource.
        header = new BindingListAdapter<>(
                R.layout.item_sort_header_option, ListOption::getLabel, (row, option) -> {
                    row.setPresenter(option);
                    row.setClickListener(v -> openSortOptions());
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The header adapter comes first, so the sort row stays above the reports.
        binding.recyclerView.setAdapter(new ConcatAdapter(header, reports));
        return binding.getRoot();
    }

    /** Lists the reports in the order picked. */
    private void load() {
        header.submitList(Collections.singletonList(new ListOption(SORT_LABELS[sortOrder], true)));
        if (list != null) {
            list.removeObservers(getViewLifecycleOwner());
        }
        // Pages of 20 reports, ordered by sortOrder.
        list = new LivePagedListBuilder<>(Screens.getAppDatabase(this).getReportDao()
                .getReportsByOwnerPaged("%", 0L, sortOrder, false), 20).build();
        list.observe(getViewLifecycleOwner(), reports::submitList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The sort screen answers with the chosen index as text, e.g. "1" for title A-Z, which is
        // parsed and the list reloaded in that order.
        Screens.onResult(this, SortOptionListFragment.RESULT_KEY, index -> {
            sortOrder = Integer.parseInt(index);
            load();
            return Unit.INSTANCE;
        });
        // A new view starts with no observed list, so load builds and observes one for the current
        // view owner only.
        list = null;
        load();
        Screens.setFab(this, R.string.add, () -> {
            PickerScreensKt.showBottomSheetOptions(this, Arrays.asList(
                    new Pair<>(R.string.report_new, () -> open("ReportEdit", Collections.emptyMap())),
                    new Pair<>(R.string.report_from_template, () -> open("ReportTemplateList", Collections.emptyMap()))));
            return Unit.INSTANCE;
        });
    }

    private Unit open(String viewName, Map<String, String> arguments) {
        Screens.openView(this, viewName, arguments);
        return Unit.INSTANCE;
    }

    /**
     * Hands over the label resources comma-joined in SORT_LABELS order, so a returned index points
     * back into that array, plus the current index as the one selected.
     */
    private void openSortOptions() {
        Map<String, String> arguments = new HashMap<>();
        StringBuilder options = new StringBuilder();
        for (int label : SORT_LABELS) {
            options.append(options.length() == 0 ? "" : ",").append(label);
        }
        arguments.put(SortOptionListFragment.ARG_OPTIONS, options.toString());
        arguments.put(SortOptionListFragment.ARG_SELECTED, String.valueOf(sortOrder));
        open("SortOptionList", arguments);
    }

    @Override
    public void onReportClick(Report report) {
        if (report != null) {
            open("ReportDetail", Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(report.getReportUid())));
        }
    }
}
