/*
 * Lists course terminologies and edits one, storing its custom terms as a JSON map. The list
 * screen pages titles from the database under a fixed create-new row. On a click it either opens
 * the editor by uid or, when opened with the pick argument, writes the chosen uid into the
 * previous screen's saved state and pops back. The editor loads the terminology, fills one
 * TerminologyEntry per TERMS pair from the stored map, and shows the title row only once loading
 * is done; Save turns the entries back into the map and inserts or updates the row before
 * returning.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseTerminologyEditBinding2
import app.databinding.CourseTerminologyItemBinding
import app.databinding.FabRecyclerBinding
import app.databinding.ItemCreateNewContainerBinding
import app.databinding.RecyclerItemBinding2
import app.databinding.TerminologyInputBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.lib.db.entities.CourseTerminology
import com.mineza.lib.db.entities.TerminologyEntry
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The course terminologies by title; a click opens one for editing (CourseTerminologyEdit with its terminologyUid),
 * or, opened to pick one (the pick argument, from the course edit screen), hands its uid back there. The "create new"
 * row above them opens the editor for a new one.
 */
class CourseTerminologyListFragment : Fragment() {

    private lateinit var binding: RecyclerItemBinding2

    private val adapter = TerminologyAdapter(::onClickTerminology)

    /**
     * Shown from the start, so it is position 0 of the ConcatAdapter and the terminologies start
     * at 1.
     */
    private val createNew = SingleRowAdapter<ItemCreateNewContainerBinding>(R.layout.item_createnew_container, true) {
        it.setLabel(getString(R.string.course_terminology_new))
        it.setClickListener { navigateTo(VIEW_TERMINOLOGY_EDIT, emptyMap()) }
    }

