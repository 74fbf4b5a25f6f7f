/*
 * Collects the ways an analytics event failed to build: validation errors, stack trace lines and
 * request failures. It carries them across a Parcel. writeToParcel and
 * FudgeBlockCreator.createFromParcel must stay in lock-step. Each nullable list is written as a
 * presence flag, then its size, then its elements, and the stack trace sits between the two lists.
 * Reordering one side corrupts decoding on the other.
 */
package com.taltelin.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Internal class for handling how an event was not properly constructed.
 */
@Serializable
data class FudgeBlock(
    val validationErrors: List<ValidationError>? = null,
    val stackTrace: List<String>? = null,
    val requestErrors: List<EventFailure>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means the list is null. Flag 1 is followed by the size and each element's body,
        // written without its class name. For two errors the stream starts 1, 2, followed by the
        // two bodies.
        if (validationErrors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(validationErrors.size)
            for (validationError in validationErrors) {
                validationError.writeToParcel(out, flags)
            }
        }
        // Parcel's string-list helpers encode null themselves, so the stack trace needs no
        // separate flag.
        out.writeStringList(stackTrace)
        if (requestErrors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestErrors.size)
            for (requestError in requestErrors) {
                // writeParcelable stores the concrete class name before the data, so a list that
                // mixes EventFailure subclasses can be rebuilt on read.
                out.writeParcelable(requestError, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FudgeBlock> = FudgeBlockCreator()
    }

    class FudgeBlockCreator : Parcelable.Creator<FudgeBlock> {
        override fun createFromParcel(parcel: Parcel): FudgeBlock {
            val validationErrors = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ValidationError>(size).apply {
                    for (i in 0 until size) {
                        // The bare element bodies are read with the ValidationError creator that
                        // parcelize provides, which matches the direct writeToParcel calls above.
                        add(parcelableCreator<ValidationError>().createFromParcel(parcel))
                    }
                }
            }

            val stackTrace = parcel.createStringArrayList()

            val requestErrors = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<EventFailure?>(size).apply {
                    for (i in 0 until size) {
                        // FudgeBlock's class loader resolves the class name stored by
                        // writeParcelable. The list is typed nullable because readParcelable
                        // returns a nullable value.
                        add(parcel.readParcelable(FudgeBlock::class.java.classLoader))
                    }
                }
            }

            // The list holding nullable elements is cast to the element type the constructor
            // expects.
            @Suppress("UNCHECKED_CAST")
            return FudgeBlock(validationErrors, stackTrace, requestErrors as List<EventFailure>?)
        }

        override fun newArray(size: Int): Array<FudgeBlock?> {
            return arrayOfNulls(size)
        }
    }
}
