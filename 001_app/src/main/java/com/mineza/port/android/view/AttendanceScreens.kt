package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.control.ChatBindings
import app.base.control.ClazzBindingAdapters
import bindings.TextInputBindings
import app.databinding.AttendanceRecordBinding
import app.databinding.ClazzLogEditBinding2
import app.databinding.ClazzLogItemBinding2
import app.databinding.ClazzLogListBindingImpl
import app.databinding.FragmentChartBinding
import app.databinding.ImageTextItemBinding
import app.databinding.PagerButtonsBinding
import app.model.AttendanceSummary
import com.mineza.core.controller.AttendancePresenter
import com.mineza.core.controller.ClazzLogDetailPresenter
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import com.qualetec.mineza.R
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

/* A course session's attendance (taking it, the list of sessions with their attendance) and its date and time. */

/** The attendance of a student in a session. */
const val STATUS_ATTENDED = 1

const val STATUS_ABSENT = 2

const val STATUS_PARTIAL = 4

/**
 * Takes the attendance of a course session: its date, the buttons to the next and previous sessions, marking all
 * present or absent, then each student; saved from the app bar with the session's counts.
 */
class ClazzLogEditAttendanceFragment : Fragment(), AttendancePresenter {

    private lateinit var binding: ClazzLogListBindingImpl

    private var clazzLog: ClazzLog? = null

    private var records: List<ClazzLogAttendanceRecordWithPerson> = emptyList()

    private var sessions: List<ClazzLog> = emptyList()

    private val attendanceMap = mapOf(STATUS_ATTENDED to R.id.firstStatusButton, STATUS_ABSENT to R.id.secondStatusButton,
        STATUS_PARTIAL to R.id.thirdStatusButton)

    private val adapter = RowAdapter<Any>({ item ->
        when (item) {
            is ClazzLog -> R.layout.item_clazz_log_edit_attendance_dateheader
            is ClazzLogAttendanceRecordWithPerson -> R.layout.item_clazz_log_attendance_record_edit
            STATUS_ATTENDED, STATUS_ABSENT -> R.layout.item_clazz_log_edit_attendance_markall
            else -> R.layout.item_clazzlogedit_clazzlogviewpager
        }
    }) { binding, item -> bindRow(binding, item) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_log_edit_attendance, container, false)
        binding.recyclerView!!.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView!!.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addSaveAction(::onClickSave)
        val db = appDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            val log = clazzLog ?: db.clazzLogDao.findByUidAsync(argUid()) ?: return@launch
            if (clazzLog == null) records = db.clazzLogAttendanceRecordDao.findByClazzLogUidWithPersonAsync(log.clazzLogUid, log.clazzLogClazzUid)
            sessions = db.clazzLogDao.findByClazzUidAsync(log.clazzLogClazzUid, 0).sortedBy { it.logDate }
            clazzLog = log
            binding.setClazzLog(log)
            binding.setActive(true)
            adapter.items = listOf(log, PAGER_ROW, STATUS_ATTENDED, STATUS_ABSENT) + records
        }
    }

    private fun bindRow(binding: ViewDataBinding, item: Any) {
        when (binding) {
            is AttendanceRecordBinding -> binding.apply {
                setAttendanceMap(attendanceMap); setPerson(item as ClazzLogAttendanceRecordWithPerson); setPresenter(this@ClazzLogEditAttendanceFragment)
            }
            is ImageTextItemBinding -> {
                val present = item == STATUS_ATTENDED
                binding.labelText.setText(if (present) R.string.mark_all_present else R.string.mark_all_absent)
                binding.iconImage.setImageResource(if (present) R.drawable.ic_attendance_good else R.drawable.ic_attendance_poor)
                binding.root.setOnClickListener { markAll(item as Int) }
            }
            is PagerButtonsBinding -> {
                val index = sessions.indexOfFirst { it.clazzLogUid == clazzLog?.clazzLogUid }
                listOf(binding.nextButton to sessions.getOrNull(index + 1), binding.previousButton to sessions.getOrNull(index - 1))
                    .forEach { (button, session) ->
                        button.isEnabled = session != null
                        button.setOnClickListener { session?.let { openView("ClazzLogEditAttendance", mapOf(ARG_ENTITY_UID to it.clazzLogUid.toString())) } }
                    }
            }
            else -> ((binding.root as FrameLayout).getChildAt(0) as? TextView ?: TextView(binding.root.context).also {
                (binding.root as FrameLayout).addView(it)
            }).let { ClazzBindingAdapters.setClazzLog(it, item as ClazzLog) }
        }
    }

    /** Marks every student with status. */
    fun markAll(status: Int) {
        records.forEach { it.attendanceStatus = status }
        adapter.notifyItemRangeChanged(adapter.items.size - records.size, records.size)
    }

    /** Stores each student's attendance and the session's counts, then goes back. */
    fun onClickSave() {
        val log = clazzLog ?: return
        log.clazzLogNumPresent = records.count { it.attendanceStatus == STATUS_ATTENDED }
        log.clazzLogNumAbsent = records.count { it.attendanceStatus == STATUS_ABSENT }
        log.clazzLogNumPartial = records.count { it.attendanceStatus == STATUS_PARTIAL }
        val db = appDatabase()
        val marked = records.filter { it.attendanceStatus != 0 }
        saveAsync {
            db.clazzLogAttendanceRecordDao.replaceListAsync(marked)
            db.clazzLogDao.updateAsync(log)
        }
        finish()
    }

    companion object {
        private const val PAGER_ROW = "pager"
    }
}

