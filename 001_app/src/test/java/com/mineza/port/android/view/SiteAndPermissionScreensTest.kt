/*
 * Opens the site, terms, settings, panic button and permission screens through MainActivity's
 * navigator in Robolectric. Each test stores data through the DAOs or raw SQL, opens a screen with
 * open, and polls the views or the database with settle, since Room answers on its own threads.
 * The edit screens have no save step here: leaving them with back stores their fields, which the
 * tests then read back from the database.
 */
package com.mineza.port.android.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The site, terms, panic button and permission screens, opened from the launcher activity's navigator. */
@RunWith(RobolectricTestRunner::class)
class SiteAndPermissionScreensTest {

    /**
     * Both fields are set when JUnit creates the test instance, which it does once per test
     * method.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs at most 40 rounds of 50 ms of main-looper time plus a 20 ms real sleep for Room's
     * threads, stopping once until() holds. With no predicate all 40 rounds run.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The !! throws when the nav host has no destination yet.
     */
    private fun current(): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Each pair becomes a route argument. The full settle lets the new destination become the
     * primary navigation fragment before it is returned.
     */
    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle()
        return current()
    }

    /**
     * Back goes through the dispatcher, which is the step that makes the edit screens store what
     * was typed.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * Returns one string per laid-out row: the row's non-blank TextView texts, depth-first, joined
     * with single spaces. Values and labels therefore appear in view order, as in "Hill School Yes
     * No Site name …".
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).map { i ->
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(getChildAt(i))
        found.joinToString(" ")
    }

    /**
     * Searches depth-first, checking the view itself first. The return inside forEach leaves the
     * whole function at the first match.
     */
    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).first(type)?.let { found -> return found } }
        return null
    }

    /**
     * Language 5 is written with raw SQL. The site gets uid 1 with guest login on, and terms 3 are
     * active English HTML tied to language 5.
     */
    private fun storeSiteAndTerms() = runBlocking {
        db.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO Language(langUid, name, iso_639_1_standard, " +
            "languageActive, langLocalChangeSeqNum, langMasterChangeSeqNum, langLastChangedBy, langLct) " +
            "VALUES (5, 'English', 'en', 1, 0, 0, 0, 0)")
        db.siteDao.replaceAsync(Site().apply { siteUid = 1; siteName = "Hill School"; guestLogin = true })
        db.siteTermsDao.insertTerms(listOf(SiteTerms().apply {
            sTermsUid = 3; sTermsLang = "en"; sTermsLangUid = 5; sTermsActive = true; termsHtml = "<p>Be kind</p>" }))
    }

    @Test
    fun siteDetailShowsTheSiteAndItsTermsAndTheEditSavesTheSettings() {
        storeSiteAndTerms()
        val detail = open("SiteDetail") as SiteDetailFragment
        // Three rows are expected. In row 0, guest login (true) reads "Yes" and registration
        // (never set) reads "No", followed by the labels.
        settle { detail.binding.recyclerView!!.childCount == 3 }
        val rows = detail.binding.recyclerView!!.texts()
        assertEquals("Hill School Yes No Site name Guest login Registration", rows[0])
        // The terms row shows the name of language 5.
        assertEquals("English", rows[1])

        val edit = open("SiteEdit") as SiteEditFragment
        val name = { edit.binding.root.first(TextInputEditText::class.java) }
        // Waits for the single form row and for the name loaded from the stored site.
        settle { edit.binding.recyclerView.childCount == 1 && name()?.text.toString() == "Hill School" }
        name()!!.setText("Valley School")
        // The second switch is the registration setting, which is checked below as
        // registrationAllowed.
        edit.binding.secondSwitch.isChecked = true
        back()
        settle { runBlocking { db.siteDao.getSiteAsync()?.siteName } == "Valley School" }
        val site = runBlocking { db.siteDao.getSiteAsync()!! }
        assertEquals("Valley School", site.siteName)
        assertTrue(site.registrationAllowed)
    }

    @Test
    fun termsOpenFromTheSiteShowTheirHtmlAndTheEditorSavesNewHtml() {
        storeSiteAndTerms()
        val detail = open("SiteDetail") as SiteDetailFragment
        settle { detail.binding.recyclerView!!.childCount == 3 }
        // A click on row 1, the terms row, opens the terms detail.
        detail.binding.recyclerView!!.getChildAt(1).performClick()
        settle()
        val terms = current() as SiteTermsDetailFragment
        // The HTML reaches the WebView through loadDataWithBaseURL, which Robolectric's shadow
        // records.
        settle { shadowOf(terms.binding.webView).lastLoadDataWithBaseURL != null }
        assertEquals("<p>Be kind</p>", shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data)

        // The argument "uid" 3 opens the stored terms, and the editor is filled from them before
        // its text is replaced.
        val edit = open("SiteTermsEdit", "uid" to "3") as SiteTermsEditFragment
        settle { edit.binding.editor.text.toString().isNotEmpty() }
        edit.binding.editor.setText("<p>Be kinder</p>")
        back()
        settle { runBlocking { db.siteTermsDao.findByUid(3)?.termsHtml } == "<p>Be kinder</p>" }
        assertEquals("<p>Be kinder</p>", runBlocking { db.siteTermsDao.findByUid(3)?.termsHtml })

        // New terms: their language picked from the database's languages, inserted once as the editor closes.
        val added = open("SiteTermsEdit") as SiteTermsEditFragment
        // The picker lists the database's languages. Item 0 is English, the only language stored,
        // so the new terms get "en" and uid 5.
        added.onClickLanguage()
        settle { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        added.binding.editor.setText("<p>Welcome</p>")
        back()
        // After back, two active terms must exist: uid 3 and the new one.
        settle { runBlocking { db.siteTermsDao.getActiveTermsWithLanguage() }.size == 2 }
        val saved = runBlocking { db.siteTermsDao.getActiveTermsWithLanguage() }.single { it.sTermsUid != 3L }
        assertEquals("<p>Welcome</p> en 5", "${saved.termsHtml} ${saved.sTermsLang} ${saved.sTermsLangUid}")
    }

    @Test
    fun siteEditOnADatabaseWithoutASiteInsertsOne() {
        // No site row exists here, so leaving the edit screen inserts one.
        val edit = open("SiteEdit") as SiteEditFragment
        settle { edit.binding.root.first(TextInputEditText::class.java) != null }
        edit.binding.root.first(TextInputEditText::class.java)!!.setText("Valley School")
        back()
        settle { runBlocking { db.siteDao.getSiteAsync() } != null }
        assertEquals("Valley School", runBlocking { db.siteDao.getSiteAsync()?.siteName })
    }

    @Test
    fun newTermsLeftWithNothingWrittenAreNotStored() {
        open("SiteTermsEdit")
        back()
        settle()
        // The raw count includes every SiteTerms row, so a new editor left empty must write
        // nothing at all.
        assertEquals(0L, db.rootDatabase.query("SELECT COUNT(*) FROM SiteTerms", null).use { it.moveToFirst(); it.getLong(0) })
    }

    @Test
    fun settingsOpenThePanicButtonSettingsWhichSaveTheirSwitchesAndOpenTheirActivity() {
        val settings = open("Settings") as SettingsFragment
        // Row 2 of the settings opens the panic button settings.
        settings.binding.rowLayout2.performClick()
        settle()
        val panic = current() as PanicButtonSettingsFragment
        panic.binding.enabledSwitch.isChecked = true
        val prefs = activity.getSharedPreferences(PanicButtonSettingsFragment.PREFS, Context.MODE_PRIVATE)
        // The switch writes the preference at once, with no back or settle needed.
        assertTrue(prefs.getBoolean(PanicButtonSettingsFragment.KEY_ENABLED, false))
        // The label click starts PanicConfigActivity. Building it from that same intent shows that
        // it hosts the fragment, and the fragment reads back the stored switch state.
        panic.onClickLabel()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PanicConfigActivity::class.java.name, started.component!!.className)
        val config = Robolectric.buildActivity(PanicConfigActivity::class.java, started).setup().get()
        val hosted = config.supportFragmentManager.findFragmentById(R.id.panic_config_container) as PanicButtonSettingsFragment
        assertTrue(hosted.binding.enabledSwitch.isChecked)
    }

    @Test
    fun grantsOfAnEntityListTheirPermissionsAndTheBitmaskEditSavesTheFlags() {
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Person(personUid, firstNames, lastName, username, gender, active, admin, dateOfBirth, " +
                "personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, " +
                "personType) VALUES (1, 'Ada', 'Lovelace', 'ada', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
            // Person 1 joins group 9, the group the grant names, so the grant rows show "Ada
            // Lovelace".
            execSQL("INSERT INTO PersonGroupMember(groupMemberGroupUid, groupMemberPersonUid) VALUES (?, ?)", arrayOf(9L, 1L))
        }
        val grantUid = runBlocking {
            // The test expects permissions 3 to read "View, Edit" here, and 9 to read "View,
            // Delete" on the site detail below.
            db.scopedGrantDao.insertAsync(ScopedGrant().apply { sgGroupUid = 9; sgTableId = 189; sgEntityUid = 1; sgPermissions = 3 })
        }
        val grants = open("ScopedGrantEdit", "tableId" to "189", "entityUid" to "1") as ScopedGrantEditFragment
        settle { grants.binding.recyclerView.childCount == 1 }
        assertEquals("Ada Lovelace View, Edit", grants.binding.recyclerView.texts().single())

        // A click on the grant row opens its bitmask editor, which must show five switches.
        grants.binding.recyclerView.getChildAt(0).performClick()
        settle()
        val bitmask = current() as BitmaskEditFragment
        settle { bitmask.binding.recyclerView.childCount == 5 }
        (bitmask.binding.recyclerView.getChildAt(1) as SwitchMaterial).isChecked = false
        (bitmask.binding.recyclerView.getChildAt(3) as SwitchMaterial).isChecked = true
        back()
        // Leaving the editor stores the flags. Starting from 3, clearing switch 1 and setting
        // switch 3 must give 9.
        settle { runBlocking { db.scopedGrantDao.findByUid(grantUid)?.sgPermissions } == 9L }
        assertEquals(9L, runBlocking { db.scopedGrantDao.findByUid(grantUid)?.sgPermissions })

        val detail = open("ScopedGrantDetail", "uid" to grantUid.toString()) as ScopedGrantDetailFragment
        settle { detail.binding.list.childCount == 5 }
        assertEquals(listOf("View", "Edit", "Add", "Delete", "Manage permissions"), detail.binding.list.texts())
        // The second row's first ImageView must have a drawable.
        assertFalse(detail.binding.list.getChildAt(1).first(android.widget.ImageView::class.java)!!.drawable == null)

        // The site's detail lists the grants on the site; a grant's press-and-hold opens its detail.
        runBlocking { db.siteDao.replaceAsync(Site().apply { siteUid = 1; siteName = "Hill School" }) }
        val site = open("SiteDetail") as SiteDetailFragment
        // Row 1 of the site detail holds a nested RecyclerView of grants. It is looked up on each
        // call because the row may not be laid out yet.
        val block = { site.binding.recyclerView!!.getChildAt(1)?.first(RecyclerView::class.java) }
        settle { (block()?.childCount ?: 0) == 1 }
        assertEquals("Ada Lovelace View, Delete", block()!!.texts().single())
        // A long press, not a click, opens the grant's detail.
        block()!!.getChildAt(0).performLongClick()
        settle()
        assertTrue(current() is ScopedGrantDetailFragment)
    }
}
