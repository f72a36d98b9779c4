/*
 * Edits one holiday that arrives as JSON and sends it back as JSON. Nothing is stored here,
 * because the calendar screen merges the result into its own list. The binding edits the holiday
 * object directly, so save checks that object's current fields.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HolidayEditBinding
import com.mineza.lib.db.entities.Holiday
import com.qualetec.mineza.R

/**
 * Edits one holiday of a calendar (argument [ARG_ENTITY_JSON]): its name and its first and last day. Save checks
 * them and hands the holiday back to the calendar screen, which stores it with the calendar.
 */
class HolidayEditFragment : Fragment() {

    private lateinit var binding: HolidayEditBinding

    private lateinit var holiday: Holiday

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holiday_edit, container, false)
        // Parsing only the first time keeps the edits when the view is recreated.
        if (!::holiday.isInitialized) {
            // With no argument, an empty holiday is edited.
            holiday = arguments?.getString(ARG_ENTITY_JSON)?.let { gson.fromJson(it, Holiday::class.java) } ?: Holiday()
        }
        binding.setHoliday(holiday)
        binding.setEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button gets no action on this screen.
        setFab(R.string.add, null)
        addSaveAction { save() }
    }

    private fun save() {
        val required = getString(R.string.field_required_error)
        // All three checks run every time, so each field shows its own error at once.
        binding.nameLayout.error = if (holiday.holName.isNullOrBlank()) required else null
        binding.dateLayout.error = if (holiday.holStartTime == 0L) required else null
        binding.durationLayout.error = when {
            holiday.holEndTime == 0L -> required
            // Example: start 1000 and end 500 gives the end-before-start message. Start and end
            // that are equal pass.
            holiday.holEndTime < holiday.holStartTime -> getString(R.string.end_before_start)
            else -> null
        }
        // The result is sent only when no field has an error.
        if (binding.nameLayout.error == null && binding.dateLayout.error == null && binding.durationLayout.error == null) {
            // The calendar screen's onResult reads this under the same key.
            finishWithResult(RESULT_KEY, gson.toJson(holiday))
        }
    }

    companion object {
        const val RESULT_KEY = "Holiday"
    }
}
