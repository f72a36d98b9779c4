package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AvatarItemBinding
import app.databinding.DateRangeFormBinding
import app.databinding.FabRecyclerBinding
import app.databinding.ListItemLabelBinding
import app.databinding.RecyclerListBinding9
import app.databinding.ReportFilterItemBinding2
import app.databinding.UidLabelItemBinding
import app.ui.ItemsType
import app.util.ItemClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineza.core.controller.SelectionController
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** An option of a list: its label (a string resource) and whether it is the one picked. */
class ListOption(private val label: Int, private val selected: Boolean = false) : ItemClickHandler {
    override fun getLabel() = label
    override fun getSelected() = selected
    override fun isSelected() = selected
    override fun getVisibility() = View.VISIBLE
}

/** Shows [options] (a text and what it does) as the rows of a bottom sheet; a click does it and closes the sheet. */
fun Fragment.showBottomSheetOptions(options: List<Pair<Int, () -> Unit>>): BottomSheetDialog {
    val sheet = BottomSheetDialog(requireContext())
    val column = android.widget.LinearLayout(requireContext()).apply { orientation = android.widget.LinearLayout.VERTICAL }
    options.forEach { (text, action) ->
        val row = DataBindingUtil.inflate<AvatarItemBinding>(layoutInflater, R.layout.item_bottom_sheet_option, column, false)
        row.root.addView(TextView(requireContext()).apply { setText(text); setPadding(32, 24, 32, 24) })
        row.root.setOnClickListener { sheet.dismiss(); action() }
        column.addView(row.root)
    }
    sheet.setContentView(column)
    sheet.show()
    return sheet
}

/** Draws [report]'s chart in [view] once its statements are read, unless the view shows another report by then. */
fun Fragment.showReportChart(view: XapiChartView, report: com.mineza.lib.db.entities.Report) {
    val db = appDatabase
    val gson = gson
    view.setTag(R.id.chart_view, report.reportUid)
    viewLifecycleOwner.lifecycleScope.launch {
        val chart = db.reportChart(report, gson, System.currentTimeMillis())
        if (view.getTag(R.id.chart_view) == report.reportUid) view.setDataSets(chart)
    }
}

/** Shows the verbs of the statements in [adapter] once they are read. */
fun Fragment.showStatementVerbs(adapter: BindingListAdapter<VerbDisplay, *>) {
    val db = appDatabase
    viewLifecycleOwner.lifecycleScope.launch { adapter.submitList(db.statementDao.findStatementVerbs()) }
}

/**
 * A list of options to pick one (arguments [ARG_OPTIONS], their string resources joined by commas, and [ARG_SELECTED],
 * the index of the current one, which stands out); the index picked goes back under [RESULT_KEY].
 */
class SortOptionListFragment : Fragment(), SelectionController {

