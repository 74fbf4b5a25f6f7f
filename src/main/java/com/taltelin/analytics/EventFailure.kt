/*
 * Models analytics request failures as a sealed hierarchy that carries a Data payload, which holds
 * an optional response code and message. Each type writes its own Parcel form by hand, and each
 * creator must read fields in exactly the order they were written. Data writes a presence flag
 * before the code. Service writes only its code and rebuilds its Data on read.
 */
package com.taltelin.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class EventFailure(val data: Data) : Parcelable {

    @Serializable
    data class Data(val responseCode: Int? = null, val message: String? = null) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null code is written as flag 0 with nothing after it, and a non-null code as flag
            // 1 followed by the value, so 404 becomes the ints 1, 404.
            if (responseCode == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(responseCode)
            }
            out.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = DataCreator()
        }

        class DataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The flag is read first, and a second readInt consumes the code only when the
                // flag is non-zero.
                return Data(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Service(val responseCode: Int) : EventFailure(Data(responseCode)) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The message is not written, because the Service constructor always builds Data with
            // a null message.
            out.writeInt(responseCode)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service> = ServiceCreator()
        }

        class ServiceCreator : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
}
