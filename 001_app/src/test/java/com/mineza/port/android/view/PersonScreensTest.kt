/*
 * Exercises MainActivity's person list, group list, person edit and person detail screens under
 * Robolectric. The tests create and edit people with custom fields, filter people by group, dial
 * and message from the detail, delete a person and pick a profile picture. Fixtures go in through
 * DAOs or raw SQL on the root database, screens are opened through viewNavigator, and settle runs
 * the main looper with short real sleeps until the asserted state appears. Views are found under
 * screen, the current destination, with find, rows and texts; edit screens are driven through
 * their data bindings and saved through the save menu item.
 */
package com.mineza.port.android.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomFieldValueItemBinding2
import app.databinding.FragmentPersonDetailBinding
import app.databinding.PersonEditBinding4
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.attachments.attachmentFileUri
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.Person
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PersonScreensTest {

    /**
     * The app's database from its DI container, the same one the screens read.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * At most 40 rounds of 50 ms looper time and 20 ms of real sleep, returning as soon as until
     * holds; callers assert afterwards.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The current destination fragment; !! throws before the host shows one.
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Navigates, then settles until the given condition holds, so the test acts only once the
     * wanted state is shown.
     */
    private fun open(viewName: String, args: Map<String, String> = emptyMap(), until: () -> Boolean = { false }) {
        activity.viewNavigator.navigate(viewName, args)
        settle(until)
    }

    /**
     * Collects view and each of its descendants that is an instance of type, parents before their
     * children.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } }.orEmpty())

    /**
     * The list's children. By default the list is the screen's root when that root is a
     * RecyclerView; the default is evaluated at each call, and a null list yields no rows.
     */
    private fun rows(list: RecyclerView? = screen.view as? RecyclerView): List<View> =
        list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()

    /**
     * Keeps non-empty texts only, so blank labels do not shift the expected lists.
     */
    private fun texts(view: View) = find(view, TextView::class.java).map { it.text.toString() }.filter { it.isNotEmpty() }

    /**
     * The vararg reaches execSQL as an array bound to the ? placeholders in order.
     */
    private fun sql(statement: String, vararg args: Any) =
        db.rootDatabase.openHelper.writableDatabase.execSQL(statement, args)

    /**
     * Returns the uid from insertAsync, which tests pass as ARG_ENTITY_UID and compare with
     * navigation arguments.
     */
    private fun storePerson(first: String, last: String) = runBlocking {
        db.personDao.insertAsync(Person().apply { firstNames = first; lastName = last; active = true })
    }

    /**
     * A new person cannot be saved without first names. Once named, the person is stored with a
     * text, a dropdown and a picture custom field value, and is later given a new last name.
     */
    @Test
    fun newPersonShowsTheRequiredErrorThenIsStoredWithItsCustomFieldsAndEdited() {
        // Field 1 is text, field 2 a dropdown and field 3 a picture, with labels taken from string
        // resources; fields 2 and 3 have input type 0.
        sql("INSERT INTO CustomField (customFieldUid, customFieldInputType, customFieldLabelMessageID, customFieldType) " +
            "VALUES (1, ?, ?, ?), (2, 0, ?, ?), (3, 0, ?, ?)", InputType.TYPE_CLASS_TEXT, R.string.other, CustomField.TYPE_TEXT,
            R.string.gender, CustomField.TYPE_DROPDOWN, R.string.person, CustomField.TYPE_PICTURE)
        // Options 21 Red and 22 Green both belong to dropdown field 2.
        sql("INSERT INTO CustomFieldValueOption (customFieldValueOptionUid, customFieldValueOptionName, " +
            "customFieldValueOptionFieldUid) VALUES (21, 'Red', 2), (22, 'Green', 2)")
        open("PersonList")
        activity.binding.fab.performClick()
        // Waits for the edit screen and its three custom field rows.
        settle { screen is PersonEditFragment && rows(screen.view?.findViewById(R.id.person_edit_custom_fields)).size == 3 }
        val form = DataBindingUtil.getBinding<PersonEditBinding4>(screen.requireView())!!
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle()
        assertEquals("This field is required", form.firstNamesLayout.error?.toString())

        form.firstNamesEditText.setText("Ada")
        form.lastNameEditText.setText("Byron")
        val fieldRows = rows(screen.requireView().findViewById(R.id.person_edit_custom_fields))
        assertEquals(listOf("Person"), texts(fieldRows[2])) // the picture field's label
        find(fieldRows[0], EditText::class.java).single().setText("Blue")
        // The stored values below expect position 1 to select option 22, Green.
        find(fieldRows[1], CustomFieldAutoCompleteTextView::class.java).single().apply { onItemClickListener.onItemClick(null, this, 1, 1L) }
        DataBindingUtil.getBinding<CustomFieldValueItemBinding2>(fieldRows[2])!!.icon.performClick()
        // The picture field starts a GET_CONTENT request for a result; the result delivered back
        // carries a file uri.
        val picking = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.action)
        shadowOf(activity).receiveResult(picking.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///pictures/ada.png")))
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { screen is PersonListFragment && rows().isNotEmpty() }
        assertEquals(listOf("Ada Byron"), rows().flatMap { texts(it) })

        // Finds the new person's uid with a raw query by first name.
        val uid = db.rootDatabase.query("SELECT personUid FROM Person WHERE firstNames = 'Ada'", null)
            .use { it.moveToFirst(); it.getLong(0) }
        // Sorted by field uid: the text field keeps its value, the dropdown stores no value but
        // option 22, and the picture field stores the picked uri unchanged; an unused option uid
        // is 0.
        assertEquals(listOf("Blue" to 0L, null to 22L, "file:///pictures/ada.png" to 0L), runBlocking {
            db.customFieldDao.findValuesByEntityUid(uid) }.sortedBy { it.customFieldValueFieldUid }
            .map { it.customFieldValueValue to it.customFieldValueCustomFieldValueOptionUid })

        // Waits until the form shows Ada, so the edit is made on the loaded person.
        open("PersonEdit", mapOf(ARG_ENTITY_UID to uid.toString())) { (screen as? PersonEditFragment)?.view?.let {
            DataBindingUtil.getBinding<PersonEditBinding4>(it)!!.firstNamesEditText.text.toString() == "Ada" } == true }
        DataBindingUtil.getBinding<PersonEditBinding4>(screen.requireView())!!.lastNameEditText.setText("Lovelace")
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { runBlocking { db.personDao.findByUidAsync(uid) }?.lastName == "Lovelace" }
        assertEquals("Ada Lovelace", runBlocking { db.personDao.findByUidAsync(uid) }?.fullName())
    }

    /**
     * Ada alone belongs to group 7. The group row opens the person list filtered by groupUid, and
     * a row in the unfiltered list opens that person's detail with their uid.
     */
    @Test
    fun personAndGroupListsShowTheirRowsAndAClickReachesTheRowsListener() {
        val ada = storePerson("Ada", "Lovelace")
        storePerson("Alan", "Turing")
        // Group 7, named Readers, with its change-tracking columns zeroed.
        sql("INSERT INTO PersonGroup (groupUid, groupMasterCsn, groupLocalCsn, groupLastChangedBy, groupLct, groupName, " +
            "groupActive, personGroupFlag) VALUES (7, 0, 0, 0, 0, 'Readers', 1, 0)")
        sql("INSERT INTO PersonGroupMember (groupMemberGroupUid, groupMemberPersonUid) VALUES (7, ?)", ada)

        open("PersonGroupList") { rows().isNotEmpty() }
        assertEquals(listOf("Readers"), rows().flatMap { texts(it) })
        rows().single().performClick()
        settle { screen is PersonListFragment && rows().isNotEmpty() }
        assertEquals("7", activity.viewNavigator.currentViewRoute.viewArguments["groupUid"])
        assertEquals(listOf("Ada Lovelace"), rows().flatMap { texts(it) })

        open("PersonList") { rows().size == 2 }
        assertEquals(listOf("Ada Lovelace", "Alan Turing"), rows().flatMap { texts(it) })
        rows().first().performClick()
        settle()
        assertEquals("PersonDetail", activity.viewNavigator.currentViewRoute.viewName)
        assertEquals(ada.toString(), activity.viewNavigator.currentViewRoute.viewArguments[ARG_ENTITY_UID])
    }

    /**
     * The detail shows the person's own fields, their custom field value and their course.
     */
    @Test
    fun personDetailShowsTheirFieldsCustomFieldsAndCourses() {
        val ada = runBlocking {
            db.personDao.insertAsync(Person().apply { firstNames = "Ada"; lastName = "Lovelace"; active = true
                phoneNum = "555-0101"; emailAddr = "ada@example.org"; gender = PersonEditFragment.GENDER_FEMALE })
        }
        val clazzUid = runBlocking { db.clazzDao.insertAsync(Clazz().apply { clazzName = "Analytical Engines"; isClazzActive = true }) }
        // An active enrolment with Long.MAX_VALUE as its leaving date, inserted by raw SQL.
        sql("INSERT INTO ClazzEnrolment (clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentRole, " +
            "clazzEnrolmentActive, clazzEnrolmentDateJoined, clazzEnrolmentDateLeft) VALUES (?, ?, 1000, 1, 0, ?)", ada, clazzUid, Long.MAX_VALUE)
        sql("INSERT INTO CustomField (customFieldUid, customFieldInputType, customFieldLabelMessageID, customFieldType) " +
            "VALUES (1, ?, ?, ?)", InputType.TYPE_CLASS_TEXT, R.string.other, CustomField.TYPE_TEXT)
        sql("INSERT INTO CustomFieldValue (customFieldValueValue, customFieldValueFieldUid, customFieldValueEntityUid) " +
            "VALUES ('Blue', 1, ?)", ada)

        open("PersonList") { rows().isNotEmpty() }
        rows().single().performClick()
        // The detail fragment's binding sits on the first child of its root view; the lambda gives
        // null until that fragment is shown.
        val shown = { (screen as? PersonDetailFragment)?.view?.let { DataBindingUtil.getBinding<FragmentPersonDetailBinding>((it as ViewGroup).getChildAt(0)) } }
        // Waits until both of the detail's lists have rows.
        settle { shown()?.let { rows(it.historyList).isNotEmpty() && rows(it.relationshipRecycler).isNotEmpty() } == true }
        val detail = shown()!!
        assertEquals(listOf("Ada Lovelace", "Female", "555-0101", "ada@example.org"),
            listOf(detail.fullNameView, detail.genderView, detail.phoneView, detail.emailView).map { it.text.toString() })
        // The custom field value is expected in relationshipRecycler and the course in
        // historyList.
        assertEquals(true, rows(detail.relationshipRecycler).flatMap { texts(it) }.contains("Blue"))
        assertEquals(true, rows(detail.historyList).flatMap { texts(it) }.contains("Analytical Engines"))
    }

    /**
     * The detail hides its four unused buttons, and call and message start dial and SMS intents
     * for the phone number. Delete returns to the list without Ada while her row stays stored as
     * inactive.
     */
    @Test
    fun detailCallDialsMessageWritesDeleteTakesThePersonOutAndUnnamedButtonsAreHidden() {
        val ada = runBlocking { db.personDao.insertAsync(Person().apply { firstNames = "Ada"; lastName = "Lovelace"; active = true; phoneNum = "555-0101" }) }
        storePerson("Alan", "Turing")
        open("PersonList") { rows().size == 2 }
        rows().first().performClick()
        val shown = { (screen as? PersonDetailFragment)?.view?.let { DataBindingUtil.getBinding<FragmentPersonDetailBinding>((it as ViewGroup).getChildAt(0)) } }
        settle { shown()?.phoneView?.text?.isNotEmpty() == true }
        val detail = shown()!!
        // All four of these buttons must be GONE.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(detail.addButton, detail.saveButton, detail.removeButton, detail.extraButton).map { it.visibility })
        // Clicks button and reads the next activity started through the application, formatted as
        // "action data".
        val started = { button: View -> button.performClick(); shadowOf(activity.application).nextStartedActivity.let { "${it.action} ${it.data}" } }
        assertEquals(listOf("${Intent.ACTION_DIAL} tel:555-0101", "${Intent.ACTION_SENDTO} smsto:555-0101"),
            listOf(detail.callButton, detail.messageButton).map(started))

        // Deleting returns to the list without Ada, whose row remains with active false.
        detail.deleteButton.performClick()
        settle { screen is PersonListFragment && rows().size == 1 }
        assertEquals(listOf("Alan Turing"), rows().flatMap { texts(it) })
        assertEquals(false, runBlocking { db.personDao.findByUidAsync(ada) }?.active)
    }

    /**
     * A 2×2 PNG written to a temp file is picked and stored as an attachment copy with the same
     * bytes, and both the list and detail avatars show that copy.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics can't decode a picture file
    fun pictureIsPickedOnTheFormStoredAsACopyAndShownByTheDetailAndListAvatars() {
        val ada = storePerson("Ada", "Lovelace")
        storePerson("Alan", "Turing")
        val picked = java.io.File.createTempFile("ada", ".png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked)
        open("PersonEdit", mapOf(ARG_ENTITY_UID to ada.toString())) { (screen as? PersonEditFragment)?.view?.let {
            DataBindingUtil.getBinding<PersonEditBinding4>(it)!!.firstNamesEditText.text.toString() == "Ada" } == true }
        DataBindingUtil.getBinding<PersonEditBinding4>(screen.requireView())!!.editPictureButton.performClick()
        val picking = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.action)
        // The result carries the temp file's uri, so the screen has real image bytes to read.
        shadowOf(activity).receiveResult(picking.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { screen !is PersonEditFragment }

        val picture = runBlocking { db.personPictureDao.findByPersonUidAsync(ada) }!!
        // The stored uri names the attachment by the picture's md5.
        assertEquals("door-attachment://${picture.personPictureMd5}", picture.personPictureUri)
        // Resolves the attachment uri to the copy's file uri; the byte comparison shows the copy
        // holds the picked image.
        val stored = db.attachmentFileUri(picture.personPictureUri!!)
        assertEquals(picked.readBytes().toList(), java.io.File(Uri.parse(stored).path!!).readBytes().toList())

        open("PersonList") { rows().size == 2 }
        // Waits until getImageUri reports a uri for the first row's avatar, which is Ada's.
        settle { app.base.control.ImageViewBindingAdapters.getImageUri(find(rows().first(), ImageView::class.java).single()) != null }
        assertEquals(stored, app.base.control.ImageViewBindingAdapters.getImageUri(find(rows().first(), ImageView::class.java).single()))
        assertEquals(true, find(rows()[1], ImageView::class.java).single().drawable != null) // Alan, with no picture: the placeholder
        rows().first().performClick()
        val avatar = { (screen as? PersonDetailFragment)?.view?.let { DataBindingUtil.getBinding<FragmentPersonDetailBinding>((it as ViewGroup).getChildAt(0)) }?.avatarView }
        settle { avatar()?.let { app.base.control.ImageViewBindingAdapters.getImageUri(it) } != null }
        assertEquals(stored, app.base.control.ImageViewBindingAdapters.getImageUri(avatar()!!))
    }
}