    private val options by lazy { arguments?.getString(ARG_OPTIONS).orEmpty().split(',').mapNotNull { it.toIntOrNull() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecyclerListBinding9>(inflater, R.layout.fragment_sort_option_list, container, false)
        binding.emptyText.setText(R.string.sort_by)
        val selected = ListOption(options.getOrElse(argUid(ARG_SELECTED).toInt()) { 0 }, true)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = BindingListAdapter<ItemClickHandler, ListItemLabelBinding>(R.layout.item_sort_option,
            { it.label }) { row, option ->
            row.setPrimaryList(option)
            row.setSecondaryList(if (option.label == selected.label) option else selected)
            row.setController(this)
            row.titleText.setText(option.label)
        }.also { adapter -> adapter.submitList(options.map { if (it == selected.label) selected else ListOption(it) }) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setFab(R.string.add, null)

    override fun onItemClicked(item: ItemClickHandler) = finishWithResult(RESULT_KEY, options.indexOf(item.label).toString())

    companion object {
        const val ARG_OPTIONS = "options"
        const val ARG_SELECTED = "selected"
        const val RESULT_KEY = "SortOption"
    }
}

/**
 * Picks a person or a content entry (argument [ARG_FIELD], a report filter field) among those the statements name;
 * the one picked goes back as a UidAndLabel (JSON) under [RESULT_KEY].
 */
class UidLabelListFragment : Fragment(), UidLabelItemView {

    private lateinit var binding: FabRecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.setPresenterItems(ItemsType.FAB)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        val persons = argUid(ARG_FIELD).toInt() == FILTER_FIELD_PERSON
        val db = appDatabase
        viewLifecycleOwner.lifecycleScope.launch {
            val items = if (persons) db.statementDao.findStatementPersons() else db.statementDao.findStatementContent()
            binding.recyclerView.adapter = if (persons) {
                BindingListAdapter<UidAndLabel, ReportFilterItemBinding2>(R.layout.item_person_report_edit, { it.uid }) { row, item ->
                    row.titleText.text = item.labelName
                    row.root.setOnClickListener { selectItem(item) }
                }
            } else {
                BindingListAdapter<UidAndLabel, UidLabelItemBinding>(R.layout.item_uidlabel_filter_list, { it.uid }) { row, item ->
                    row.setItem(item)
                    row.setItemView(this@UidLabelListFragment)
                    row.root.setOnClickListener { selectItem(item) }
                }
            }.also { it.submitList(items) }
        }
    }

    override fun selectItem(item: UidAndLabel) = finishWithResult(RESULT_KEY, gson.toJson(item))

    companion object {
        const val ARG_FIELD = "field"
        const val RESULT_KEY = "UidAndLabel"
    }
}

/**
 * A date range (argument [ARG_ENTITY_JSON], a DateRangeMoment): each end a fixed date or a time relative to today.
 * Save (app bar) hands it back under [RESULT_KEY], unless its start is after its end, which shows an error.
 */
class DateRangeFragment : Fragment(), DateRangeController {

    private lateinit var binding: DateRangeFormBinding

    private lateinit var range: DateRangeMoment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_range, container, false)
        if (!::range.isInitialized) range = arguments?.getString(ARG_ENTITY_JSON)
            ?.let { gson.fromJson(it, DateRangeMoment::class.java) } ?: DateRangeMoment()
        binding.setController(this)
        binding.setFromOptions(requireContext().relativeToOptions())
        binding.setToOptions(requireContext().timeUnitOptions())
        binding.setDateRange(range)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
    }

    /** A radio button: its end of the range becomes a fixed date or a relative time. */
    override fun onViewClick(view: View) {
        when (view) {
            binding.todayRadio -> range.fromMoment.typeFlag = MOMENT_FIXED
            binding.lastWeekRadio -> range.fromMoment.typeFlag = MOMENT_RELATIVE
            binding.thisMonthRadio -> range.toMoment.typeFlag = MOMENT_FIXED
            binding.lastMonthRadio -> range.toMoment.typeFlag = MOMENT_RELATIVE
        }
        binding.setDateRange(range)
    }

    private fun save() {
        val now = System.currentTimeMillis()
        val startAfterEnd = dayStart(range.fromMoment.timeAt(now)) > dayStart(range.toMoment.timeAt(now))
        // The error shows on a field shown: the start date when fixed, else the end's date or its number.
        val error = if (startAfterEnd) getString(R.string.start_after_end) else null
        val fromFixed = range.fromMoment.typeFlag == MOMENT_FIXED
        val toFixed = range.toMoment.typeFlag == MOMENT_FIXED
        binding.setStartDateText(error?.takeIf { fromFixed })
        binding.setLabel(error?.takeIf { !fromFixed && toFixed })
        binding.setErrorText(error?.takeIf { !fromFixed && !toFixed })
        binding.executePendingBindings()
        if (!startAfterEnd) finishWithResult(RESULT_KEY, gson.toJson(range))
    }

    companion object {
        const val RESULT_KEY = "DateRange"
    }
}
