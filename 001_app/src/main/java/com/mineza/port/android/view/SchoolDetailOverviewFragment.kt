/*
 * Shows a school with its holiday calendar, loaded by uid in the view's coroutine scope. The
 * fragment acts as its own presenter, so a tap on the school code opens the system share sheet
 * with the code as plain text.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.SchoolDetailBindingBase
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The overview tab of the school detail: the school's fields (argument [ARG_ENTITY_UID]) with its holiday calendar;
 * its button shares the school code.
 */
class SchoolDetailOverviewFragment : Fragment(), SchoolDetailPresenter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SchoolDetailBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_school_overview, container, false)
        binding.setPresenter(this)
        binding.setEditable(true)
        viewLifecycleOwner.lifecycleScope.launch {
            binding.setSchool(appDatabase.schoolDao.findByUidWithHolidayCalendarAsync(argUid()))
        }
        return binding.root
    }

    override fun handleClickSchoolCode(code: String?) {
        // The chooser has no title. A null code is sent as a null text extra.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code), null))
    }
}
