/*
 * Loads one error report by the uid in its arguments and binds it to a layout with three buttons.
 * The fragment acts as both the view and the presenter of that layout, and the buttons call back
 * into it with the report's uid. The report is read in the view's lifecycle scope, so it stays
 * null until that load finishes.
 */
package com.mineza.port.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ErrorReportBinding
import com.mineza.core.controller.ErrorReportPresenter
import com.mineza.lib.db.entities.ErrorReport
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * An error report: its code, message and reference (its uid). One button copies the reference, one sends the report,
 * one leaves the screen.
 */
class ErrorReportFragment : Fragment(), ErrorReportView, ErrorReportPresenter {

    lateinit var binding: ErrorReportBinding
        private set

    /**
     * Null until the load in onViewCreated finishes, or when no report has the uid.
     */
    private var report: ErrorReport? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_report, container, false)
        // The same fragment is bound as the content view and as the presenter, so the layout's
        // buttons reach the methods below.
        binding.setContentView(this)
        binding.setPresenter(this)
        binding.positiveButton.setText(R.string.copy_code)
        binding.leftButton.setText(R.string.send_report)
        binding.rightButton.setText(R.string.go_back)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing or non-numeric uid argument looks up uid 0.
            report = appDatabase().errorReportDao.findByUid(argument(ARG_UID)?.toLongOrNull() ?: 0L)
            binding.setErrorReport(report)
        }
    }

    /** Copies the report's reference, to quote when asking for help. */
    override fun onClickPositiveButton(errUid: Long) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds only the uid as text. The label is the error report string.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.error_report), errUid.toString()))
    }

    /** Sends the report (code, message, reference) through an app the user picks. */
    override fun onClickLeftButton(errUid: Long) {
        // If the report has not loaded, the text carries code 0 and an empty message, but still
        // the uid from the button.
        val text = getString(R.string.error_report_text, report?.errorCode ?: 0, report?.message ?: "", errUid)
        // Wrapping the send intent in a chooser lets the user pick the sending app each time.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.send_report)))
    }

    override fun handleClickRightButton() {
        // Leaves by popping this screen off the navigation back stack.
        findNavController().popBackStack()
    }

    companion object {
        const val VIEW_NAME = "ErrorReport"
    }
}
