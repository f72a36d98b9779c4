@file:JvmName("ContentScreens")

package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContentEntry
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** The app's database (its replicate wrapper, the DI's tag 1), as the content screens read and write it. */
fun Fragment.appDb(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)

/** A string argument of the screen as a uid; 0 when not given. */
fun Fragment.uidArg(key: String): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L

/** Reads the content entry [uid] off the main thread, then hands it to [then] on the main thread while the view lives. */
fun Fragment.loadEntry(uid: Long, then: (ContentEntry?) -> Unit) {
    val db = appDb()
    viewLifecycleOwner.lifecycleScope.launch { then(db.contentEntryDao.findEntryByUid(uid)) }
}

/** Hands the account person's uid ([accountPersonUid], 0 without one) to [then] on the main thread while the view lives. */
fun Fragment.loadAccountPerson(then: (Long) -> Unit) {
    val db = appDb()
    viewLifecycleOwner.lifecycleScope.launch { then(db.accountPersonUid()) }
}

/** A list of [T] shown in rows of the data-binding [layout], each bound by [bind]; [key] tells rows apart. */
class BindingListAdapter<T : Any, B : ViewDataBinding>(private val layout: Int, key: (T) -> Any,
    private val bind: (B, T) -> Unit) : ListAdapter<T, ContentBindingHolder<B>>(diffBy(key)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentBindingHolder<B>(parent, layout)

    override fun onBindViewHolder(holder: ContentBindingHolder<B>, position: Int) {
        bind(holder.binding, getItem(position))
        holder.binding.executePendingBindings()
    }
}

/** [BindingListAdapter] over a paged list. */
class PagedBindingAdapter<T : Any, B : ViewDataBinding>(private val layout: Int, key: (T) -> Any,
    private val bind: (B, T) -> Unit) : PagedListAdapter<T, ContentBindingHolder<B>>(diffBy(key)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentBindingHolder<B>(parent, layout)

    override fun onBindViewHolder(holder: ContentBindingHolder<B>, position: Int) {
        getItem(position)?.let { bind(holder.binding, it) }
        holder.binding.executePendingBindings()
    }
}

class ContentBindingHolder<B : ViewDataBinding>(parent: ViewGroup, layout: Int, val binding: B =
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)) : RecyclerView.ViewHolder(binding.root)

/** Rows are the same item when their keys match; a row that stays is bound again. */
private fun <T : Any> diffBy(key: (T) -> Any) = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = false
}
