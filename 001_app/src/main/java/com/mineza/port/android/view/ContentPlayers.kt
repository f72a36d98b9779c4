@file:JvmName("ContentPlayers")

package com.mineza.port.android.view

import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mineza.core.db.UmAppDatabase
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URLConnection

/** The route of each content player, by the mime type of the container that it plays. */
private val playerViews = mapOf(
    "application/epub+zip" to "EpubContent",
    "application/pdf" to "PdfContent",
    "application/har+json" to "HarContent",
    "application/webchunk+zip" to "WebChunk",
    "application/tincan+zip" to "XapiPackageContent",
)

/** The view name of the player for content of [mimeType] (any video type plays in the video screen). */
fun contentPlayerView(mimeType: String): String? =
    if (mimeType.startsWith("video/")) "VideoContent" else playerViews[mimeType]

/** The stored files of an entry's most recent container, by their paths in it. */
class StoredContent(val containerUid: Long, val files: Map<String, File>) {

    /** The address under which a web view asks for the files (the app answers it, nothing is fetched). */
    val baseUrl = "https://appassets.androidplatform.net/container/$containerUid/"

    fun file(path: String): File? = files[path]
}

/** The files of the most recent container of entry [entryUid] that holds any, or null when it has none stored. */
suspend fun UmAppDatabase.storedContent(entryUid: Long): StoredContent? {
    val container = containerDao.findLatestUidAndMimeType(entryUid, true) ?: return null
    val entries = containerEntryDao.findByContainerUidWithFileAsync(container.containerUid)
    return StoredContent(container.containerUid, entries.mapNotNull { entry ->
        entry.containerEntryFile?.cefPath?.let { (entry.cePath ?: "") to File(it) }
    }.toMap())
}

/** Answers a web view's requests with [answer] (the response for a url, or null), every other request with a 404. */
open class ServingWebViewClient(private val answer: (String) -> WebResourceResponse?) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse = answer(url)
        ?: WebResourceResponse("text/plain", "utf-8", 404, "Not Found", emptyMap(), ByteArrayInputStream(ByteArray(0)))
}

/** Serves the stored files of [content] under its base url. */
class ContainerWebViewClient(content: StoredContent) : ServingWebViewClient({ url ->
    val path = url.removePrefix(content.baseUrl).substringBefore('?').substringBefore('#')
    content.file(path)?.let {
        WebResourceResponse(URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream", "utf-8", it.inputStream())
    }
})
