@file:JvmName("ReportCharts")

package com.mineza.port.android.view

import android.content.Context
import app.util.ContentEntryItem
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.StatementEntity
import com.qualetec.mineza.R
import java.util.Calendar

/*
 * What a report's numbers mean: its x-axis (how statements are grouped), each series' y-axis (what is counted),
 * chart type and filters, and its date range; and the chart made from the statements in the database.
 */

const val X_AXIS_DAY = 0
const val X_AXIS_WEEK = 1
const val X_AXIS_MONTH = 2
const val X_AXIS_CONTENT = 3

const val Y_AXIS_STATEMENTS = 0
const val Y_AXIS_DURATION = 1
const val Y_AXIS_AVERAGE_SCORE = 2
const val Y_AXIS_PERSONS = 3

const val VISUAL_TYPE_BAR = 0
const val VISUAL_TYPE_LINE = 1

const val FILTER_FIELD_PERSON = 0
const val FILTER_FIELD_VERB = 1
const val FILTER_FIELD_CONTENT = 2

const val FILTER_CONDITION_IS = 0

/** A series' sub-group: one line per person, verb or content entry of its statements, or a single line. */
const val SUB_GROUP_NONE = 0
const val SUB_GROUP_PERSON = 1
const val SUB_GROUP_VERB = 2
const val SUB_GROUP_CONTENT = 3

const val DATE_RANGE_LAST_WEEK = 0
const val DATE_RANGE_LAST_MONTH = 1
const val DATE_RANGE_LAST_YEAR = 2
const val DATE_RANGE_CUSTOM = 3

/** Moment.typeFlag: a fixed time, or one relative to now. */
const val MOMENT_FIXED = 0
const val MOMENT_RELATIVE = 1

const val UNIT_DAY = 0
const val UNIT_WEEK = 1
const val UNIT_MONTH = 2
const val UNIT_YEAR = 3

private const val DAY_MS = 86_400_000L

/** Drop-down options: each string resource stands for its index. */
fun Context.options(vararg labels: Int) = labels.mapIndexed { id, label -> ContentEntryItem(id, getString(label)) }

fun Context.xAxisOptions() = options(R.string.report_day, R.string.report_week, R.string.report_month, R.string.report_content)

fun Context.yAxisOptions() = options(R.string.report_statements, R.string.report_duration, R.string.report_average_score,
    R.string.report_persons)

fun Context.visualTypeOptions() = options(R.string.report_bar_chart, R.string.report_line_chart)

fun Context.subGroupOptions() = options(R.string.report_no_subgroup, R.string.report_person, R.string.report_verb,
    R.string.report_content)

fun Context.dateRangeOptions() = options(R.string.report_last_week, R.string.report_last_month, R.string.report_last_year,
    R.string.report_custom_range)

fun Context.filterFieldOptions() = options(R.string.report_person, R.string.report_verb, R.string.report_content)

fun Context.filterConditionOptions() = options(R.string.report_condition_is)

fun Context.timeUnitOptions() = options(R.string.report_days, R.string.report_weeks, R.string.report_months,
    R.string.report_years)

fun Context.relativeToOptions() = options(R.string.report_today)

/** The report's series, kept in it as JSON. */
fun Report.seriesList(gson: Gson): MutableList<ReportSeries> =
    reportSeries?.let { gson.fromJson<MutableList<ReportSeries>>(it, object : TypeToken<MutableList<ReportSeries>>() {}.type) }
        ?: mutableListOf()

/** The time a moment stands for: its fixed time, or now moved by its offset in its units. */
fun Moment.timeAt(now: Long): Long = if (typeFlag == MOMENT_FIXED) fixedTime else Calendar.getInstance().run {
    timeInMillis = now
    add(when (relUnit) { UNIT_WEEK -> Calendar.WEEK_OF_YEAR; UNIT_MONTH -> Calendar.MONTH; UNIT_YEAR -> Calendar.YEAR
        else -> Calendar.DAY_OF_YEAR }, relOffSet)
    timeInMillis
}

/** An end of a custom range: a fixed time when it has one, else relative to now. */
private fun moment(time: Long, relTo: Int, offset: Int, unit: Int) = Moment().also {
    it.typeFlag = if (time != 0L) MOMENT_FIXED else MOMENT_RELATIVE
    it.fixedTime = time; it.relTo = relTo; it.relOffSet = offset; it.relUnit = unit
}

fun Report.fromMoment() = moment(fromDate, fromRelTo, fromRelOffSet, fromRelUnit)

fun Report.toMoment() = moment(toDate, toRelTo, toRelOffSet, toRelUnit)

/** Keeps a custom date range in the report: a fixed end as its time, a relative one as its offset and unit. */
fun Report.setRange(from: Moment, to: Moment) {
    val fromFixed = from.typeFlag == MOMENT_FIXED
    val toFixed = to.typeFlag == MOMENT_FIXED
    fromDate = if (fromFixed) from.fixedTime else 0L; fromRelTo = from.relTo; fromRelOffSet = from.relOffSet
    fromRelUnit = from.relUnit
    toDate = if (toFixed) to.fixedTime else 0L; toRelTo = to.relTo; toRelOffSet = to.relOffSet; toRelUnit = to.relUnit
}

