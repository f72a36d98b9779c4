package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClazzEditBinding
import app.databinding.CourseBlockItemBinding3
import app.util.JoinedEntityListener
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mineza.core.controller.SchedulePresenter
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Creates (no clazzUid argument) or edits a course: its name, description and blocks. "Add block" offers a module or
 * a text block, each made on its own screen and handed back here; Save stores the course and its blocks (an empty
 * name shows its error instead) and returns.
 */
class ClazzEditFragment : Fragment(), ClazzEditEventHandler, SchedulePresenter,
    JoinedEntityListener<CourseBlockWithEntity> {

    private lateinit var binding: ClazzEditBinding

    private var clazz: ClazzWithHolidayCalendarAndSchoolAndTerminology? = null

    private val blocks = mutableListOf<CourseBlockWithEntity>()

    private val blockAdapter = BlockAdapter(blocks, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_edit, container, false)
        binding.setEventHandler(this)
        binding.setController(this)
        binding.setCourseBlockListener(this)
        binding.setAllowEdit(true)
        binding.blockRecyclerView.adapter = blockAdapter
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
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>(KEY_COURSE_BLOCK)?.observe(viewLifecycleOwner) { json ->
                json ?: return@observe
                NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.remove<String>(KEY_COURSE_BLOCK)
                blocks += gson().fromJson(json, CourseBlockWithEntity::class.java)
                blockAdapter.notifyDataSetChanged()
            }
        clazz?.let { binding.setClazz(it); return }
        val clazzUid = longArgument(ClazzListFragment.ARG_CLAZZ_UID)
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            clazz = (if (clazzUid != 0L) db.clazzDao.findByUidWithHolidayCalendarAsync(clazzUid) else null)
                ?: ClazzWithHolidayCalendarAndSchoolAndTerminology().apply { isClazzActive = true }
            if (clazzUid != 0L) blocks += db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazzUid)
            binding.setClazz(clazz)
            blockAdapter.notifyDataSetChanged()
        }
    }

    /** Stores the course, then its blocks in their order; an empty name shows its error and stores nothing. */
    fun onClickSave() {
        val clazz = clazz ?: return
        val nameLayout = generateSequence(binding.endIndexInput.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        if (clazz.clazzName.isNullOrBlank()) {
            nameLayout.error = getString(R.string.course_name_required)
            return
        }
        nameLayout.error = null
        lifecycleScope.launch {
            val db = appDatabase()
            if (clazz.clazzUid == 0L) db.clazzDao.insertAsync(clazz) else db.clazzDao.updateAsync(clazz)
            blocks.forEachIndexed { index, block ->
                block.cbClazzUid = clazz.clazzUid
                block.cbIndex = index
                block.cbActive = true
            }
            if (blocks.isNotEmpty()) db.courseBlockDao.replaceListAsync(blocks.toList())
            NavHostFragment.findNavController(this@ClazzEditFragment).popBackStack()
        }
    }

    private fun gson(): Gson = (requireContext().applicationContext as DIAware).di.direct.instance()

    /** Offers the block types this screen makes; the chosen one opens its edit screen. */
    override fun onClickAddBlock() {
        PopupMenu(requireContext(), binding.addBlockItem.root).apply {
            menu.add(0, R.id.course_block_module, 0, R.string.course_block_module)
            menu.add(0, R.id.course_block_text, 1, R.string.course_block_text)
            setOnMenuItemClickListener {
                navigateTo(if (it.itemId == R.id.course_block_module) VIEW_MODULE_BLOCK_EDIT else VIEW_TEXT_BLOCK_EDIT, emptyMap())
                true
            }
        }.show()
    }

    override fun onFeatureCheckedChanged(checked: Boolean) = Unit

    override fun handleClickSchool() = Unit

    override fun handleClickTimezone() = Unit

    override fun handleClickHolidayCalendar() = Unit

    override fun handleClickTerminology() = Unit

    override fun onDelete(entity: CourseBlockWithEntity) {
        blocks.remove(entity)
        entity.cbActive = false
        blockAdapter.notifyDataSetChanged()
    }

    override fun onClickItem(entity: CourseBlockWithEntity) = Unit

    override fun onUpdate(entity: CourseBlockWithEntity) = Unit

    override fun onInsert(entity: CourseBlockWithEntity) = Unit

    override fun onItemMenuAction(entity: CourseBlockWithEntity) = Unit

    override fun onClickNew() = onClickAddBlock()

    override fun onClickSecondary(entity: CourseBlockWithEntity) = Unit

    override fun onClickIcon(entity: CourseBlockWithEntity) = Unit

    override fun refresh() = Unit

    override fun handleJoined(joinedEntity: CourseBlockWithEntity) = Unit

    override fun notifyJoined(joinedEntity: CourseBlockWithEntity) = Unit

    override fun processJoined(joinedEntity: CourseBlockWithEntity) = Unit

    private class BlockAdapter(val blocks: List<CourseBlockWithEntity>, val listener: JoinedEntityListener<CourseBlockWithEntity>) :
        RecyclerView.Adapter<BlockAdapter.Holder>() {

        class Holder(val binding: CourseBlockItemBinding3) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = blocks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_course_block_edit, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setListener(listener)
            holder.binding.setBlock(blocks[position])
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        @JvmField
        val BLOCK_ICON_MAP: Map<Int, Int> = HashMap()

        @JvmField
        val COURSE_BLOCK_ICONS: Map<Int, Int> = HashMap()

        const val VIEW_MODULE_BLOCK_EDIT = "ModuleCourseBlockEdit"

        const val VIEW_TEXT_BLOCK_EDIT = "TextCourseBlockEdit"

        /** The key under which a block edit screen hands its block (as JSON) back to this one. */
        const val KEY_COURSE_BLOCK = "courseBlock"
    }
}
