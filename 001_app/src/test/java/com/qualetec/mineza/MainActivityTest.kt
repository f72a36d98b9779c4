/*
 * Checks on Robolectric that MainActivity, started over a database seeded with raw SQL, opens its
 * account list showing only the person with an active session on this device's node. The test
 * writes one SyncNode row, three Person rows and three UserSession rows directly into the database
 * that the app's DI container holds under TAG_DB. It then builds the activity and waits on the
 * main looper until the list has loaded. Only after that does it check the toolbar title, the
 * floating button, the current route and the rows.
 */
package com.qualetec.mineza

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Alternates 50 ms of virtual time on the main looper with a 20 ms real sleep, at most 50
     * times, so work that finishes on other threads can post back; it returns once until() holds,
     * and otherwise falls through and leaves the failure to the asserts that follow.
     */
    private fun settle(until: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun startOpensShellWithTheAccountsOfThisDeviceFromTheDatabase() {
        val app = RuntimeEnvironment.getApplication() as MinezaApp
        val db: UmAppDatabase = app.di.direct.instance(tag = MinezaApp.TAG_DB)
        db.rootDatabase.openHelper.writableDatabase.apply {
            // Node 7 is the one written here, so sessions whose usClientNodeId is 7 count as this
            // device's sessions.
            execSQL("INSERT INTO SyncNode(nodeClientId) VALUES (?)", arrayOf(7L))
            listOf(arrayOf(1L, "Ada", "Lovelace", "ada"), arrayOf(2L, "Alan", "Turing", "alan"),
                arrayOf(3L, "Grace", "Hopper", "grace")).forEach {
                // Only uid, names and username vary; every other column is a fixed literal, with
                // active set to 1 for all three people.
                execSQL("INSERT INTO Person(personUid, firstNames, lastName, username, gender, active, admin, dateOfBirth, " +
                    "personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, " +
                    "personType) VALUES (?, ?, ?, ?, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)", it)
            }
            // Ada: active on this node; Alan: active on another node; Grace: ended on this node.
            listOf(arrayOf(7L, 1L, 1), arrayOf(8L, 2L, 1), arrayOf(7L, 3L, 2)).forEach {
                // Session type is 1 for all three rows, so only the client node and the status
                // tell the rows apart.
                execSQL("INSERT INTO UserSession(usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (?, ?, 1, ?)", it)
            }
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as NavHostFragment
        val recycler = (navHost.childFragmentManager.primaryNavigationFragment as AccountListFragment).binding.recyclerView
        // The list fills asynchronously, so the wait ends once the adapter has more than one item,
        // meaning at least one account beside the about row.
        settle { recycler.adapter!!.itemCount > 1 }

        assertEquals("Accounts", activity.binding.appBar.toolbar.title)
        assertTrue(activity.binding.fab.isShown)
        // AccountList is opened without arguments, so its URI is the view name followed by an
        // empty query.
        assertEquals("AccountList?", activity.viewNavigator.currentViewRoute.viewUri())
        assertEquals(2, recycler.adapter!!.itemCount) // Ada's row and the about row
        assertEquals("Ada Lovelace", recycler.getChildAt(0).findViewById<TextView>(R.id.account_name)!!.text)
    }
}
