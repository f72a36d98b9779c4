/*
 * Defines the processor the job runner drives: how many items it may handle at once, metadata
 * extraction for a resource, processing one job item with progress reports, and its handled MIME
 * types.
 */
package app.contentjob

import app.uri.ResourceUri
import com.mineza.core.contentjob.MetadataResult
import com.mineza.lib.db.entities.ContentJobItemAndContentJob
import org.kodein.di.DIAware

interface ContentJobProcessor : DIAware {

    fun getProcessorCount(): Int

    suspend fun extractMetadata(
        uri: ResourceUri,
        process: ProcessCallback
    ): MetadataResult


    suspend fun processJobItem(
        jobItem: ContentJobItemAndContentJob,
        process: ProcessCallback,
        progress: ProgressListener
    ): JobItemResult

    fun getMimeTypes(): List<String>
}
