package app.contentjob

import app.uri.ResourceUri
import app.util.resolve
import com.mineza.lib.db.entities.ContentJobItemAndContentJob

/**
 * What a processor made of one job item: the status written to its row. Statuses below 12 are
 * queued, 12 is running, 24 and up are final: 24 completed, 26 failed, 28 cancelled.
 */
class JobItemResult(val status: Int)

/** Hears how far a processor has come with a job item. */
interface ProgressListener {
    suspend fun onProgress(jobItem: ContentJobItemAndContentJob, progress: Long, total: Long)
}

/**
 * Tells a processor where its output goes: each job item into a folder named by its uid, inside its
 * job's destination or, where the job names none, inside the registry's first.
 */
class ProcessCallback(private val metadataRegistry: MetadataRegistry) {
    fun itemDir(jobItem: ContentJobItemAndContentJob): ResourceUri = ResourceUri.parse(
        (jobItem.contentJob?.toUri ?: metadataRegistry.metadataItems.first().toUri)
            .resolve((jobItem.contentJobItem?.cjiUid ?: 0L).toString()))
}

/** A place that imported content may go. */
class ContentDestination(val toUri: String)

/** The places that imported content may go; the first is the default. */
class MetadataRegistry(val metadataItems: List<ContentDestination>)
