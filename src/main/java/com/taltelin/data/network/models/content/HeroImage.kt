/*
 * Models a hero image as a list of named renditions, each holding a URL. It can be deserialized
 * through the URL serializer set for the whole file, and passed between Android components as a
 * Parcelable. Writing puts the rendition count first, then each rendition's name and URL. The
 * creators read back in exactly that order, so both sides must change together. Equality and hash
 * codes compare by value over the renditions and their fields.
 */
@file:UseSerializers(UrlSerializer::class)

package com.taltelin.data.network.models.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import serializers.UrlSerializer
import java.net.URL

@Serializable
class HeroImage(
    val renditions: List<Rendition>
): Parcelable {
    override fun toString(): String =
        "HeroImage(renditions=$renditions)"

    /**
     * Nothing here writes file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeroImage) {
            return false
        }

        return this.renditions == other.renditions
    }

    override fun hashCode(): Int = renditions.hashCode()

    /**
     * The count goes first so the creator knows how many renditions to read. Each rendition writes
     * its fields inline through its own writeToParcel, not as a separately tagged Parcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(renditions.size)
        renditions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeroImage> = object : Parcelable.Creator<HeroImage> {
            override fun createFromParcel(parcel: Parcel): HeroImage {
                // Reads the count written first; for example, a count of 2 reads two name and URL
                // pairs into a list presized to 2.
                val count = parcel.readInt()
                val created = ArrayList<Rendition>(count)
                for (i in 0 until count) {
                    // Delegates to Rendition's creator, which reads exactly the string and
                    // serializable that Rendition.writeToParcel wrote.
                    created += Rendition.CREATOR.createFromParcel(parcel)
                }

                return HeroImage(created)
            }

            // Returns a null-filled array of the requested size, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<HeroImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    class Rendition(
        val name: String,
        val value: URL
    ): Parcelable {
        override fun toString(): String = "Rendition(name=$name, value=$value)"

        override fun describeContents(): Int = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Rendition) {
                return false
            }

            return this.name == other.name &&
                this.value == other.value
        }

        /**
         * Uses the same two fields as equals, so equal renditions always hash alike.
         */
        override fun hashCode(): Int = 31 * name.hashCode() + value.hashCode()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            // URL implements Serializable, so it is written through Java serialization rather than
            // as a plain string.
            out.writeSerializable(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rendition> = object : Parcelable.Creator<Rendition> {
                override fun createFromParcel(parcel: Parcel): Rendition {
                    // The !! turns a null string into a NullPointerException. The matching write
                    // always stores the non-null name here, so this read must stay first.
                    val name = parcel.readString()!!
                    // The cast fails if the next value is not a URL, so this read must directly
                    // follow the name read.
                    val value = parcel.readSerializable() as URL

                    return Rendition(name, value)
                }

                override fun newArray(size: Int): Array<Rendition?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
