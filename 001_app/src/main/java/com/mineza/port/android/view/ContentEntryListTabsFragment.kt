/*
 * The parent's folder children are read as a paged list of 50. Each time that list changes, a new
 * pager adapter is set and a new tab mediator is attached. Each page is a
 * ContentEntryList2Fragment in simple rows, showing that folder's children, and the entry uids
 * serve as the page ids.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedListBuilder
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.CoordinatorPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mineza.lib.db.entities.ContentEntry
import com.qualetec.mineza.R

/**
 * The library as tabs: one tab for each folder under the parent entry given as
 * [ContentEntryList2Fragment.ARG_PARENT_UID], each page that folder's content entry list in simple rows.
 */
class ContentEntryListTabsFragment : Fragment() {

    private lateinit var binding: CoordinatorPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contententry_tabs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the same child query as the list screen, but with true as the sixth argument and a
        // person uid of 0.
        val folders = appDb().contentEntryDao.getChildrenPaged(uidArg(ContentEntryList2Fragment.ARG_PARENT_UID),
            0, 0, 0, false, true, 0)
        // filterNotNull drops unloaded placeholders, so the tabs cover only the folders loaded so
        // far.
        LivePagedListBuilder(folders, 50).build().observe(viewLifecycleOwner) { list -> showTabs(list.filterNotNull()) }
    }

    private fun showTabs(folders: List<ContentEntry>) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = folders.size

            // Page ids are entry uids, so a page keeps its fragment when the folders shift
            // position.
            override fun getItemId(position: Int) = folders[position].contentEntryUid

            // Must agree with getItemId: the adapter uses it to decide which saved pages still
            // belong to a current folder.
            override fun containsItem(itemId: Long) = folders.any { it.contentEntryUid == itemId }

            override fun createFragment(position: Int) = ContentEntryList2Fragment().apply {
                arguments = bundleOf(ContentEntryList2Fragment.ARG_PARENT_UID to folders[position].contentEntryUid.toString(),
                    ContentEntryList2Fragment.ARG_SIMPLE_ROWS to "true")
            }
        }
        // The !! throws if the layout has no view with the id tabs; the tab titles are taken from
        // the same folders list the adapter uses.
        TabLayoutMediator(binding.root.findViewById<TabLayout>(R.id.tabs)!!, binding.viewPager) { tab, position ->
            tab.text = folders[position].title
        }.attach()
    }
}
