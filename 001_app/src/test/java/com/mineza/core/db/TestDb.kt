package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.RuntimeEnvironment

/** An empty in-memory UmAppDatabase, built by Room's builder as the app builds its database. */
fun inMemoryDb(): UmAppDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UmAppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

/** Runs plain SQL for rows of tables that no DAO here writes. */
fun UmAppDatabase.exec(sql: String, vararg args: Any) =
    openHelper.writableDatabase.execSQL(sql, args)

/** Reads one Long from a query on the same database. */
fun UmAppDatabase.long(sql: String): Long =
    query(sql, null).use { it.moveToFirst(); it.getLong(0) }

/** Every row a paging factory yields. */
fun <T : Any> DataSource.Factory<Int, T>.all(): List<T> =
    (create() as LimitOffsetDataSource<T>).loadRange(0, 1000)

/** Writes a zip of [entries] (path to text) into this file, e.g. the few files an EPUB needs. */
fun File.zipOf(entries: Map<String, String>): File = apply {
    ZipOutputStream(outputStream()).use { zip -> entries.forEach { (path, text) -> zip.putNextEntry(ZipEntry(path)); zip.write(text.toByteArray()) } }
}

/** An EPUB titled [title] whose two chapters are the same file. */
fun File.epubOf(title: String): File = zipOf(mapOf(
    "META-INF/container.xml" to "<container><rootfiles><rootfile full-path=\"OEBPS/book.opf\" " +
        "media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
    "OEBPS/book.opf" to "<package xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><metadata><dc:title>$title</dc:title></metadata><manifest><item id=\"a\" href=\"a.xhtml\"/>" +
        "<item id=\"b\" href=\"b.xhtml\"/></manifest><spine><itemref idref=\"a\"/><itemref idref=\"b\"/></spine></package>",
    "OEBPS/a.xhtml" to "<p>$title</p>", "OEBPS/b.xhtml" to "<p>$title</p>"))

/** Serves [file] to every request on a loopback port (its link is [url]) until stopped. */
class LoopbackServer(private val file: File) : NanoHTTPD("127.0.0.1", 0) {
    init { start() }

    val url get() = "http://127.0.0.1:$listeningPort/${file.name}"

    override fun serve(session: IHTTPSession): Response =
        newFixedLengthResponse(Response.Status.OK, "application/octet-stream", file.inputStream(), file.length())
}
