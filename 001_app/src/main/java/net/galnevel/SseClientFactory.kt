/*
 * The default SseConnectionFactory builds a new SseClient on each call from the given config, URL
 * and listener.
 */
package net.galnevel

import repository.RepositoryConfig

class SseClientFactory : SseConnectionFactory {

    override fun createClient(repositoryConfig: RepositoryConfig, url: String, listener: SseListener): SseClient {
        return SseClient(repositoryConfig, url, listener)
    }
}
