/*
 * Exercises the container, entry, entry-file, ETag and import-job DAOs together on an in-memory
 * database. The first test makes two containers for content entry 42 and stores two files keyed by
 * MD5. It links both files to the later container through entries, then checks size and count
 * statistics, the latest-container lookups and the entry-to-file joins. Finally it deletes the
 * entries and removes the files left without any entry. The second test drives the ETag update and
 * each import-job update, reading results back with raw SQL counts.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDb
import com.mineza.core.db.long
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerEntry
import com.mineza.lib.db.entities.ContainerETag
import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContainerImportJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    /**
     * Each file's path is built from its MD5, so the two files never share a path.
     */
    private fun file(md5: String, size: Long) = ContainerEntryFile().apply {
        cefMd5 = md5; cefPath = "/files/$md5"; ceCompressedSize = size
    }

    @Test
    fun containerWithEntriesFilesAndStats() = runBlocking {
        val containers = db.containerDao
        val files = db.containerEntryFileDao
        val entries = db.containerEntryDao
        // This container has the lower cntLastModified (1 against 2), so every latest lookup below
        // must pick the second one.
        containers.insertContainer(Container().apply { containerContentEntryUid = 42; cntLastModified = 1; fileSize = 9 })
        val latest = containers.insertContainer(Container().apply {
            containerContentEntryUid = 42; cntLastModified = 2; mimeType = "application/epub+zip"
        })
        val aUid = files.insertFileAsync(file("aaa", 100))
        files.insertAllAsync(listOf(file("bbb", 250)))
        // ccc was never stored and bbb is not asked for, so only aaa comes back.
        assertEquals(listOf("aaa"), files.filterExistingMd5s(listOf("aaa", "ccc")))
        // The result of the list insert is not used, so bbb's uid is read back by its hash.
        val bUid = files.findByMd5Async("bbb")!!.cefUid

        // One entry is linked through the file's MD5 and the other through an explicit ceCefUid,
        // covering both ways an entry reaches its file.
        entries.insertFromMd5Async(latest, "a.txt", "aaa")
        entries.insertListAsync(listOf(ContainerEntry().apply { ceContainerUid = latest; cePath = "b.txt"; ceCefUid = bUid }))
        // Both entries are in place before this call. The entry count expected afterwards is 2,
        // the entries actually linked.
        containers.updateEntryStats(latest, 5)

        // 350 equals 100 + 250, the compressed sizes of the two linked files, and not the fileSize
        // of 9 set on the other container.
        assertEquals(350L, containers.getFileSizeByUid(latest))
        assertEquals(2, containers.findByUid(latest)!!.cntNumEntries)
        assertEquals(latest, containers.findLatestByContentEntryUid(42)!!.containerUid)
        assertEquals(latest, containers.findLatestContainerUid(42))
        assertEquals("application/epub+zip", containers.findLatestUidAndMimeType(42, true)!!.mimeType)
        assertEquals(aUid, entries.findByContainerUidAndPath(latest, "a.txt")!!.containerEntryFile!!.cefUid)
        assertEquals(setOf("aaa", "bbb"), entries.findMd5ByContainerUid(latest).map { it.cefMd5 }.toSet())
        assertEquals(listOf("a.txt", "b.txt"), entries.findByContainerUidWithFileAsync(latest).map { it.cePath!! }.sorted())

        // Removing every entry of content entry 42 leaves both files with no entry, so both are
        // reported as orphans.
        entries.deleteByContentEntryUid(42)
        val orphans = files.findOrphanedFileUidsAndPaths(10)
        assertEquals(setOf(aUid, bUid), orphans.map { it.cefUid }.toSet())
        files.deleteByUids(orphans.map { it.cefUid })
        assertEquals(0, files.findByMd5s(listOf("aaa", "bbb")).size)
    }

    @Test
    fun containerETagsAndImportJobs() {
        val etags = db.containerETagDao
        etags.insert(ContainerETag().apply { ceContainerUid = 5; cetag = "v1" })
        // The count of 1 below requires this update to reach the row inserted with the same
        // ceContainerUid and to replace v1 with v2.
        etags.update(ContainerETag().apply { ceContainerUid = 5; cetag = "v2" })
        assertEquals(1L, db.long("SELECT COUNT(*) FROM ContainerETag WHERE ceContainerUid = 5 AND cetag = 'v2'"))

        val jobs = db.containerImportJobDao
        val pending = jobs.insert(ContainerImportJob().apply { cijUri = "file:///a.epub" })
        val running = jobs.insert(ContainerImportJob().apply { cijUri = "file:///b.epub" })
        // running gets status 2 first. updateStatusIfPending then leaves it alone, while the
        // untouched pending job moves to status 4, as the reads below show.
        jobs.updateJobStatus(running, 2)
        jobs.updateStatusIfPending(pending)
        jobs.updateStatusIfPending(running)
        jobs.updateProgress(running, 50, 100)
        jobs.updateSessionId(running, "s1")
        jobs.updateImportCompleted(running, true, 9)
        assertEquals(4L, db.long("SELECT cijJobStatus FROM ContainerImportJob WHERE cijUid = $pending"))
        assertEquals(1L, db.long("SELECT COUNT(*) FROM ContainerImportJob WHERE cijUid = $running AND cijJobStatus = 2 " +
            "AND cijBytesSoFar = 50 AND cijContentLength = 100 AND cijSessionId = 's1' AND cijImportCompleted = 1 AND cijContainerUid = 9"))
        // The object passed here only sets cijUid and cijUri. The status read back afterwards is
        // 0, so the earlier 4 is not kept.
        jobs.update(ContainerImportJob().apply { cijUid = pending; cijUri = "file:///c.epub" })
        assertEquals(0L, db.long("SELECT cijJobStatus FROM ContainerImportJob WHERE cijUid = $pending AND cijUri = 'file:///c.epub'"))
    }
}
