/*
 * Holds the three report screens and the list plumbing they share. ReportDetailFragment loads a
 * stored report, draws its chart with reportChart and lists the statements of its series.
 * ReportEditFragment loads a report from a JSON argument, a uid or blank, keeps its series in a
 * separate list, and on save writes them back as JSON before storing the report and opening its
 * detail. Filters are edited on ReportFilterEditFragment, which returns the filter as JSON under
 * its RESULT_KEY; the edit screen remembers in editing which series and filter that answer belongs
 * to. Every list is filled through rows, which reuses one RowsAdapter per RecyclerView.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipBinding
import app.databinding.ChipGroupBinding
import app.databinding.ReportBinding
import app.databinding.ReportDetailBinding
import app.databinding.ReportEditBinding
import app.databinding.ReportFilterBinding
import app.databinding.ReportFilterDisplayBinding
import app.databinding.ReportFilterEditBinding2
import app.databinding.ReportFilterItemBinding2
import app.databinding.ReportSeriesEditBinding
import app.databinding.StatementDetailBinding
import app.databinding.UidLabelItemBinding
import com.google.android.material.chip.Chip
import com.mineza.core.controller.StatementPresenter
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.UidAndLabel
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** A report copied into the type the report screens bind. */
private fun Fragment.withSeries(report: Report) = gson.fromJson(gson.toJson(report), ReportWithSeriesWithFilters::class.java)

/** Rows of several item layouts: each item is shown in the layout [layoutOf] names for it, and bound by [bind]. */
class RowsAdapter<T>(items: List<T>, private val layoutOf: (T) -> Int, private val bind: (ViewDataBinding, T) -> Unit) :
    RecyclerView.Adapter<BindingHolder>() {

    // Replacing the list redraws every row; nothing is diffed, so a change to one series or filter
    // rebinds the whole list.
    var items: List<T> = items
        @android.annotation.SuppressLint("NotifyDataSetChanged")
        set(value) { field = value; notifyDataSetChanged() }

    // The view type is the layout resource itself, so onCreateViewHolder inflates it directly and
    // holders of different layouts are never mixed.
    override fun getItemViewType(position: Int) = layoutOf(items[position])

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // executePendingBindings applies the binding now rather than on the next frame, so the row
        // is measured with its content.
        bind(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }
}

/** A row of a screen's list: its layout and what fills its binding. */
private class Row(val layout: Int, val bind: (ViewDataBinding) -> Unit)

/**
 * Reuses the adapter already on the list, only swapping its items; the layout manager and adapter
 * are set on the first call only. The cast checks only that the adapter is a RowsAdapter, since
 * its item type is erased.
 */
@Suppress("UNCHECKED_CAST")
private fun RecyclerView.rows(rows: List<Row>) {
    (adapter as? RowsAdapter<Row>)?.let { it.items = rows; return }
    layoutManager = LinearLayoutManager(context)
    adapter = RowsAdapter(rows, { it.layout }) { binding, row -> row.bind(binding) }
}

/** The name of a filter's field and the value it picked, e.g. "Verb: completed". */
private fun Fragment.filterLabel(filter: ReportFilter) =
    "${requireContext().filterFieldOptions().getOrNull(filter.reportFilterField)?.label}: ${filter.reportFilterValue}"

/**
 * A report (argument [ARG_ENTITY_UID]): its chart, made from the statements in the database, the filters of its
 * series as chips, and the statements themselves, under the report's title; the button edits a stored report. A
 * template shows as a new report, which its action saves through the edit screen.
 */
class ReportDetailFragment : Fragment(), ReportDetailPresenter, StatementPresenter {

    private lateinit var binding: ReportBinding

    /**
     * The report as shown; null until loading ends, so share does nothing before then.
     */
    private var report: ReportWithSeriesWithFilters? = null

    /**
     * Kept from the last showRows for the share text and the CSV export, which run outside the
     * loading coroutine.
     */
    private var statementCount = 0

