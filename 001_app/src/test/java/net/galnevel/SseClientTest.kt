/*
 * Runs the SSE client against a local JDK HttpServer and checks that the listener first sees the
 * connection open and then gets the parsed event. The handler writes one event, flushes it and
 * then holds the stream open on the done latch, so the event arrives while the connection is still
 * live. Three latches order the work: opened, then received, and finally the release of the server
 * handler during cleanup.
 */
package net.galnevel

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.RepositoryConfig
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Robolectric: the client's threads touch android.os.Build, which outside the sandbox breaks later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
class SseClientTest {

    @Test
    fun listenerReceivesParsedEventsFromServer() {
        val done = CountDownLatch(1)
        // Port 0 lets the system choose a free port, which server.address reports when the URL is
        // built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/events") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            // A length of 0 makes HttpServer send a chunked body of unknown length, which an
            // open-ended stream needs.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.apply {
                // The data field carries the same semicolon-separated line that
                // ServerSentEvent.parse splits into id, event and data.
                write("data: 7;update;a;b\n\n".toByteArray())
                flush()
                // Keeps the response open until the test counts done down or 10 s pass.
                done.await(10, TimeUnit.SECONDS)
                close()
            }
        }
        server.start()
        val opened = CountDownLatch(1)
        val received = CountDownLatch(1)
        val events = mutableListOf<ServerSentEvent>()
        val client = SseClientFactory().createClient(
            RepositoryConfig(), "http://127.0.0.1:${server.address.port}/events",
            object : SseListener {
                override fun onOpen() = opened.countDown()
                override fun onError(exception: Exception) {}
                override fun onEvent(event: ServerSentEvent) {
                    events += event
                    received.countDown()
                }
            })
        try {
            assertTrue(opened.await(10, TimeUnit.SECONDS))
            assertTrue(received.await(10, TimeUnit.SECONDS))
            assertEquals(listOf("7", "update", "a;b"), events.first().let { listOf(it.id, it.event, it.data) })
        } finally {
            done.countDown()
            client.close()
            server.stop(0)
        }
    }
}
