package com.mineza.port.android.view

import androidx.fragment.app.Fragment
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/* What the course screens share: the app's database (reads and writes through its replicate wrapper) and navigation. */

internal fun Fragment.appDatabase(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)

internal fun Fragment.navigateTo(viewName: String, arguments: Map<String, String>) =
    (requireActivity() as MainActivity).viewNavigator.navigate(viewName, arguments)

/** The Long argument named key of the screen's arguments (0 when absent). */
internal fun Fragment.longArgument(key: String): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L
