package app.epub

/**
 * Both fields are null when the rootfile element lacks that attribute.
 */
class RootFile(
  val fullPath: String?,
  private val mediaType: String?
)
