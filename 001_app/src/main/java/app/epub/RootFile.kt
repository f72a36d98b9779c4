/*
 * Holds one rootfile entry's path and media type as read; both are null when ContainerParser finds
 * the attribute missing.
 */
package app.epub

class RootFile(
  val fullPath: String?,
  val mediaType: String?
)
