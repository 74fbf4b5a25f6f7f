/*
 * Pull-style XML reader that is both an Iterator of event types and Closeable. Callers advance
 * with next, then read the current event's type, names, namespace, text, depth and source
 * position. Attribute and namespace declaration data is read by index. The nested assertion helper
 * checks the current event against an expected type and, optionally, a namespace and local name.
 */
package xmlstream

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlException
import java.io.Closeable

interface XmlPullReader : Closeable, Iterator<EventType> {

    val xmlVersion: String?

    val publicId: String?

    val lineNumber: Int

    fun getAttributeLocalName(index: Int): String

    val isStandalone: Boolean?

    val localName: String

    override fun close()

    val namespaceUri: String

    val columnNumber: Int

    val attributeCount: Int

    fun getAttributeNamespace(index: Int): String

    fun getAttributePrefix(index: Int): String?

    fun getAttributeValue(index: Int): String

    val depth: Int

    val eventType: EventType

    fun getNamespacePrefix(index: Int): String

    val prefix: String?

    val text: String

    override fun hasNext(): Boolean

    fun getNamespaceUriAt(index: Int): String

    override fun next(): EventType

    val isEmptyElementTag: Boolean

    val qualifiedName: String

    object XmlEventAssertions {

        /**
         * The checks run in order: type, then namespace URI, then local name. A null expected
         * namespace or name is skipped, so it accepts any value. The first mismatch throws an
         * XmlException naming both the actual and the expected value.
         */
        fun XmlPullReader.expectEvent(type: EventType, namespace: String?, localName: String?) {

            if (eventType != type) throw XmlException(
                "Type $eventType does not match expected type \"$type\""
            )

            if (namespace != null && namespaceUri != namespace) throw XmlException(
                "Namespace $namespaceUri does not match expected \"$namespace\""
            )

            if (localName != null && this.localName != localName) throw XmlException(
                "local name ${this.localName} does not match expected \"$localName\""
            )

        }
    }
}
