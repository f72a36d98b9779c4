/*
 * Builds a form to edit one language. onViewCreated chooses the language to show: a new active
 * Language when the uid argument is 0, else the one loaded from the database. show stores it in
 * the language field and binds it. save reads that same field, so the bound object is what gets
 * stored, and its langUid chooses between insert and update.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.LanguageEditBindingImpl
import com.mineza.lib.db.entities.Language
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** Edits a language (argument entityUid, none for a new one): its name and ISO 639-1 and 639-2 codes; Save stores it. */
class LanguageEditFragment : Fragment() {

    private lateinit var binding: LanguageEditBindingImpl

    /**
     * Kept on the fragment rather than the view: when the view is created again, the held language
     * is shown again instead of being replaced or reloaded.
     */
    private var language: Language? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_edit, container, false)
        binding.setEnabled(true)
        return binding.getRoot() // its field "root" is the form's layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        val uid = argUid()
        // A uid of 0 means a new language, which starts active; it is made only while nothing is
        // held yet.
        if (language == null && uid == 0L) language = Language().apply { languageActive = true }
        // The return skips the database load below.
        language?.let { show(it); return }
        // If no language has that uid, nothing is shown and language stays null, so save then does
        // nothing.
        viewLifecycleOwner.lifecycleScope.launch { show(appDatabase.languageDao.findByUidAsync(uid) ?: return@launch) }
    }

    private fun show(language: Language) {
        this.language = language
        binding.setLanguage(language)
        binding.setText(language.name)
    }

    private fun save() {
        val language = language ?: return
        val dao = appDatabase.languageDao
        // A langUid of 0 marks a row not yet stored, so it is inserted; any other uid updates the
        // stored row.
        saveAsync { if (language.langUid == 0L) dao.insertAsync(language) else dao.updateAsync(language) }
        finish()
    }
}
