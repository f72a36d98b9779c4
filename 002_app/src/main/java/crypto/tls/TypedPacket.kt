package crypto.tls

import io.ktor.network.tls.TLSHandshakeType
import io.ktor.utils.io.core.ByteReadPacket

/**
 * Wraps an encoded packet plus its TLSHandshakeType and length in a [TypedPacket].
 *
 *
 */
public class TypedPacket(public val type: TLSHandshakeType,
                         private val length: Int,
                         public val packet: ByteReadPacket)
