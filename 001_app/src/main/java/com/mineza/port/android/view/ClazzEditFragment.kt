package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClazzEditBinding
import app.databinding.CourseBlockItemBinding3
import app.databinding.PersonDetailItemBinding2
import app.databinding.ScheduleItemBinding2
import app.http.randomString
import app.util.EntityListener
import app.util.JoinedEntityListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mineza.core.controller.SchedulePresenter
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.School
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Creates (no clazzUid argument) or edits a course: its name, description, schedules and blocks. "Add schedule" and
 * "Add block" (a module, a text block or a discussion) make one on its own screen, which hands it back here, as does
 * a block's Edit (or a click on its title); Save stores the course with its schedules and blocks in their order, the
 * deleted ones inactive (an empty name shows its error instead), and returns. Its terminology, school, holiday
 * calendar and time zone are picked from their lists.
 */
class ClazzEditFragment : Fragment(), ClazzEditEventHandler, SchedulePresenter,
    JoinedEntityListener<CourseBlockWithEntity> {

    private lateinit var binding: ClazzEditBinding

    private var clazz: ClazzWithHolidayCalendarAndSchoolAndTerminology? = null

    private val blocks = mutableListOf<CourseBlockWithEntity>()

    private val blockAdapter = BlockAdapter(blocks, this)

    /** The stored blocks and schedules deleted here, stored inactive on Save. */
    private val deletedBlocks = mutableListOf<CourseBlockWithEntity>()

    private val deletedSchedules = mutableListOf<Schedule>()

    /** The position of the block open on its edit screen, whose change comes back in its place; -1 for none. */
    private var editedBlock = -1

    private val schedules = mutableListOf<Schedule>()

    private val scheduleListener: EntityListener<Schedule> = object : EntityListener<Schedule> {
        override fun onClickNew() = navigateTo(VIEW_SCHEDULE_EDIT, emptyMap())

        override fun onDelete(entity: Schedule) {
            schedules.remove(entity)
            if (entity.scheduleUid != 0L) deletedSchedules += entity.apply { scheduleActive = false }
            scheduleAdapter.notifyDataSetChanged()
        }

        override fun onClickItem(entity: Schedule) = Unit
        override fun onUpdate(entity: Schedule) = Unit
        override fun onInsert(entity: Schedule) = Unit
        override fun onItemMenuAction(entity: Schedule) = Unit
        override fun onClickSecondary(entity: Schedule) = Unit
        override fun onClickIcon(entity: Schedule) = Unit
        override fun refresh() = Unit
    }

    private val scheduleAdapter: ScheduleAdapter = ScheduleAdapter(schedules, scheduleListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_edit, container, false)
        binding.setEventHandler(this)
        binding.setController(this)
        binding.setCourseBlockListener(this)
        binding.setAllowEdit(true)
        binding.setScheduleListener(scheduleListener)
        binding.blockRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.blockRecyclerView.adapter = blockAdapter
        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleRecyclerView.adapter = scheduleAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, R.id.course_edit_save, 0, R.string.course_edit_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                (menuItem.itemId == R.id.course_edit_save).also { if (it) onClickSave() }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        receive(KEY_COURSE_BLOCK) { takeBlock(gson().fromJson(it, CourseBlockWithEntity::class.java)); blockAdapter.notifyDataSetChanged() }
        receive(KEY_SCHEDULE) { schedules += gson().fromJson(it, Schedule::class.java); scheduleAdapter.notifyDataSetChanged() }
        receive(KEY_TERMINOLOGY) { uid ->
            viewLifecycleOwner.lifecycleScope.launch {
                val clazz = clazz ?: return@launch
                clazz.terminology = appDatabase().courseTerminologyDao.findByUidAsync(uid.toLong())
                clazz.clazzTerminologyUid = uid.toLong()
                binding.setClazz(clazz)
            }
        }
        receive(SchoolListFragment.RESULT_KEY) { json ->
            val school = gson().fromJson(json, School::class.java)
            clazz?.apply { this.school = school; clazzSchoolUid = school.schoolUid }
        }
        receive(HolidayCalendarListFragment.RESULT_KEY) { json ->
            val calendar = gson().fromJson(json, HolidayCalendar::class.java)
            clazz?.apply { holidayCalendar = calendar; clazzHolidayUMCalendarUid = calendar.umCalendarUid }
        }
        receive(TimeZoneListFragment.RESULT_KEY) { clazz?.clazzTimeZone = it }
        clazz?.let { binding.setClazz(it); return }
        val clazzUid = longArgument(ClazzListFragment.ARG_CLAZZ_UID)
        viewLifecycleOwner.lifecycleScope.launch {
            val db = appDatabase()
            clazz = (if (clazzUid != 0L) db.clazzDao.findByUidWithHolidayCalendarAsync(clazzUid) else null)
                ?: ClazzWithHolidayCalendarAndSchoolAndTerminology().apply { isClazzActive = true; clazzCode = randomString(6) }
            if (clazzUid != 0L) {
                blocks += db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazzUid)
                schedules += db.scheduleDao.findAllSchedulesByClazzUidAsync(clazzUid)
            }
            binding.setClazz(clazz)
            blockAdapter.notifyDataSetChanged()
            scheduleAdapter.notifyDataSetChanged()
        }
    }

    /** What another screen hands back under key (as JSON), taken once; the course is shown again after it. */
    private fun receive(key: String, take: (String) -> Unit) {
        val handle = NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<String>(key).observe(viewLifecycleOwner) { json ->
            json ?: return@observe
            handle.remove<String>(key)
            take(json)
            clazz?.let { binding.setClazz(it) }
        }
    }

    /**
     * Stores the course, then its schedules and its blocks in their order (the deleted ones inactive); an empty name
     * shows its error and stores nothing.
     */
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
                block.courseDiscussion?.courseDiscussionClazzUid = clazz.clazzUid
            }
            blocks.forEach { block ->
                val assignment = block.assignment ?: return@forEach
                assignment.caClazzUid = clazz.clazzUid
                if (assignment.caUid == 0L) db.clazzAssignmentDao.insertAsync(assignment) else db.clazzAssignmentDao.updateAsync(assignment)
                block.cbEntityUid = assignment.caUid
            }
            schedules.forEach { it.scheduleClazzUid = clazz.clazzUid; it.scheduleActive = true }
            if (schedules.isNotEmpty() || deletedSchedules.isNotEmpty()) db.scheduleDao.replaceListAsync(schedules + deletedSchedules)
            db.courseDiscussionDao.replaceListAsync(blocks.mapNotNull { it.courseDiscussion })
            if (blocks.isNotEmpty() || deletedBlocks.isNotEmpty()) db.courseBlockDao.replaceListAsync(blocks + deletedBlocks)
            NavHostFragment.findNavController(this@ClazzEditFragment).popBackStack()
        }
    }

    private fun gson(): Gson = (requireContext().applicationContext as DIAware).di.direct.instance()

    /** Offers the block types this screen makes in a bottom sheet, one option row each; the chosen one opens its edit screen. */
    override fun onClickAddBlock() {
        editedBlock = -1
        val sheet = BottomSheetDialog(requireContext())
        val options = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val listener = SiteSettingsListener { item ->
            sheet.dismiss()
            val viewName = (item as BlockOption).viewName
            navigateTo(viewName, if (viewName != VIEW_DISCUSSION_BLOCK_EDIT && viewName != VIEW_ASSIGNMENT_EDIT) emptyMap()
                else mapOf(ARG_CLAZZ_UID to (clazz?.clazzUid ?: 0L).toString()))
        }
        listOf(R.string.course_block_module to VIEW_MODULE_BLOCK_EDIT, R.string.course_block_text to VIEW_TEXT_BLOCK_EDIT,
            R.string.course_discussion to VIEW_DISCUSSION_BLOCK_EDIT, R.string.course_block_assignment to VIEW_ASSIGNMENT_EDIT).forEach { (title, viewName) ->
            DataBindingUtil.inflate<PersonDetailItemBinding2>(layoutInflater, R.layout.item_course_bottom_sheet_option, options, true).apply {
                setItemPresenter(BlockOption(getString(title), viewName))
                setSiteSettings(listener)
                executePendingBindings()
            }
        }
        sheet.setContentView(options)
        sheet.show()
    }

    /** An option of the add-block sheet: the block type's name and the screen that makes it. */
    private class BlockOption(private val name: String, val viewName: String) : ListItemPresenter {
        override fun getTitle() = name

        override fun getValue(): String? = null
    }

    override fun onFeatureCheckedChanged(checked: Boolean) = Unit

    override fun handleClickSchool() = navigateTo(VIEW_SCHOOL_LIST, mapOf(SchoolListFragment.ARG_PICK to "true"))

    override fun handleClickTimezone() = navigateTo(VIEW_TIME_ZONE_LIST, emptyMap())

    override fun handleClickHolidayCalendar() =
        navigateTo(VIEW_HOLIDAY_CALENDAR_LIST, mapOf(HolidayCalendarListFragment.ARG_PICK to "true"))

    /** Opens the terminology list to pick the course's terminology. */
    override fun handleClickTerminology() =
        navigateTo(VIEW_TERMINOLOGY_LIST, mapOf(CourseTerminologyListFragment.ARG_PICK to "true"))

    override fun onDelete(entity: CourseBlockWithEntity) {
        blocks.remove(entity)
        entity.cbActive = false
        if (entity.cbUid != 0L) deletedBlocks += entity
        blockAdapter.notifyDataSetChanged()
    }

    /** A click on the block's title opens it on its edit screen. */
    override fun onClickItem(entity: CourseBlockWithEntity) = onUpdate(entity)

    /**
     * The block's Edit: opens it on the edit screen of its type (a discussion by its uid, the others as JSON, an
     * assignment with its stored assignment), which hands the change back in its place.
     */
    override fun onUpdate(entity: CourseBlockWithEntity) {
        editedBlock = blocks.indexOf(entity)
        if (entity.cbType == ClazzDetailOverviewFragment.BLOCK_DISCUSSION_TYPE)
            return navigateTo(VIEW_DISCUSSION_BLOCK_EDIT, mapOf(ARG_ENTITY_UID to entity.cbEntityUid.toString()))
        viewLifecycleOwner.lifecycleScope.launch {
            if (entity.cbType == ClazzAssignmentEditFragment.BLOCK_ASSIGNMENT_TYPE && entity.assignment == null)
                entity.assignment = appDatabase().clazzAssignmentDao.findByUidWithBlockAsync(entity.cbEntityUid)
                    ?.let { gson().fromJson(gson().toJson(it), ClazzAssignment::class.java) }
            navigateTo(when (entity.cbType) {
                ClazzDetailOverviewFragment.BLOCK_MODULE_TYPE -> VIEW_MODULE_BLOCK_EDIT
                ClazzDetailOverviewFragment.BLOCK_TEXT_TYPE -> VIEW_TEXT_BLOCK_EDIT
                else -> VIEW_ASSIGNMENT_EDIT
            }, mapOf(ARG_ENTITY_JSON to gson().toJson(entity)))
        }
    }

    /** A block handed back: the edited one in its place (a discussion's edit hands back its texts), else a new one last. */
    private fun takeBlock(block: CourseBlockWithEntity) {
        val index = editedBlock
        editedBlock = -1
        val edited = blocks.getOrNull(index) ?: return run { blocks += block }
        if (edited.cbType != ClazzDetailOverviewFragment.BLOCK_DISCUSSION_TYPE) blocks[index] = block
        else edited.apply {
            cbTitle = block.cbTitle
            cbDescription = block.cbDescription
            courseDiscussion = block.courseDiscussion
        }
    }

    /** The block popup's Add: offers the block types, as "Add block" does. */
    override fun onInsert(entity: CourseBlockWithEntity) = onClickAddBlock()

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

    private class ScheduleAdapter(val schedules: List<Schedule>, val listener: EntityListener<Schedule>) :
        RecyclerView.Adapter<ScheduleAdapter.Holder>() {

        class Holder(val binding: ScheduleItemBinding2) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = schedules.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_schedule, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setScheduleList(listener)
            holder.binding.setSchedule(schedules[position])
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

        const val VIEW_ASSIGNMENT_EDIT = "ClazzAssignmentEdit"

        const val VIEW_DISCUSSION_BLOCK_EDIT = "CourseDiscussionEdit"

        const val VIEW_SCHEDULE_EDIT = "ScheduleEdit"

        const val VIEW_TERMINOLOGY_LIST = "CourseTerminologyList"

        const val VIEW_SCHOOL_LIST = "SchoolList"

        const val VIEW_HOLIDAY_CALENDAR_LIST = "HolidayCalendarList"

        const val VIEW_TIME_ZONE_LIST = "TimeZoneList"

        /** The key under which the terminology list hands the picked terminology's uid back to this one. */
        const val KEY_TERMINOLOGY = "terminology"

        /** The key under which the schedule edit screen hands its schedule (as JSON) back to this one. */
        const val KEY_SCHEDULE = "schedule"

        /** The key under which a block edit screen hands its block (as JSON) back to this one. */
        const val KEY_COURSE_BLOCK = "courseBlock"
    }
}
