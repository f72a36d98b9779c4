package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DateSelectBinding
import com.mineza.core.controller.DatePickerPresenter
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.R
import java.util.Calendar

/**
 * The first step of registering: the date of birth. Save sends an adult on to the registration form and a minor to
 * the same form's parental step (the parent's contact), through the app's view navigator.
 */
class RegisterAgeRedirectFragment : Fragment(), DatePickerPresenter {

    private lateinit var binding: DateSelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_age_redirect, container, false)
        binding.labelView.setText(R.string.register_date_of_birth)
        binding.saveButton.setText(R.string.register_next)
        binding.setItemId(System.currentTimeMillis())
        binding.setController(this)
        return binding.root
    }

    override fun onSaveClicked() {
        val dateOfBirth = binding.itemId
        val adultFrom = Calendar.getInstance().apply { add(Calendar.YEAR, -ADULT_AGE) }.timeInMillis
        (requireActivity() as MainActivity).viewNavigator.navigate(VIEW_PERSON_EDIT, mapOf(
            ARG_DATE_OF_BIRTH to dateOfBirth.toString(),
            ARG_REGISTER_MINOR to (dateOfBirth > adultFrom).toString(),
        ) + listOfNotNull(argument(LoginFragment.ARG_ENDPOINT)?.let { LoginFragment.ARG_ENDPOINT to it }))
    }

    companion object {
        /** The age (in years) from which a person registers without a parent's consent. */
        const val ADULT_AGE = 13

        const val VIEW_PERSON_EDIT = "PersonEdit"

        const val ARG_DATE_OF_BIRTH = "dateOfBirth"

        const val ARG_REGISTER_MINOR = "registerMinor"
    }
}
