/*
 * Analytics event model that kotlinx serialization can encode and Android can pass in parcels.
 * Validation combines metadata and scenario errors, and the optional fudge block is written to
 * parcels after an int presence marker. Equality, hashing and toString cover all three properties.
 */
package com.taltelin.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

/**
 * Analytics Event model
 * @property metaData meta data about the event
 * @property scenarioData scenario data
 * @property fudgeBlock oddball stuff
 */
@Serializable
class Event(
    val metaData: MetaData,
    val scenarioData: ScenarioData,
    val fudgeBlock: FudgeBlock? = null
) : ValidationSource, Parcelable {

    /**
     * Collects metadata errors first, then scenario errors, both under the same path; the fudge
     * block is not validated.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return mutableListOf<ValidationError>().apply {
            addAll(metaData.validate(currentPath))
            addAll(scenarioData.validate(currentPath))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Reads in the order writeToParcel writes: metadata, scenario data, then the presence
            // flag and the fudge block; a null parcelable read throws.
            return Event(
                parcel.readParcelable(Event::class.java.classLoader)!!,
                parcel.readParcelable(Event::class.java.classLoader)!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FudgeBlock.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns no content flags, so no file descriptors are marked.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Event(" +
                "metaData=" + metaData +
                ", scenarioData=" + scenarioData +
                ", fudgeBlock=" + fudgeBlock +
                ')'
    }

    /**
     * Uses a 31-multiplier combination; a null fudge block contributes 0.
     */
    override fun hashCode(): Int {
        var result = metaData.hashCode()
        result = 31 * result + scenarioData.hashCode()
        result = 31 * result + (fudgeBlock?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all three properties, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (metaData != other.metaData) return false
        if (scenarioData != other.scenarioData) return false
        if (fudgeBlock != other.fudgeBlock) return false

        return true
    }

    /**
     * A flag of 1 comes before the fudge block's own fields, and a flag of 0 means no block
     * follows; createFromParcel must read this same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(metaData, flags)
        out.writeParcelable(scenarioData, flags)
        if (fudgeBlock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fudgeBlock.writeToParcel(out, flags)
        }
    }
}
