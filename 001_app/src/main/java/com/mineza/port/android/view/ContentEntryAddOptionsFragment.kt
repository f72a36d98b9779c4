/*
 * Builds the add-content choices by reusing a toggle-item layout: three of its rows get a label
 * and a click target, and the fourth is hidden. Each row, and its text on its own, opens its
 * screen with the parent folder uid passed along, and the two edit options also say whether the
 * entry to make is a leaf.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ItemToggleBaseBinding
import com.qualetec.mineza.R

/**
 * The ways to add content under the folder given as [ContentEntryList2Fragment.ARG_PARENT_UID]: a new folder,
 * a link to import, or a new content entry; each opens its screen.
 */
class ContentEntryAddOptionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ItemToggleBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry_add_options,
            container, false)
        binding.setChecked(true)
        binding.subtitleView.setText(R.string.content_add)
        // With no arguments or no parent uid, "0" is used; the uid stays text and is passed on
        // unparsed.
        val parentUid = arguments?.getString(ContentEntryList2Fragment.ARG_PARENT_UID) ?: "0"
        // The row and its text get the same listener, so a click on either opens the screen; the
        // !! throws if the layout lacks one of the ids.
        fun option(rowId: Int, textId: Int, label: Int, viewName: String, vararg args: Pair<String, String>) {
            val open = View.OnClickListener {
                openView(viewName, mapOf(ContentEntryList2Fragment.ARG_PARENT_UID to parentUid, *args))
            }
            binding.root.findViewById<View>(rowId)!!.setOnClickListener(open)
            binding.root.findViewById<TextView>(textId)!!.apply { setText(label); setOnClickListener(open) }
        }
        // The new folder and the new entry open the same edit screen and differ only in ARG_LEAF,
        // "false" here and "true" below.
        option(R.id.firstRowLayout, R.id.firstRowText, R.string.content_new_folder, ContentEntryEditFragment.VIEW_NAME,
            ContentEntryEditFragment.ARG_LEAF to "false")
        option(R.id.secondRowLayout, R.id.secondRowText, R.string.content_import_link, EntryImportLinkFragment.VIEW_NAME)
        option(R.id.thirdRowLayout, R.id.thirdRowText, R.string.content_new_entry, ContentEntryEditFragment.VIEW_NAME,
            ContentEntryEditFragment.ARG_LEAF to "true")
        // Only three options exist, so the layout's fourth row, its icon and its text are hidden.
        listOf(R.id.fourthRowLayout, R.id.fourthRowIcon, R.id.fourthRowText).forEach {
            binding.root.findViewById<View>(it)!!.visibility = View.GONE
        }
        return binding.root
    }

    companion object {
        const val VIEW_NAME = "ContentEntryAddOptions"
    }
}
