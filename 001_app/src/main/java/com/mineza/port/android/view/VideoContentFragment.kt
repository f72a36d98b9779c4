package com.mineza.port.android.view

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentVideoBinding
import com.google.android.exoplayer2.text.Subtitle
import com.qualetec.mineza.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.subtitle.TextSubtitleDecoder

/**
 * Plays the entry's stored video on the player view's surface, with the subtitles stored beside it (a `.srt` or
 * `.vtt` file of the same container) over it, each cue from its start to its end time as the video plays; the entry's
 * description shows while it plays.
 */
class VideoContentFragment : Fragment(), SurfaceHolder.Callback {

    private lateinit var binding: ContentVideoBinding

    private var player: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_content, container, false)
        binding.playerView.videoSurfaceView.holder.addCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDb()
        val entryUid = argUid()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.setContentEntry(db.contentEntryDao.findEntryByUid(entryUid))
            val content = db.storedContent(entryUid) ?: return@launch
            val (subtitles, videos) = content.files.entries.partition { it.key.substringAfterLast('.').lowercase() in SUBTITLE_TYPES }
            val subtitle = subtitles.firstOrNull()?.value?.let { TextSubtitleDecoder.decode(it.readText()) }
            val video = videos.firstOrNull()?.value ?: return@launch
            player = MediaPlayer().apply {
                setDataSource(video.path)
                setOnPreparedListener {
                    it.start()
                    binding.setPlaying(true)
                    subtitle?.let { cues -> showCues(it, cues) }
                }
                setOnCompletionListener { binding.setPlaying(false) }
                binding.playerView.videoSurfaceView.holder.takeIf { it.surface?.isValid == true }?.let { setDisplay(it) }
                prepareAsync()
            }
        }
    }

    /** Shows the cues of the player's time, again at each next event time of the subtitle, while the view lives. */
    private fun showCues(player: MediaPlayer, subtitle: Subtitle) = viewLifecycleOwner.lifecycleScope.launch {
        while (true) {
            val timeUs = player.currentPosition * 1000L
            binding.playerView.subtitleView.setCues(subtitle.getCues(timeUs))
            val next = subtitle.getNextEventTimeIndex(timeUs)
            delay(if (next == -1) CUE_CHECK_MS else ((subtitle.getEventTime(next) - timeUs) / 1000).coerceIn(1, CUE_CHECK_MS))
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setDisplay(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    private companion object {
        val SUBTITLE_TYPES = setOf("srt", "vtt")

        /** The longest wait between two looks at the player's time (it may be moved on or back). */
        const val CUE_CHECK_MS = 250L
    }
}
