/*
 * Keeps a holiday calendar and its holidays in memory while the user edits them, and writes them
 * to the database only on save. Holidays are edited in another screen. The index of the row being
 * edited is recorded first, and the JSON result that comes back replaces or appends a row. The
 * calendar and the holidays list outlive the view, so a recreated view shows them again without
 * reloading. The adapter reads the holidays list directly, so every change to the list is followed
 * by notifyDataSetChanged.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HolidayCalendarEditBinding
import app.databinding.HolidayItemBinding
import com.mineza.core.controller.HolidayCalendarEditController
import com.mineza.core.controller.HolidayPresenter
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import util.ListItemListener

/**
 * Creates or edits a holiday calendar (argument [ARG_ENTITY_UID], none for a new one) with its holidays: the button
 * adds a holiday, a holiday row's delete icon removes it and its edit icon (or a long press on the delete icon) edits it,
 * each in the holiday edit screen; save stores the calendar and its holidays.
 */
class HolidayCalendarEditFragment : Fragment(), HolidayCalendarEditController, HolidayPresenter,
    ListItemListener<Holiday> {

    private lateinit var binding: HolidayCalendarEditBinding

    private lateinit var nameText: EditText

    /**
     * Null until the first load finishes. Later onViewCreated calls reuse it.
     */
    private var calendar: HolidayCalendar? = null

    private val holidays = mutableListOf<Holiday>()

    /**
     * Deleted holidays that already exist in the database. On save they are marked inactive rather
     * than dropped.
     */
    private val removedHolidays = mutableListOf<Holiday>()

    /** The index in [holidays] of the holiday being edited, -1 for a new one. */
    private var editingIndex = -1

    private val adapter = HolidayAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holidaycalendar_edit, container, false)
        // The name field is looked up by id inside the binding's root, and the lookup must find
        // it.
        nameText = binding.root.findViewById<EditText>(R.id.calendarNameText)!!
        binding.holidayList.layoutManager = LinearLayoutManager(requireContext())
        binding.holidayList.adapter = adapter
        binding.setController(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new holiday goes out with index -1, so its result is appended.
        setFab(R.string.add_holiday) { openHoliday(Holiday(), -1) }
        addSaveAction { save() }
        // Example: editing the holiday at index 2 replaces holidays[2]; a returned holiday with
        // index -1, or an index outside the list, is appended.
        onResult(HolidayEditFragment.RESULT_KEY) { json: String ->
            val holiday = gson.fromJson(json, Holiday::class.java)
            if (editingIndex in holidays.indices) holidays[editingIndex] = holiday else holidays += holiday
            adapter.notifyDataSetChanged()
        }
        // When the calendar is already loaded, it is shown again without reloading. Otherwise the
        // load below would add the holidays a second time.
        val loaded = calendar
        if (loaded != null) {
            show(loaded)
            return
        }
        binding.setLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase
            val uid = argUid()
            // A uid of 0 means a new calendar, so nothing is read.
            val found = if (uid != 0L) db.holidayCalendarDao.findByUidAsync(uid) else null
            // Only active holidays are loaded, so inactive ones stay hidden and untouched.
            holidays += found?.let { db.holidayDao.findHolidaysByCalendarUidAsync(it.umCalendarUid) }
                .orEmpty().filter { it.holActive }
            val shown = found ?: HolidayCalendar()
            calendar = shown
            show(shown)
            adapter.notifyDataSetChanged()
        }
    }

    private fun show(calendar: HolidayCalendar) {
        nameText.setText(calendar.umCalendarName)
        binding.setCalendar(calendar)
        binding.setLoading(false)
        binding.setEditable(true)
    }

    /**
     * The index must be set before opening, because onResult uses it when the edited holiday comes
     * back.
     */
    private fun openHoliday(holiday: Holiday, index: Int) {
        editingIndex = index
        openView("HolidayEdit", mapOf(ARG_ENTITY_JSON to gson.toJson(holiday)))
    }

    override fun getItemListener(): ListItemListener<Holiday> = this

    /**
     * The row is found by indexOf, so the item's equals decides which index is replaced.
     */
    override fun onClickEdit(item: Holiday) = openHoliday(item, holidays.indexOf(item))

    override fun onClickDelete(item: Holiday) {
        holidays.remove(item)
        // Holidays that were never stored (uid 0) are simply dropped. Stored ones are kept so that
        // save can mark them inactive.
        if (item.holUid != 0L) removedHolidays += item
        adapter.notifyDataSetChanged()
    }

    /** Stores the calendar (active, in the holiday category the list shows), then its new, changed and removed holidays. */
    private fun save() {
        // Does nothing until the calendar has loaded.
        val calendar = calendar ?: return
        calendar.umCalendarName = nameText.text.toString()
        calendar.umCalendarActive = true
        calendar.umCalendarCategory = CATEGORY_HOLIDAY
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase
            // A calendar with uid 0 is inserted; one that has a uid is updated.
            if (calendar.umCalendarUid == 0L) {
                db.holidayCalendarDao.insertAsync(calendar)
            } else {
                db.holidayCalendarDao.updateAsync(calendar)
            }
            holidays.forEach {
                // Every holiday that is kept points at this calendar and is active.
                it.holHolidayCalendarUid = calendar.umCalendarUid
                it.holActive = true
            }
            // Removal is a soft delete: the holiday is updated as inactive, not deleted.
            removedHolidays.forEach { it.holActive = false }
            // Example: holidays with uids 5 and 0 give changed = [5] and added = [the new one].
            val (changed, added) = holidays.partition { it.holUid != 0L }
            db.holidayDao.insertHolidays(added)
            db.holidayDao.updateHolidays(changed + removedHolidays)
            // Leaves the screen only after all the writes.
            finish()
        }
    }

    private inner class HolidayAdapter : RecyclerView.Adapter<HolidayAdapter.Holder>() {

        inner class Holder(val binding: HolidayItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = holidays.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_holiday, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setHoliday(holidays[position])
            holder.binding.setController(this@HolidayCalendarEditFragment)
            // The edit icon is wired here, and the row's other actions are reached through the
            // controller.
            holder.binding.editIcon?.setOnClickListener { onClickEdit(holidays[position]) }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        /** The category of the calendars the holiday calendar list shows. */
        const val CATEGORY_HOLIDAY = 1
    }
}
