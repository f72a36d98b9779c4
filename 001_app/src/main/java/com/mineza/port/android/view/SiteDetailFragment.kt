/*
 * Shows the site as one vertical list. The first row is the site, the middle rows are its active
 * terms, and the last row holds a nested list of the grants on the site. onViewCreated loads the
 * site and terms into the outer adapter, then asks the grant adapter to reload. The grant adapter
 * looks the site up again, fetches the grants by the site table id and the site uid, and copies
 * each one into a ScopedGrantWithName. The fragment itself answers the row clicks: terms open
 * their detail, and grants open their permission editing or their detail, all by uid.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerFragmentBinding
import app.databinding.SiteDetailBinding
import app.databinding.ScopedGrantBinding
import app.databinding.SiteTermsBinding
import app.databinding.ViewBindingBase3
import app.util.EntityListener
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.mineza.core.controller.ScopedGrantPresenter
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName
import com.mineza.core.controller.SiteTermsPresenter
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The site: its name, guest login and registration on top, then its active terms, one row per language (a row opens
 * those terms), then the grants on the site with the permissions each gives (a grant's click edits its permissions,
 * its press-and-hold opens it; the block's button loads them again).
 */
class SiteDetailFragment : Fragment(), SiteTermsPresenter, ScopedGrantPresenter, ScopedGrantView {

    lateinit var binding: RecyclerFragmentBinding
        private set

    private val adapter = SiteAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_detail, container, false)
        // These non-null assertions throw if the binding gives no recyclerView.
        binding.recyclerView!!.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.recyclerView!!.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            adapter.show(db.siteDao.getSiteAsync(), db.siteTermsDao.getActiveTermsWithLanguage())
            // The grants load in a coroutine of their own, launched after the site and terms are
            // handed to the adapter, so the outer list can appear before its grant block is
            // filled.
            grants.refresh()
        }
    }

    override fun editGrant(grant: ScopedGrantWithName) =
        open(BitmaskEditFragment.VIEW_NAME, mapOf(ARG_UID to grant.sgUid.toString()))

    override fun onGrantClick(view: View, grant: ScopedGrantWithName) =
        open(ScopedGrantDetailFragment.VIEW_NAME, mapOf(ARG_UID to grant.sgUid.toString()))

    /**
     * Initialised with the fragment, before any view exists; the site adapter hands this same
     * instance to the grant block's row.
     */
    private val grants = GrantRows()

    /** The grants on the site, as the grants block lists them; the block's button reloads them. */
    private inner class GrantRows : RecyclerView.Adapter<BindingHolder>(), EntityListener<ScopedGrantAndName> {

        private var list: List<ScopedGrantWithName> = emptyList()

        // Nothing loads when the database has no site, and the previous list then stays.
        override fun refresh() {
            viewLifecycleOwner.lifecycleScope.launch {
                val db = appDatabase()
                val siteUid = db.siteDao.getSiteAsync()?.siteUid ?: return@launch
                // Only the uid, the permission bits and the name are copied; a grant without a
                // scopedGrant becomes uid 0 with no permissions.
                list = db.scopedGrantDao.findAllByTableAndEntity2(SettingsFragment.SITE_TABLE_ID, siteUid).map {
                    ScopedGrantWithName().apply {
                        sgUid = it.scopedGrant?.sgUid ?: 0L
                        sgPermissions = it.scopedGrant?.sgPermissions ?: 0L
                        name = it.name
                    }
                }
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_scoped_grant_list, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val row = holder.binding as ScopedGrantBinding
            row.setPresenter(this@SiteDetailFragment)
            row.setGrantView(this@SiteDetailFragment)
            // Every row gets the same permission items, read from the context again on each bind.
            row.setPermissions(GrantPermissions.items(requireContext()))
            row.setGrant(list[position])
            row.executePendingBindings()
        }

        // The grants block sends only its reload.
        override fun onClickItem(entity: ScopedGrantAndName) = Unit

        override fun onUpdate(entity: ScopedGrantAndName) = Unit

        override fun onDelete(entity: ScopedGrantAndName) = Unit

        override fun onInsert(entity: ScopedGrantAndName) = Unit

        override fun onItemMenuAction(entity: ScopedGrantAndName) = Unit

        override fun onClickSecondary(entity: ScopedGrantAndName) = Unit

        override fun onClickIcon(entity: ScopedGrantAndName) = Unit

        override fun onClickNew() = Unit
    }

    override fun handleClickEntry(siteTerms: SiteTermsWithLanguage) =
        open(SiteTermsDetailFragment.VIEW_NAME, mapOf(ARG_UID to siteTerms.sTermsUid.toString()))

    private inner class SiteAdapter : RecyclerView.Adapter<BindingHolder>() {

        private var site: Site? = null

        private var terms: List<SiteTermsWithLanguage> = emptyList()

        fun show(site: Site?, terms: List<SiteTermsWithLanguage>) {
            this.site = site
            this.terms = terms
            notifyDataSetChanged()
        }

        // With a site, the list has the site row, one row per terms and the grant row, so two
        // terms give four rows; without a site it is empty, even if terms were loaded.
        override fun getItemCount() = if (site != null) 2 + terms.size else 0

        override fun getItemViewType(position: Int) = when (position) {
            0 -> R.layout.item_site
            // The last position is matched before the default, so with no terms, position 1 is the
            // grant row.
            itemCount - 1 -> R.layout.item_scoped_grant_one_to_many_list
            else -> R.layout.item_site_terms
        }

        // The view type is the layout id itself, so each kind of row inflates its own layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (val row = holder.binding) {
                is SiteDetailBinding -> row.setSite(site)
                is SiteTermsBinding -> {
                    row.setController(this@SiteDetailFragment)
                    // Terms rows start at position 1, after the site row.
                    row.setSiteTerms(terms[position - 1])
                }
                is ViewBindingBase3 -> {
                    row.setProvider(grants)
                    // Each bind of the grant row gives its nested list a new layout manager and
                    // the shared grant adapter.
                    row.grantList.layoutManager = LinearLayoutManager(requireContext())
                    row.grantList.adapter = grants
                    ((row.root as ViewGroup).getChildAt(0) as MaterialButton).setText(R.string.reload_permissions)
                }
            }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_NAME = "SiteDetail"
    }
}
