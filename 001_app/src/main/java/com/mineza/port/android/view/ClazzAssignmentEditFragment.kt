/*
 * Edits one assignment course block. bind fills in a default ClazzAssignment when the block has
 * none, wires the form to option lists and to this controller, and sets up the start date,
 * deadline and max-points fields. Date pickers write straight into the block, while points stay in
 * the text box until collect checks the form and copies title, description and points into the
 * block. The group-set popup stores the chosen set's uid on the assignment. bind must run first,
 * because collect and the group-set click read block.assignment through a non-null assertion.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.widget.EditText
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.databinding.CourseBlockAssignmentBinding
import app.util.ContentEntryItem
import com.mineza.core.controller.AssignmentFileTypes
import com.mineza.core.controller.CourseBlockEditController
import com.mineza.core.controller.MapFactory
import com.mineza.lib.db.entities.ClazzAssignment
import com.qualetec.mineza.R
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * An assignment block: its title, description, start date, deadline and maximum score, what may be submitted (text,
 * files of a type, how many and how large), how often, how it is marked, whether comments are open, and the group
 * set whose groups submit together. Done hands it back (see [CourseBlockEditFragment]) unless the title is empty or
 * the deadline comes before the start, which show their error instead.
 */
class ClazzAssignmentEditFragment : CourseBlockEditFragment(R.layout.fragment_clazz_assignment_edit, BLOCK_ASSIGNMENT_TYPE),
    CourseBlockEditController {

    /**
     * Casts the shared binding again on each access, so the inflated layout must produce a
     * CourseBlockAssignmentBinding.
     */
    private val form get() = binding as CourseBlockAssignmentBinding

    override val includesCommonDetail = true

    private val assignment get() = block.assignment!!

    private val maxPointsInput: EditText get() = form.mMaxLayout.findViewById<EditText>(R.id.assignment_max_points)!!

    override fun bind(): Unit = form.run {
        // Defaults apply only when the block arrives without an assignment, so reopening an
        // existing block keeps its saved settings.
        if (block.assignment == null) block.assignment = ClazzAssignment().apply {
            caRequireTextSubmission = true
            caSubmissionPolicy = MapFactory.POLICY_SUBMIT_ONCE
            caMarkingType = MARKED_BY_TEACHER
            caClassCommentEnabled = true
            caPrivateCommentsEnabled = true
        }
        setBlock(block)
        setEditable(true)
        setController(this@ClazzAssignmentEditFragment)
        setSubmissionOptions(options(MapFactory.getSubmissionPolicyMap()))
        setFileTypeOptions(options(AssignmentFileTypes.FILE_TYPE_OPTIONS))
        setMarkingOptions(options(mapOf(MARKED_BY_TEACHER to R.string.assignment_marked_by_teacher,
            MARKED_BY_PEERS to R.string.assignment_marked_by_peers)))
        setTextLimitTypeOptions(options(mapOf(LIMIT_WORDS to R.string.assignment_limit_words,
            LIMIT_CHARACTERS to R.string.assignment_limit_characters)))
        setFab(R.string.add, null)
        mCommonDetail.minDateLayout.visibility = android.view.View.VISIBLE
        mCommonDetail.endDateLayout.visibility = android.view.View.VISIBLE
        datePicker(mCommonDetail.minDateInput, { block.cbHideUntilDate }) { block.cbHideUntilDate = it }
        // The picked day arrives at local midnight and is pushed to the last millisecond of that
        // day, so picking 5 March stores 5 March 23:59:59.999.
        datePicker(mCommonDetail.endDateInput, { block.cbDeadlineDate }) {
            block.cbDeadlineDate = Calendar.getInstance().apply {
                timeInMillis = it
                set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        }
        // A stored 0 shows an empty box rather than "0"; collect turns an empty box back into 0.
        maxPointsInput.setText(block.cbMaxPoints.takeIf { it != 0 }?.toString())
        // Only a numeric clazz argument overrides caClazzUid; a missing or non-numeric one leaves
        // it unchanged.
        argument(ClazzListFragment.ARG_CLAZZ_UID)?.toLongOrNull()?.let { assignment.caClazzUid = it }
        Unit
    }

    /**
     * Sorts by the numeric key so the options keep a fixed order, for example teacher (1) before
     * peers (2), and resolves each string resource to its label.
     */
    private fun options(labels: Map<Int, Int>) = labels.entries.sortedBy { it.key }.map { ContentEntryItem(it.key, getString(it.value)) }

    /** The field shows the date that [read] gives and a click picks another, handed to [write]. */
    private fun datePicker(field: EditText, read: () -> Long, write: (Long) -> Unit) {
        // A read of 0 means no date and clears the field; any other value is formatted in the
        // default locale's date style.
        fun show() = field.setText(read().takeIf { it != 0L }?.let { DateFormat.getDateInstance().format(it) })
        show()
        field.isFocusable = false
        field.setOnClickListener {
            // The dialog opens on the stored date, or on today when none is stored.
            val date = Calendar.getInstance().apply { if (read() != 0L) timeInMillis = read() }
            DatePickerDialog(requireContext(), { _, year, month, day ->
                write(Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis)
                show()
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    override fun collect(): Boolean {
        val deadlineLayout = form.mCommonDetail.endDateLayout
        val titleMissing = assignment.caTitle.isNullOrBlank()
        form.setErrorText(if (titleMissing) getString(R.string.assignment_title_required) else null)
        // A deadline of 0 means none and is never flagged. With a start of 10 March 00:00, a
        // deadline of 9 March 23:59:59.999 fails, while one on 10 March passes because deadlines
        // are stored at the end of the day.
        val deadlineEarly = block.cbDeadlineDate != 0L && block.cbDeadlineDate < block.cbHideUntilDate
        deadlineLayout.error = if (deadlineEarly) getString(R.string.assignment_deadline_before_start) else null
        // Pushes both error texts to the views now, before a failed check returns.
        form.executePendingBindings()
        if (titleMissing || deadlineEarly) return false
        // Values are copied only after both checks pass, so a failed collect leaves the block's
        // title, description and points untouched.
        block.cbTitle = assignment.caTitle
        block.cbDescription = assignment.caDescription
        // Blank or non-numeric input becomes 0.
        block.cbMaxPoints = maxPointsInput.text.toString().toIntOrNull() ?: 0
        return true
    }

    /** Offers the course's group sets, or each student submitting alone. */
    override fun onClickGroupSet() {
        val clazzUid = assignment.caClazzUid
        val db = appDatabase()
        // The query and popup run in the view's lifecycle scope, so they are cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val groupSets = db.courseGroupSetDao.findAllByClazzUidAsync(clazzUid)
            PopupMenu(requireContext(), form.root).apply {
                menu.add(0, 0, 0, R.string.assignment_individual_submission)
                // Menu ids are shifted by one: id 0 is individual submission, and group set i gets
                // id i + 1.
                groupSets.forEachIndexed { i, set -> menu.add(0, i + 1, i + 1, set.cgsName) }
                setOnMenuItemClickListener { item ->
                    val set = groupSets.getOrNull(item.itemId - 1)
                    assignment.caGroupUid = set?.cgsUid ?: 0L
                    form.setGroupSet(set)
                    true
                }
            }.show()
        }
    }

    companion object {
        /** The course block type of an assignment. */
        const val BLOCK_ASSIGNMENT_TYPE = 102

        const val MARKED_BY_TEACHER = 1

        const val MARKED_BY_PEERS = 2

        const val LIMIT_WORDS = 1

        const val LIMIT_CHARACTERS = 2
    }
}
