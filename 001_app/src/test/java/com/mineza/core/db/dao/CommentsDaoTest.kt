/*
 * Checks the comments DAO against an in-memory database under Robolectric. The one test stores a
 * Person row with raw SQL, then inserts five comments on the same entity (type 7, uid 100), some
 * singly and some as a list, and reads them back. The assertions establish that getByEntity
 * returns only public, unflagged comments, newest first, with the person joined where a row
 * exists. They also establish that getByEntityAndSubmitter returns only that submitter's private
 * comments, and that setInActive drops a comment from the public listing.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.all
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Comments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    /**
     * The person uid is also written as the submitter uid, so one argument drives both the joined
     * person and the submitter filter.
     */
    private fun comment(text: String, public: Boolean, personUid: Long, added: Long) = Comments().apply {
        commentsText = text
        commentsEntityType = 7
        commentsEntityUid = 100
        commentsPublic = public
        commentsPersonUid = personUid
        commentSubmitterUid = personUid
        commentsDateTimeAdded = added
    }

    @Test
    fun publicAndPrivateCommentsWithPersonAndSoftDelete() = runBlocking {
        val dao = db.commentsDao
        db.exec("INSERT INTO Person (personUid, firstNames, gender, active, admin, dateOfBirth, personGroupUid, " +
            "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
            "VALUES (1, 'Ana', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        val older = dao.insertAsync(comment("first", true, 1, 10))
        // The newer comment's person 2 has no Person row. The join therefore yields a null person
        // rather than dropping the comment.
        val newer = dao.insertAsync(comment("second", true, 2, 20))
        dao.insertListAsync(listOf(comment("private", false, 1, 30), comment("other", false, 2, 40),
            comment("flagged", true, 1, 50).apply { commentsFlagged = true }))

        val public = dao.getByEntity(7, 100).all()
        assertEquals(listOf(newer, older), public.map { it.commentsUid })
        assertEquals("Ana", public[1].commentsPerson?.firstNames)
        assertNull(public[0].commentsPerson)
        // Person 1 also has the public comments first and flagged, but only the private one is
        // returned here. Person 2's private comment is excluded.
        assertEquals(listOf("private"), dao.getByEntityAndSubmitter(7, 100, 1).all().map { it.commentsText })

        // After this call only the newer comment is listed.
        dao.setInActive(older, true, 99)
        assertEquals(listOf(newer), dao.getByEntity(7, 100).all().map { it.commentsUid })
    }
}
