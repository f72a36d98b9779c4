/*
 * Declares the callbacks a media pipeline uses to hand over decoded frames, signal end of stream
 * and report format changes.
 */
package app.media

import android.media.MediaFormat
import com.linkedin.android.litr.codec.Frame

interface MediaCallback {
  fun onInputBuffer(buffer: Frame)
  fun onStreamEnd()
  fun onFormatChanged(format: MediaFormat?)
}
