/*
 * Creates XML pull readers from a string or a Reader, and XML writers over a Writer with options
 * for namespace repair and declaration mode.
 */
package xmlstream

import nl.adaptivity.xmlutil.XmlDeclMode
import java.io.Reader
import java.io.Writer

interface XmlIoFactory {


    fun newStringReader(input: String): XmlPullReader

    fun newReader(reader: Reader): XmlPullReader

    fun newWriter(
        writer: Writer,
        repairNamespaces: Boolean,
        mode: XmlDeclMode,
    ): XmlWriter
}
