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
import app.databinding.ContentTitleBinding
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The invite link of a course (clazzUid argument): the link that opens JoinWithCode with the course's code. The card
 * copies it; its share action sends it.
 */
class InviteViaLinkFragment : Fragment(), DetailCardListener {

    private lateinit var binding: ContentTitleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_via_link, container, false)
        binding.setOwnerView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val clazz = appDatabase().clazzDao.findByUidAsync(longArgument(ClazzListFragment.ARG_CLAZZ_UID)) ?: return@launch
            binding.setSecondaryText(clazz.clazzName)
            binding.setTertiaryText(getString(R.string.course_invite_link_format, clazz.clazzCode))
        }
    }

    /** Copies the link to the clipboard. */
    override fun onClickPrimaryAction(value: String?) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(getString(R.string.invite_via_link), value))
    }

    /** Shares the link with another app. */
    override fun onClickSecondaryAction(value: String?) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, value), getString(R.string.course_invite_share)))
    }
}
