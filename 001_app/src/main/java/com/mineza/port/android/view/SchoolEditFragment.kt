package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.SchoolEditBinding
import app.util.EntityListener
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.controller.SchoolEditPresenter
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Creates or edits a school (argument [ARG_ENTITY_UID], none for a new one): its name, description, address, phone
 * and email, and its holiday calendar, picked from the holiday calendar list. Save stores it; an empty name shows
 * its error instead.
 */
class SchoolEditFragment : Fragment(), SchoolEditPresenter {

    private lateinit var binding: SchoolEditBinding

    private var school: SchoolWithHolidayCalendar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_edit, container, false)
        binding.setController(this)
        binding.setEditable(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        onResult(HolidayCalendarListFragment.RESULT_KEY) { json: String ->
            val calendar = gson.fromJson(json, HolidayCalendar::class.java)
            school?.apply {
                holidayCalendar = calendar
                schoolHolidayCalendarUid = calendar.umCalendarUid
            }
            binding.setSchool(school)
        }
        school?.let { binding.setSchool(it) } ?: viewLifecycleOwner.lifecycleScope.launch {
            val uid = argUid()
            val loaded = (if (uid != 0L) appDatabase.schoolDao.findByUidWithHolidayCalendarAsync(uid) else null)
                ?: SchoolWithHolidayCalendar()
            school = loaded
            binding.setSchool(loaded)
        }
    }

    /** The grant list of the school is not edited here. */
    override fun getScopedGrantList(): EntityListener<ScopedGrantAndName>? = null

    /** No time zone picker is part of the app yet: the field keeps its value. */
    override fun handleClickTimeZone() {
    }

    override fun handleClickHolidayCalendar() {
        openView("HolidayCalendarList", mapOf(HolidayCalendarListFragment.ARG_PICK to "true"))
    }

    private fun save() {
        val school = school ?: return
        val nameLayout = binding.root.findViewById<TextInputLayout>(R.id.schoolNameLayout)!!
        if (school.schoolName.isNullOrBlank()) {
            nameLayout.error = getString(R.string.field_required_error)
            return
        }
        nameLayout.error = null
        school.schoolActive = true
        viewLifecycleOwner.lifecycleScope.launch {
            if (school.schoolUid == 0L) appDatabase.schoolDao.insertAsync(school) else appDatabase.schoolDao.updateAsync(school)
            finish()
        }
    }
}
