/*
 * Round-trips a TLS signature_algorithms list through a ktor packet. It writes two hash and
 * signature pairs as a length-prefixed byte list and wraps them in a ClientHello TypedPacket. It
 * then reads them back with byCode and checks the pairs and their names, and that the OID field
 * takes part in equality.
 */
package crypto.tls

import io.ktor.network.tls.OID
import io.ktor.network.tls.TLSHandshakeType
import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readShort
import io.ktor.utils.io.core.writeShort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class HashAndSignatureTest {

    @Test
    fun offeredSignatureAlgorithmsAreWrittenAndReadBack() {
        val offered = listOf(
            HashAndSignature(HashAlgorithm.SHA256, SignatureAlgorithm.ECDSA, null),
            HashAndSignature(HashAlgorithm.SHA384, SignatureAlgorithm.RSA, null),
        )
        // the signature_algorithms list of a handshake: its length in bytes, then a hash and a sign code per entry
        val body = buildPacket {
            // The prefix counts bytes, two per pair, so two pairs write 4; the reader divides by 2
            // to get the pair count back.
            writeShort((offered.size * 2).toShort())
            offered.forEach { writeByte(it.hash.code); writeByte(it.sign.code) }
        }
        val sent = TypedPacket(TLSHandshakeType.ClientHello, body.remaining.toInt(), body)

        val read = List(sent.packet.readShort() / 2) {
            // SignatureAlgorithm.byCode gives a nullable result here, so the non-null assertion
            // makes an unknown code fail the test at once.
            HashAndSignature(HashAlgorithm.byCode(sent.packet.readByte()), SignatureAlgorithm.byCode(sent.packet.readByte())!!, null)
        }
        assertEquals(offered, read)
        assertEquals(listOf("SHA256withECDSA", "SHA384withRSA"), read.map { it.name })
        // Same hash and sign with a non-null OID compare unequal, so equality covers the third
        // field as well.
        assertNotEquals(offered[0], HashAndSignature(HashAlgorithm.SHA256, SignatureAlgorithm.ECDSA, OID.ECDSAwithSHA256Encryption))
    }
}