    private var chart = emptyList<com.github.mikephil.charting.data.LineDataSet>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDatabase
        // Runs in the view's lifecycle scope, so the load is cancelled if the view is destroyed
        // first; a uid with no stored report leaves the screen empty.
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = db.reportDao.findReportByUid(argUid()) ?: return@launch
            // A template is shown with uid 0 and no template flag, so it reads as a new report: no
            // edit button, and editing hands it over as JSON rather than by uid.
            val shown = withSeries(stored).also { if (it.isTemplate) { it.reportUid = 0L; it.isTemplate = false } }
            report = shown
            requireActivity().title = shown.reportTitle
            if (shown.reportUid != 0L) setFab(R.string.edit) { onEditReport(shown) }
            binding.setReport(shown)
            // One timestamp for both the chart and the statement list, so both cover the same
            // relative date range.
            val now = System.currentTimeMillis()
            val chart = db.reportChart(shown, gson, now)
            val series = shown.seriesList(gson)
            // A statement picked by more than one series is listed once, newest first.
            val statements = series.flatMap { db.seriesStatements(shown, it, now) }.distinctBy { it.statementUid }
                .sortedByDescending { it.timestamp }
            showRows(shown, chart, series, statements)
        }
    }

    /**
     * Lays out one chart header, a chip row only when some series has a filter, and one row per
     * statement.
     */
    private fun showRows(report: ReportWithSeriesWithFilters, chart: List<com.github.mikephil.charting.data.LineDataSet>,
        series: List<ReportSeries>, statements: List<StatementEntityWithDisplayDetails>) {
        val filters = series.flatMap { it.reportSeriesFilters.orEmpty() }
        statementCount = statements.size
        this.chart = chart
        val header = Row(R.layout.item_report_chart_header) {
            (it as ReportDetailBinding).apply {
                setModel { report }
                setPresenter(this@ReportDetailFragment)
                setShowChart(true)
                chartView.setDataSets(chart)
                summaryLabelLeft.setText(R.string.report_statements)
                summaryValueLeft.text = statements.size.toString()
                summaryLabelRight.setText(R.string.report_persons)
                // Counts distinct persons: e.g. 5 statements by persons 7, 7, 9, 9, 9 show 2.
                summaryValueRight.text = statements.map { s -> s.statementPersonUid }.distinct().size.toString()
            }
        }
        val chips = Row(R.layout.item_filter_chips) { row ->
            val group = (row as ChipGroupBinding).root
            // A recycled chip row still holds the chips of its last bind, so they are cleared
            // before the filters are added again.
            group.removeAllViews()
            filters.forEach { filter ->
                val chip = DataBindingUtil.inflate<ChipBinding>(layoutInflater, R.layout.item_filter_chip, group, false)
                (chip.root as Chip).text = filterLabel(filter)
                group.addView(chip.root)
            }
        }
        binding.recyclerView.rows(listOf(header) + listOf(chips).filter { filters.isNotEmpty() } +
            statements.map { statement ->
                Row(R.layout.item_report_statement_list) {
                    (it as StatementDetailBinding).setStatement(statement)
                    it.setPresenter(this)
                }
            })
    }

    /** Shares the report's title and numbers as text. */
    override fun onShareClicked() {
        val report = report ?: return
        // e.g. a report titled Weekly with 12 statements shares "Weekly: 12 " followed by the
        // statements label.
        val text = "${report.reportTitle}: $statementCount ${getString(R.string.report_statements)}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.share)))
    }

    override fun onEditReport(report: Report) {
        // A stored report is passed by uid; one not yet stored, such as a shown template, goes as
        // JSON, which the edit screen reads before any uid.
        if (report.reportUid != 0L) openView("ReportEdit", mapOf(ARG_ENTITY_UID to report.reportUid.toString()))
        else openView("ReportEdit", mapOf(ARG_ENTITY_JSON to gson.toJson(report)))
    }

    /** Exports the chart's points as CSV text: series, x, y. */
    override fun onExportReport(report: Report) {
        // One line per chart point, series after series: a point at x 18000, y 3 of series A gives
        // "A,18000.0,3.0"; x is the group value, such as a day number.
        val csv = chart.joinToString("\n") { set ->
            (0 until set.entryCount).joinToString("\n") { "${set.label},${set.getEntryForIndex(it).x},${set.getEntryForIndex(it).y}" }
        }
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_TEXT, csv),
            report.reportTitle))
    }
}

