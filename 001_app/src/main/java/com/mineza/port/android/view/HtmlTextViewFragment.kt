/*
 * Loads the active site terms once the view exists, picks one language's terms and binds their
 * HTML to the layout's title. The terms are loaded in the view's lifecycle scope.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ScrollContentBinding
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** The site's active terms in a language (its code the argument, English where it has none) as formatted text. */
class HtmlTextViewFragment : Fragment() {

    lateinit var binding: ScrollContentBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_html_text_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val terms = appDatabase().siteTermsDao.getActiveTermsWithLanguage()
            // Tries the argument's language first and then "en". For example, "fr" with no French
            // terms gives the English terms. If neither language is found, the title is null.
            binding.setTitle(listOf(argument(ARG_LANG), "en").firstNotNullOfOrNull { lang -> terms.find { it.sTermsLang == lang } }?.termsHtml)
        }
    }

    companion object {
        const val VIEW_NAME = "HtmlTextView"
        const val ARG_LANG = "lang"
    }
}
