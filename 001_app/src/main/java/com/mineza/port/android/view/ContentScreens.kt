@file:JvmName("ContentScreens")

package com.mineza.port.android.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mineza.lib.db.entities.ContentEntry
import kotlinx.coroutines.launch
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** The app's database (its replicate wrapper, the DI's tag 1), as the content screens read and write it. */
fun Fragment.appDb(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)

/** Opens the screen [viewName] with [arguments] through the launcher activity's navigator. */
fun Fragment.openView(viewName: String, arguments: Map<String, String>) =
    (requireActivity() as MainActivity).viewNavigator.navigate(viewName, arguments)

/** A string argument of the screen as a uid; 0 when not given. */
fun Fragment.uidArg(key: String): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L

/** Reads the content entry [uid] off the main thread, then hands it to [then] on the main thread while the view lives. */
fun Fragment.loadEntry(uid: Long, then: (ContentEntry?) -> Unit) {
    val db = appDb()
    viewLifecycleOwner.lifecycleScope.launch { then(db.contentEntryDao.findEntryByUid(uid)) }
}
