// Stand-in for LiTr's media frame (com.linkedin.android.litr:litr is not served here):
// a buffer of encoded or PCM data with its MediaCodec buffer info. Only the members the app uses.
package com.linkedin.android.litr.codec

import android.media.MediaCodec
import java.nio.ByteBuffer

class Frame(val buffer: ByteBuffer?, val bufferInfo: MediaCodec.BufferInfo)
