package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
 * and email, its time zone and its holiday calendar, each picked from its list. The permissions block lists the grants
 * on the school (as ScopedGrantEdit does) and its button opens ScopedGrantEdit for them. Save stores it; an empty name
 * shows its error instead.
 */
class SchoolEditFragment : Fragment(), SchoolEditPresenter {

    private lateinit var binding: SchoolEditBinding

    private var school: SchoolWithHolidayCalendar? = null

    /** The block's button opens the grants of the school on their own screen. */
    private val grantClicks = object : GrantClicks(this) {
        override fun refresh() = open(ScopedGrantEditFragment.VIEW_NAME, mapOf(ScopedGrantEditFragment.ARG_TABLE_ID to
            SCHOOL_TABLE_ID.toString(), ScopedGrantEditFragment.ARG_ENTITY_UID to (school?.schoolUid ?: 0L).toString()))
    }

    private val grants = ScopedGrantEditFragment.GrantAdapter(grantClicks)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_edit, container, false)
        binding.setController(this)
        binding.setEditable(true)
        binding.mGrantListLayout.grantList.layoutManager = LinearLayoutManager(requireContext())
        binding.mGrantListLayout.grantList.adapter = grants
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
        onResult(TimeZoneListFragment.RESULT_KEY) { id ->
            school?.schoolTimeZone = id
            binding.setSchool(school)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val uid = school?.schoolUid ?: argUid()
            if (school == null) school = (if (uid != 0L) appDatabase.schoolDao.findByUidWithHolidayCalendarAsync(uid) else null)
                ?: SchoolWithHolidayCalendar()
            binding.setSchool(school)
            grants.grants = appDatabase.scopedGrantDao.findAllByTableAndEntity2(SCHOOL_TABLE_ID, uid)
            grants.notifyDataSetChanged()
        }
    }

    override fun getScopedGrantList(): EntityListener<ScopedGrantAndName> = grantClicks

    override fun handleClickTimeZone() {
        openView("TimeZoneList")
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

    companion object {
        /** The table id of School, which grants on a school name. */
        const val SCHOOL_TABLE_ID = 164
    }
}
