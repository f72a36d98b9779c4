/*
 * Shared helpers of the person screens. customFieldRows pairs every custom field with a person's
 * value and that field's options. CustomFieldRowAdapter shows those rows in a layout picked by
 * field type: editable in PersonEditFragment and read-only in showPersonDetail. showPersonDetail
 * also binds the person's observed data, picture, delete button and a paged list of enrolments
 * through EnrolmentAdapter. showPersonPicture loads a stored picture asynchronously and drops the
 * result if the view was rebound meanwhile, and genderLabel turns the form's gender codes into
 * labels.
 */
package com.mineza.port.android.view

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ClazzEnrolmentItemBinding3
import app.databinding.FragmentPersonDetailBinding
import com.mineza.core.controller.ClazzEnrolmentPresenter
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomFieldEditBinding
import app.databinding.CustomFieldInputBinding
import app.databinding.CustomFieldItemBinding2
import app.databinding.CustomFieldValueBinding2
import app.databinding.CustomFieldValueImageBinding
import app.databinding.CustomFieldValueItemBinding2
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption
import com.qualetec.mineza.R
import android.widget.ImageView
import android.content.Intent
import android.net.Uri
import adapters.LayoutBindings
import app.base.control.BindingAdapters
import app.base.control.ImageViewBindingAdapters
import com.mineza.door.attachments.attachmentFileUri
import com.qualetec.mineza.MinezaApp
import kotlinx.coroutines.MainScope
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** One custom field of the person form, with a person's value of it and, for a drop-down, its options. */
class CustomFieldRow(val field: CustomField, val value: CustomFieldValue, val options: List<CustomFieldValueOption>)

/** Every custom field with the value that person [personUid] has for it (a new, empty one where there is none). */
internal suspend fun UmAppDatabase.customFieldRows(personUid: Long): List<CustomFieldRow> {
    /**
     * A person uid of 0, a new person, reads no values, so every row gets a fresh one.
     */
    val values = if (personUid != 0L) customFieldDao.findValuesByEntityUid(personUid) else emptyList()
    val options = customFieldDao.findAllOptions()
    /**
     * Options are read once and filtered per field. A field without a stored value gets a new
     * value carrying only the field uid, which PersonEditFragment later ties to the person on
     * save. For example, fields 5 and 7 with a value only for 7 give field 5 an empty value with
     * field uid 5. With several values for one field, the first in query order wins.
     */
    return customFieldDao.findAllFields().map { field ->
        CustomFieldRow(field, values.firstOrNull { it.customFieldValueFieldUid == field.customFieldUid }
            ?: CustomFieldValue().apply { customFieldValueFieldUid = field.customFieldUid },
            options.filter { it.customFieldValueOptionFieldUid == field.customFieldUid })
    }
}

/**
 * The custom field rows of a person: their edit forms when [editable] (a picture row's click calls [pickPicture]
 * with its picture view), else their view forms.
 */
class CustomFieldRowAdapter(private val rows: List<CustomFieldRow>, private val editable: Boolean,
        private val pickPicture: (View) -> Unit = {}) : RecyclerView.Adapter<BindingHolder>() {

    override fun getItemCount() = rows.size

    // The field's type code is the view type, so onCreateViewHolder can pick a layout per type;
    // any type other than drop-down or picture gets the text layouts.
    override fun getItemViewType(position: Int) = rows[position].field.customFieldType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), when (viewType) {
            CustomField.TYPE_DROPDOWN -> if (editable) R.layout.item_presenter_field_row_edit_drop_down
                else R.layout.item_presenter_field_row_view_dropdown
            CustomField.TYPE_PICTURE -> if (editable) R.layout.item_presenter_field_row_edit_picture
                else R.layout.item_presenter_field_row_view_image
            else -> if (editable) R.layout.item_presenter_field_row_edit_text else R.layout.item_presenter_field_row_view_text
        }, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = rows[position]
        // Branches on the class of the binding that the layout inflated; a binding of none of
        // these classes gets no data.
        when (val binding = holder.binding) {
            is CustomFieldEditBinding -> { binding.setCustomField(row.field); binding.setFieldValue(row.value) }
            is CustomFieldInputBinding -> {
                binding.setCustomField(row.field); binding.setOptions(row.options); binding.setCustomFieldValue(row.value)
            }
            is CustomFieldValueItemBinding2 -> {
                // A click on the avatar hands the avatar view to pickPicture, which in
                // PersonEditFragment writes the picked uri into that view; the read-only adapter's
                // default ignores the click.
                binding.setFieldValue(row.value); binding.avatar.setOnClickListener(pickPicture)
                // A label message id of 0 leaves the layout's label; any other id replaces it,
                // when the layout has that label view.
                row.field.customFieldLabelMessageID.takeIf { it != 0 }?.let { binding.root.findViewById<TextView>(R.id.customFieldPictureLabel)?.setText(it) }
            }
            is CustomFieldValueBinding2 -> { binding.setCustomField(row.field); binding.setFieldValue(row.value) }
            is CustomFieldItemBinding2 -> {
                binding.setCustomField(row.field); binding.setCustomFieldValueOptions(row.options)
                binding.setCustomFieldValue(row.value)
            }
            is CustomFieldValueImageBinding -> binding.setCustomFieldValue(row.value)
        }
        holder.binding.executePendingBindings()
    }
}

/**
 * Shows the stored picture (PersonPicture) of person [personUid] in [view] once it is read, unless the view has been
 * given another uid meanwhile; a person without a picture leaves the view as it is.
 */
