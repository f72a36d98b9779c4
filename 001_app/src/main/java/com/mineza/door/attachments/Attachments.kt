package com.mineza.door.attachments

import android.net.Uri
import androidx.room.RoomDatabase
import com.mineza.door.ext.dbManager
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

/** The attachment columns of an entity (uri, MD5 sum, size), as an entity's adapter exposes them. */
interface EntityWithAttachment {
    var attachmentUri: String?
    var attachmentMd5: String?
    var attachmentSize: Int
}

/** Scheme of the uri an attachment gets once the database holds it. */
const val DOOR_ATTACHMENT_URI_PREFIX = "door-attachment://"

/**
 * Copies the entity's attachment into the database's attachment folder (named by its MD5 sum)
 * and points the entity at the stored copy, with its MD5 sum and size. An entity without a uri,
 * or one already stored, is left as it is. Throws when the uri can't be read, so the write that
 * follows is not made.
 */
suspend fun RoomDatabase.storeAttachment(adapter: EntityWithAttachment) {
    val uri = adapter.attachmentUri ?: return
    if(uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX)) return
    val context = dbManager.context ?: throw IllegalStateException("Database is not open: no attachment folder")
    val dir = attachmentFile("")
    dir.mkdirs()
    val tmpFile = File.createTempFile("attachment", ".tmp", dir)
    val digest = MessageDigest.getInstance("MD5")
    try {
        openAttachment(context, uri).use { input ->
            tmpFile.outputStream().use { output ->
                val buf = ByteArray(8192)
                while(true) {
                    val n = input.read(buf)
                    if(n < 0) break
                    digest.update(buf, 0, n)
                    output.write(buf, 0, n)
                }
            }
        }
    } catch(e: Throwable) {
        tmpFile.delete()
        throw e
    }
    val md5 = digest.digest().joinToString("") { "%02x".format(it) }
    val size = tmpFile.length()
    val storedFile = File(dir, md5)
    if(storedFile.exists()) tmpFile.delete() else tmpFile.renameTo(storedFile)
    adapter.attachmentUri = DOOR_ATTACHMENT_URI_PREFIX + md5
    adapter.attachmentMd5 = md5
    adapter.attachmentSize = size.toInt()
}

/** The file in the database's attachment folder that an attachment's uri ([DOOR_ATTACHMENT_URI_PREFIX] and MD5 sum) names. */
fun RoomDatabase.attachmentFile(uri: String): File {
    val doorDb = dbManager
    val context = doorDb.context ?: throw IllegalStateException("Database is not open: no attachment folder")
    return File(context.filesDir, "door-attachments/${doorDb.openHelper.databaseName ?: "memory"}/${uri.removePrefix(DOOR_ATTACHMENT_URI_PREFIX)}")
}

/** The file URI of a stored attachment's [uri] (as storeAttachment made it); any other uri as it is. */
fun RoomDatabase.attachmentFileUri(uri: String): String =
    if(uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX)) attachmentFile(uri).toURI().toString() else uri

private fun openAttachment(context: android.content.Context, uri: String): InputStream {
    val parsed = Uri.parse(uri)
    return when(parsed.scheme) {
        null, "file" -> File(parsed.path ?: uri).inputStream()
        else -> context.contentResolver.openInputStream(parsed)
            ?: throw IllegalArgumentException("Cannot open attachment $uri")
    }
}
