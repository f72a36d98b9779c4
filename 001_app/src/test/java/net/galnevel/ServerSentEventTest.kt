/*
 * Checks that ServerSentEvent.parse splits a line at its first two semicolons into id, event and
 * data, keeps later semicolons in the data, and throws IllegalArgumentException when no data part
 * follows.
 */
package net.galnevel

import org.junit.Assert.assertEquals
import org.junit.Test

class ServerSentEventTest {
    @Test
    fun parsesIdEventAndDataKeepingSemicolonsInData() {
        val event = ServerSentEvent.parse("7;update;a;b")
        assertEquals(listOf("7", "update", "a;b"), listOf(event.id, event.event, event.data))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesLineWithoutData() {
        ServerSentEvent.parse("7;update")
    }
}
