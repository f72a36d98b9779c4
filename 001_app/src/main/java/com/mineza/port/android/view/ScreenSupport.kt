package com.mineza.port.android.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import kotlinx.coroutines.launch

/** The app's database (the replicate wrapper, DI tag 1) as the screens read and write it. */
internal fun Fragment.appDatabase(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)

/** Opens a screen by its view name through the launcher activity's navigator. */
internal fun Fragment.open(viewName: String, arguments: Map<String, String> = emptyMap()) =
    (requireActivity() as MainActivity).viewNavigator.navigate(viewName, arguments)

/** A string argument of this screen's destination. */
internal fun Fragment.argument(key: String): String? = arguments?.getString(key)

/**
 * Writes what a screen edited as it is left: the write outlives the screen (its scopes end with it), so it runs in
 * the application's own scope.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
internal fun saveAsync(write: suspend () -> Unit) {
    kotlinx.coroutines.GlobalScope.launch { write() }
}

/** A list row holding its binding. */
class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/** The argument that names the entity a screen shows or edits. */
const val ARG_UID = "uid"