/** The start of the local day [days] days after the day of [time]. */
fun dayStart(time: Long, days: Int = 0): Long = Calendar.getInstance().run {
    timeInMillis = time
    add(Calendar.DAY_OF_YEAR, days)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    timeInMillis
}

/** The local calendar's day of [time], counted from 1 January 1970. */
private fun localDay(time: Long) =
    Calendar.getInstance().run { timeInMillis = time; (time + get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)) / DAY_MS }

/** The first and last time the report covers (0 as the end: up to now); a custom range covers whole days. */
fun Report.timeRange(now: Long): Pair<Long, Long> = when (reportDateRangeSelection) {
    DATE_RANGE_LAST_WEEK -> now - 7 * DAY_MS to now
    DATE_RANGE_LAST_MONTH -> now - 30 * DAY_MS to now
    DATE_RANGE_LAST_YEAR -> now - 365 * DAY_MS to now
    else -> dayStart(fromMoment().timeAt(now)) to dayStart(toMoment().timeAt(now), 1) - 1
}

/** The statements of one series: those of the report's date range that its filters pick. */
suspend fun UmAppDatabase.seriesStatements(report: Report, series: ReportSeries?, now: Long) = report.timeRange(now).let {
    val filters = series?.reportSeriesFilters.orEmpty()
    fun uids(field: Int) = filters.filter { f -> f.reportFilterField == field }.map { f -> f.reportFilterValueUid }
    statementDao.findStatementsForReport(it.first, it.second, uids(FILTER_FIELD_PERSON), uids(FILTER_FIELD_VERB),
        uids(FILTER_FIELD_CONTENT))
}

/** The group of the x-axis a statement falls in: its local calendar day, week (Monday to Sunday), month or content. */
private fun xGroup(xAxis: Int, statement: StatementEntity): Float = when (xAxis) {
    X_AXIS_WEEK -> ((localDay(statement.timestamp) + 3) / 7).toFloat() // weeks from Monday: 1 January 1970 was a Thursday
    X_AXIS_MONTH -> Calendar.getInstance().run { timeInMillis = statement.timestamp; get(Calendar.YEAR) * 12f + get(Calendar.MONTH) }
    X_AXIS_CONTENT -> statement.statementContentEntryUid.toFloat()
    else -> localDay(statement.timestamp).toFloat()
}

/** What a series counts of the statements of one group. */
private fun yValue(yAxis: Int, statements: List<StatementEntity>): Float = when (yAxis) {
    Y_AXIS_DURATION -> statements.sumOf { it.resultDuration } / 60_000f
    Y_AXIS_AVERAGE_SCORE -> statements.map { it.resultScoreScaled * 100 }.average().toFloat()
    Y_AXIS_PERSONS -> statements.map { it.statementPersonUid }.distinct().size.toFloat()
    else -> statements.size.toFloat()
}

/** The sub-group value of a statement: its person, verb or content entry. */
private fun subGroupValue(subGroup: Int, statement: StatementEntity): Long = when (subGroup) {
    SUB_GROUP_PERSON -> statement.statementPersonUid
    SUB_GROUP_VERB -> statement.statementVerbUid
    SUB_GROUP_CONTENT -> statement.statementContentEntryUid
    else -> 0L
}

/** The names of a sub-group's values, as the filter pickers list them. */
private suspend fun UmAppDatabase.subGroupLabels(subGroup: Int): Map<Long, String?> = when (subGroup) {
    SUB_GROUP_PERSON -> statementDao.findStatementPersons().associate { it.uid to it.labelName }
    SUB_GROUP_VERB -> statementDao.findStatementVerbs().associate { it.verbUid to it.display }
    SUB_GROUP_CONTENT -> statementDao.findStatementContent().associate { it.uid to it.labelName }
    else -> emptyMap()
}

/**
 * The report's chart: for each series, one point (a bar of a bar series) per x-axis group of its statements; a series
 * with a sub-group draws one such line per value of its sub-group, named after the series and the value.
 */
suspend fun UmAppDatabase.reportChart(report: Report, gson: Gson, now: Long): List<LineDataSet> =
    report.seriesList(gson).flatMap { series ->
        val subGroup = series.reportSeriesSubGroup
        val labels = subGroupLabels(subGroup)
        val statements = seriesStatements(report, series, now)
        val lines = if (subGroup == SUB_GROUP_NONE) mapOf(0L to statements) else statements.groupBy { subGroupValue(subGroup, it) }
        lines.map { (value, line) ->
            LineDataSet(line.groupBy { xGroup(report.xAxis, it) }.toSortedMap()
                .map { (x, group) -> yValue(series.reportSeriesYAxis, group).let { y ->
                    if (series.reportSeriesVisualType == VISUAL_TYPE_BAR) BarEntry(x, y) else Entry(x, y) } },
                if (subGroup == SUB_GROUP_NONE) series.reportSeriesName
                else "${series.reportSeriesName}: ${labels[value] ?: value}")
        }
    }
