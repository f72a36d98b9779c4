package com.mineza.port.android.view

import androidx.fragment.app.Fragment
import com.qualetec.mineza.MainActivity

/* What the course screens share beside ScreenSupport.kt (whose appDatabase() they read and write through). */

internal fun Fragment.navigateTo(viewName: String, arguments: Map<String, String>) =
    (requireActivity() as MainActivity).viewNavigator.navigate(viewName, arguments)

/** The Long argument named key of the screen's arguments (0 when absent). */
internal fun Fragment.longArgument(key: String): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L
