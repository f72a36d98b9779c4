/*
 * Shows three switches backed by boolean keys in the PREFS shared preferences. onCreateView labels
 * each switch from SWITCH_LABELS, sets it from its stored value (false when unset) and writes each
 * change back. A change to the enabled switch also refreshes the subtitle through showState. A
 * click on the setting row toggles that switch, so the change goes through the same listener and
 * is saved the same way.
 */
package com.mineza.port.android.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SettingsSwitchBinding
import com.qualetec.mineza.R

/**
 * The panic button's settings, kept in the app's preferences: the setting row turns the panic response on or off,
 * the switches choose what it does; the actions label opens the panic configuration activity.
 */
class PanicButtonSettingsFragment : Fragment(), SettingsView {

    lateinit var binding: SettingsSwitchBinding
        private set

    /**
     * Read through a getter on each use; it needs the fragment to be attached to a context.
     */
    private val prefs get() = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panic_button_settings, container, false)
        binding.setSettingsView(this)
        binding.setTitle(getString(R.string.settings_second_title))
        binding.description.setText(R.string.panic_description)
        // Each pair ties a switch to one key, and that key drives its label, its initial state and
        // what it writes.
        listOf(binding.enabledSwitch to KEY_ENABLED, binding.visibleSwitch to KEY_SHOW_BUTTON,
            binding.lockedSwitch to KEY_SIGN_OUT).forEach { (switch, key) ->
            switch.text = getString(SWITCH_LABELS.getValue(key))
            // Set before the listener is attached, so loading the stored value does not write it
            // back.
            switch.isChecked = prefs.getBoolean(key, false)
            switch.setOnCheckedChangeListener { _, checked ->
                prefs.edit().putBoolean(key, checked).apply()
                // Only the enabled key affects the subtitle, so only its changes refresh it.
                if (key == KEY_ENABLED) showState()
            }
        }
        showState()
        return binding.root
    }

    private fun showState() = binding.setSubtitle(
        getString(if (prefs.getBoolean(KEY_ENABLED, false)) R.string.panic_on else R.string.panic_off))

    override fun onClickSetting() {
        // Flipping isChecked fires the switch's listener, which saves the value and updates the
        // subtitle.
        binding.enabledSwitch.isChecked = !binding.enabledSwitch.isChecked
    }

    override fun onClickLabel() {
        // Skipped when this screen already runs inside PanicConfigActivity, so a second copy of
        // that activity is not opened over it.
        if (activity !is PanicConfigActivity) startActivity(Intent(requireContext(), PanicConfigActivity::class.java))
    }

    companion object {
        const val VIEW_NAME = "PanicButtonSettings"
        const val PREFS = "panic_button"
        const val KEY_ENABLED = "panic_enabled"
        const val KEY_SHOW_BUTTON = "panic_show_button"
        const val KEY_SIGN_OUT = "panic_sign_out"
        /**
         * getValue throws on a missing key; every key paired with a switch above has a label here.
         */
        private val SWITCH_LABELS = mapOf(KEY_ENABLED to R.string.panic_enabled,
            KEY_SHOW_BUTTON to R.string.panic_show_button, KEY_SIGN_OUT to R.string.panic_sign_out)
    }
}
