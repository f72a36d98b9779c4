package com.mineza.port.android.view

import android.os.Bundle
import android.util.Base64
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentHarContentBinding
import app.databinding.WebPageBinding
import app.databinding.WebViewBinding2
import com.google.gson.JsonParser
import com.qualetec.mineza.R
import java.io.File
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/** Reads the stored content of the screen's entry off the main thread, then hands it to [show] while the view lives. */
private fun Fragment.loadContent(show: (StoredContent) -> Unit) {
    val db = appDb()
    val entryUid = argUid()
    viewLifecycleOwner.lifecycleScope.launch { db.storedContent(entryUid)?.let(show) }
}

/** A web chunk: the entry's stored web pages, from their index page, in the web view. */
class WebChunkFragment : Fragment() {

    private lateinit var binding: WebViewBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_chunk, container, false)
        binding.mWebView.settings.javaScriptEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = loadContent { content ->
        binding.mWebView.webViewClient = ContainerWebViewClient(content)
        binding.mWebView.loadUrl(content.baseUrl + "index.html")
    }
}

/** The launch page that an xAPI package's tincan.xml names, or null. */
private fun launchPage(tincan: File): String? = tincan.inputStream().use { input ->
    val parser = Xml.newPullParser().apply { setInput(input, null) }
    var launch: String? = null
    while (launch == null && parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == "launch") launch = parser.nextText().trim()
    }
    launch
}

/** An xAPI package: the entry's stored package in the web view, from the launch page that its tincan.xml names. */
class XapiPackageContentFragment : Fragment() {

    private lateinit var binding: WebPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xapi_package_content, container, false)
        binding.webView.settings.javaScriptEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadContent { content ->
            val launch = content.file("tincan.xml")?.let(::launchPage)
            binding.webView.webViewClient = ContainerWebViewClient(content)
            launch?.let { binding.setUrl(content.baseUrl + it) }
        }
    }
}

/**
 * A recorded HTTP archive: its web view opens the first recorded request, and every request that the archive holds
 * is answered with its recorded response.
 */
class HarContentFragment : Fragment() {

    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentHarContentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_har_content, container, false)
        webView = WebView(requireContext()).apply { settings.javaScriptEnabled = true }
        (binding.root as ViewGroup).addView(webView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadContent { content ->
            val archive = content.files.values.firstOrNull() ?: return@loadContent
            val entries = JsonParser.parseString(archive.readText()).asJsonObject["log"].asJsonObject["entries"].asJsonArray
                .map { it.asJsonObject }
            val responses = entries.associate { entry ->
                val body = entry["response"].asJsonObject["content"].asJsonObject
                val text = body["text"]?.asString ?: ""
                entry["request"].asJsonObject["url"].asString to Pair(
                    body["mimeType"]?.asString?.substringBefore(';') ?: "application/octet-stream",
                    if (body["encoding"]?.asString == "base64") Base64.decode(text, Base64.DEFAULT) else text.toByteArray())
            }
            webView.webViewClient = ServingWebViewClient { url ->
                responses[url]?.let { (mimeType, bytes) -> WebResourceResponse(mimeType, "utf-8", bytes.inputStream()) }
            }
            entries.firstOrNull()?.let { webView.loadUrl(it["request"].asJsonObject["url"].asString) }
        }
    }
}
