/*
 * Checks that one ContainerParser collects rootfile entries across successive parses, reading
 * full-path and media-type and leaving absent attributes null.
 */
package app.epub

import android.util.Xml
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerParserTest {
    @Test
    fun collectsEveryRootFileAcrossParses() {
        val parser = ContainerParser()
        // Each call wraps the fragment in container and rootfiles elements. Xml.newPullParser
        // comes from the Android framework, so the test runs under Robolectric.
        fun parse(xml: String) = parser.parseContainer(Xml.newPullParser().apply { setInput(StringReader("<container><rootfiles>$xml</rootfiles></container>")) })
        parse("""<rootfile full-path="OEBPS/a.opf" media-type="application/oebps-package+xml"/><other full-path="x"/>""")
        parse("""<rootfile full-path="b.opf"/><rootfile/>""")
        // The second parse appends to the list rather than replacing it. The non-rootfile element
        // is skipped despite its full-path, and the bare rootfile still yields an entry with null
        // fields.
        assertEquals(listOf("OEBPS/a.opf", "b.opf", null), parser.rootFiles.map { it.fullPath })
        assertEquals(listOf("application/oebps-package+xml", null, null), parser.rootFiles.map { it.mediaType })
    }
}
