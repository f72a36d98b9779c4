package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CourseBlockEditBinding4
import app.databinding.CourseBlockEditBinding6
import app.databinding.CourseBlockTextEditBinding
import com.google.gson.Gson
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.qualetec.mineza.R
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Makes a course block of one type on its own screen, its own fields followed by the common detail of a block
 * (item_course_block_common_detail); Done hands it back to the course edit screen (which stores it
 * with the course) and returns there.
 */
abstract class CourseBlockEditFragment(private val layoutId: Int, private val blockType: Int) : Fragment() {

    protected lateinit var binding: ViewDataBinding

    /** The block handed in to edit (as JSON under ARG_ENTITY_JSON), else a new one. */
    protected lateinit var block: CourseBlockWithEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::block.isInitialized) block = arguments?.getString(ARG_ENTITY_JSON)
            ?.let { gson.fromJson(it, CourseBlockWithEntity::class.java) } ?: CourseBlockWithEntity()
        block.cbType = blockType
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        bind()
        if (!includesCommonDetail) DataBindingUtil.inflate<CourseBlockEditBinding4>(inflater, R.layout.item_course_block_common_detail,
            (binding.root as ViewGroup).getChildAt(0) as ViewGroup, true).setCourseBlock(block)
        return binding.root
    }

    protected abstract fun bind()

    /** Whether the screen's own layout includes the common detail already. */
    protected open val includesCommonDetail = false

    /** Copies into the block what the binding does not write back itself; false keeps the screen open (an error shows). */
    protected open fun collect() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, R.id.course_edit_save, 0, R.string.course_block_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) =
                (menuItem.itemId == R.id.course_edit_save).also { if (it) onClickDone() }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun onClickDone() {
        if (!collect()) return
        val gson: Gson = (requireContext().applicationContext as DIAware).di.direct.instance()
        val navController = NavHostFragment.findNavController(this)
        navController.previousBackStackEntry?.savedStateHandle?.set(ClazzEditFragment.KEY_COURSE_BLOCK, gson.toJson(block))
        navController.popBackStack()
    }
}

/** A module: a title and description that the blocks after it are indented under. */
class ModuleCourseBlockEditFragment : CourseBlockEditFragment(R.layout.fragment_module_course_block_edit,
    ClazzDetailOverviewFragment.BLOCK_MODULE_TYPE) {

    override fun bind() = (binding as CourseBlockEditBinding6).run {
        setCourseBlock(block)
        setTitle(block.cbTitle)
        setEditable(true)
    }
}

/** A text block: a title and its rich text. */
class TextCourseBlockEditFragment : CourseBlockEditFragment(R.layout.fragment_text_course_block_edit,
    ClazzDetailOverviewFragment.BLOCK_TEXT_TYPE) {

    override fun bind() = (binding as CourseBlockTextEditBinding).run {
        setCourseBlock(block)
        setTitle(block.cbTitle)
        setEditable(true)
        richTextEditor.setText(block.cbDescription)
    }

    override fun collect(): Boolean {
        block.cbDescription = (binding as CourseBlockTextEditBinding).richTextEditor.text?.toString()
        return true
    }
}
