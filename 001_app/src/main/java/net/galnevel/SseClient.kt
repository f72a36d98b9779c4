package net.galnevel

import com.launchdarkly.eventsource.ConnectStrategy
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.MessageEvent
import com.launchdarkly.eventsource.background.BackgroundEventHandler
import com.launchdarkly.eventsource.background.BackgroundEventSource
import repository.RepositoryConfig
import java.net.URI

/**
 * Opens a server-sent event stream at [url] as soon as it is made and hands each message, parsed
 * with [ServerSentEvent.parse], to [listener]. The stream reconnects after errors until [close].
 */
class SseClient(repositoryConfig: RepositoryConfig, url: String, private val listener: SseListener) {

    private val eventSource = BackgroundEventSource.Builder(
        object : BackgroundEventHandler {
            override fun onOpen() = listener.onOpen()

            override fun onClosed() {
            }

            override fun onMessage(event: String, messageEvent: MessageEvent) =
                listener.onEvent(ServerSentEvent.parse(messageEvent.data))

            override fun onComment(comment: String) {
            }

            override fun onError(t: Throwable) =
                listener.onError(t as? Exception ?: RuntimeException(t))
        },
        EventSource.Builder(ConnectStrategy.http(URI(url)).httpClient(repositoryConfig.okHttpClient)),
    ).build()

    init {
        eventSource.start()
    }

    fun close() {
        eventSource.close()
    }
}
