/*
 * Callbacks handed to SseClient for connection opening, errors and each ServerSentEvent.
 */
package net.galnevel

interface SseListener {
    fun onOpen()
    fun onError(exception: Exception)
    fun onEvent(event: ServerSentEvent)
}
