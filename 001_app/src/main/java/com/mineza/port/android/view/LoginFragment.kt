package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.PersonEditFormBinding
import com.mineza.core.controller.PersonEditController
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import navigation.destination.Navigation

/**
 * Signs person [personUid] in on this device: a session of this node (on [endpoint], the server signed in to) made
 * the active account; then the account list, in place of the screens that led here.
 */
internal suspend fun Fragment.signIn(db: UmAppDatabase, personUid: Long, endpoint: String?) {
    Accounts.addAccount(requireContext(), db, personUid, endpoint)
    viewNavigator.navigate(LoginFragment.VIEW_ACCOUNT_LIST, emptyMap(),
        Navigation.Options(popUpToViewName = "root", popUpToInclusive = true))
}

/**
 * Signs in to the site named by the [ARG_ENDPOINT] argument: the username and password are checked against the
 * person's stored authentication (the app's password hash). A match adds the account to this device, makes it the
 * active one and goes back to the account list; an empty field or a wrong password shows its error.
 */
class LoginFragment : Fragment(), PersonEditController {

    lateinit var binding: PersonEditFormBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login2, container, false)
        binding.setPresenter(this)
        binding.setTitle(argument(ARG_ENDPOINT))
        binding.setSaveEnabled(true)
        binding.setDeleteEnabled(true)
        setFab(R.string.account_add, null)
        return binding.root
    }

    /** The sign-in button: [username] and [password] are the form's two fields. */
    override fun handleClickDelete(username: String?, password: String?) {
        binding.descriptionLayout.error = if (username.isNullOrEmpty()) getString(R.string.sign_in_field_required) else null
        binding.nameLayout.error = if (password.isNullOrEmpty()) getString(R.string.sign_in_field_required) else null
        binding.setHelperText(null)
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return
        binding.setDeleteEnabled(false)
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            val personUid = Accounts.checkPassword(db, username, password)
            if (personUid == null) {
                binding.setDeleteEnabled(true)
                binding.setHelperText(getString(R.string.sign_in_wrong_password))
            } else {
                signIn(db, personUid, argument(ARG_ENDPOINT))
            }
        }
    }

    override fun handleClickCancel() = finish()

    /** Creating an account starts with the registration's first step, on the same site. */
    override fun handleClickSave() = openView(VIEW_REGISTER, listOfNotNull(argument(ARG_ENDPOINT)?.let { ARG_ENDPOINT to it }).toMap())

    companion object {
        const val ARG_ENDPOINT = "endpoint"

        const val VIEW_ACCOUNT_LIST = "AccountList"

        const val VIEW_REGISTER = "RegisterAgeRedirect"
    }
}
