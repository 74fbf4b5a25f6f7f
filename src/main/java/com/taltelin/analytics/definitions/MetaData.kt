/*
 * Holds the context attached to an analytics event: app and SDK versions, build, device,
 * connection, environment, login details and an ISO 8601 timestamp. validate checks the fields
 * against blank, pattern and login-dependent rules and returns every failure it finds. MetaData
 * travels in two ways: through kotlinx serialization, which uses each enum's serial name, and
 * through an Android Parcel. For the Parcel, writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back in that same order. Any change to the field list must therefore be made
 * in both places in matching positions.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ValidationSource
import com.taltelin.analytics.ValidationError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first fifteen constructor parameters are required. The eight that default to null are
 * optional, so a caller or a decoder can leave them out.
 */
@Serializable
data class MetaData(
    val analyticsSdkVersion: String,
    val appVersion: String,
    val buildType: BuildType,
    val browserHeight: Long,
    val browserWidth: Long,
    val connectionType: ConnectionType,
    val deviceModel: String,
    val deviceOsVersion: String,
    val devicePlatform: DevicePlatform,
    val deviceType: DeviceType,
    val environment: Environment,
    val loginState: Boolean,
    val pid: String,
    val source: Source,
    val timestampISO8601: String,

    val abTest: List<Abtest>? = null,
    val carrierName: String? = null,
    val referrer: String? = null,
    val divisionNumber: String? = null,
    val euidHash: String? = null,
    val eventNumber: Long? = null,
    val sessionID: String? = null,
    val storeNumber: String? = null
): com.taltelin.analytics.MetaData, Parcelable, ValidationSource {
    // Serialized last, but left out of equals, hashCode, toString and the parcel
    val schemaVersion: String = "1.0.6"

    /**
     * Gathers every failure rather than stopping at the first, and returns an empty list when all
     * checks pass. Each path is currentPath followed by the field name.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        if (analyticsSdkVersion.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.analyticsSdkVersion",
                    reason = "analyticsSdkVersion must not be blank"
                )
            )
        }
        if (appVersion.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.appVersion",
                    reason = "appVersion must not be blank"
                )
            )
        }
        if (deviceModel.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.deviceModel",
                    reason = "deviceModel must not be blank"
                )
            )
        }
        if (deviceOsVersion.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.deviceOsVersion",
                    reason = "deviceOsVersion must not be blank"
                )
            )
        }
        // A logged-in event needs divisionNumber, euidHash and storeNumber. Each is checked on its
        // own, so a logged-in event missing all three yields three errors.
        if (loginState && divisionNumber == null) {
            errors.add(
                ValidationError(
                    path = "$currentPath.divisionNumber",
                    reason = "if loginState is true, divisionNumber must not be null"
                )
            )
        }
        // A present euidHash must be exactly 20 ASCII letters or digits, whether or not the user
        // is logged in. A 19-character value fails, and so does one containing a dash. A null
        // passes this check and is caught below only when loginState is true, so euidHash never
        // gets both errors at once.
        if (euidHash != null && !"^[A-Za-z0-9]{20}$".toRegex().matches(euidHash)) {
            errors.add(
                ValidationError(
                    path = "$currentPath.euidHash",
                    reason = "euidHash must match the pattern ^[A-Za-z0-9]{20}\$"
                )
            )
        }
        if (loginState && euidHash == null) {
            errors.add(
                ValidationError(
                    path = "$currentPath.euidHash",
                    reason = "if loginState is true, euidHash must not be null"
                )
            )
        }
        if (pid.isBlank()) {
            errors.add(ValidationError(
                path = "$currentPath.pid",
                reason = "pid must not be blank"))
        }
        if (loginState && storeNumber == null) {
            errors.add(
                ValidationError(
                    path = "$currentPath.storeNumber",
                    reason = "if loginState is true, storeNumber must not be null"
                )
            )
        }
        // Needs whole seconds and a numeric offset, in the shape YYYY-MM-DDThh:mm:ss+hh:mm. A
        // trailing Z or fractional seconds fail the match. Only the digit layout is checked, not
        // whether the month or hour is in range.
        if (!"^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{2}:\\d{2}$".toRegex().matches(timestampISO8601)) {
            errors.add(
                ValidationError(
                    path = "$currentPath.timestampISO8601",
                    reason = "timestampISO8601 must match the pattern ^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{2}:\\d{2}$"
                )
            )
        }
        return errors
    }

    /**
     * The serial name and the toString value are the same string. For example, InternalRelease is
     * encoded as "internal release" and also prints as "internal release". The nested enums below
     * follow the same pattern.
     */
    @Serializable
    enum class BuildType(private val value: String) {
        @SerialName("debug")
        Debug("debug"),
        @SerialName("internal release")
        InternalRelease("internal release"),
        @SerialName("customer release")
        CustomerRelease("customer release");

        override fun toString(): String {
            return this.value
        }
    }

    @Serializable
    enum class ConnectionType(private val value: String) {
        @SerialName("bluetooth")
        Bluetooth("bluetooth"),
        @SerialName("cellular")
        Cellular("cellular"),
        @SerialName("ethernet")
        Ethernet("ethernet"),
        @SerialName("none")
        None("none"),
        @SerialName("wifi")
        Wifi("wifi"),
        @SerialName("wimax")
        Wimax("wimax"),
        @SerialName("other")
        Other("other"),
        @SerialName("unknown")
        Unknown("unknown");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * The serial names here are mixed case, such as "iOS" and "Android", unlike the lowercase
     * names in the other enums.
     */
    @Serializable
    enum class DevicePlatform(private val value: String) {
        @SerialName("iOS")
        Ios("iOS"),
        @SerialName("Android")
        Android("Android"),
        @SerialName("Mac")
        Mac("Mac"),
        @SerialName("Windows")
        Windows("Windows"),
        @SerialName("Unix")
        Unix("Unix"),
        @SerialName("Linux")
        Linux("Linux"),
        @SerialName("Unknown")
        Unknown("Unknown");

        override fun toString(): String {
            return this.value
        }
    }

    @Serializable
    enum class DeviceType(private val value: String) {
        @SerialName("phone")
        Phone("phone"),
        @SerialName("tablet")
        Tablet("tablet"),
        @SerialName("desktop")
        Desktop("desktop"),
        @SerialName("unknown")
        Unknown("unknown");

        override fun toString(): String {
            return this.value
        }
    }

    @Serializable
    enum class Environment(private val value: String) {
        @SerialName("development")
        Development("development"),
        @SerialName("stage")
        Stage("stage"),
        @SerialName("test")
        Test("test"),
        @SerialName("production")
        Production("production");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * Has a single constant, so any other serialized value cannot be decoded into Source.
     */
    @Serializable
    enum class Source(private val value: String) {
        @SerialName("feed app")
        FeedApp("feed app");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by their Kotlin name, such as "InternalRelease", not by their serial
     * value, because CREATOR restores them with valueOf. schemaVersion is not written, and it is
     * re-created from its initializer on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(analyticsSdkVersion)
        out.writeString(appVersion)
        out.writeString(buildType.name)
        out.writeLong(browserHeight)
        out.writeLong(browserWidth)
        out.writeString(connectionType.name)
        out.writeString(deviceModel)
        out.writeString(deviceOsVersion)
        out.writeString(devicePlatform.name)
        out.writeString(deviceType.name)
        out.writeString(environment.name)
        // Parcel is written with no Boolean method here, so the Boolean is stored as 1 or 0 and
        // read back as true when the value is non-zero.
        out.writeInt(if (loginState) 1 else 0)
        out.writeString(pid)
        out.writeString(source.name)
        out.writeString(timestampISO8601)
        // Uses a presence flag, then the size, then each element inline. A null list writes 0. An
        // empty list writes 1 followed by 0, so null and empty come back as different values.
        if (abTest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(abTest.size)
            abTest.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Nullable strings need no flag, because writeString accepts null and readString returns
        // it.
        out.writeString(carrierName)
        out.writeString(referrer)
        out.writeString(divisionNumber)
        out.writeString(euidHash)
        // writeLong cannot carry null, so a flag of 0 or 1 comes first and the value follows only
        // when the flag is 1.
        if (eventNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(eventNumber)
        }
        out.writeString(sessionID)
        out.writeString(storeNumber)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MetaData> {
            // The named arguments are evaluated in the order written, which matches the write
            // order. The !! on required strings depends on writeToParcel having stored non-null
            // values for them. valueOf throws IllegalArgumentException for a name that matches no
            // constant.
            override fun createFromParcel(parcel: Parcel) = MetaData(
                analyticsSdkVersion = (parcel.readString())!!,
                appVersion = (parcel.readString())!!,
                buildType = BuildType.valueOf(parcel.readString()!!),
                browserHeight = (parcel.readLong()),
                browserWidth = (parcel.readLong()),
                connectionType = ConnectionType.valueOf(parcel.readString()!!),
                deviceModel = (parcel.readString())!!,
                deviceOsVersion = (parcel.readString())!!,
                devicePlatform = DevicePlatform.valueOf(parcel.readString()!!),
                deviceType = DeviceType.valueOf(parcel.readString()!!),
                environment = Environment.valueOf(parcel.readString()!!),
                loginState = (parcel.readInt() != 0),
                pid = (parcel.readString())!!,
                source = Source.valueOf(parcel.readString()!!),
                timestampISO8601 = (parcel.readString())!!,
                abTest = if (parcel.readInt() == 0) { null } else { List(parcel.readInt()) {
                    // Each Abtest is read inline with no per-element length, so its CREATOR must
                    // consume exactly what Abtest.writeToParcel wrote. Otherwise, every field
                    // after the list would be read out of position.
                    Abtest.CREATOR.createFromParcel(parcel)
                }},
                carrierName = parcel.readString(),
                referrer = parcel.readString(),
                divisionNumber = parcel.readString(),
                euidHash = parcel.readString(),
                eventNumber = if (parcel.readInt() == 0) { null } else {
                    parcel.readLong()
                },
                sessionID = parcel.readString(),
                storeNumber = parcel.readString()
            )

            // Returns an array of the requested size with every slot null. The Parcelable creator
            // contract expects this for typed arrays.
            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
