/*
 * Wraps the mixed text and child content of an XML data element, and @XmlValue makes the list the
 * element's body rather than a child element. Equality, hash codes and toString all go through
 * that list. The companion module registers two MixedDataEntry subclasses as polymorphic subtypes
 * of Any.
 */
package com.taltelin.data.network.models.content

import com.taltelin.data.serialization.xml.MixedContent
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlSerialName(
    value = "data",
    namespace = "http://www.ibm.com/xmlns/wcm/8.0",
    prefix = ""
)
class MixedData(
    @XmlValue
    val data: List<MixedContent<MixedDataEntry>>
): BaseMixedData<MixedDataEntry>() {

    /**
     * Equal when the data lists are equal, so both the order and the contents of entries matter.
     */
    override fun equals(other: Any?): Boolean = this === other || other is MixedData && this.data == other.data

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "MixedData(data=$data)"

    companion object {
        @JvmField
        val serializersModule = SerializersModule {
            // Only these two classes are registered under Any; any other MixedDataEntry subclass
            // has no polymorphic serializer in this module.
            polymorphic(Any::class) {
                subclass(MixedDataEntry.OptionSelection::class)
                subclass(MixedDataEntry.ResourceUri::class)
            }
        }
    }
}
