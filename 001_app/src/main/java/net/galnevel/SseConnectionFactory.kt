/*
 * Supplies an SseClient for a config, URL and listener through a replaceable implementation.
 */
package net.galnevel

import repository.RepositoryConfig

interface SseConnectionFactory {
    fun createClient(repositoryConfig: RepositoryConfig, url: String, listener: SseListener): SseClient
}
