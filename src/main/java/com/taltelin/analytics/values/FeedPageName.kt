/*
 * Names the analytics pages of the feed as a closed set of string values, each held in the value
 * property passed to the base constructor. Fixed pages are singleton objects with a constant
 * value. Titled pages build their value by appending a slug of their title to a fixed prefix;
 * DocumentType slugs two strings instead. The companion object is the kotlinx serializer: it
 * writes only the value string and reads any string back as InternalValue, so the subtype is lost
 * on a round trip but the value is kept, and since equals and hashCode use only value the decoded
 * result still equals the original. Each subtype has its own Parcelable CREATOR and writeToParcel,
 * which must read and write the same fields in the same order.
 */
package com.taltelin.analytics.values

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialization goes through the companion object instead of generated code, so every subtype is
 * encoded as one plain string.
 */
@Serializable(with = FeedPageName.Companion::class)
sealed class FeedPageName(val value: String) : Parcelable {
    /**
     * Serves as the serializer named by the annotation and also holds toSlug, which the subtype
     * constructors call while building their values.
     */
    companion object : KSerializer<FeedPageName> {
        /**
         * Lowercases with Locale.ROOT so the slug does not change with the device language, then
         * turns each space into a hyphen; tabs, other whitespace and punctuation stay as they are.
         * Different titles can give the same slug: "A B" and "a-b" both give "a-b", so Menu("A B")
         * equals Menu("a-b").
         */
        private fun toSlug(s: String) = s.lowercase(Locale.ROOT)
            .replace(" ", "-")

        /**
         * Declares a primitive string kind, which matches serialize and deserialize, each handling
         * exactly one string; calling buildSerialDescriptor needs the opt-in.
         */
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = buildSerialDescriptor("com.taltelin.analytics.values.FeedPageName", PrimitiveKind.STRING)

        /**
         * Only the value is written, never the title or the subtype, so Gallery("Weekly Ads") and
         * InternalValue("feed:gallery:weekly-ads") encode identically.
         */
        override fun serialize(encoder: Encoder, value: FeedPageName) {
            encoder.encodeString(value.value)
        }

        /**
         * Decoding always yields InternalValue, never a named object or a titled subtype. Its value
         * is the decoded string as it is, so it equals the page name that was written.
         */
        override fun deserialize(decoder: Decoder): FeedPageName {
            // The prefix is not parsed or checked, so a string that matches no known page is
            // accepted as well.
            return InternalValue(decoder.decodeString())
        }
    }

