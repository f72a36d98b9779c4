package app.http

private val NON_WORD_REGEX = """\W""".toRegex()
/**
 * takes a URL such as "https://google.de/v2/something?get.id=zyixzy" and
 * changes it to "google_de_v2_something_get_id_zyixzy". I.e. the URL
 * is "flattened" to a valid file name, and there are no path separators,
 * such that the result is a valid filename that can be used to create a
 * file on a file system.
 */
fun toFileName(url :String) =
        //remove protocol
        url.removePrefix("https://")
                .removePrefix("http://")
                // replace all non-words (I.e. \W) with underscores
                .replace(NON_WORD_REGEX, "_")
