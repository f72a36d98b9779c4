package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PersonEditBinding4
import bindingadapters.BindingAdapters
import app.base.control.ImageViewBindingAdapters
import com.mineza.door.attachments.attachmentFileUri
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.port.android.view.RegisterAgeRedirectFragment.Companion.ARG_DATE_OF_BIRTH
import com.mineza.port.android.view.RegisterAgeRedirectFragment.Companion.ARG_REGISTER_MINOR
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import options.IdOption

/**
 * Creates or edits a person (argument [ARG_ENTITY_UID], none for a new one): names, gender, birthday, contact
 * details and the custom field rows. Opened by the registration ([ARG_REGISTER_MINOR] given) it asks for the account
 * (username and password, stored hashed) instead of the birthday, and a minor gives the parent's contact instead of
 * their own; a minor's registration then waits for the parent, an adult is signed in. Save (app bar) stores it with the
 * picture picked (a copy in the app's storage); an empty required field, or a password confirmation that differs, shows
 * its error instead.
 */
class PersonEditFragment : Fragment() {

    private lateinit var binding: PersonEditBinding4

    private var person: PersonWithAccount? = null

    private var rows: List<CustomFieldRow> = emptyList()

    private val parentJoin = PersonParentJoin()

    /** The person's picture; its uri as the form first showed it, which a picked picture replaces. */
    private var picture: PersonPicture? = null

    private var shownPictureUri: String? = null

    private var onPicked: (String) -> Unit = {}

    private val picturePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onPicked(it.toString()) }
    }

    /** Lets the user pick a picture through the system's content picker; [onPicked] gets its uri. */
    private fun pickPicture(onPicked: (String) -> Unit) {
        this.onPicked = onPicked
        picturePicker.launch("image/*")
    }

    private val registering get() = argument(ARG_REGISTER_MINOR) != null

    private val minor get() = argument(ARG_REGISTER_MINOR) == "true"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_edit, container, false)
        binding.setFieldsEnabled(true)
        binding.setGenderOptions(listOf(IdOption(getString(R.string.female), GENDER_FEMALE),
            IdOption(getString(R.string.male), GENDER_MALE), IdOption(getString(R.string.other), GENDER_OTHER)))
        binding.setRegistrationMode(if (!registering) 0 else if (minor) REGISTER_ACCOUNT or REGISTER_MINOR else REGISTER_ACCOUNT)
        if (minor) binding.setParentJoin(parentJoin)
        binding.setImageViewLifecycleObserver { view -> pickPicture { ImageViewBindingAdapters.setImageUri(view, it, null) } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        val customFields = view.findViewById<RecyclerView>(R.id.person_edit_custom_fields)!!
        viewLifecycleOwner.lifecycleScope.launch {
            val uid = argUid()
            val loaded = person ?: ((if (uid != 0L) appDatabase.personDao.findPersonAccountByUid(uid) else null)
                ?: PersonWithAccount().apply { dateOfBirth = argument(ARG_DATE_OF_BIRTH)?.toLongOrNull() ?: 0L })
            if (person == null) {
                rows = appDatabase.customFieldRows(uid)
                picture = (if (uid != 0L) appDatabase.personPictureDao.findByPersonUidAsync(uid) else null)
                    ?.apply { personPictureUri = personPictureUri?.let { appDatabase.attachmentFileUri(it) } } ?: PersonPicture()
                shownPictureUri = picture?.personPictureUri
            }
            person = loaded
            binding.setPerson(loaded)
            binding.setPersonPicture(picture)
            customFields.adapter = CustomFieldRowAdapter(rows, editable = true) { view ->
                pickPicture { BindingAdapters.setPickedValue(view, it) }
            }
        }
    }

    private fun save() {
        val person = person ?: return
        val required = getString(R.string.field_required_error)
        val empty = listOf(binding::setFirstNamesError to person.firstNames.isNullOrBlank(),
            binding::setLastNameError to person.lastName.isNullOrBlank(),
            binding::setUsernameError to (registering && person.username.isNullOrBlank()),
            binding::setPasswordError to (registering && person.newPassword.isNullOrBlank()),
            binding::setParentContactError to (minor && parentJoin.ppjEmail.isNullOrBlank()))
        empty.forEach { (setError, isEmpty) -> setError(required.takeIf { isEmpty }) }
        val differs = registering && person.confirmedPassword.orEmpty() != person.newPassword.orEmpty()
        binding.setConfirmPasswordError(getString(R.string.account_passwords_differ).takeIf { differs })
        if (empty.any { it.second } || differs) return
        person.active = true
        viewLifecycleOwner.lifecycleScope.launch {
            if (person.personUid == 0L) appDatabase.personDao.insertAsync(person) else appDatabase.personDao.updateAsync(person)
            rows.forEach { it.value.customFieldValueEntityUid = person.personUid }
            appDatabase.customFieldDao.upsertValues(rows.map { it.value })
            picture?.takeIf { it.personPictureUri != shownPictureUri }?.let {
                it.personPicturePersonUid = person.personUid
                appDatabase.personPictureDao.upsertAsync(it)
            }
            if (registering) Accounts.setPassword(appDatabase, person.personUid, person.newPassword!!)
            if (minor) {
                parentJoin.ppjMinorPersonUid = person.personUid
                appDatabase.personParentJoinDao.insertAsync(parentJoin)
                openView("RegisterMinorWaitForParent", mapOf(RegisterMinorWaitForParentFragment.ARG_USERNAME to (person.username ?: ""),
                    RegisterMinorWaitForParentFragment.ARG_PASSWORD to (person.newPassword ?: ""),
                    RegisterMinorWaitForParentFragment.ARG_PARENT_CONTACT to (parentJoin.ppjEmail ?: "")))
            } else if (registering) {
                signIn(appDatabase, person.personUid, argument(LoginFragment.ARG_ENDPOINT))
            } else {
                finish()
            }
        }
    }

    companion object {
        const val GENDER_FEMALE = 1

        const val GENDER_MALE = 2

        const val GENDER_OTHER = 4

        /** Registration mode flags of the form: a new account (username and password, no birthday), a minor's. */
        const val REGISTER_ACCOUNT = 1

        const val REGISTER_MINOR = 2
    }
}
