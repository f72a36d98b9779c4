package app.replication

import com.mineza.door.DoorRepoProvider
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

/**
 * Points a URL builder at the repository endpoint and appends the given path.
 */
class RemoteUrlBuilder(
    private val repository: DoorRepoProvider,
    private val path: String,
) : Function2<URLBuilder, URLBuilder, Unit> {

    /**
     * Sets the endpoint first, because the next line reads that endpoint's path and appends to it.
     */
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.takeFrom(repository.config().endpoint())
        // For example, endpoint path "/base" and path "sync" give "/base" + pathPrefix + "/sync".
        urlBuilder.encodedPath = urlBuilder.encodedPath + DoorRepoProvider.pathPrefix() + "/" + path
    }

}
