package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ProgressFormBinding2
import com.mineza.core.controller.ProgressFormPresenter
import com.qualetec.mineza.R
import java.net.URI

/**
 * The first step of adding an account: the link of the site. A well-formed http(s) link opens sign-in for that
 * site; a malformed one shows the field's error.
 */
class SiteEnterLinkFragment : Fragment(), ProgressFormPresenter {

    lateinit var binding: ProgressFormBinding2
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_enter_link, container, false)
        binding.setController(this)
        setFab(R.string.account_add, null)
        return binding.root
    }

    override fun handleClickCancel() = finish()

    /** The field's text is the binding's two-way errorText variable. */
    override fun handleClickSubmit() {
        val link = siteLink(binding.errorText?.trim().orEmpty())
        binding.inputLayout.error = if (link == null) getString(R.string.site_link_invalid) else null
        if (link != null) openView(VIEW_LOGIN, mapOf(LoginFragment.ARG_ENDPOINT to link))
    }

    /** [text] as a site link ending in "/", or null when it is not an http(s) link with a host. */
    private fun siteLink(text: String): String? = runCatching { URI(text) }.getOrNull()
        ?.takeIf { (it.scheme == "http" || it.scheme == "https") && !it.host.isNullOrEmpty() }
        ?.let { if (text.endsWith("/")) text else "$text/" }

    companion object {
        const val VIEW_LOGIN = "Login"
    }
}
