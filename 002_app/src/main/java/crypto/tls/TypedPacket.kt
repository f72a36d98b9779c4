package crypto.tls

import io.ktor.network.tls.TLSHandshakeType as PacketType
import io.ktor.utils.io.core.ByteReadPacket as Packet

/**
 * Wraps an encoded packet plus its PacketType and length in a [TypedPacket].
 *
 *
 */
public class TypedPacket(public val type: PacketType,
                         private val length: Int,
                         public val packet: Packet)
