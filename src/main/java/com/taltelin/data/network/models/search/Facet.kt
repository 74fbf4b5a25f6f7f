/*
 * Models a search facet and its values for the network layer, implementing the domain facet types
 * so the rest of the app can use them interchangeably. Facets are only built from XML through
 * FacetSerializer, which starts every value unselected and the facet collapsed. The with* methods
 * then return modified copies rather than mutating, and toSearchQuery turns the checked values of
 * any facets into a query string. Facet and Value can also be written to and restored from an
 * Android Parcel, which needs matching field order on both sides.
 */
package com.taltelin.data.network.models.search

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.domain.utils.toCapitalize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Encoding through this serializer throws, so the class can only be decoded, not written back out
 * as XML.
 */
@Serializable(with = Facet.Companion.FacetSerializer::class)
data class Facet(
    override val name: String,
    val displayName: String,
    override var values: List<com.taltelin.domain.models.search.Facet.Value>,
    val isExpanded: Boolean
) : com.taltelin.domain.models.search.Facet {

    override val label: String
        get() = displayName

    override val isVisible: Boolean
        get() = isExpanded

    // More than five values and at least one of them is not selected.
    override val isSelected: Boolean
        get() = !values.all { it.isChecked } && values.size > 5

    override fun withExpanded(expanded: Boolean): Facet = copy(isExpanded = expanded)

    override fun withName(name: String): Facet {
        val changed = values.find { it.name == name } ?: return this
        // Going through a set drops duplicate values before the toggled one replaces the original,
        // and the sort moves it by its new state, so checking "b" in [a, b, c] gives [b, a, c].
        val sortedValues = (values.toSet() - changed + changed.unselected()).sorted()
        return copy(values = sortedValues)
    }

    override fun withValues(list: List<com.taltelin.domain.models.search.Facet.Value>): Facet {
        // Values from other domain implementations are rebuilt as this Value, keeping their name,
        // count and checked state, so comparison and parceling work on every element.
        val facetValues = list.map { it as? Facet.Value ?: Facet.Value(it.name, it.count, it.isChecked) }
        return copy(values = facetValues)
    }

    @Serializable
    @XmlSerialName("PV", "", "")
    data class Value(
        @SerialName("V") override val name: String,
        @SerialName("C") override val count: Int?,
        @SerialName("isSelected") val isSelected: Boolean = false
    ) : com.taltelin.domain.models.search.Facet.Value {

        override val isChecked: Boolean
            get() = isSelected

        override fun mergeWithCount(count: Int?): Value = copy(count = count)

        /**
         * Flips the state rather than clearing it, so calling it on an unselected value selects
         * it; unchecked() is the one that always clears.
         */
        override fun unselected(): Value = copy(isSelected = !isSelected)

        override fun unchecked(): Value = copy(isSelected = false)

        // Selected values come first, then ordered by name.
        override fun compareTo(other: com.taltelin.domain.models.search.Facet.Value): Int {
            // Reversed operands put selected values first: if this is selected and other is not,
            // false.compareTo(true) gives -1.
            val selectedCompare = other.isChecked.compareTo(isSelected)
            if (selectedCompare == 0) {
                return name.compareTo(other.name)
            }
            return selectedCompare
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            // A presence flag precedes the count so that null can be told apart from a real count
            // of zero.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            writeInt(if (isSelected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel): Value = with(parcel) {
                    // Reads must follow the write order exactly: name, count flag, optional count,
                    // then the selected flag.
                    Value(
                        name = readString()!!,
                        count = if (readInt() == 0) null else readInt(),
                        isSelected = readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(displayName)
        writeInt(values.size)
        for (value in values) {
            // Each value is written with its class name, which lets createFromParcel restore it
            // with readParcelable.
            writeParcelable(value, flags)
        }
        writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        /**
         * Facets with no checked values add nothing. Two checked values x and y in facet A give
         * "inmeta:A=x+OR+inmeta:A=y", and an empty collection gives an empty string.
         */
        fun toSearchQuery(facets: Collection<com.taltelin.domain.models.search.Facet>): String = facets
            .mapNotNull { facet ->
                val selectedValues = facet.values.filter { value -> value.isChecked }
                selectedValues.map { value -> "inmeta:${facet.name}=${value.name}" }
            }
            .flatten()
            .joinToString(separator = "+OR+")

        object FacetSerializer : KSerializer<Facet> {
            // Reuses the FacetXml layout, so the XML is read in that shape and then converted.
            override val descriptor: SerialDescriptor = FacetXml.serializer().descriptor

            override fun serialize(encoder: Encoder, value: Facet) {
                throw UnsupportedOperationException()
            }

            override fun deserialize(decoder: Decoder): Facet {
                val facet = decoder.decodeSerializableValue(FacetXml.serializer())
                val values = mutableListOf<com.taltelin.domain.models.search.Facet.Value>()
                // Keys of the facet displayed as "State" keep their exact spelling, while every
                // other key is capitalized.
                val isState = facet.displayName == "State"
                facet.propertyMap.forEach { entry ->
                    // Entries whose count is not a number are skipped.
                    try {
                        values += Value(name = if (isState) entry.key else entry.key.toCapitalize(), count = entry.value.toInt(), isSelected = false)
                    } catch (ignore: NumberFormatException) {
                    }
                }
                // Values keep the map's iteration order, since nothing sorts them here.
                return Facet(name = facet.name, displayName = facet.displayName, values = values, isExpanded = false)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Facet> = object : Parcelable.Creator<Facet> {
            override fun createFromParcel(parcel: Parcel): Facet = with(parcel) {
                Facet(
                    name = readString()!!,
                    displayName = readString()!!,
                    values = (0 until readInt()).map { readParcelable<com.taltelin.domain.models.search.Facet.Value>(Facet::class.java.classLoader)!! },
                    isExpanded = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
        }
    }
}
