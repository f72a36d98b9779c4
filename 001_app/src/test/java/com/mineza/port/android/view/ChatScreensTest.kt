/*
 * Tests the chat list and chat screens under Robolectric against the app's own database. chats()
 * seeds two people, a user session for person 1, two chats and three messages, and stores the uid
 * of the chat with messages in chatUid. The tests read chatUid afterwards, so chats() must run
 * first. Each test then navigates MainActivity by view name and compares bound rows with the
 * seeded data, waiting with settle, which pumps the main looper until a condition holds.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatBinding2
import app.databinding.ChatItemBinding2
import app.databinding.MessageItemBinding
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.Message
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChatScreensTest {

    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private var chatUid = 0L

    /**
     * Runs up to 100 rounds of 50 ms looper time plus 20 ms real sleep. It returns silently on
     * timeout, leaving the next assertion to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun screen(): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Idles the looper once and returns the new screen's root view; callers that cast it to
     * RecyclerView rely on that screen's root being the list.
     */
    private fun open(viewName: String, vararg args: Pair<String, String>): View {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return screen().requireView()
    }

    /** Ada (1, this device's account) and Alan (2); a chat where Alan wrote twice and Ada once, and an empty chat. */
    private fun chats() = runBlocking {
        // The UserSession row uses the same client node id as the SyncNode row, with person uid 1.
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO SyncNode(nodeClientId) VALUES (7)")
            listOf(arrayOf(1L, "Ada", "Lovelace"), arrayOf(2L, "Alan", "Turing")).forEach {
                execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, " +
                    "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
                    "VALUES (?, ?, ?, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)", it)
            }
            execSQL("INSERT INTO UserSession(usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (7, 1, 1, 1)")
        }
        // The empty chat is inserted first, yet the list is expected to show it second.
        db.chatDao.insertAsync(Chat().apply { chatTitle = "Empty chat" })
        chatUid = db.chatDao.insertAsync(Chat().apply { chatTitle = "Study group" })
        // Timestamps 1000, 2000 and 3000 fix the message order. Two of the messages are Alan's,
        // and Ada has not read them.
        listOf(Triple(2L, "Hello", 1000L), Triple(1L, "Hi", 2000L), Triple(2L, "See you", 3000L)).forEach { (sender, text, time) ->
            db.messageDao.insertMessage(Message().apply {
                messageSenderPersonUid = sender; messageTableId = 127; messageEntityUid = chatUid
                messageText = text; messageTimestamp = time
            })
        }
    }

    /**
     * Child index order need not match screen order, so views are sorted by their top edge before
     * being read as "name: text".
     */
    private fun messages(recycler: RecyclerView) = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .sortedBy { it.top }.map { DataBindingUtil.getBinding<MessageItemBinding>(it)!! }
        .map { "${it.nameText.text}: ${it.messageText.text}" }

    @Test
    fun chatListShowsEachChatWithItsLatestMessageAndUnreadCountAndAClickOpensIt() {
        chats()
        val recycler = open("ChatList") as RecyclerView
        settle { recycler.childCount == 2 }
        val rows = (0 until 2).map { DataBindingUtil.getBinding<ChatItemBinding2>(recycler.getChildAt(it))!! }
        assertEquals(listOf("Study group", "Empty chat"), rows.map { it.titleText.text.toString() })
        // timeText holds the latest message, See you at 3000.
        assertEquals("See you", rows[0].timeText.text.toString())
        // The counts are 2 for Alan's two messages, with Ada's own not counted, and 0 for the
        // empty chat.
        assertEquals(listOf("2", "0"), rows.map { it.subtitleText.text.toString() })
        // Each title must end before its subtitle starts, so the two never overlap.
        assertTrue(rows.all { it.titleText.right <= it.subtitleText.left })

        rows[0].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ChatDetail?chatUid=$chatUid", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun chatShowsItsMessagesInOrderWithTheirSenderAndSendsANonEmptyMessage() {
        chats()
        val binding = DataBindingUtil.getBinding<ChatBinding2>(open("ChatDetail", "chatUid" to chatUid.toString()))!!
        settle { binding.messageList.childCount == 3 }
        assertEquals(listOf("Alan Turing: Hello", "Ada Lovelace: Hi", "Alan Turing: See you"), messages(binding.messageList))

        // A click with empty input must add nothing, since the last two messages after Bye are See
        // you and Bye.
        binding.sendButton.performClick()
        binding.messageInput.setText("Bye")
        shadowOf(Looper.getMainLooper()).idle()
        binding.sendButton.performClick()
        settle { messages(binding.messageList).last() == "Ada Lovelace: Bye" }
        assertEquals(listOf("Alan Turing: See you", "Ada Lovelace: Bye"), messages(binding.messageList).takeLast(2))
        assertEquals("", binding.messageInput.text.toString())
    }

    @Test
    fun openingAChatStoresItsMessagesAsReadSoTheListCountsOnlyLaterOnes() {
        chats()
        open("ChatDetail", "chatUid" to chatUid.toString())
        // Counts MessageRead rows for person 1 in this chat.
        val read = { db.rootDatabase.query("SELECT COUNT(*) FROM MessageRead WHERE messageReadPersonUid = 1 " +
            "AND messageReadEntityUid = $chatUid", null).use { it.moveToFirst(); it.getInt(0) } }
        settle { read() == 3 }
        assertEquals(3, read())
        // A message inserted after the reads are stored should be the only one counted as unread.
        runBlocking { db.messageDao.insertMessage(Message().apply {
            messageSenderPersonUid = 2; messageTableId = 127; messageEntityUid = chatUid; messageText = "Later"; messageTimestamp = 4000
        }) }
        val recycler = open("ChatList") as RecyclerView
        val counts = { (0 until recycler.childCount).map { DataBindingUtil.getBinding<ChatItemBinding2>(recycler.getChildAt(it))!! }
            .map { it.subtitleText.text.toString() } }
        // The seeded messages now count as read, so the first row shows 1.
        settle { counts() == listOf("1", "0") }
        assertEquals(listOf("1", "0"), counts())
    }
}
