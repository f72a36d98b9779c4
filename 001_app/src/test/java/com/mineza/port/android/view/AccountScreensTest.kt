/*
 * Drives the account list, sign-in, site link and account edit screens inside a MainActivity
 * started by Robolectric. It uses the app's DI-provided database to set up data and to check
 * results. Each test navigates with the activity's viewNavigator; settle then runs the main looper
 * and lets background work finish until a condition holds. screen reads whichever fragment is on
 * top of the nav host. Account rows are read through their PersonDetailBinding2 holders. Passwords
 * are stored with hashPassword, so the sign-in and edit tests can check them with verifyPassword.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.PersonDetailBinding2
import app.http.hashPassword
import app.http.verifyPassword
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.qualetec.mineza.AccountListFragment
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** The account and sign-in screens, opened from the launcher activity through its navigator. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * The application is cast to MinezaApp to reach its DI container.
     */
    private val app = RuntimeEnvironment.getApplication() as MinezaApp

    /**
     * The database is fetched by TAG_DB, so rows stored here are the ones the screens are expected
     * to show.
     */
    private val db: UmAppDatabase = app.di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * setup() takes the activity through its start-up lifecycle before any test code runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idles the main looper by 50 ms of looper time per round, for at most 40 rounds, with a 20 ms
     * real sleep between rounds so work on other threads can finish. It returns early once until()
     * is true. If the condition never holds it returns quietly, and the following assert fails
     * instead. The default condition is never true, so open always runs all 40 rounds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Throws if the nav host has no primary navigation fragment yet.
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        // The vararg pairs become the route's argument map, which the site link test reads back
        // through currentViewRoute.viewArguments.
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle()
        return screen
    }

    /** A person with a password, stored through the DAOs. */
    private fun storePerson(first: String, username: String, password: String): Long = runBlocking(Dispatchers.IO) {
        // lastName is fixed, so every displayed full name ends in Lovelace.
        val uid = db.personDao.insertAsync(Person().apply { firstNames = first; lastName = "Lovelace"; this.username = username })
        // The PersonAuth row reuses the person's uid as its own uid.
        db.personAuthDao.insert(PersonAuth().apply { personAuthUid = uid; passwordHash = hashPassword(password) })
        uid
    }

    private fun accountRow(position: Int): PersonDetailBinding2 {
        val list = screen as AccountListFragment
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
        // then throws.
        return (list.binding.recyclerView.findViewHolderForAdapterPosition(position) as BindingHolder).binding as PersonDetailBinding2
    }

    @Test
    fun accountListShowsPersonAndServerAndChoosingMakesActiveAndRemoveRemoves() {
        for ((name, server) in listOf("Ada" to "https://hill.example/", "Alan" to "https://vale.example/")) {
            // Alan is added last and ends up in the first row below.
            runBlocking { Accounts.addAccount(app, db, storePerson(name, name.lowercase(), "pw"), server) }
        }
        // Two accounts are added, but the list is awaited at three rows.
        settle { (screen as AccountListFragment).binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals("Alan Lovelace", accountRow(0).nameText.text.toString())
        assertEquals("https://vale.example/", accountRow(0).detailText.text.toString())
        assertEquals("https://hill.example/", accountRow(1).detailText.text.toString())
        // The first row hides its remove button, while its three buttons carry the labels checked
        // next.
        assertEquals(View.GONE, accountRow(0).deleteButton.visibility)
        assertEquals(listOf("Edit", "Log out", "Remove account"), accountRow(0).run { listOf(saveButton, cancelButton, deleteButton) }.map { it.text.toString() })

        // Choosing Ada's row moves her to the top, with her Log out button visible.
        accountRow(1).root.performClick()
        settle()
        assertEquals("Ada Lovelace", accountRow(0).nameText.text.toString())
        assertEquals(View.VISIBLE, accountRow(0).cancelButton.visibility)

        // Removing the row now second (Alan) leaves Ada's as the only local session.
        accountRow(1).deleteButton.performClick()
        settle { (screen as AccountListFragment).binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("ada"), runBlocking { db.userSessionDao.findAllLocalSessionsAsync() }.map { it.person!!.username })
    }

    @Test
    fun signInChecksThePasswordHashAndShowsItsErrors() {
        storePerson("Ada", "ada", "secret")
        val login = open("Login", "endpoint" to "https://hill.example/") as LoginFragment
        login.binding.descriptionField.setText("ada")
        // deleteButton submits this form. With nameField still empty, the required-field error
        // lands on nameLayout.
        login.binding.deleteButton.performClick()
        assertEquals("This field is required", login.binding.nameLayout.error)

        login.binding.nameField.setText("wrong")
        login.binding.deleteButton.performClick()
        // A wrong password fails the hash check. The error text appears later, hence the wait.
        settle { login.binding.errorText.text.isNotEmpty() }
        assertEquals("Wrong username or password", login.binding.errorText.text.toString())

        login.binding.nameField.setText("secret")
        login.binding.deleteButton.performClick()
        // With the right password the route changes to AccountList. Its first row then shows this
        // server and the username ada in roleText.
        settle { activity.viewNavigator.currentViewRoute.viewName == "AccountList" }
        settle { (screen as AccountListFragment).binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals("https://hill.example/", accountRow(0).detailText.text.toString())
        assertEquals("ada", accountRow(0).roleText.text.toString())
    }

    @Test
    fun siteLinkOpensSignInForTheSiteOrShowsTheError() {
        val enter = open("SiteEnterLink") as SiteEnterLinkFragment
        enter.binding.input.setText("not a link")
        // Text that is not a link gets an error on the input layout.
        enter.binding.submitButton.performClick()
        assertEquals("This is not a valid site link", enter.binding.inputLayout.error)

        // The link has no trailing slash. It arrives as the endpoint argument with one added, and
        // LoginFragment shows it as its subtitle.
        enter.binding.input.setText("https://hill.example")
        enter.binding.submitButton.performClick()
        settle()
        assertEquals(mapOf("endpoint" to "https://hill.example/"), activity.viewNavigator.currentViewRoute.viewArguments)
        assertEquals("https://hill.example/", (screen as LoginFragment).binding.subtitleText.text.toString())
    }

    @Test
    fun accountEditStoresUsernameAndHashedPasswordUnlessTheConfirmationDiffers() {
        val uid = storePerson("Ada", "ada", "old")
        val edit = open("PersonAccountEdit", "entityUid" to uid.toString()) as PersonAccountEditFragment
        // Waits for the stored username to load into the form before editing it.
        settle { edit.binding.editUsername.text.toString() == "ada" }
        val confirm = edit.requireView().findViewById<TextInputLayout>(R.id.account_confirm_password_layout)!!
        edit.binding.editUsername.setText("ada2")
        edit.binding.editPassword.setText("new")
        confirm.editText!!.setText("other")
        // With the confirmation differing, saving sets the mismatch error on the confirmation
        // layout.
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        assertEquals("The passwords do not match", confirm.error)

        confirm.editText!!.setText("new")
        // Once the passwords match, saving returns to AccountList. The hash stored under the new
        // username must verify against new.
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { activity.viewNavigator.currentViewRoute.viewName == "AccountList" }
        val hash = runBlocking { db.personDao.findUidAndPasswordHashAsync("ada2") }!!.passwordHash!!
        assertTrue(verifyPassword("new", hash))
    }
}
