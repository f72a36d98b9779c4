package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SiteSettingsBinding
import app.databinding.SiteTermsItemBinding
import app.util.UmLiveData
import com.mineza.core.controller.SitePresenter
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Edits the site's settings (name, guest login, registration) and lists its terms: the create-new row and a terms row
 * open the terms editor, a row's icon takes those terms out of use. The settings are saved when the screen is left (a
 * database without a site gets one).
 */
class SiteEditFragment : Fragment(), SitePresenter {

    lateinit var binding: SiteSettingsBinding
        private set

    private var site: Site? = null

    private val terms = TermsList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_edit, container, false)
        binding.setSitePresenter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = terms
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            site = appDatabase().siteDao.getSiteAsync() ?: Site()
            binding.setSite(site)
            binding.setActive(true)
        }
        terms.refreshList()
    }

    override fun onPause() {
        super.onPause()
        val edited = site ?: return
        val dao = appDatabase().siteDao
        saveAsync { if (edited.siteUid == 0L) dao.replaceAsync(edited) else dao.updateSiteAsync(edited) }
    }

    override fun getSiteTerms(): UmLiveData<SiteTermsWithLanguage> = terms

    override fun getSiteTermsLiveData(): UmLiveData<SiteTermsWithLanguage> = terms

    /** The site's active terms as the edit screen lists them, with the clicks their rows send. */
    private inner class TermsList : RecyclerView.Adapter<BindingHolder>(), UmLiveData<SiteTermsWithLanguage> {

        private var list: List<SiteTermsWithLanguage> = emptyList()

        fun refreshList() {
            viewLifecycleOwner.lifecycleScope.launch {
                list = appDatabase().siteTermsDao.getActiveTermsWithLanguage()
                notifyDataSetChanged()
            }
        }

        /** The create-new row's click: new terms in the editor. */
        override fun refresh() = open(SiteTermsEditFragment.VIEW_NAME)

        override fun onItemClick(item: SiteTermsWithLanguage) =
            open(SiteTermsEditFragment.VIEW_NAME, mapOf(ARG_UID to item.sTermsUid.toString()))

        override fun onIconClick(item: SiteTermsWithLanguage) {
            viewLifecycleOwner.lifecycleScope.launch {
                appDatabase().siteTermsDao.updateActiveAndLct(item.sTermsUid, false, System.currentTimeMillis())
                refreshList()
            }
        }

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_site_terms_edit, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val row = holder.binding as SiteTermsItemBinding
            row.setPresenter(this@SiteEditFragment)
            row.setSiteTerms(list[position])
            row.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_NAME = "SiteEdit"
    }
}
