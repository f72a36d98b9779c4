/*
 * Tests the join and picture DAOs around content entries on an in-memory database, plus inserts
 * made through UmAppDatabase_ReplicateWrapper. Parent-child joins are moved to a new parent with a
 * new lct and then queued for node 7. Category schema, category and entry-category join rows are
 * also queued for node 7, and a second run is checked against a row already at the current
 * version. Related-entry joins are read with their language, starting from either the master entry
 * or a related one. The latest active picture is looked up before and after the newest is
 * deactivated.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase_ReplicateWrapper
import com.mineza.core.db.all
import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.core.db.long
import com.mineza.lib.db.entities.ContentCategorySchema
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryPicture
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEntryJoinsTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun parentChildJoinsMoveToANewParentAndAreQueued() = runBlocking {
        val dao = db.contentEntryParentChildJoinDao
        // Three joins under parent 10 for children 1 to 3. uids keeps their generated keys in
        // insertion order.
        val uids = (1L..3L).map { child ->
            dao.insert(ContentEntryParentChildJoin().apply { cepcjParentContentEntryUid = 10; cepcjChildContentEntryUid = child })
        }
        // Only the first two uids move to parent 20 with lct 99, so the count that follows is 2
        // and not 3.
        dao.updateParentAndLct(20, uids.take(2), 99)
        assertEquals(2L, db.long("SELECT COUNT(*) FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = 20 AND cepcjLct = 99"))
        // All three joins are queued for destination 7, including the one still under parent 10.
        dao.replicateByUid(7)
        assertEquals(3L, db.long("SELECT COUNT(*) FROM ContentEntryParentChildJoinReplicate WHERE cepcjDestination = 7"))
    }

    @Test
    fun categoriesSchemasAndEntryJoinsAreQueuedForANode() = runBlocking {
        db.contentCategorySchemaDao.insert(ContentCategorySchema().apply { schemaName = "Levels"; contentCategorySchemaLct = 1 })
        // The category points at schema uid 1, and the join below at category uid 1. Both rely on
        // each row being the first in its table of a fresh database.
        db.exec("INSERT INTO ContentCategory (ctnCatContentCategorySchemaUid, name, contentCategoryLocalChangeSeqNum, " +
            "contentCategoryMasterChangeSeqNum, contentCategoryLastChangedBy, contentCategoryLct) VALUES (1, 'Beginner', 0, 0, 0, 1)")
        db.contentEntryContentCategoryJoinDao.insert(ContentEntryContentCategoryJoin().apply {
            ceccjContentEntryUid = 5; ceccjContentCategoryUid = 1; ceccjLct = 1
        })

        // Each call is expected to add exactly one queue row for node 7 in its own replicate
        // table, as the loop checks.
        db.contentCategorySchemaDao.replicateNode(7)
        db.contentCategoryDao.replicateForDestination(7)
        db.contentEntryContentCategoryJoinDao.replicateJoinNode(7)
        for (table in listOf("ContentCategorySchemaReplicate", "ContentCategoryReplicate", "ContentEntryContentCategoryJoinReplicate")) {
            // The table name is the assertion message, so a failure says which queue was wrong.
            assertEquals(table, 1L, db.long("SELECT COUNT(*) FROM $table"))
        }
        // a row whose version the node already holds is not queued again
        db.exec("UPDATE ContentEntryContentCategoryJoinReplicate SET ceccjVersionId = 1")
        // The version set just before this call equals the join's ceccjLct of 1, which is the
        // already-held case the comment above describes.
        db.contentEntryContentCategoryJoinDao.replicateJoinNode(7)
        assertEquals(1L, db.long("SELECT ceccjVersionId FROM ContentEntryContentCategoryJoinReplicate"))
    }

    @Test
    fun translationsWithTheirLanguageFromEitherSide() {
        db.exec("INSERT INTO Language (langUid, name, languageActive, langLocalChangeSeqNum, langMasterChangeSeqNum, " +
            "langLastChangedBy, langLct) VALUES (1, 'French', 1, 0, 0, 0, 0), (2, 'Arabic', 1, 0, 0, 0, 0)")
        val dao = db.contentEntryRelatedEntryJoinDao
        // Every join has master entry 100; only the related entry, its language and relType vary.
        fun join(related: Long, lang: Long, type: Int) = dao.insert(ContentEntryRelatedEntryJoin().apply {
            cerejContentEntryUid = 100; cerejRelatedEntryUid = related; cerejRelLanguageUid = lang; relType = type
        })
        join(101, 1, 1)
        join(102, 2, 1)
        // Entry 103 has relType 2 and never appears in the results, so only the relType 1 joins
        // are listed.
        join(103, 1, 2)
        val fromMaster = dao.findWithLanguageByContentEntryUid(100).all()
        assertEquals(listOf("Arabic", "French"), fromMaster.map { it.language?.name })
        // Entry 101 appears only as a related entry, yet asking with it still returns both relType
        // 1 joins of master 100.
        assertEquals(listOf(102L, 101L), dao.findWithLanguageByContentEntryUid(101).all().map { it.cerejRelatedEntryUid })
    }

    @Test
    fun latestActivePictureOfAnEntry() = runBlocking {
        val dao = db.contentEntryPictureDao
        fun picture(stamp: Long, uri: String) = ContentEntryPicture().apply {
            cepContentEntryUid = 8; cepTimestamp = stamp; cepUri = uri; cepActive = true
        }
        dao.insert(picture(1, "old"))
        val newest = picture(2, "new")
        // The generated uid is written back so that the later update targets the stored row.
        newest.cepUid = dao.insert(newest)
        // With both pictures active, the one with the higher cepTimestamp (2) is returned.
        assertEquals("new", dao.getLatestPicture(8)?.cepUri)
        newest.cepActive = false
        dao.update(newest)
        // Once the newest picture is inactive, the older one is returned instead.
        assertEquals("old", dao.getLatestPicture(8)?.cepUri)
    }

    @Test
    fun categorySchemasCategoryJoinsAndRelatedEntriesAreStoredThroughTheAppsDatabase() {
        // The wrapper sits over the same in-memory db, so the raw counts below see its writes.
        val app = UmAppDatabase_ReplicateWrapper(db)
        // None of these three entities sets an lct, so the positive lct checked below has to be
        // set during the insert through the wrapper.
        val schema = app.contentCategorySchemaDao.insert(ContentCategorySchema().apply { schemaName = "Levels" })
        val category = app.contentEntryContentCategoryJoinDao.insert(ContentEntryContentCategoryJoin().apply {
            ceccjContentEntryUid = 5; ceccjContentCategoryUid = 1
        })
        val related = app.contentEntryRelatedEntryJoinDao.insert(ContentEntryRelatedEntryJoin().apply {
            cerejContentEntryUid = 5; cerejRelatedEntryUid = 6
        })
        assertEquals(listOf(1L, 1L, 1L), listOf(
            "ContentCategorySchema WHERE contentCategorySchemaUid = $schema AND contentCategorySchemaLct > 0",
            "ContentEntryContentCategoryJoin WHERE ceccjUid = $category AND ceccjLct > 0",
            "ContentEntryRelatedEntryJoin WHERE cerejUid = $related AND cerejLct > 0").map { db.long("SELECT COUNT(*) FROM $it") })
    }
}