/**
 * Creates or edits a report ([ARG_ENTITY_UID] of a stored one, or [ARG_ENTITY_JSON] of one not yet stored): its title,
 * description, x-axis, date range (a custom one picked on the date range screen) and its series, each with its chart
 * type, y-axis and filters (edited on the filter screen). Save (app bar) stores it, unless its title is empty, and
 * shows it.
 */
class ReportEditFragment : Fragment(), ReportFilterListener, ReportSeriesEditPresenter, ReportFilterPresenter {

    private lateinit var binding: ReportEditBinding

    private var report: ReportWithSeriesWithFilters? = null

    /**
     * Edited apart from the report and written into its reportSeries JSON only by save, so series
     * changes are lost if the screen is left without saving.
     */
    private var series = mutableListOf<ReportSeries>()

    /** The series whose filter is being edited, and that filter (null for a new one). */
    private var editing: Pair<ReportSeries, ReportFilter?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_edit, container, false)
        return binding.root
    }

    /**
     * The result handlers are set up on each new view before loading, so answers from the filter
     * and date range screens reach the report kept in this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        onResult(ReportFilterEditFragment.RESULT_KEY) { json ->
            val (target, old) = editing ?: return@onResult
            // A series without a filter list gets one here, so its first filter can be stored.
            val filters = target.reportSeriesFilters ?: mutableListOf<ReportFilter>().also { target.reportSeriesFilters = it }
            val edited = gson.fromJson(json, ReportFilter::class.java)
            // The edited filter takes the place of the one opened, found by equality; a new filter
            // (old is null) is not found and is appended.
            val index = filters.indexOf(old)
            if (index >= 0) filters[index] = edited else filters += edited
            showSeries()
        }
        onResult(DateRangeFragment.RESULT_KEY) { json ->
            val range = gson.fromJson(json, DateRangeMoment::class.java)
            // A picked range always makes the selection custom, then the form is bound again to
            // show it.
            report?.apply { setRange(range.fromMoment, range.toMoment); reportDateRangeSelection = DATE_RANGE_CUSTOM }
            report?.let { bind(it) }
        }
        // Coming back to this fragment with a new view keeps the report and series held here,
        // unsaved edits included, instead of loading again.
        report?.let { bind(it); return }
        val db = appDatabase
        viewLifecycleOwner.lifecycleScope.launch {
            // A JSON argument wins over a uid; with neither JSON nor a stored match, a blank
            // report is edited.
            val loaded = arguments?.getString(ARG_ENTITY_JSON)?.let { gson.fromJson(it, Report::class.java) }
                ?: db.reportDao.findReportByUid(argUid()) ?: Report()
            report = withSeries(loaded)
            // A report without series starts with one, named for number 1.
            series = loaded.seriesList(gson).ifEmpty { mutableListOf(newSeries(1)) }
            bind(report!!)
        }
    }

    private fun newSeries(number: Int) = ReportSeries().apply {
        reportSeriesName = getString(R.string.report_series_name, number)
        reportSeriesVisualType = VISUAL_TYPE_BAR
    }

    private fun bind(report: ReportWithSeriesWithFilters) {
        val context = requireContext()
        val rangeOptions = context.dateRangeOptions()
        binding.setReport(report)
        binding.setDateRange(DateRangeMoment().apply { fromMoment = report.fromMoment(); toMoment = report.toMoment() })
        binding.setFilterOptions(rangeOptions)
        binding.setSeriesOptions(context.xAxisOptions())
        binding.setListener(this)
        // The date range and x-axis pickers share this callback; an option found in the date range
        // list sets the range, any other the x-axis.
        binding.setSelectedOptions { option ->
            if (option in rangeOptions) {
                report.reportDateRangeSelection = option.id
                // Custom hands the current ends to the date range screen, whose answer comes back
                // through the DateRange result handler.
                if (option.id == DATE_RANGE_CUSTOM) openView("DateRange", mapOf(ARG_ENTITY_JSON to gson.toJson(
                    DateRangeMoment().apply { fromMoment = report.fromMoment(); toMoment = report.toMoment() })))
            } else {
                report.xAxis = option.id
            }
        }
        binding.executePendingBindings()
        showSeries()
    }

    /**
     * Rebuilds every series row with its filters as a nested list; the selection listeners write
     * each choice straight into that series object, without redrawing.
     */
    private fun showSeries() {
        val context = requireContext()
        binding.recyclerView.rows(series.map { item ->
            Row(R.layout.item_report_edit_series) {
                val row = it as ReportSeriesEditBinding
                row.setSeries(item)
                row.setPresenter(this)
                row.setEnabledFlag(true)
                row.setVisualTypeOptions(context.visualTypeOptions())
                row.setYAxisOptions(context.yAxisOptions())
                row.setSubGroupOptions(context.subGroupOptions())
                row.executePendingBindings()
                row.visualTypeView.setOnSelectionChangedListener { _, option -> item.reportSeriesVisualType = option.id }
                row.yAxisView.setOnSelectionChangedListener { _, option -> item.reportSeriesYAxis = option.id }
                row.subGroupView.setOnSelectionChangedListener { _, option -> item.reportSeriesSubGroup = option.id }
                row.filterList.rows(item.reportSeriesFilters.orEmpty().map { filter ->
                    Row(R.layout.item_report_edit_filter) { filterRow ->
                        (filterRow as ReportFilterBinding).setFilter(filter)
                        filterRow.setPresenter(this)
                    }
                })
            }
        })
    }

    /** The add row: one more series. */
    override fun onApplyFilter() {
        // With 2 series the new one is numbered 3 in its name.
        series += newSeries(series.size + 1)
        showSeries()
    }

    override fun onClickSave(series: ReportSeries) = save()

    /** The series' add row: a new filter for it. */
    override fun onClickCreateNew(series: ReportSeries) = editFilter(series, null)

    override fun onClickFilter(filter: ReportFilter) {
        // A filter is matched by equality, so if two series hold equal filters the first of them
        // is edited.
        series.firstOrNull { filter in it.reportSeriesFilters.orEmpty() }?.let { editFilter(it, filter) }
    }

    override fun onRemoveFilter(filter: ReportFilter) {
        // Removes the first equal filter from every series that has one, not only from the series
        // whose row was clicked.
        series.forEach { it.reportSeriesFilters?.remove(filter) }
        showSeries()
    }

    private fun editFilter(target: ReportSeries, filter: ReportFilter?) {
        // The series and filter are kept until the filter screen answers; a new filter opens as a
        // blank one.
        editing = target to filter
        openView("ReportFilterEdit", mapOf(ARG_ENTITY_JSON to gson.toJson(filter ?: ReportFilter())))
    }

    private fun save() {
        val report = report ?: return
        // A blank title only marks the field and stores nothing.
        if (report.reportTitle.isNullOrBlank()) {
            binding.titleLayout.error = getString(R.string.field_required_error)
            return
        }
        binding.titleLayout.error = null
        report.reportSeries = gson.toJson(series)
        val db = appDatabase
        // Taken before the coroutine, so the navigation after finish does not go through this
        // fragment.
        val navigator = viewNavigator
        viewLifecycleOwner.lifecycleScope.launch {
            // A report with uid 0 is inserted and takes the uid the insert returns, so the detail
            // screen can load it; any other is updated.
            if (report.reportUid == 0L) report.reportUid = db.reportDao.insertReport(report)
            else db.reportDao.updateReport(report)
            finish()
            navigator.navigate("ReportDetail", mapOf(ARG_ENTITY_UID to report.reportUid.toString()))
        }
    }
}

