package app.io

import app.uri.ResourceUri
import java.io.File

/**
 * Deletes the file, or the folder with all it holds, that a file URI names.
 */
object FileDeleter {
    fun delete(uri: ResourceUri): Boolean = File(uri.uri).deleteRecursively()
}
