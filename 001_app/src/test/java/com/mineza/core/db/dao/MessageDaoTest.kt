/*
 * Tests messageDao.findMessagesWithPerson on an in-memory database. Three messages with table id
 * 127 are stored: two on entity 30 and one on entity 31. A MessageRead row marks hello as read by
 * person 2. The results are limited to the entity asked for, come newest first by timestamp and
 * carry the sender's Person when that row exists. They attach a read record only when it belongs
 * to the person passed as the last argument.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.all
import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun messagesOfAChatNewestFirstWithSenderAndReadState() = runBlocking {
        db.exec("INSERT INTO Person (personUid, firstNames, gender, active, admin, dateOfBirth, personGroupUid, " +
            "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
            "VALUES (1, 'Ana', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        val dao = db.messageDao
        fun message(text: String, sender: Long, stamp: Long, entity: Long = 30) = Message().apply {
            messageText = text; messageSenderPersonUid = sender; messageTimestamp = stamp
            messageTableId = 127; messageEntityUid = entity
        }
        val hello = dao.insertMessage(message("hello", 1, 1))
        // Sender 2 has no Person row, so this reply comes back with a null messagePerson.
        dao.insertMessage(message("reply", 2, 2))
        // This message has the latest timestamp but sits on entity 31, so it is never in the
        // entity 30 results.
        dao.insertMessage(message("elsewhere", 1, 3, entity = 31))
        db.exec("INSERT INTO MessageRead (messageReadPersonUid, messageReadMessageUid, messageReadEntityUid, messageReadLct) " +
            "VALUES (2, $hello, 30, 0)")

        val seenBy2 = dao.findMessagesWithPerson(30, 127, 2).all()
        assertEquals(listOf("reply", "hello"), seenBy2.map { it.messageText })
        assertEquals("Ana", seenBy2[1].messagePerson?.firstNames)
        assertNull(seenBy2[0].messagePerson)
        assertEquals(hello, seenBy2[1].messageRead?.messageReadMessageUid)
        // Asked as person 1, hello has no read record, because the only one belongs to person 2.
        assertNull(dao.findMessagesWithPerson(30, 127, 1).all()[1].messageRead)
    }
}
