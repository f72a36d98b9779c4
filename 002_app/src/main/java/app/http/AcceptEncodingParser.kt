package app.http

private fun splitAndParseQuality(input: String): List<Pair<String, Float>> {
    return input.split(",").map {
        val name = it.substringBefore(';').trim()
        // a coding without parameters has an implicit quality of 1
        val qualityString = it.substringAfter(";", "q=1").substringAfter("q=")
        name to (qualityString.toFloatOrNull() ?: 1f)
    }
}

/**
 * Accept-Encoding          = "Accept-Encoding" ":"
                          1#( codings [ ";" "q" "=" qvalue ] )
     codings          = ( content-coding | "*" )
 */
fun parseAcceptEncoding(acceptEncodingHeader: String?): AcceptedEncodings{
    // the "*" means that all codings are accepted
    val header = acceptEncodingHeader ?: "*"
    val accepted = splitAndParseQuality(header).toMap()
    return AcceptedEncodings(accepted)
}
