package com.mineza.port.android.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenWithAppbarBinding
import com.qualetec.mineza.R

/** The panic button's configuration as an activity of its own, under its app bar: it holds the settings screen. */
class PanicConfigActivity : AppCompatActivity() {

    lateinit var binding: ScreenWithAppbarBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_panic_config)
        binding.root.id = R.id.panic_config_container
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.panic_config_container, PanicButtonSettingsFragment()).commitNow()
        }
    }
}