    /**
     * A fixed page has a single instance and carries no state, so its parcel form is just one
     * marker int.
     */
    object Login : FeedPageName("feed:login") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            // The int is read only to move past the marker that writeToParcel put there; the same
            // singleton is returned whatever the int holds.
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Login }

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<Login?>(size)
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the marker that createFromParcel skips; if only one side were removed, any
            // later fields read from the same parcel would be shifted by one int.
            dest.writeInt(1)
        }
    }

    /**
     * Same singleton pattern as Login: the int is written on the way out and dropped on the way
     * in.
     */
    object Logout : FeedPageName("feed:logout") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Logout> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Logout }

            override fun newArray(size: Int) = arrayOfNulls<Logout?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Home : FeedPageName("feed:home") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Home> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Home }

            override fun newArray(size: Int) = arrayOfNulls<Home?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * A search page is a fixed value here; no query text goes into it.
     */
    object Search : FeedPageName("feed:search") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Search> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Search }

            override fun newArray(size: Int) = arrayOfNulls<Search?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The value is the fixed prefix followed by the slugged title. For example, Gallery("Weekly
     * Ads").value is "feed:gallery:weekly-ads".
     */
    class Gallery(val title: String) : FeedPageName("feed:gallery:${toSlug(title)}") {
        /**
         * A class, unlike the singletons, needs its CREATOR in a companion object so that it
         * exists without an instance.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Gallery> {
                // Rebuilds from the raw title, so the slug is worked out again and the value
                // matches the one before parcelling; a null string in the parcel makes !! throw
                // NullPointerException.
                override fun createFromParcel(source: Parcel) = Gallery(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Gallery?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing title rather than value keeps the title property as it was given, for
            // example "Weekly Ads" rather than "weekly-ads".
            dest.writeString(title)
        }
    }

    /**
     * Only the title is slugged: Article("Big News").value is "feed:article:big-news".
     */
    class Article(val title: String) : FeedPageName("feed:article:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Article> {
                override fun createFromParcel(source: Parcel) = Article(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Article?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    object Schedule : FeedPageName("feed:schedule") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Schedule }

            override fun newArray(size: Int) = arrayOfNulls<Schedule?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Favorites : FeedPageName("feed:favorites") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Favorites> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Favorites }

            override fun newArray(size: Int) = arrayOfNulls<Favorites?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The value keeps its mixed case, "contentSetupCarousel", because constant values are never
     * passed through toSlug.
     */
    object Contentsetupcarousel : FeedPageName("feed:contentSetupCarousel") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contentsetupcarousel> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Contentsetupcarousel }

            override fun newArray(size: Int) = arrayOfNulls<Contentsetupcarousel?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The prefix keeps its capital S while the title part is lowercased: Contentsetup("Step
     * One").value is "feed:contentSetup:step-one".
     */
    class Contentsetup(val title: String) : FeedPageName("feed:contentSetup:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Contentsetup> {
                override fun createFromParcel(source: Parcel) = Contentsetup(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Contentsetup?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    object Quicklinksedit : FeedPageName("feed:quickLinksEdit") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quicklinksedit> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Quicklinksedit }

            override fun newArray(size: Int) = arrayOfNulls<Quicklinksedit?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Quicklinks, Quicklinksedit and Quicklinkssort are separate pages with separate values, so
     * they never compare equal.
     */
    object Quicklinks : FeedPageName("feed:quickLinks") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quicklinks> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Quicklinks }

            override fun newArray(size: Int) = arrayOfNulls<Quicklinks?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Quicklinkssort : FeedPageName("feed:quickLinksSort") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quicklinkssort> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Quicklinkssort }

            override fun newArray(size: Int) = arrayOfNulls<Quicklinkssort?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Divisionlist : FeedPageName("feed:divisionList") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Divisionlist> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Divisionlist }

            override fun newArray(size: Int) = arrayOfNulls<Divisionlist?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Same titled pattern: Resources("Help Desk").value is "feed:resources:help-desk", and the
     * parcel holds "Help Desk".
     */
    class Resources(val title: String) : FeedPageName("feed:resources:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Resources> {
                override fun createFromParcel(source: Parcel) = Resources(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Resources?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    /**
     * The menu title is slugged like any other, so "Main Menu" and "main menu" give one value.
     */
    class Menu(val title: String) : FeedPageName("feed:menu:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Menu> {
                override fun createFromParcel(source: Parcel) = Menu(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Menu?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    class Departments(val title: String) : FeedPageName("feed:departments:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Departments> {
                override fun createFromParcel(source: Parcel) = Departments(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Departments?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    /**
     * Each part is slugged on its own and the two are joined with a colon: DocumentType("Pay
     * Slip", "March Copy").value is "feed:document:pay-slip:march-copy". A colon inside a part is
     * kept, so type "a:b" with name "c" and type "a" with name "b:c" share a value and are equal.
     */
    class DocumentType(val type: String, val name: String) :  FeedPageName("feed:document:${toSlug(type)}:${toSlug(name)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DocumentType> {
                // Kotlin evaluates the arguments left to right, so type is read before name, which
                // matches the order in writeToParcel.
                override fun createFromParcel(source: Parcel) = DocumentType(source.readString()!!, source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<DocumentType?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // These two writes must stay in this order, type then name; swapping them would swap
            // the fields on the way back.
            dest.writeString(type)
            dest.writeString(name)
        }
    }

    object Userprofile : FeedPageName("feed:userProfile") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Userprofile> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Userprofile }

            override fun newArray(size: Int) = arrayOfNulls<Userprofile?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * A tutorial page is keyed only by its slugged title, so two tutorials whose titles slug the
     * same are equal.
     */
    class Tutorial(val title: String) : FeedPageName("feed:tutorial:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tutorial> {
                override fun createFromParcel(source: Parcel) = Tutorial(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Tutorial?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    /**
     * Another stateless page, parcelled as the single marker int.
     */
    object Splash : FeedPageName("feed:splash") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Splash> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Splash }

            override fun newArray(size: Int) = arrayOfNulls<Splash?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The prefix keeps its capital L: Articlelist("Top Stories").value is
     * "feed:articleList:top-stories".
     */
    class Articlelist(val title: String) : FeedPageName("feed:articleList:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Articlelist> {
                override fun createFromParcel(source: Parcel) = Articlelist(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Articlelist?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    /**
     * Parcels the raw title just as Articlelist does; the slug is rebuilt when it is read back.
     */
    class Specialheader(val title: String) : FeedPageName("feed:specialHeader:${toSlug(title)}") {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Specialheader> {
                override fun createFromParcel(source: Parcel) = Specialheader(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Specialheader?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

    /**
     * The last fixed page; like the others, only its constant value tells it apart.
     */
    object Usernotifications : FeedPageName("feed:userNotifications") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Usernotifications> {
            override fun createFromParcel(source: Parcel) = let { source.readInt(); Usernotifications }

            override fun newArray(size: Int) = arrayOfNulls<Usernotifications?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * This is the catch-all produced by deserialize. Its value is the string it was made from, and
     * that string is what gets parcelled.
     */
    class InternalValue(val internalValue: String) : FeedPageName(internalValue) {
        /**
         * Unlike the titled classes, no slug is applied, so the value is exactly the string given.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InternalValue> {
                // Rebuilding from the string gives the same value as before parcelling.
                override fun createFromParcel(source: Parcel) = InternalValue(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<InternalValue?>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(internalValue)
        }
    }

    /**
     * Equality is by value alone and across subtypes: InternalValue("feed:home") equals Home, and
     * Gallery("Weekly Ads") equals Gallery("weekly ads"). Because the method is final, no subtype
     * can narrow it to its own type.
     */
    final override fun equals(other: Any?): Boolean = when {
        // The identity check lets a singleton match itself without comparing strings.
        this === other -> true
        // Null and any object that is not a FeedPageName end here, so equals(null) is false.
        other !is FeedPageName -> false
        value != other.value -> false
        else -> true
    }

    /**
     * Hashing only the value keeps hashCode in line with equals, so a decoded InternalValue finds
     * the same HashMap or HashSet entry as the page it came from.
     */
    final override fun hashCode(): Int = value.hashCode()

    /**
     * Returns the bare value, so string templates and logs show, for example, "feed:search" rather
     * than a class name.
     */
    final override fun toString(): String = value
}
