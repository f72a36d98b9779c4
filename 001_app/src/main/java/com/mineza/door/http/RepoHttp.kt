package com.mineza.door.http

import com.mineza.door.DoorRepoProvider
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.ContentType

/** The repository's shared request settings: JSON replies, within the config's request timeout. */
fun HttpRequestBuilder.addRepoHeaders(repo: DoorRepoProvider) {
    accept(ContentType.Application.Json)
    timeout { requestTimeoutMillis = repo.config.serverRequestTimeout }
}

fun HttpRequestBuilder.configureForRepo(repo: DoorRepoProvider) = addRepoHeaders(repo)
