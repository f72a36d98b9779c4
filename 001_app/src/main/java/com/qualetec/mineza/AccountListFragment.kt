package com.qualetec.mineza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabRecyclerBinding
import app.ui.ItemsType
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.UserSessionAndPerson
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The home screen of a device with no account yet: the accounts on this device (its active sessions, each with its
 * person), from the database. Rows use the framework's two-line list item until the app's account row is built.
 */
class AccountListFragment : Fragment() {

    private lateinit var binding: FabRecyclerBinding

    private val adapter = AccountAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.setPresenterItems(ItemsType.FAB)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db: UmAppDatabase = (requireContext().applicationContext as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)
        db.userSessionDao.findAllLocalSessionsLive().observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private class AccountAdapter : ListAdapter<UserSessionAndPerson, AccountAdapter.Holder>(DIFF) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)!!
            val username: TextView = view.findViewById(android.R.id.text2)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val person = getItem(position).person
            holder.name.text = listOfNotNull(person?.firstNames, person?.lastName).joinToString(" ")
            holder.username.text = person?.username
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<UserSessionAndPerson>() {
            override fun areItemsTheSame(oldItem: UserSessionAndPerson, newItem: UserSessionAndPerson) =
                oldItem.userSession?.usUid == newItem.userSession?.usUid

            override fun areContentsTheSame(oldItem: UserSessionAndPerson, newItem: UserSessionAndPerson) =
                oldItem.person?.personUid == newItem.person?.personUid
                    && oldItem.person?.firstNames == newItem.person?.firstNames
                    && oldItem.person?.lastName == newItem.person?.lastName
                    && oldItem.person?.username == newItem.person?.username
        }
    }
}
