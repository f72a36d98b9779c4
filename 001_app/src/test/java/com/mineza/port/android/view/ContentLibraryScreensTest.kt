/*
 * Robolectric tests that drive the content library screens of MainActivity through its view
 * navigator, using the app's own database taken from the Kodein container. They cover the entry
 * tabs and list, each row's progress for the session's person, the detail's download, delete and
 * cancel flow, the attempts tab, importing from a link and then editing, and the language list and
 * editor. Each test seeds rows through DAOs or raw SQL on the root database, opens a screen by
 * view name, and then polls with settle until background loads reach the views before it checks
 * bindings, routes and stored rows. Every helper shares the one activity built per test instance,
 * and screen() reads whichever fragment is primary in its nav host, so its result changes after
 * each navigation.
 */
package com.mineza.port.android.view

import android.content.DialogInterface
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentEntryItemBinding2
import app.databinding.ContentEntryItemBinding4
import app.databinding.ContentEntryItemBinding3
import app.databinding.ContentEntryDetailBinding
import app.databinding.ContentEntryEditBinding
import app.databinding.LanguageEditBinding
import app.databinding.LanguageItemBinding2
import app.databinding.PersonAttemptsItemBinding
import app.databinding.ProgressBinding
import app.databinding.TextInputButtonBinding2
import com.google.android.material.tabs.TabLayout
import com.mineza.core.db.LoopbackServer
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.epubOf
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentJobItem
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.StatementEntity
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContentLibraryScreensTest {

    /**
     * The screens query this same database from the application's DI container, so rows written
     * here are what they show.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * The activity is created and resumed with the test instance, before any rows are seeded;
     * screens opened later load their data after navigation.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Polls up to 100 rounds. Each round advances the main looper by 50 ms of virtual time, checks
     * the condition, then sleeps 20 ms of real time so background work such as database queries
     * can finish. If the condition never holds it returns quietly, and the next assertion reports
     * the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The non-null assertion throws if nothing has been navigated to yet.
     */
    private fun screen(): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Runs pending main-looper work once, so the fragment exists when its root view is returned;
     * data loaded in the background may not be bound yet.
     */
    private fun open(viewName: String, vararg args: Pair<String, String>): View {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return screen().requireView()
    }

    /**
     * Gathers the text of every TextView below the view, depth first in child order, so input
     * fields count too; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The description is always "About " plus the title. A parent of 0 leaves the entry unjoined,
     * and the child index is the uid itself, so sibling indexes follow the uids.
     */
    private fun entry(uid: Long, title: String, leaf: Boolean, parent: Long = 0, author: String? = null, source: String? = null) = runBlocking {
        db.contentEntryDao.insertAsync(ContentEntry().also {
            it.contentEntryUid = uid; it.title = title; it.leaf = leaf; it.author = author; it.sourceUrl = source
            it.description = "About $title"
        })
        if (parent != 0L) db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin().also {
            it.cepcjParentContentEntryUid = parent; it.cepcjChildContentEntryUid = uid; it.childIndex = uid
        })
    }

    @Test
    fun libraryListsTheEntriesUnderTheParentAndAClickOpensTheEntryDetail() {
        entry(1, "Library", false)
        entry(2, "Maths", false, parent = 1)
        entry(3, "Fractions", true, parent = 2, author = "Ada")
        entry(4, "Reading", false, parent = 1)

        // Parent 1 has two entries that are not leaves, Maths and Reading, and each one becomes a
        // tab.
        val tabs = open("ContentEntryListTabs", "parentUid" to "1").findViewById<TabLayout>(R.id.tabs)!!
        settle { tabs.tabCount == 2 }
        assertEquals(listOf("Maths", "Reading"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab's page is the tabs screen's first child fragment; it lists what sits under
        // Maths, so its first row must be Fractions.
        val page = { screen().childFragmentManager.fragments.firstOrNull()?.view as RecyclerView? }
        settle { (page()?.childCount ?: 0) > 0 }
        assertEquals("Fractions", DataBindingUtil.getBinding<ContentEntryItemBinding3>(page()!!.getChildAt(0))!!.titleView.text.toString())

        // A plain list of parent 2 gives two rows: row 0 uses its own binding and shows the
        // parent's title, and row 1 uses the item binding and shows the child.
        val recycler = open("ContentEntryList", "parentUid" to "2") as RecyclerView
        settle { recycler.childCount == 2 }
        assertEquals("Maths", DataBindingUtil.getBinding<ContentEntryItemBinding4>(recycler.getChildAt(0))!!.titleText.text.toString())
        val row = DataBindingUtil.getBinding<ContentEntryItemBinding2>(recycler.getChildAt(1))!!
        assertEquals("Fractions", row.titleText.text.toString())

        // Clicking a child row navigates to the detail route with that child's uid as entityUid.
        row.itemLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ContentEntryDetail?entityUid=3", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun listRowsShowTheAccountPersonsProgressOnEachEntryAndAnUnfinishedDownload() {
        entry(1, "Library", false)
        entry(2, "Fractions", true, parent = 1)
        entry(3, "Decimals", true, parent = 1)
        // Raw SQL seeds sync node 7, person 9 and a user session that links them, so person 9 is
        // the one whose progress the rows must show.
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO SyncNode(nodeClientId) VALUES (7)")
            execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, " +
                "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
                "VALUES (9, 'Ada', 'Test', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
            execSQL("INSERT INTO UserSession(usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (7, 9, 1, 1)")
            // Each array is person, entry, progress. Entry 2 must show 40 out of person 9's two
            // values 40 and 20, and entry 3 must show 70, person 9's value, not person 8's 90.
            listOf(arrayOf(9, 2, 40), arrayOf(9, 2, 20), arrayOf(9, 3, 70), arrayOf(8, 3, 90)).forEach {
                execSQL("INSERT INTO StatementEntity(statementPersonUid, statementContentEntryUid, extensionProgress) VALUES (?, ?, ?)", it)
            }
        }
        // A job item at 50 of 100 on entry 3 is an unfinished download, which must mark only that
        // row as activated.
        runBlocking { db.contentJobItemDao.insertJobItem(ContentJobItem().apply { cjiContentEntryUid = 3; cjiItemProgress = 50; cjiItemTotal = 100 }) }

        val recycler = open("ContentEntryList", "parentUid" to "1") as RecyclerView
        // Row 0 is skipped, because the entry rows start at index 1.
        val rows = { (1 until recycler.childCount).map { DataBindingUtil.getBinding<ContentEntryItemBinding2>(recycler.getChildAt(it))!! } }
        settle { rows().map { it.progressBar.progress } == listOf(40, 70) }
        assertEquals(listOf(true, true), rows().map { it.progressBar.isShown })
        assertEquals(listOf(false, true), rows().map { it.itemLayout.isActivated })
    }

    @Test
    fun entryDetailDownloadsTheEntryWithItsSizeAndDeletesItOrCancelsAnUnfinishedDownload() {
        // A real one-page PDF in a temp file is the entry's source, so the download copies a file
        // whose length can be compared.
        val pdf = File.createTempFile("fractions", ".pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
        entry(3, "Fractions", true, author = "Ada", source = pdf.toURI().toString())
        entry(4, "Fractions (fr)", true)
        // Entry 4 is joined to entry 3 as related with language 5, so the detail's child list must
        // hold one row, and the language name appears among its texts.
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Language(langUid, name, languageActive, langLocalChangeSeqNum, langMasterChangeSeqNum, " +
                "langLastChangedBy, langLct) VALUES (5, 'French', 1, 0, 0, 0, 0)")
            execSQL("INSERT INTO ContentEntryRelatedEntryJoin(cerejContentEntryUid, cerejRelatedEntryUid, cerejLastChangedBy, " +
                "relType, cerejRelLanguageUid, cerejLocalChangeSeqNum, cerejMasterChangeSeqNum, cerejLct) VALUES (3, 4, 0, 1, 5, 0, 0, 0)")
        }

        val detail = open("ContentEntryDetail", "entityUid" to "3")
        // Returns null until the detail screen's first child fragment has a view bound to the
        // detail binding.
        val overview = { screen().childFragmentManager.fragments.firstOrNull()?.view?.let { DataBindingUtil.getBinding<ContentEntryDetailBinding>(it) } }
        settle { overview()?.downloadButton?.isShown == true && overview()!!.childRecyclerView.childCount == 1 }
        assertTrue(texts(detail).containsAll(listOf("Fractions", "Ada", "About Fractions", "French")))

        // Downloading must swap the download button for delete and show the size; the progress row
        // then reads the file's length as both done and total.
        overview()!!.downloadButton.performClick()
        settle { overview()!!.deleteButton.isShown && overview()!!.fileSizeText.isShown }
        assertTrue(!overview()!!.downloadButton.isShown)
        DataBindingUtil.getBinding<ProgressBinding>(overview()!!.progressIndicator.getChildAt(0))!!.apply {
            assertEquals(listOf("Fractions", "${pdf.length()} of ${pdf.length()}"), listOf(progressTitle.text.toString(), progressText.text.toString()))
        }
        assertEquals(Formatter.formatShortFileSize(activity, pdf.length()), overview()!!.fileSizeText.text.toString())
        // Entry 3 now has exactly one stored file, and its reference is kept so the test can check
        // that delete removes it from disk.
        val stored = runBlocking { db.storedContent(3) }!!.files.values.single()

        // Delete must clear the stored content record and the file, and return the detail to its
        // not-downloaded state, with a Download action and no open button.
        overview()!!.deleteButton.performClick()
        settle { overview()!!.downloadButton.isShown }
        assertEquals(null to false, runBlocking { db.storedContent(3) } to stored.exists())
        assertEquals(listOf(false, false, "Download"), overview()!!.run { listOf(openButton.isShown, fileSizeText.isShown, actionButton.text.toString()) })

        // A job item with job uid 99 at 5 of 10 makes the entry an unfinished download again,
        // which shows the manage-download button.
        runBlocking { db.contentJobItemDao.insertJobItem(ContentJobItem().apply { cjiJobUid = 99; cjiContentEntryUid = 3; cjiItemProgress = 5; cjiItemTotal = 10 }) }
        settle { overview()!!.manageDownloadButton.isShown }
        overview()!!.manageDownloadButton.performClick()
        // The manage dialog gives the progress as "5 of 10"; its positive button must bring back
        // the download button and leave the job's status at 28.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("5 of 10", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { overview()!!.downloadButton.isShown }
        assertEquals(28, runBlocking { db.contentEntryDao.findProgressAndStatus(3) }!!.cjiStatus)
    }

    @Test
    fun attemptsTabShowsEachLearnersAttemptsTimeAndBestScoreFromTheStoredStatements() {
        entry(3, "Fractions", true)
        db.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, " +
            "active, admin, dateOfBirth, personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, " +
            "personLastChangedBy, personLct, personType) VALUES (7, 'Ada', 'Test', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        // Person 7 gets three statements, each with max score 10, a 90 000 ms duration and the
        // same timestamp: r1 and r2 on entry 3 score 8 and 6, and r3 on entry 4 scores 10.
        runBlocking {
            listOf(Triple("r1", 8L, 3L), Triple("r2", 6L, 3L), Triple("r3", 10L, 4L)).forEach { (registration, score, entryUid) ->
                db.statementDao.insertAsync(StatementEntity().also {
                    it.statementPersonUid = 7; it.statementContentEntryUid = entryUid; it.contextRegistration = registration
                    it.resultScoreRaw = score; it.resultScoreMax = 10; it.resultDuration = 90_000; it.timestamp = 1_700_000_000_000
                })
            }
        }

        // Tab 1 holds the attempts list, and the page is found by fragment type because the pager
        // can hold other pages too.
        val tabs = open("ContentEntryDetail", "entityUid" to "3").findViewById<TabLayout>(R.id.tabs)!!
        tabs.getTabAt(1)!!.select()
        val page = { screen().childFragmentManager.fragments.firstOrNull { it is ContentEntryDetailAttemptsListFragment }?.view as RecyclerView? }
        settle { (page()?.childCount ?: 0) > 0 }
        val row = DataBindingUtil.getBinding<PersonAttemptsItemBinding>(page()!!.getChildAt(0))!!
        // Only entry 3 counts, so there is one row. Two registrations give "2 attempts", the 8 of
        // 10 rather than the 6 gives "Score 80%", and two 90 s durations sum to "03:00"; entry 4's
        // 10 is left out.
        assertEquals(listOf("Ada Test", "2 attempts", "Score 80%", "03:00", 1),
            listOf(row.dateText, row.statusText, row.detailText, row.timeText).map { it.text.toString() } + page()!!.childCount)
        // Clicking the row opens the session list for that entry and person.
        row.root.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewUri().startsWith("SessionList") }
        assertEquals("SessionList?contentEntryUid=3&personUid=7", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun addOptionsOpenTheLinkImportWhoseContentFillsANewEntryThatIsImportedWhenSaved() {
        entry(100, "Library", false)
        // The loopback server serves a temp EPUB titled Fractions, and its url is the only link in
        // this test that imports successfully.
        val server = LoopbackServer(File.createTempFile("book", ".epub").epubOf("Fractions"))

        // The add-options screen's second row opens the link import and passes on the parent uid.
        open("ContentEntryAddOptions", "parentUid" to "100").findViewById<View>(R.id.secondRowText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EntryImportLink?parentUid=100", activity.viewNavigator.currentViewRoute.viewUri())
        val link = DataBindingUtil.getBinding<TextInputButtonBinding2>(screen().requireView())!!
        // Text that is not a link fails at once. A well-formed link to port 1 on loopback has
        // nothing to fetch, so that error arrives asynchronously and needs settle.
        link.contentEntryEdNameText.setText("not a link")
        link.contentEntryEdSaveButton.performClick()
        assertEquals("Not a valid link", link.contentEntryEdTitle.error)
        link.contentEntryEdNameText.setText("http://127.0.0.1:1/none.epub")
        link.contentEntryEdSaveButton.performClick()
        settle { link.contentEntryEdTitle.error != null }
        assertEquals("No content this app opens at this link", link.contentEntryEdTitle.error)
        // A working link leads on to the entry editor, whose title is filled from the fetched
        // EPUB.
        link.contentEntryEdNameText.setText(server.url)
        link.contentEntryEdSaveButton.performClick()
        settle { screen() is ContentEntryEditFragment }

        val edit = { DataBindingUtil.getBinding<ContentEntryEditBinding>(screen().requireView())!! }
        settle { edit().titleText.text.toString() == "Fractions" }
        // An empty title blocks the save with an error; with the title restored, saving creates a
        // child of entry 100 and imports its content.
        edit().titleText.setText("")
        shadowOf(activity).clickMenuItem(R.id.content_save)
        assertEquals("A title is required", edit().titleLayout.error)
        edit().titleText.setText("Fractions")
        shadowOf(activity).clickMenuItem(R.id.content_save)
        val created = { runBlocking { db.contentEntryDao.findEntryByParent(100) } }
        // The wait covers both the new entry and its stored content, so the server is stopped only
        // once the import is done with it.
        settle { created()?.let { runBlocking { db.storedContent(it.contentEntryUid) } } != null }
        server.stop()
        assertEquals("Fractions" to server.url, created()!!.title to created()!!.sourceUrl)
        // The newest container of the created entry must carry the EPUB mime type.
        assertEquals("application/epub+zip", runBlocking { db.containerDao.findLatestUidAndMimeType(created()!!.contentEntryUid, true) }!!.mimeType)

        // Reopening the editor by entityUid loads the saved entry, and an author typed there must
        // reach the stored row.
        open("ContentEntryEdit", "entityUid" to created()!!.contentEntryUid.toString())
        settle { edit().titleText.text.toString() == "Fractions" }
        edit().authorText.setText("Ada")
        shadowOf(activity).clickMenuItem(R.id.content_save)
        settle { runBlocking { db.contentEntryDao.findEntryByUid(created()!!.contentEntryUid) }?.author == "Ada" }
        assertEquals("Ada", runBlocking { db.contentEntryDao.findEntryByUid(created()!!.contentEntryUid) }!!.author)
    }

    @Test
    fun languagesAreListedByNameAndAClickEditsOneWhoseChangeIsStored() {
        // The value kept is French's insert result, which the edit route must carry as entityUid;
        // English is inserted later but must be listed first.
        val french = runBlocking {
            db.languageDao.insertAsync(Language().apply { name = "French"; iso_639_1_standard = "fr" })
                .also { db.languageDao.insertAsync(Language().apply { name = "English"; iso_639_1_standard = "en" }) }
        }
        val recycler = open("LanguageList") as RecyclerView
        settle { recycler.childCount == 2 }
        val rows = (0 until 2).map { DataBindingUtil.getBinding<LanguageItemBinding2>(recycler.getChildAt(it))!! }
        // Each row pairs a name with its ISO 639-1 code.
        assertEquals(listOf("English en", "French fr"), rows.map { "${it.nameView.text} ${it.codeView.text}" })

        // Row 1 is French. The rename saved through the menu must be stored with the code
        // unchanged.
        rows[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("LanguageEdit?entityUid=$french", activity.viewNavigator.currentViewRoute.viewUri())
        val edit = DataBindingUtil.getBinding<LanguageEditBinding>(screen().requireView())!!
        settle { edit.nameInput.text.toString() == "French" }
        edit.nameInput.setText("Français")
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { runBlocking { db.languageDao.findByUidAsync(french) }?.name == "Français" }
        assertEquals("Français fr", runBlocking { db.languageDao.findByUidAsync(french) }!!.let { "${it.name} ${it.iso_639_1_standard}" })
    }
}
