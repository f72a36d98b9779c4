/*
 * Opens the settings, error report and HTML text screens through MainActivity's navigator in
 * Robolectric after storing their data through the DAOs. The tests then read the bound views, the
 * clipboard and the started intents. open waits through every settle round before returning the
 * nav host's current fragment.
 */
package com.mineza.port.android.view

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ErrorReport
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The site, terms, settings and permission screens, each opened from the launcher activity through its navigator on data stored through the DAOs. */
@RunWith(RobolectricTestRunner::class)
class SiteSettingsScreensTest {

    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs at most 40 rounds of 50 ms of main-looper time and a 20 ms real sleep, ending as soon
     * as until() holds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { false }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The !! throws when the id is not found in the screen's view.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun settingsShowTheSiteNameAndTheirRowsAndTheExpandIconHidesTheTermsRow() {
        runBlocking { db.siteDao.replaceAsync(Site().apply { siteUid = 1; siteName = "Hill School" }) }
        val screen = open("Settings") as SettingsFragment
        // The site name arrives from the database after the first layout, hence the wait.
        settle { screen.binding.rowText5.text.isNotEmpty() }
        assertEquals("Hill School", screen.binding.rowText5.text.toString())
        assertEquals("Panic button", screen.text(R.id.secondRowTitle))
        assertEquals(View.VISIBLE, screen.binding.bodyLayout.visibility)
        // The expand icon toggles the body from visible to gone.
        screen.binding.expandIcon.performClick()
        settle()
        assertEquals(View.GONE, screen.binding.bodyLayout.visibility)
    }

    @Test
    fun errorReportShowsCodeAndMessageAndCopiesItsReference() {
        val uid = runBlocking { db.errorReportDao.insert(ErrorReport().apply { errorCode = 404; message = "Not found" }) }
        val screen = open("ErrorReport", "uid" to uid.toString()) as ErrorReportFragment
        settle { screen.binding.titleText.text.isNotEmpty() }
        assertEquals("Error 404", screen.binding.titleText.text.toString())
        assertEquals("$uid", screen.binding.footerText.text.toString())
        // The positive button copies the report's uid, as text, to the clipboard.
        screen.binding.positiveButton.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("$uid", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The left button starts a chooser whose wrapped intent joins code, message and uid, e.g.
        // "Error 404: Not found (reference 7)" when the uid is 7.
        screen.binding.leftButton.performClick()
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Error 404: Not found (reference $uid)", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun htmlTextViewShowsTheActiveTermsOfTheLanguageAsFormattedText() {
        runBlocking {
            // Only two of the three terms are active, one per language. For "fr" the screen must
            // show the active French text, not the inactive one.
            db.siteTermsDao.insertTerms(listOf(SiteTerms().apply { sTermsLang = "fr"; termsHtml = "<p>Soyez sages</p>" },
                SiteTerms().apply { sTermsLang = "en"; termsHtml = "<b>Be kind</b>"; sTermsActive = true },
                SiteTerms().apply { sTermsLang = "fr"; termsHtml = "<p>Soyez gentils</p>"; sTermsActive = true }))
        }
        // The language code is passed as the "lang" route argument.
        val screen = open("HtmlTextView", "lang" to "fr")
        val text = screen.requireView().findViewWithText("Soyez gentils")
        // trim drops whitespace the paragraph markup leaves around the formatted text.
        assertEquals("Soyez gentils", text?.text.toString().trim())
    }

    /**
     * Settles first, then collects views whose text contains the given string, ignoring case, and
     * returns the first. Returns null when nothing matches.
     */
    private fun View.findViewWithText(text: String): TextView? {
        settle { false }
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull() as TextView?
    }
}
