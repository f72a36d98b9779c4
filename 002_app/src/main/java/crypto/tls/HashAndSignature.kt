package crypto.tls

import io.ktor.network.tls.OID
import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm

/**
 * Represents an algorithm identifier consisting of hash-algorithm and signature-algorithm,
 * plus optionally the asn1 OID of the algorithm.
 *
 */
public class HashAndSignature(public val hash: HashAlgorithm,
                              public val sign: SignatureAlgorithm,
                              public val oid: OID?) {
    /**
     * `HashAndSignature` string representation is _(hash) + "with" + (signature)\_.
     *
     * The OID is not included in the name.
     */
    val name = "${hash.name}with${sign.name}"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HashAndSignature) return false

        if (hash != other.hash) return false
        if (sign != other.sign) return false
        if (oid != other.oid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + (oid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HashAndSign(hash=$hash, sign=$sign, oid=$oid)"
    }


    public companion object {

    }
}
