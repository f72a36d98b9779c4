/*
 * Shows a school in a tab pager. Position 0 is the overview, which receives this fragment's own
 * arguments; every other position is a member list for the role paired with that tab's title. The
 * school is loaded in the view's coroutine scope to fill the header and the activity title. The
 * FAB opens the school's edit screen.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.SchoolDetailBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.mineza.core.db.dao.SchoolMemberDao
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * A school (argument [ARG_ENTITY_UID]): its overview and its members in tabs, teachers, students and students waiting
 * for approval; the button edits the school.
 */
class SchoolDetailFragment : Fragment() {

    /**
     * Each pair holds a tab title and the role passed to that tab's member list. The 0 given to
     * the overview is never read.
     */
    private val tabs = listOf(
        R.string.school_overview to 0,
        R.string.school_teachers to SchoolMemberDao.ROLE_TEACHER,
        R.string.school_students to SchoolMemberDao.ROLE_STUDENT,
        R.string.school_pending to SchoolMemberDao.ROLE_STUDENT_PENDING,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SchoolDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_detail, container, false)
        val schoolUid = argUid()
        // Pages are child fragments of this fragment, created per position as the pager needs
        // them. The tab count follows the size of tabs.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // The overview shares this fragment's argument bundle, so it reads the same entity
            // uid.
            override fun createFragment(position: Int) = if (position == 0) SchoolDetailOverviewFragment().also {
                it.arguments = arguments
            } else SchoolMemberListFragment.newInstance(schoolUid, tabs[position].second)
        }
        TabLayoutMediator(binding.appBar.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        viewLifecycleOwner.lifecycleScope.launch {
            // If no school is found, null is bound and the activity title is set to null.
            val school = appDatabase.schoolDao.findByUidAsync(schoolUid)
            binding.setSchool(school)
            requireActivity().title = school?.schoolName
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.edit_school) { openView("SchoolEdit", mapOf(ARG_ENTITY_UID to argUid().toString())) }
    }
}
