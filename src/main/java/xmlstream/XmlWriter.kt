/*
 * Push-style XML output contract. A document is written as a sequence of calls such as
 * startDocument, startTag, attribute, text, endTag and endDocument. Namespace bindings are handled
 * through setPrefix, declareNamespace, getPrefix and getNamespaceUri. The writer is Closeable and
 * exposes its depth, encoding and namespace context.
 */
package xmlstream

import nl.adaptivity.xmlutil.Namespace
import java.io.Closeable
import javax.xml.namespace.NamespaceContext

interface XmlWriter : Closeable {

    fun declareNamespace(namespace: Namespace)

    val encoding: String

    val namespaceContext: NamespaceContext

    fun attribute(namespace: String, prefix: String, name: String, value: String)

    fun cdsect(text: String)

    fun comment(text: String)

    fun docdecl(text: String)

    fun endDocument()

    fun endTag(namespace: String, localName: String)

    fun entityRef(name: String)

    fun startDocument(version: String?)

    val depth: Int

    fun getPrefix(namespace: String): String

    fun ignorableWhitespace(text: String)

    fun setPrefix(prefix: String, namespace: String)

    fun getNamespaceUri(prefix: String): String

    fun xmlDeclaration(standalone: Boolean?, version: String?)

    fun processingInstruction(text: String)

    fun text(text: String)

    fun startTag(namespace: String, localName: String, prefix: String)
}
