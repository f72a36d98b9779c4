package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualetec.mineza.MainActivity

/* What the course screens share beside ScreenSupport.kt (whose appDatabase() they read and write through). */

internal fun Fragment.navigateTo(viewName: String, arguments: Map<String, String>) =
    (requireActivity() as MainActivity).viewNavigator.navigate(viewName, arguments)

/** The Long argument named key of the screen's arguments (0 when absent). */
internal fun Fragment.longArgument(key: String): Long = arguments?.getString(key)?.toLongOrNull() ?: 0L

/** A part of a list that is one row of [layout] while [shown] (a header, a banner, a bar), bound by [bind]. */
internal class SingleRowAdapter<B : ViewDataBinding>(private val layout: Int, shown: Boolean = false,
    private val bind: (B) -> Unit) : RecyclerView.Adapter<BindingHolder>() {

    var shown = shown
        set(value) { field = value; notifyDataSetChanged() }

    override fun getItemCount() = if (shown) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bind(holder.binding as B)
        holder.binding.executePendingBindings()
    }
}
