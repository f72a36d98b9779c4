package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.DetailCardBinding
import com.mineza.core.controller.CourseDetailPresenter
import com.qualetec.mineza.R
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The settings page: the site's name over its rows. The site row opens the site, the panic button row its settings,
 * the terms row the site's terms in the device's language, the permissions row the site's scoped grants; the expand
 * icon shows or hides the terms row.
 */
class SettingsFragment : Fragment(), CourseViewModel, CourseDetailPresenter {

    lateinit var binding: DetailCardBinding
        private set

    private var expanded = true

    private var siteUid = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.setViewModel(this)
        binding.setPresenter(this)
        // The binding's setters show: setEnabled the site row, setVisible the expand icon, setSelected the permissions row.
        binding.setEnabled(true)
        binding.setVisible(true)
        binding.setSelected(true)
        binding.setExpanded(expanded)
        binding.rowText1.text = getString(R.string.settings_fifth_subtitle, Locale.getDefault().displayLanguage)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val site = appDatabase().siteDao.getSiteAsync()
            siteUid = site?.siteUid ?: 0L
            binding.setTitle(site?.siteName)
        }
    }

    override fun onClickCard() {
        // The card around the rows opens nothing of its own.
    }

    override fun onClickAction() = open("PanicButtonSettings")

    override fun handleClickHeader() = open("SiteDetail")

    override fun handleClickContent() =
        open("HtmlTextView", mapOf("lang" to Locale.getDefault().language))

    override fun handleClickFooter() = open("ScopedGrantEdit",
        mapOf("tableId" to SITE_TABLE_ID.toString(), "entityUid" to siteUid.toString()))

    override fun handleClickExpand() {
        expanded = !expanded
        binding.setExpanded(expanded)
    }

    companion object {
        const val VIEW_NAME = "Settings"

        /** The Site table's id, as the replication metadata (DoorEntityMetadataMap) gives it. */
        const val SITE_TABLE_ID = 189
    }
}
