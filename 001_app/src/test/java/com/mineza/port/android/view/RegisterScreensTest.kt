/*
 * Robolectric tests of registration: the age check that routes to the person form, a minor's path
 * through the parent contact, the waiting screen and the parent's consent, the redirect screen,
 * and an adult's sign-up from a sign-in screen. Unlike ScreenTest, this class builds its own
 * MainActivity and takes the database from the app's DI container. It finds the shown screen as
 * the primary navigation fragment of the NavHostFragment. Tests drive widgets and run the main
 * looper with shadowOf(...).idle(). Where a result arrives later, they poll up to 40 times with 20
 * ms sleeps before asserting on views, navigator routes or database rows.
 */
package com.mineza.port.android.view

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import app.databinding.DateSelectBinding
import app.databinding.FragmentParentalConsentManagementBinding
import app.databinding.PasswordFieldBinding
import app.databinding.PersonEditBinding4
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.qualetec.mineza.MinezaApp
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import androidx.databinding.DataBindingUtil
import com.qualetec.mineza.MainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterScreensTest {

    /**
     * Built through setup(), so the activity is created, started and resumed before any test step.
     * JUnit makes a new test instance for each test method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * A getter, so the controller is looked up in the fragment container each time it is read.
     */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as NavHostFragment)
            .navController

    /**
     * The database the app resolves under TAG_DB, so rows written by the screens can be queried
     * here directly.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * The fragment the NavHostFragment is showing. Each !! fails the test when the container or
     * its primary fragment is absent.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Idles the main looper after navigating, so the new fragment exists before it is returned.
     */
    private fun open(viewName: String, args: Map<String, String> = emptyMap()): Fragment {
        activity.viewNavigator.navigate(viewName, args)
        shadowOf(Looper.getMainLooper()).idle()
        return screen()
    }

    @Test
    fun ageRedirectSendsAnAdultOnAndAMinorToTheParentalStepThenTheWaitScreenAndTheParentConsents() {
        // Each pair holds an age in years and the registerMinor argument expected for it: 30 gives
        // false and 8 gives true. The minor runs last, so the form inspected after the loop is the
        // minor's.
        for ((years, minor) in listOf(30 to "false", 8 to "true")) {
            val binding = DataBindingUtil.getBinding<DateSelectBinding>(open("RegisterAgeRedirect").requireView())!!
            // The birthday is today moved back by the given number of years, so the year
            // difference asserted below equals the age exactly.
            val born = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }
            binding.datePicker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH))
            binding.saveButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val route = activity.viewNavigator.currentViewRoute
            assertEquals("PersonEdit", route.viewName)
            assertEquals(minor, route.viewArguments["registerMinor"])
            // dateOfBirth travels as a millisecond string. Taking its year from the current year
            // gives back the age, for example 8 for the minor.
            assertEquals(years, Calendar.getInstance().get(Calendar.YEAR) - Calendar.getInstance().apply {
                timeInMillis = route.viewArguments["dateOfBirth"]!!.toLong() }.get(Calendar.YEAR))
        }
        // The minor's form asks for the parent's contact (not the birthday); saving it waits for the parent.
        val form = DataBindingUtil.getBinding<PersonEditBinding4>(screen().requireView())!!
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(form.parentContactLayout.visibility, form.birthdayLayout.visibility))
        // Polls until the birthday field has been filled, which shows the form has loaded, before
        // typing into it.
        repeat(40) { if (form.birthdayEditText.text.isNullOrEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        form.firstNamesEditText.setText("Tim")
        form.lastNameEditText.setText("Small")
        form.usernameEditText.setText("tim")
        form.passwordEditText.setText("secret1")
        form.confirmPasswordEditText.setText("secret1")
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        shadowOf(Looper.getMainLooper()).idle()
        // The first save has no parent contact, so it must fail with the required-field error and
        // leave the route on the form.
        assertEquals("This field is required", form.parentContactLayout.error?.toString())
        form.parentContactEditText.setText("parent@example.org")
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        // Polls until the navigator reaches the waiting screen, up to about 40 passes.
        repeat(40) { if (activity.viewNavigator.currentViewRoute.viewName != "RegisterMinorWaitForParent") {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val wait = DataBindingUtil.getBinding<PasswordFieldBinding>(screen().requireView())!!
        // The waiting screen shows the username, the request sentence naming the contact, and the
        // password masked.
        assertEquals(listOf("tim", "We sent a request to approve your account to parent@example.org.", "*****"),
            listOf(wait.statusView, wait.titleView, wait.descriptionView).map { it.text.toString() })
        // Clicking the check icon replaces the mask with the password itself.
        wait.checkIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("secret1", wait.descriptionView.text.toString())
        // The minor is found by username with a raw query. single() below also asserts that
        // exactly one parent join exists for them.
        val minorUid = db.rootDatabase.query("SELECT personUid FROM Person WHERE username = 'tim'", null)
            .use { it.moveToFirst(); it.getLong(0) }
        val join = runBlocking { db.personParentJoinDao.findByMinorPerson(minorUid) }.single()
        assertEquals("parent@example.org", join.ppjEmail)
        // checkPassword is expected to return the minor's uid, showing the account was stored with
        // the typed password.
        assertEquals(minorUid, runBlocking { Accounts.checkPassword(db, "tim", "secret1") })

        // The parent's consent management approves the account, with the relationship chosen.
        open("ParentalConsentManagement", mapOf("entityUid" to join.ppjUid.toString()))
        // Polls until the consent binding's entity is set, which shows the join has been loaded
        // for display.
        repeat(40) { if (screen().view?.let { DataBindingUtil.getBinding<FragmentParentalConsentManagementBinding>(it) }?.entity == null) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val consent = DataBindingUtil.getBinding<FragmentParentalConsentManagementBinding>(screen().requireView())!!
        assertEquals(listOf("Tim Small", "Waiting for your consent"), listOf(consent.mTitleView, consent.mDescriptionView).map { it.text.toString() })
        // Position 1 of the relation drop-down is the one later stored as RELATIONSHIP_FATHER.
        consent.mRelationEdit.onItemClickListener.onItemClick(null, consent.mRelationEdit, 1, 1L)
        consent.mApproveButton.performClick()
        // Polls until the description no longer shows the waiting text.
        repeat(40) { if (consent.mDescriptionView.text.toString() == "Waiting for your consent") {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("You approved this account", consent.mDescriptionView.text.toString())
        // The join row itself must now hold the approved status and the chosen relationship.
        assertEquals(listOf(ParentalConsentManagementFragment.STATUS_APPROVED to ParentalConsentManagementFragment.RELATIONSHIP_FATHER),
            runBlocking { db.personParentJoinDao.findByMinorPerson(minorUid) }.map { it.ppjStatus to it.ppjRelationship })
    }

    @Test
    fun redirectOpensTheViewNamedInItsArgumentsInItsPlace() {
        // Redirect navigates to the view named in next, in its own place. The back stack must then
        // hold AccountList under RegisterAgeRedirect, with no Redirect entry left.
        open("Redirect", mapOf("next" to "RegisterAgeRedirect"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RegisterAgeRedirect", activity.viewNavigator.currentViewRoute.viewName)
        assertEquals(listOf("AccountList", "RegisterAgeRedirect"),
            navController.currentBackStack.value.mapNotNull { it.destination.route })
    }

    /** An adult's registration from a site's sign-in: the form filled in with the password "secret1" and [confirmation], then saved. */
    private fun registerAdult(confirmation: String): PersonEditBinding4 {
        (open("Login", mapOf("endpoint" to "https://north.example.org/")) as LoginFragment).binding.saveButton.performClick()
        // Idling lets the sign-in screen's save button navigate to the age check before its
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A birth year far in the past makes the person an adult, so the age check goes straight
        // to the person form without the parent step.
        DataBindingUtil.getBinding<DateSelectBinding>(screen().requireView())!!.apply { datePicker.updateDate(1970, 0, 2) }.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = DataBindingUtil.getBinding<PersonEditBinding4>(screen().requireView())!!
        // Waits for the form to load its birthday before typing, as in the minor's test.
        repeat(40) { if (form.birthdayEditText.text.isNullOrEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        form.firstNamesEditText.setText("Grace")
        form.lastNameEditText.setText("Hopper")
        form.usernameEditText.setText("grace")
        form.passwordEditText.setText("secret1")
        form.confirmPasswordEditText.setText(confirmation)
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        // Polls while the route is still PersonEdit. With a mismatched confirmation the route
        // never changes, so the loop runs out after about 40 passes and the form is returned
        // showing its error.
        repeat(40) { if (activity.viewNavigator.currentViewRoute.viewName == "PersonEdit") { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        return form
    }

    @Test
    fun aConfirmationThatDiffersShowsItsErrorAndStoresNothing() {
        val form = registerAdult("secret2")
        assertEquals("The passwords do not match", form.confirmPasswordLayout.error?.toString())
        // A raw count of Person rows shows the rejected save stored no person at all.
        assertEquals(0, db.rootDatabase.query("SELECT COUNT(*) FROM Person", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun anAdultWhoRegistersIsSignedInAsTheActiveAccountAndListed() {
        registerAdult("secret1")
        assertEquals("AccountList", activity.viewNavigator.currentViewRoute.viewName)
        // single() requires exactly one local session: the one the registration made.
        val session = runBlocking { db.userSessionDao.findAllLocalSessionsAsync() }.single()
        assertEquals("grace", session.person!!.username)
        // The new session must be the active account, and its endpoint the site the sign-in screen
        // was opened with.
        assertEquals(session.userSession!!.usUid, Accounts.activeSessionUid(activity))
        assertEquals("https://north.example.org/", Accounts.endpoint(activity, session.userSession!!.usUid))
        val list = screen() as com.qualetec.mineza.AccountListFragment
        // Polls until the account list has laid out at least two children before reading the
        // holder at position 0.
        repeat(40) { if (list.binding.recyclerView.childCount < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Grace Hopper", ((list.binding.recyclerView.findViewHolderForAdapterPosition(0) as BindingHolder).binding
            as app.databinding.PersonDetailBinding2).nameText.text.toString())
    }
}
