package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FrameContainerBinding
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.R
import navigation.destination.Navigation

/**
 * An empty screen that opens the view named by its [ARG_NEXT] argument, handing on its other arguments, and leaves
 * the back stack as if it had never been there.
 */
class RedirectFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FrameContainerBinding>(inflater, R.layout.fragment_redirect, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val next = args.getString(ARG_NEXT) ?: return
        val nextArgs = args.keySet().filter { it != ARG_NEXT }.mapNotNull { key -> args.getString(key)?.let { key to it } }
        view.post {
            (requireActivity() as MainActivity).viewNavigator.navigate(next, nextArgs.toMap(),
                Navigation.Options(popUpToViewName = "", popUpToInclusive = true))
        }
    }

    companion object {
        const val ARG_NEXT = "next"
    }
}
