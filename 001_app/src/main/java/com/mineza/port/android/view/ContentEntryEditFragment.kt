/*
 * The entry is loaded, or built from the arguments, once the view exists; it is kept in `entry`
 * and copied into the text fields. The save item is registered against the view's lifecycle. On
 * save, the fields are read back into that same object, which is then written in a coroutine
 * before the screen pops itself off the back stack. `entry` stays null until the load coroutine
 * ends, so a save chosen before that does nothing.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.contentjob.ContentJobs
import app.databinding.ContentEntryEditBinding
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Creates or edits a content entry: the one given as [ARG_ENTITY_UID], or a new one under
 * [ContentEntryList2Fragment.ARG_PARENT_UID] (a folder unless [ARG_LEAF] is "true", from [ARG_SOURCE_URL] when
 * given, titled [ARG_TITLE] at first). Its title, author, publisher, licence and description are saved from the app
 * bar's save action through the replicate wrapper; an empty title shows its error instead. A new entry with a source
 * queues the content job that imports it.
 */
class ContentEntryEditFragment : Fragment(), MenuProvider {

    /**
     * Set in onCreateView and read again by onMenuItemSelected for the field values and the title
     * error.
     */
    private lateinit var binding: ContentEntryEditBinding

    /**
     * Null until the load in onViewCreated finishes; saving edits this object in place rather than
     * making a copy.
     */
    private var entry: ContentEntryWithBlockAndLanguage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry_edit2, container, false)
        binding.titleLayout.hint = getString(R.string.content_title)
        binding.authorLayout.hint = getString(R.string.content_author)
        binding.publisherLayout.hint = getString(R.string.content_publisher)
        binding.licenseLayout.hint = getString(R.string.content_license)
        binding.descriptionLayout.hint = getString(R.string.content_description)
        binding.languageLayout.hint = getString(R.string.language)
        binding.storageOptionsLayout.hint = getString(R.string.content_storage)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the save item goes when the view is destroyed and comes
        // back with a new view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        // 0 when the argument is missing or not a number; uid 0 skips the lookup and builds a new
        // entry.
        val uid = uidArg(ARG_ENTITY_UID)
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-zero uid that finds no entry also falls through to a new entry built from the
            // arguments.
            val entity = (if (uid != 0L) appDb().contentEntryDao.findWithBlockAndLanguage(uid) else null)
                ?: ContentEntryWithBlockAndLanguage().also {
                    // Only the exact string "true" makes a leaf; a missing or other value gives a
                    // folder.
                    it.leaf = arguments?.getString(ARG_LEAF) == "true"
                    it.sourceUrl = arguments?.getString(ARG_SOURCE_URL)
                    it.title = arguments?.getString(ARG_TITLE)
                }
            entry = entity
            binding.setContentEntry(entity)
            binding.setEditable(true)
            // The fields are filled once; after that, edits live only in the text views until save
            // copies them back.
            binding.titleText.setText(entity.title)
            binding.authorText.setText(entity.author)
            binding.publisherText.setText(entity.publisher)
            binding.licenseText.setText(entity.licenseName)
            binding.descriptionText.setText(entity.description)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.content_save, Menu.NONE, R.string.content_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves other menu items to other handlers.
        if (menuItem.itemId != R.id.content_save) return false
        // Consumed without saving while the load has not finished.
        val entity = entry ?: return true
        // Trimmed, so a title of only spaces counts as empty; null text becomes "".
        val title = binding.titleText.text?.toString()?.trim().orEmpty()
        if (title.isEmpty()) {
            binding.titleLayout.error = getString(R.string.content_title_required)
            return true
        }
        binding.titleLayout.error = null
        // Only the title is trimmed; the other fields are stored as typed, and an empty field is
        // stored as "".
        entity.title = title
        entity.author = binding.authorText.text?.toString()
        entity.publisher = binding.publisherText.text?.toString()
        entity.licenseName = binding.licenseText.text?.toString()
        entity.description = binding.descriptionText.text?.toString()
        val db = appDb()
        // 0 when the argument is missing, so a new entry is then joined under parent 0.
        val parentUid = uidArg(ContentEntryList2Fragment.ARG_PARENT_UID)
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-zero uid is updated in place; otherwise the entry is inserted and then linked
            // under the parent.
            if (entity.contentEntryUid != 0L) {
                db.contentEntryDao.updateContentEntry(entity)
            } else {
                // The uid returned by the insert is used for both the parent-child join and the
                // content job.
                val uid = db.contentEntryDao.insertAsync(entity)
                db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin().also {
                    it.cepcjParentContentEntryUid = parentUid
                    it.cepcjChildContentEntryUid = uid
                })
                // Only a new entry with a source queues a job, so editing an existing entry never
                // queues another import.
                if (entity.sourceUrl != null) ContentJobs.queue(context, uid, parentUid, title)
            }
            // Runs after the writes in the same coroutine; because that coroutine belongs to the
            // view's lifecycle, destroying the view first stops it.
            NavHostFragment.findNavController(this@ContentEntryEditFragment).popBackStack()
        }
        // True marks the save click as handled whether or not anything was written.
        return true
    }

    companion object {
        const val VIEW_NAME = "ContentEntryEdit"

        const val ARG_ENTITY_UID = "entityUid"

        const val ARG_LEAF = "leaf"

        const val ARG_SOURCE_URL = "sourceUrl"

        const val ARG_TITLE = "title"
    }
}
