/*
 * Edits one terms record through a working copy held in the terms field. onViewCreated builds that
 * copy, either from the stored record that the uid argument finds or as a fresh active record, and
 * shows it. onClickLanguage and pickLanguage change the copy's language fields. onPause copies the
 * editor's text into it and writes it to the database, but only when the fragment is being
 * removed.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import app.databinding.SiteTermsBinding5
import com.mineza.core.controller.SiteTermsDetailPresenter
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Edits the site's terms in one language: the language (picked from the database's languages) and the terms' HTML in
 * the editor. New terms (no uid argument) are inserted, active, when the screen is closed with text written; existing
 * ones are updated.
 */
class SiteTermsEditFragment : Fragment(), SiteTermsDetailPresenter {

    lateinit var binding: SiteTermsBinding5
        private set

    /**
     * This stays null until the load in onViewCreated finishes, and until then pickLanguage and
     * onPause return without doing anything.
     */
    private var terms: SiteTermsWithLanguage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_terms_edit, container, false)
        binding.setController(this)
        binding.setTermsEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            val stored = db.siteTermsDao.findByUid(argument(ARG_UID)?.toLongOrNull() ?: 0L)
            // The copy starts active, and a stored record replaces that with its own flag. The
            // stored record's language entity is looked up by its language uid.
            terms = SiteTermsWithLanguage().apply {
                sTermsActive = true
                if (stored != null) {
                    sTermsUid = stored.sTermsUid
                    termsHtml = stored.termsHtml
                    sTermsLang = stored.sTermsLang
                    sTermsLangUid = stored.sTermsLangUid
                    sTermsActive = stored.sTermsActive
                    stLanguage = db.languageDao.findByUidAsync(stored.sTermsLangUid)
                }
            }
            binding.setSiteTerms(terms)
            binding.editor.setText(terms?.termsHtml)
        }
    }

    override fun onClickLanguage() {
        val languagesLive = LivePagedListBuilder(appDatabase().languageDao.findAllSortedFactory(1, "%"), 200).build()
        // The observer removes itself on the first list it receives, so each click opens the
        // dialog once rather than again on every later change to the languages.
        languagesLive
            .observe(viewLifecycleOwner) { languages ->
                languagesLive.removeObservers(viewLifecycleOwner)
                // A paged list can hold nulls for places not yet loaded. Dropping them keeps the
                // dialog's index "which" pointing at the matching language in list.
                val list = languages.filterNotNull()
                AlertDialog.Builder(requireContext())
                    .setItems(list.map { it.name }.toTypedArray()) { _, which -> pickLanguage(list[which]) }
                    .show()
            }
    }

    private fun pickLanguage(language: Language) {
        val edited = terms ?: return
        edited.stLanguage = language
        edited.sTermsLang = language.iso_639_1_standard
        edited.sTermsLangUid = language.langUid
        binding.setLanguageCode(null)
        binding.setSiteTerms(edited)
    }

    override fun onPause() {
        super.onPause()
        // Saved once, as the screen is closed: new terms would otherwise be inserted at each pause.
        if (!isRemoving) return
        val edited = terms ?: return
        edited.termsHtml = binding.editor.text?.toString()
        // A new record (uid 0) with blank text is not inserted. An existing record is still
        // written even when its text was cleared.
        if (edited.sTermsUid == 0L && edited.termsHtml.isNullOrBlank()) return
        edited.sTermsLct = System.currentTimeMillis()
        // Uid 0 marks a record never stored, so it is inserted. Any other uid is updated in place.
        saveAsync {
            val dao = appDatabase().siteTermsDao
            if (edited.sTermsUid == 0L) dao.insertTerms(listOf(edited)) else dao.updateTerms(listOf(edited))
        }
    }

    companion object {
        const val VIEW_NAME = "SiteTermsEdit"
    }
}
