package crypto.tls

/**
 * A [PointFormat] and it's [code] identifies a TLS elliptic curve _point format_ algorithm.
 *
 *
 */
public enum class PointFormat(public val code: Byte) {
    UNCOMPRESSED(0),
    ANSIX962_COMPRESSED_PRIME(1),
    ANSIX962_COMPRESSED_CHAR2(2)

}
