package app.media

import android.media.MediaFormat
import com.linkedin.android.litr.codec.Frame as MediaBuffer

interface MediaCallback {
  fun onInputBuffer(buffer: MediaBuffer)
  fun onStreamEnd()
  /**
   * Implementations must accept a null format.
   */
  fun onFormatChanged(format: MediaFormat?)
}
