@file:JvmName("Screens")

package com.mineza.port.android.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.SchoolMember
import kotlinx.coroutines.launch
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import navigation.viewroute.ViewNavigator
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** The argument that names the entity a screen opens (its uid, as a string). */
const val ARG_ENTITY_UID = "entityUid"

/** The argument that carries an entity as JSON, for an edit screen that hands it back instead of storing it. */
const val ARG_ENTITY_JSON = "entity"

/** The id of the app bar's save action on the edit screens. */
const val SAVE_ITEM_ID = Menu.FIRST

/** The app's database: the replicate wrapper, so that writes get their keys and versions. */
val Fragment.appDatabase: UmAppDatabase
    get() = (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)

val Fragment.gson: Gson
    get() = (requireContext().applicationContext as DIAware).di.direct.instance()

/** The app's navigator: screens open one another by view name. */
val Fragment.viewNavigator: ViewNavigator
    get() = (requireActivity() as MainActivity).viewNavigator

/** Opens the screen named [viewName] with [arguments] through the app's navigator. */
fun Fragment.openView(viewName: String, arguments: Map<String, String> = emptyMap()) =
    viewNavigator.navigate(viewName, arguments)

/** The screen's argument [key] as a uid; 0 when it is absent (a new entity). */
fun Fragment.argUid(key: String = ARG_ENTITY_UID): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L

/** Shows the shell's button with [text] doing [onClick], or hides it when [onClick] is null. */
fun Fragment.setFab(text: Int, onClick: (() -> Unit)?) {
    val fab = (requireActivity() as MainActivity).binding.fab
    fab.setText(text)
    fab.setOnClickListener(onClick?.let { { _: android.view.View -> it() } })
    if (onClick != null) fab.show() else fab.hide()
}

/** Puts a save action in the app bar while this screen's view lives. */
fun Fragment.addSaveAction(onSave: () -> Unit) {
    requireActivity().addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.add(Menu.NONE, SAVE_ITEM_ID, Menu.NONE, R.string.save_action).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            (menuItem.itemId == SAVE_ITEM_ID).also { if (it) onSave() }
    }, viewLifecycleOwner)
}

/** Hands [value] to the screen below under [key] and goes back to it. */
fun Fragment.finishWithResult(key: String, value: String) {
    val navController = NavHostFragment.findNavController(this)
    navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    navController.popBackStack()
}

/** Goes back to the screen below. */
fun Fragment.finish() {
    NavHostFragment.findNavController(this).popBackStack()
}

/** Receives each result that a screen opened from this one hands back under [key]. */
fun Fragment.onResult(key: String, handle: (String) -> Unit) {
    val savedState = NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle ?: return
    savedState.getLiveData<String>(key).observe(viewLifecycleOwner) { value ->
        if (value != null) {
            savedState.remove<String>(key)
            handle(value)
        }
    }
}

/** Stores [member] (its role, whether it is active) through the app's database while the screen's view lives. */
fun Fragment.storeSchoolMember(member: SchoolMember) {
    viewLifecycleOwner.lifecycleScope.launch { appDatabase.schoolMemberDao.updateAsync(member) }
}