/**
 * The sessions of a course (under the attendance chart), each with its attendance; a click takes its attendance. The
 * chart header's chips show only the sessions of the last week, month or year (a checked chip's click shows all).
 */
class ClazzLogListAttendanceFragment : Fragment(), ClazzLogDetailPresenter {

    private var sessions: List<ClazzLog> = emptyList()

    /** The days back from now that the sessions shown start at, 0 for all. */
    private var days = 0

    private val adapter = RowAdapter<Any>({ if (it is ClazzLog) R.layout.item_clazz_log_attendance_list
        else R.layout.fragment_clazz_log_list_attendance_chartheader }) { binding, item ->
        if (binding is ClazzLogItemBinding2) binding.apply {
            val log = item as ClazzLog
            setClazzLog(log)
            setAttendanceSummary(AttendanceSummary(log.clazzLogNumPresent, log.clazzLogNumPartial, log.clazzLogNumAbsent))
            setTimeZone(TimeZone.getDefault())
            setPresenter(this@ClazzLogListAttendanceFragment)
        }
        if (binding is FragmentChartBinding) listOf(Triple(binding.mChipFirst, R.string.report_last_week, 7),
            Triple(binding.mChipSecond, R.string.report_last_month, 30), Triple(binding.mChipThird, R.string.report_last_year, 365))
            .forEach { (chip, label, period) ->
                chip.setText(label)
                chip.isCheckable = true
                chip.isChecked = days == period
                chip.setOnClickListener { days = if (days == period) 0 else period; show() }
            }
    }

    private fun show() {
        val since = System.currentTimeMillis() - days * 86_400_000L
        adapter.items = listOf<Any>(CHART_ROW) + sessions.filter { days == 0 || it.logDate >= since }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context); adapter = this@ClazzLogListAttendanceFragment.adapter }

    override fun onResume() {
        super.onResume()
        val clazzUid = argUid(ClazzListFragment.ARG_CLAZZ_UID)
        setFab(R.string.add) { openView("ClazzLogEdit", mapOf(ClazzListFragment.ARG_CLAZZ_UID to clazzUid.toString())) }
        lifecycleScope.launch { sessions = appDatabase().clazzLogDao.findByClazzUidAsync(clazzUid, 0); show() }
    }

    override fun onPause() {
        super.onPause()
        setFab(R.string.add, null)
    }

    override fun handleClickClazzLog(clazzLog: ClazzLog?) {
        clazzLog ?: return
        openView("ClazzLogEditAttendance", mapOf(ARG_ENTITY_UID to clazzLog.clazzLogUid.toString()))
    }

    companion object {
        private const val CHART_ROW = "chart"
    }
}

/**
 * A course session's date and time (the time of day in milliseconds); saved from the app bar, where a missing date or
 * time shows its error.
 */
class ClazzLogEditFragment : Fragment() {

    private lateinit var binding: ClazzLogEditBinding2

    private var clazzLog: ClazzLog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_log_edit, container, false)
        binding.setIsActive(true)
        binding.titleEditText.pickDateOnClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addSaveAction(::onClickSave)
        viewLifecycleOwner.lifecycleScope.launch {
            val log = clazzLog ?: appDatabase().clazzLogDao.findByUidAsync(argUid())
                ?: ClazzLog().apply { clazzLogClazzUid = argUid(ClazzListFragment.ARG_CLAZZ_UID) }
            clazzLog = log
            binding.setClazzLog(log)
            if (log.logDate != 0L) {
                val day = Calendar.getInstance().apply {
                    timeInMillis = log.logDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                binding.setStartTime(day)
                binding.setEndTime(log.logDate - day)
            }
        }
    }

    fun onClickSave() {
        val log = clazzLog ?: return
        val date = ChatBindings.getDate(binding.titleEditText)
        val timeField = binding.descriptionLayout.editText!!
        binding.setLocationName(if (date == 0L) getString(R.string.field_required_error) else null)
        binding.setDescription(if (timeField.text.isBlank()) getString(R.string.field_required_error) else null)
        if (date == 0L || timeField.text.isBlank()) return
        log.logDate = date + TextInputBindings.getTimeValue(timeField)
        val dao = appDatabase().clazzLogDao
        // The session list reads the sessions once as it shows again: it is shown only when the session is stored.
        lifecycleScope.launch {
            if (log.clazzLogUid == 0L) dao.insertAsync(log) else dao.updateAsync(log)
            finish()
        }
    }
}