fun showPersonPicture(view: ImageView, personUid: Long) {
    // The tag records which person the view now shows. It is set before the 0 check, so a view
    // rebound to no person also drops an earlier pending load.
    view.setTag(R.id.tag_uid, personUid)
    if (personUid == 0L) return
    // The application context must be DIAware, or this cast throws.
    val db: UmAppDatabase = (view.context.applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)
    MainScope().launch {
        val uri = db.personPictureDao.findByPersonUidAsync(personUid)?.personPictureUri ?: return@launch
        // For example, a view bound to person 3 and rebound to person 8 before the read ends has
        // tag 8, so person 3's picture is dropped. The stored uri goes through attachmentFileUri
        // before it is shown.
        if (view.getTag(R.id.tag_uid) == personUid) ImageViewBindingAdapters.setImageUri(view, db.attachmentFileUri(uri), null)
    }
}

/** The label of a person's gender, as the person form offers it; empty when it is not set. */
internal fun Fragment.genderLabel(gender: Int): String = when (gender) {
    // Codes 1, 2 and 4 come from PersonEditFragment; any other value, 0 included, gives an empty
    // string.
    PersonEditFragment.GENDER_FEMALE -> getString(R.string.female)
    PersonEditFragment.GENDER_MALE -> getString(R.string.male)
    PersonEditFragment.GENDER_OTHER -> getString(R.string.other)
    else -> ""
}

/**
 * Fills the person detail with person [personUid]: their fields, picture, custom fields and courses, kept up to date,
 * and the buttons that act on them.
 */
internal fun Fragment.showPersonDetail(binding: FragmentPersonDetailBinding, personUid: Long) {
    val db = appDatabase
    // Each change of the observed person reruns this block while the view lives; a null person
    // clears the texts.
    db.personDao.findWithPersonParentJoin(personUid, 0L).observe(viewLifecycleOwner) { person ->
        binding.setPerson(person)
        binding.fullNameView.text = person?.fullName()
        binding.genderView.text = person?.let { genderLabel(it.gender) }
        // A date of birth of 0 counts as unset and leaves the text empty; any other value uses the
        // default locale's date format.
        binding.birthdayView.text = person?.dateOfBirth?.takeIf { it != 0L }?.let { DateFormat.getDateInstance().format(Date(it)) }
        binding.phoneView.text = person?.phoneNum
        binding.emailView.text = person?.emailAddr
        binding.addressView.text = person?.personAddress
        LayoutBindings.setPhoneNumber(binding.callButton, person?.phoneNum)
        // Only a non-empty phone gets a listener, which sends an smsto: intent with that number.
        // Otherwise the null listener replaces one set on an earlier change.
        binding.messageButton.setOnClickListener(person?.phoneNum?.takeIf { it.isNotEmpty() }?.let { phone ->
            View.OnClickListener { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))) } })
    }
    // Delete takes the person out of use (no longer active, so the lists leave them out) and goes back.
    binding.deleteButton.setOnClickListener {
        viewLifecycleOwner.lifecycleScope.launch {
            // The person is read again, marked inactive and updated. A uid that finds nobody skips
            // the update, and finish runs either way. Leaving the view first cancels this
            // coroutine.
            db.personDao.findByUidAsync(personUid)?.let { it.active = false; db.personDao.updateAsync(it) }
            finish()
        }
    }
    // Nothing in the code names what these would do.
    listOf(binding.addButton, binding.saveButton, binding.removeButton, binding.extraButton).forEach { it.visibility = View.GONE }
    BindingAdapters.setPlaceholder(binding.avatarView, PersonDetailFragment.getAvatarPlaceholder())
    BindingAdapters.loadPersonPicture(binding.avatarView, personUid, null)
    binding.relationshipRecycler.layoutManager = LinearLayoutManager(requireContext())
    binding.historyList.layoutManager = LinearLayoutManager(requireContext())
    // The custom field rows are read once, so later changes to them are not shown.
    viewLifecycleOwner.lifecycleScope.launch {
        binding.relationshipRecycler.adapter = CustomFieldRowAdapter(db.customFieldRows(personUid), editable = false)
    }
    // A null enrolment is ignored; otherwise its course uid, as text, opens the course detail.
    val courses = EnrolmentAdapter { enrolment ->
        enrolment?.let { openView(ClazzListFragment.VIEW_COURSE_DETAIL, mapOf(ClazzListFragment.ARG_CLAZZ_UID to it.clazzEnrolmentClazzUid.toString())) }
    }
    binding.historyList.adapter = courses
    LivePagedListBuilder(db.clazzEnrolmentDao.findEnrolmentsWithClazzAndAttendance(personUid), 20).build()
        .observe(viewLifecycleOwner) { courses.submitList(it) }
}

/** A person's enrolments, each with its course; a click goes to [presenter]. */
private class EnrolmentAdapter(private val presenter: ClazzEnrolmentPresenter) :
        PagedListAdapter<ClazzEnrolmentWithClazzAndAttendance, BindingHolder>(object : DiffUtil.ItemCallback<ClazzEnrolmentWithClazzAndAttendance>() {
            /**
             * Enrolments are the same when their uids match. Contents count as equal when leave
             * date and course name match, so other changes do not redraw the row.
             */
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance, newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance, newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentDateLeft == newItem.clazzEnrolmentDateLeft && oldItem.clazz?.clazzName == newItem.clazz?.clazzName
        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_clazz_enrolment_with_clazz_detail, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val row = holder.binding as ClazzEnrolmentItemBinding3
        row.setEnrolment(getItem(position))
        row.setPresenter(presenter)
        row.executePendingBindings()
    }
}
