/*
 * Edits a person's username and password. onViewCreated registers save as the save action, loads
 * the person with account by argUid, makes it the binding's person and fills the form from it.
 * save reads that person back from the binding and checks the three fields. It then loads the
 * stored person again to write the username, sets the password separately through
 * Accounts.setPassword and closes the screen.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.PersonEditBinding2
import com.google.android.material.textfield.TextInputLayout
import com.mineza.lib.db.entities.PersonWithAccount
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Sets the username and password of the person named by the [ARG_ENTITY_UID] argument: Save (app bar) stores the
 * username and the password's hash; an empty field, or a confirmation that does not match, shows its error.
 */
class PersonAccountEditFragment : Fragment() {

    lateinit var binding: PersonEditBinding2
        private set

    /**
     * Looked up on every access; the !! throws if the layout has no view with that id.
     */
    private val confirmLayout: TextInputLayout
        get() = binding.root.findViewById<TextInputLayout>(R.id.account_confirm_password_layout)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_account_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addSaveAction(::save)
        setFab(R.string.account_add, null)
        viewLifecycleOwner.lifecycleScope.launch {
            // If no person is found, the binding's person stays null and save returns at once.
            val person = appDatabase().personDao.findPersonAccountByUid(argUid()) ?: return@launch
            binding.setPersonAccount(person)
            // Null name parts are dropped, so the label never shows "null"; with both missing it
            // is empty.
            binding.label.text = listOfNotNull(person.firstNames, person.lastName).joinToString(" ")
            binding.editFirstNames.setText(person.firstNames)
            binding.editLastName.setText(person.lastName)
            binding.editUsername.setText(person.username)
        }
    }

    fun save() {
        val person: PersonWithAccount = binding.person ?: return
        val username = binding.editUsername.text?.toString()?.trim().orEmpty()
        person.newPassword = binding.editPassword.text?.toString().orEmpty()
        // The !! throws if the confirm layout holds no edit text.
        person.confirmedPassword = confirmLayout.editText!!.text.toString()
        val required = getString(R.string.sign_in_field_required)
        binding.layoutUsername.error = if (username.isEmpty()) required else null
        binding.layoutPassword.error = if (person.newPassword.isNullOrEmpty()) required else null
        // Two empty passwords match, so no confirm error is shown; the password field's own error
        // covers that case.
        confirmLayout.error = if (person.confirmedPassword != person.newPassword) getString(R.string.account_passwords_differ) else null
        // Every error is set before this check, so all failing fields are marked at once; the
        // confirm check reuses the error set just above.
        if (username.isEmpty() || person.newPassword.isNullOrEmpty() || confirmLayout.error != null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            // The username goes onto a freshly loaded Person, not the bound PersonWithAccount, so
            // the update writes the stored row with only its username changed.
            val stored = db.personDao.findByUidAsync(person.personUid) ?: return@launch
            stored.username = username
            db.personDao.updateAsync(stored)
            // The non-null assertion rests on the empty check made before the coroutine started.
            Accounts.setPassword(db, person.personUid, person.newPassword!!)
            finish()
        }
    }
}