/**
 * Edits one filter of a report series (argument [ARG_ENTITY_JSON]): the field it tests (person, verb or content), its
 * condition, and the value it picked, shown in its row and picked on the picker screen of its field. Save (app bar)
 * hands it back to the report edit screen.
 */
class ReportFilterEditFragment : Fragment(), ReportFilterEditPresenter, UidLabelItemView {

    private lateinit var binding: ReportFilterEditBinding2

    /**
     * Kept across new views of this fragment, so a value picked on a picker screen survives the
     * return; a missing argument parses as an empty filter.
     */
    private lateinit var filter: ReportFilter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_filter_edit, container, false)
        if (!::filter.isInitialized) filter = gson.fromJson(arguments?.getString(ARG_ENTITY_JSON) ?: "{}", ReportFilter::class.java)
        val context = requireContext()
        binding.setReportFilter(filter)
        binding.setThirdSelected(context.filterFieldOptions())
        binding.setSecondSelected(context.filterConditionOptions())
        // Choosing another field clears the picked value, since a value picked for one field does
        // not belong to another.
        binding.setThirdOptions { option ->
            if (option.id != filter.reportFilterField) pick(null)
            filter.reportFilterField = option.id
        }
        binding.setToDate(getString(R.string.report_pick_value))
        binding.setChartFilter(this)
        // Hides the parts of the shared layout this screen does not use.
        listOf(binding.secondLayout, binding.fromDateLayout, binding.reportTitleLayout, binding.toDateLayout,
            binding.chartTitleLayout, binding.thirdDropdown, binding.fromDateField, binding.reportTitleField,
            binding.toDateField).forEach { it.visibility = View.GONE }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction {
            // Save needs a picked value; without one the value field shows an error and the screen
            // stays.
            if (filter.reportFilterValue == null) binding.firstLayout.error = getString(R.string.field_required_error)
            else finishWithResult(RESULT_KEY, gson.toJson(filter))
        }
        onResult(UidLabelListFragment.RESULT_KEY) { json -> pick(gson.fromJson(json, UidAndLabel::class.java)) }
        showValue()
    }

    /**
     * Null clears the value to uid 0 and no label, which save then refuses.
     */
    private fun pick(value: UidAndLabel?) {
        if (value != null) binding.firstLayout.error = null
        filter.reportFilterValueUid = value?.uid ?: 0L
        filter.reportFilterValue = value?.labelName
        showValue()
    }

    /** The value picked, in the row of its field. */
    private fun showValue() {
        val label = filter.reportFilterValue
        // Nothing picked shows no row; the row's layout follows the field, verbs and persons
        // having their own.
        binding.chartList.rows(if (label == null) emptyList() else listOf(when (filter.reportFilterField) {
            FILTER_FIELD_PERSON -> Row(R.layout.item_person_report_edit) {
                (it as ReportFilterItemBinding2).titleText.text = label
                it.iconImage.setOnClickListener { pick(null) }
            }
            FILTER_FIELD_VERB -> Row(R.layout.item_verb_report_edit) {
                (it as ReportFilterDisplayBinding).setDetails(ReportFilterWithDisplayDetails().apply { xlangMapDisplay = label })
            }
            else -> Row(R.layout.item_uidlabel_filter_list) {
                (it as UidLabelItemBinding).setItem(UidAndLabel().apply { uid = filter.reportFilterValueUid; labelName = label })
                it.setItemView(this)
            }
        }))
    }

    /** The add row (the binding calls it save): picks the value on the picker of the filter's field. */
    override fun onClickSave() {
        // Verbs are picked on their own list; other fields open the uid-and-label list with the
        // field as its argument.
        if (filter.reportFilterField == FILTER_FIELD_VERB) openView("VerbEntityList")
        else openView("UidLabelList", mapOf(UidLabelListFragment.ARG_FIELD to filter.reportFilterField.toString()))
    }

    /** The value row's icon: the value is taken off the filter. */
    override fun selectItem(item: UidAndLabel) = pick(null)

    companion object {
        // The key the report edit screen listens on for the edited filter.
        const val RESULT_KEY = "ReportFilter"
    }
}
