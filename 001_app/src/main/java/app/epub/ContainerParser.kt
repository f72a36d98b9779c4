/*
 * Collects the root-file entries of an EPUB container document by walking an XmlPullParser event
 * by event. Each rootfile start tag adds a RootFile with its full-path and media-type attributes
 * to a list that rootFiles exposes read-only.
 */
package app.epub

import org.xmlpull.v1.XmlPullParser

class ContainerParser {
  /**
   * Calls to parseContainer append here and nothing clears it, so a second call on the same
   * instance adds to the first call's results.
   */
  private val mutableRootFiles = mutableListOf<RootFile>()
  /**
   * Returns the backing list typed as List, not a copy, so readers see entries added later.
   */
  val rootFiles: List<RootFile>
    get() = mutableRootFiles

  /**
   * Reads events until END_DOCUMENT and matches rootfile at any nesting depth. XmlPullParser.next
   * throws on malformed XML, and rootfiles read before that stay in the list.
   */
  fun parseContainer(xpp: XmlPullParser) {
    do {
      when( xpp.next() ) {
        XmlPullParser.START_TAG -> if( "rootfile" == xpp.name ) {
          // Returns null when the attribute is absent, which is why RootFile takes nullable
          // strings.
          val fullPath = xpp.getAttributeValue(null, "full-path")
          val mediaType = xpp.getAttributeValue(null, "media-type")
          mutableRootFiles.add(RootFile(fullPath, mediaType))
        }
        XmlPullParser.END_DOCUMENT -> return
      }
    } while( true )
  }
}
