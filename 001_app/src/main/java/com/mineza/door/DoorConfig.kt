package com.mineza.door

import io.ktor.client.HttpClient

/**
 * How a repository reaches the remote node: its endpoint (a setting, e.g. "http://host:port"),
 * this node's id (sent as x-nid), the HTTP client and its request timeout.
 */
class DoorConfig(
    val context: Any,
    val endpoint: String,
    val dbName: String,
    val nodeId: Long,
    val httpClient: HttpClient,
    val serverRequestTimeout: Long = 30_000L,
    val replicationSubscriptionEnabled: Boolean = false,
) {
    fun context(): Any = context

    fun endpoint(): String = endpoint
}
