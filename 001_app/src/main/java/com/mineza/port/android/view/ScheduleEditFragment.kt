/*
 * Edits one schedule held by the fragment. On Done it checks that the end is after the start,
 * writes the schedule as JSON into the previous back stack entry's saved state and pops back to
 * it. The Done menu item is registered against the view lifecycle at RESUMED, so it is present
 * only while the view is resumed.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ScheduleEditBinding
import app.util.ContentEntryItem
import com.google.gson.Gson
import com.mineza.lib.db.entities.Schedule
import com.qualetec.mineza.R
import java.text.DateFormatSymbols
import java.util.Calendar
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A weekly meeting of a course: its day and its start and end times. Done hands it back to the course edit screen
 * (which stores it with the course) and returns there; an end that is not after the start shows its error.
 */
class ScheduleEditFragment : Fragment() {

    private lateinit var binding: ScheduleEditBinding

    /**
     * Created once per fragment instance, so it keeps its edits when the view is recreated while
     * the fragment lives. The layout is bound to this same object, which onClickDone then checks
     * and sends.
     */
    private val schedule = Schedule().apply { scheduleDay = Calendar.MONDAY }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_edit, container, false)
        val weekdays = DateFormatSymbols.getInstance().weekdays
        // getWeekdays is indexed by the Calendar day constants, so SUNDAY (1) to SATURDAY (7)
        // serve both as the option id and as the index of the day's name; index 0 is left out.
        binding.setDayOptions((Calendar.SUNDAY..Calendar.SATURDAY).map { ContentEntryItem(it, weekdays[it]) })
        binding.setEditable(true)
        binding.setSchedule(schedule)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, R.id.course_edit_save, 0, R.string.course_block_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            // Returns true only for the Done item, which leaves any other item to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem) =
                (menuItem.itemId == R.id.course_edit_save).also { if (it) onClickDone() }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun onClickDone() {
        // Equal times fail as well as an earlier end. The error is shown through the end-time
        // binding variable and nothing is sent.
        if (schedule.scheduleEndTime <= schedule.sceduleStartTime) {
            binding.setEndTime(getString(R.string.schedule_end_before_start))
            return
        }
        // Gson comes from the application's DI container. The application must implement DIAware
        // or this cast throws.
        val gson: Gson = (requireContext().applicationContext as DIAware).di.direct.instance()
        val navController = NavHostFragment.findNavController(this)
        // With no previous entry the result is dropped, but the back stack is still popped.
        navController.previousBackStackEntry?.savedStateHandle?.set(ClazzEditFragment.KEY_SCHEDULE, gson.toJson(schedule))
        navController.popBackStack()
    }
}
