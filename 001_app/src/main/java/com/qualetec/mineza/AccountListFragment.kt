package com.qualetec.mineza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import app.databinding.PersonDetailBinding2
import app.databinding.RecyclerBinding
import com.mineza.core.account.Endpoint
import com.mineza.core.account.UserSessionWithPersonAndEndpoint
import com.mineza.core.controller.Controller
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.port.android.view.Accounts
import com.mineza.port.android.view.BindingHolder
import com.mineza.port.android.view.appDatabase
import com.mineza.port.android.view.openView
import com.mineza.port.android.view.setFab
import kotlinx.coroutines.launch

/**
 * The home screen: the accounts on this device (its active sessions, each with its person and the server it was
 * signed in to), the active one first. Choosing a row makes it the active account; the active account can be edited
 * (its username and password) or logged out, the others removed. The button adds an account (the site's link first).
 * A [ARG_MESSAGE] argument shows above the accounts.
 */
class AccountListFragment : Fragment(), Controller {

    lateinit var binding: RecyclerBinding
        private set

    private val adapter = AccountAdapter()

    private var sessions: List<UserSessionAndPerson> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.account_add) { openView(VIEW_SITE_ENTER_LINK) }
        appDatabase().userSessionDao.findAllLocalSessionsLive().observe(viewLifecycleOwner) {
            sessions = it
            showRows()
        }
    }

    private fun showRows() {
        val active = Accounts.activeSessionUid(requireContext())
        adapter.accounts = sessions.sortedByDescending { it.userSession?.usUid == active }.map {
            val sessionUid = it.userSession!!.usUid
            Account(sessionUid, sessionUid == active,
                UserSessionWithPersonAndEndpoint(it.person, Endpoint(Accounts.endpoint(requireContext(), sessionUid))))
        }
        adapter.message = arguments?.getString(ARG_MESSAGE)
        adapter.notifyDataSetChanged()
    }

    private fun choose(account: Account) {
        Accounts.setActive(requireContext(), account.sessionUid)
        showRows()
    }

    private fun remove(sessionUids: List<Long>) {
        val db = appDatabase()
        val context = requireContext().applicationContext
        lifecycleScope.launch { sessionUids.forEach { Accounts.remove(context, db, it) } }
    }

    /** The active account's edit button: its username and password. */
    override fun handleEditClick(session: UserSessionWithPersonAndEndpoint) =
        openView(VIEW_PERSON_ACCOUNT_EDIT, mapOf("entityUid" to session.person.personUid.toString()))

    /** The remove button of another account: the person's sessions on this device end. */
    override fun handlePersonClick(personUid: Long) =
        remove(sessions.filter { it.person?.personUid == personUid }.map { it.userSession!!.usUid })

    /** The active account's log out button. */
    override fun handleCancelClick(session: UserSessionWithPersonAndEndpoint) =
        remove(adapter.accounts.filter { it.session === session }.map { it.sessionUid })

    private class Account(val sessionUid: Long, val active: Boolean, val session: UserSessionWithPersonAndEndpoint)

    /** Rows: the message (when there is one), the accounts, then the about row. */
    private inner class AccountAdapter : RecyclerView.Adapter<BindingHolder>() {

        var accounts: List<Account> = emptyList()

        var message: String? = null

        private val offset get() = if (message == null) 0 else 1

        override fun getItemCount() = offset + accounts.size + 1

        override fun getItemViewType(position: Int) = when {
            position < offset -> R.layout.item_accountlist_intentmessage
            position < offset + accounts.size -> R.layout.item_account_list
            else -> R.layout.item_account_about
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (val binding = holder.binding) {
                is LabelBinding -> binding.setTitle(message)
                is PersonDetailBinding2 -> {
                    val account = accounts[position - offset]
                    binding.setSession(account.session)
                    binding.setController(this@AccountListFragment)
                    binding.setEditable(!account.active)
                    binding.setMinValue(if (account.active) View.VISIBLE else View.GONE)
                    binding.setMaxValue(if (account.active) View.GONE else View.VISIBLE)
                    binding.root.setOnClickListener { choose(account) }
                }
            }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val ARG_MESSAGE = "message"

        const val VIEW_SITE_ENTER_LINK = "SiteEnterLink"

        const val VIEW_PERSON_ACCOUNT_EDIT = "PersonAccountEdit"
    }
}
