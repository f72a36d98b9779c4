package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PasswordFieldBinding
import com.mineza.core.controller.ActionButtonPresenter
import com.qualetec.mineza.R

/**
 * What a minor sees once registered: the account ([ARG_USERNAME], its password hidden until the eye is pressed)
 * waits for the parent, to whose contact ([ARG_PARENT_CONTACT]) the request went; OK goes back to the accounts.
 */
class RegisterMinorWaitForParentFragment : Fragment(), ActionButtonPresenter {

    private lateinit var binding: PasswordFieldBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_minor_wait_for_parent, container, false)
        binding.setTitle(argument(ARG_USERNAME))
        binding.setSubtitle(argument(ARG_PASSWORD))
        binding.setDescription(argument(ARG_PARENT_CONTACT))
        binding.setPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
    }

    override fun handleClickCheckIcon() {
        binding.setChecked(!binding.isChecked)
    }

    override fun handleClickActionButton() {
        viewNavigator.setRouteInclusive("AccountList", false)
    }

    companion object {
        const val ARG_USERNAME = "username"

        const val ARG_PASSWORD = "password"

        const val ARG_PARENT_CONTACT = "parentContact"
    }
}
