package crypto.tls

private val SUPPORTED_CURVES = listOf(NamedCurve.secp256r1, NamedCurve.secp384r1)

/**
 * Returns the elliptic curves the client supports.
 *
 */
fun getSupportedCurves() = SUPPORTED_CURVES
