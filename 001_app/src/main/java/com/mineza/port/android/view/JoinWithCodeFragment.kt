package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.SingleFieldFormBinding
import com.mineza.core.controller.TextInputButtonPresenter
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.DoorConfig
import app.base.control.ClazzBindingAdapters
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.qualetec.mineza.R
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.launch

/**
 * Joins a course by its code (the code argument fills the field): the course is looked up in this database, else,
 * when the endpoint argument names the server the code comes from, through the repository's web lookup (the course
 * found there is stored here). The active account's person joins a found course as a pending student (a teacher accepts
 * them on its member list) and the course opens; an unknown code shows the error.
 */
class JoinWithCodeFragment : Fragment(), TextInputButtonPresenter {

    private lateinit var binding: SingleFieldFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_with_code, container, false)
        binding.setPresenter(this)
        binding.setEnabled(true)
        binding.setButtonText(getString(R.string.join_course))
        binding.setHelperText(getString(R.string.course_code_label))
        binding.setInputValue(arguments?.getString(ARG_CODE))
        return binding.root
    }

    override fun onButtonClick(value: String?) {
        val code = value?.trim().orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.setEnabled(false)
            val clazz = findCourse(code)
            binding.setEnabled(true)
            if (clazz == null) {
                binding.setErrorText(getString(R.string.course_code_unknown))
            } else {
                binding.setErrorText(null)
                enrol(clazz)
                navigateTo(ClazzListFragment.VIEW_COURSE_DETAIL, mapOf(ClazzListFragment.ARG_CLAZZ_UID to clazz.clazzUid.toString()))
            }
        }
    }

    private suspend fun findCourse(code: String): Clazz? {
        if (code.isEmpty()) return null
        val db = appDatabase()
        db.clazzDao.findByClazzCode(code)?.let { return it }
        val endpoint = arguments?.getString(ARG_ENDPOINT) ?: return null
        val nodeId = Accounts.localNodeId(db)
        val httpClient = HttpClient(CIO) {
            install(ContentNegotiation) { gson() }
            install(HttpTimeout)
        }
        return httpClient.use {
            val repo = UmAppDatabase_Repo(db, db, DoorConfig(requireContext(), endpoint, "UmAppDatabase", nodeId, it))
            runCatching { repo.clazzDao.findByClazzCodeFromWeb(code) }.getOrNull()
        }?.also { db.clazzDao.insertAsync(it) }
    }

    /** Enrols the active account's person in [clazz] as a pending student, unless they are enrolled already. */
    private suspend fun enrol(clazz: Clazz) {
        val db = appDatabase()
        val personUid = Accounts.activePersonUid(requireContext(), db) ?: return
        if (db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(personUid, clazz.clazzUid) != null) return
        db.clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
            clazzEnrolmentPersonUid = personUid
            clazzEnrolmentClazzUid = clazz.clazzUid
            clazzEnrolmentRole = SchoolMemberDao.ROLE_STUDENT_PENDING
            clazzEnrolmentDateJoined = System.currentTimeMillis()
            clazzEnrolmentOutcome = ClazzBindingAdapters.OUTCOME_IN_PROGRESS
            clazzEnrolmentActive = true
        })
    }

    companion object {
        const val ARG_CODE = "code"

        const val ARG_ENDPOINT = "endpoint"
    }
}
