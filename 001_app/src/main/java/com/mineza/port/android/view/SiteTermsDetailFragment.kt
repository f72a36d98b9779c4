/*
 * Shows one stored terms record. Once the view exists, a coroutine tied to the view's lifecycle
 * reads the record by the uid argument, hands it to the binding and loads its HTML into the web
 * view.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.SiteTermsBinding3
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** The terms of the site in one language, their HTML shown in the web view. */
class SiteTermsDetailFragment : Fragment() {

    lateinit var binding: SiteTermsBinding3
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_terms_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing or non-numeric uid argument becomes 0 for the lookup. When no record is
            // found, terms is null and the web view is given an empty page.
            val terms = appDatabase().siteTermsDao.findByUid(argument(ARG_UID)?.toLongOrNull() ?: 0L)
            binding.setSiteTerms(terms)
            binding.webView.loadDataWithBaseURL(null, terms?.termsHtml ?: "", "text/html", "UTF-8", null)
        }
    }

    companion object {
        const val VIEW_NAME = "SiteTermsDetail"
    }
}
