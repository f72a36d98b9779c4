package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerEntry
import com.mineza.lib.db.entities.ContainerEntryFile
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

    private fun file(md5: String, size: Long) = ContainerEntryFile().apply {
        cefMd5 = md5; cefPath = "/files/$md5"; ceCompressedSize = size
    }

    @Test
    fun containerWithEntriesFilesAndStats() = runBlocking {
        val containers = db.containerDao
        val files = db.containerEntryFileDao
        val entries = db.containerEntryDao
        containers.insertContainer(Container().apply { containerContentEntryUid = 42; cntLastModified = 1; fileSize = 9 })
        val latest = containers.insertContainer(Container().apply {
            containerContentEntryUid = 42; cntLastModified = 2; mimeType = "application/epub+zip"
        })
        val aUid = files.insertFileAsync(file("aaa", 100))
        files.insertAllAsync(listOf(file("bbb", 250)))
        assertEquals(listOf("aaa"), files.filterExistingMd5s(listOf("aaa", "ccc")))
        val bUid = files.findByMd5Async("bbb")!!.cefUid

        entries.insertFromMd5Async(latest, "a.txt", "aaa")
        entries.insertListAsync(listOf(ContainerEntry().apply { ceContainerUid = latest; cePath = "b.txt"; ceCefUid = bUid }))
        containers.updateEntryStats(latest, 5)

        assertEquals(350L, containers.getFileSizeByUid(latest))
        assertEquals(2, containers.findByUid(latest)!!.cntNumEntries)
        assertEquals(latest, containers.findLatestByContentEntryUid(42)!!.containerUid)
        assertEquals(latest, containers.findLatestContainerUid(42))
        assertEquals("application/epub+zip", containers.findLatestUidAndMimeType(42, true)!!.mimeType)
        assertEquals(aUid, entries.findByContainerUidAndPath(latest, "a.txt")!!.containerEntryFile!!.cefUid)
        assertEquals(setOf("aaa", "bbb"), entries.findMd5ByContainerUid(latest).map { it.cefMd5 }.toSet())
        assertEquals(listOf("a.txt", "b.txt"), entries.findByContainerUidWithFileAsync(latest).map { it.cePath!! }.sorted())

        entries.deleteByContentEntryUid(42)
        val orphans = files.findOrphanedFileUidsAndPaths(10)
        assertEquals(setOf(aUid, bUid), orphans.map { it.cefUid }.toSet())
        files.deleteByUids(orphans.map { it.cefUid })
        assertEquals(0, files.findByMd5s(listOf("aaa", "bbb")).size)
    }
}