    private fun onClickTerminology(terminology: CourseTerminology) {
        // Only whether the pick argument is present matters, not its value.
        if (arguments?.getString(ARG_PICK) == null) {
            navigateTo(VIEW_TERMINOLOGY_EDIT, mapOf(ARG_TERMINOLOGY_UID to terminology.ctUid.toString()))
            return
        }
        val navController = NavHostFragment.findNavController(this)
        // The uid goes back as a string under KEY_TERMINOLOGY in the previous back stack entry's
        // saved state; nothing is written when there is no previous entry, though popBackStack
        // still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(ClazzEditFragment.KEY_TERMINOLOGY, terminology.ctUid.toString())
        navController.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_terminology_overview, container, false)
        binding.recyclerView!!.layoutManager = LinearLayoutManager(inflater.context)
        // createNew comes first, so the create row sits above the paged terminologies.
        binding.recyclerView!!.adapter = ConcatAdapter(createNew, adapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pages of 20 rows; each PagedList the LiveData emits while the view is alive goes to the
        // adapter, which diffs it against the last one with DIFF.
        LivePagedListBuilder(appDatabase().courseTerminologyDao.getTerminologyPagingSource(), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private class TerminologyAdapter(val onClick: (CourseTerminology) -> Unit) :
        PagedListAdapter<CourseTerminology, TerminologyAdapter.Holder>(DIFF) {

        class Holder(val binding: CourseTerminologyItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_course_terminology_list, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * getItem returns null for a row that is not loaded yet; the title is then cleared and
             * a click on the row does nothing.
             */
            val terminology = getItem(position)
            (holder.binding.root as TextView).text = terminology?.ctTitle
            holder.binding.root.setOnClickListener { terminology?.let(onClick) }
        }
    }

    companion object {
        const val VIEW_TERMINOLOGY_EDIT = "CourseTerminologyEdit"

        const val ARG_TERMINOLOGY_UID = "terminologyUid"

        const val ARG_PICK = "pick"

        val DIFF = object : DiffUtil.ItemCallback<CourseTerminology>() {
            // Two rows are the same terminology when their ctUid match, and they need no rebind
            // while title and ctLct are unchanged.
            override fun areItemsTheSame(oldItem: CourseTerminology, newItem: CourseTerminology) = oldItem.ctUid == newItem.ctUid

            override fun areContentsTheSame(oldItem: CourseTerminology, newItem: CourseTerminology) =
                oldItem.ctTitle == newItem.ctTitle && oldItem.ctLct == newItem.ctLct
        }
    }
}

/**
 * Edits the title (the header row) and the terms of a course terminology (ctTerminology holds them as JSON, by term
 * key); Save stores them and returns.
 */
class CourseTerminologyEditFragment : Fragment() {

    private lateinit var binding: FabRecyclerBinding

    private var terminology: CourseTerminology? = null

    private var title: CourseTerminologyEditBinding2? = null

    /**
     * Hidden until the terminology is loaded (shown defaults to false), so the title field is
     * first bound once terminology holds the loaded row. The binding is kept in title so Save can
     * read the edited text from editLabel.
     */
    private val header = SingleRowAdapter<CourseTerminologyEditBinding2>(R.layout.item_course_terminology_edit_header) {
        title = it
        it.setTerminology(terminology)
        it.setLabel(getString(R.string.course_terminology_title))
        it.inputLayout.hint = getString(R.string.course_terminology_title)
        it.editLabel.setText(terminology?.ctTitle)
    }

    /**
     * One entry per TERMS pair, in the same order, so entries[i] holds the term for the key of
     * TERMS[i]; the list is created with the fragment, not with the view.
     */
    private val entries = TERMS.map { (_, messageId) -> TerminologyEntry().apply { this.messageId = messageId } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.recyclerView.adapter = ConcatAdapter(header, EntryAdapter(entries))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, R.id.course_edit_save, 0, R.string.course_edit_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                (menuItem.itemId == R.id.course_edit_save).also { if (it) onClickSave() }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // A terminology already held means only the view was recreated; the values in memory are
        // kept instead of reloading.
        if (terminology != null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing uid argument reads as 0; a row that is not found becomes a new, empty
            // terminology.
            val loaded = appDatabase().courseTerminologyDao.findByUidAsync(
                longArgument(CourseTerminologyListFragment.ARG_TERMINOLOGY_UID)) ?: CourseTerminology()
            // ctTerminology is parsed as a string-to-string map through TERMS_TYPE; a null column
            // gives an empty map.
            val terms: Map<String, String> = loaded.ctTerminology?.let { gson().fromJson(it, TERMS_TYPE.type) } ?: emptyMap()
            // Keys missing from the map leave that entry's term null.
            TERMS.forEachIndexed { i, (key, _) -> entries[i].term = terms[key] }
            terminology = loaded
            header.shown = true
            // Rebinds every entry row with its loaded term as well as the newly shown header.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun onClickSave() {
        // Does nothing until the terminology has loaded.
        val terminology = terminology ?: return
        // Takes the title from the header field if it has been bound, else keeps the stored one.
        terminology.ctTitle = title?.editLabel?.text?.toString() ?: terminology.ctTitle
        // Builds the map back in TERMS order, with a missing term stored as an empty string:
        // teacher set to Tutor and student unset give {"teacher":"Tutor","student":""}.
        terminology.ctTerminology = gson().toJson(TERMS.mapIndexed { i, (key, _) -> key to entries[i].term.orEmpty() }.toMap())
        lifecycleScope.launch {
            val dao = appDatabase().courseTerminologyDao
            // Uid 0 means not stored yet; going back waits until the write has returned.
            if (terminology.ctUid == 0L) dao.insertAsync(terminology) else dao.updateAsync(terminology)
            NavHostFragment.findNavController(this@CourseTerminologyEditFragment).popBackStack()
        }
    }

    /**
     * Resolved from the application's Kodein container on each call; the application context must
     * be DIAware or the cast throws.
     */
    private fun gson(): Gson = (requireContext().applicationContext as DIAware).di.direct.instance()

    private class EntryAdapter(val entries: List<TerminologyEntry>) : RecyclerView.Adapter<EntryAdapter.Holder>() {

        class Holder(val binding: TerminologyInputBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_course_terminology_entry, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setEntry(entries[position])
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        /** The terms a course terminology renames: each key with the message that names it. */
        val TERMS = listOf("teacher" to R.string.terminology_teacher, "student" to R.string.terminology_student)

        /**
         * An anonymous subclass, so the Map<String, String> type arguments survive erasure and
         * reach fromJson.
         */
        private val TERMS_TYPE = object : TypeToken<Map<String, String>>() {}
    }
}
