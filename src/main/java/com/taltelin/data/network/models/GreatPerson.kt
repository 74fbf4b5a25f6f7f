/*
 * Decodes a person record from JSON whose keys differ in places from the property names, and
 * exposes it through the domain GreatPerson interface, whose properties are computed on each read
 * from the stored fields. Equality, hashing and the parcel round trip all cover the same fourteen
 * constructor values. writeToParcel and ParcelCreator rely on one fixed field order, and
 * buildAuthCookie turns the enterprise id and the group list into a cookie value.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.NullableStringSerializer
import java.net.URLEncoder

@Serializable
class GreatPerson(
	@SerialName("enterpriseId")
	val enterpriseId: String,

	@SerialName("kodsid")
	val kodsId: String? = null,

	@SerialName("divisionNumber")
	val divisionCode: String,

	@SerialName("location")
	val locationCode: String,

	val store: String,

	override val firstName: String,

	override val lastName: String,

	@SerialName("emailAddress")
	override val email: String,

	@Serializable(with = NullableStringSerializer::class)
	val workPhone: String?,

	@Serializable(with = NullableStringSerializer::class)
	val mobile: String?,

	override val title: String,

	val middleInitial: String?,

	val preferredName: String?,

	val groups: List<String>,

): com.taltelin.domain.models.people.GreatPerson {

	/**
	 * Uses preferredName in place of firstName unless it is null or empty, and drops a null
	 * middleInitial: first "Ann", preferred "", middle null, last "Lee" gives "Ann Lee"; preferred
	 * "Jo", middle "Q" gives "Jo Q Lee".
	 */
	override val displayName: String get() =
		listOfNotNull(
			if (preferredName.isNullOrEmpty()) firstName else preferredName,
			middleInitial,
			lastName
		).joinToString(" ")

	override val suffix: String? get() = preferredName

	override val department: String get() = enterpriseId

	override val divisionName: String get() = divisionCode

	override val office: String get() = locationCode

	override val phone: String? get() = workPhone

	override val location: String? get() = mobile

	override val fullName: String get() = com.taltelin.domain.models.people.GreatPerson.GreatPersonDefaults.fullName(this)

	override val profileUrl: String get() = email

	override val nickname: String? get() = kodsId

	override val bio: String? get() = store

	// The "sm-ngi-user-" groups plus "allauthenticated", prefixed with the URL-encoded user id.
	fun buildAuthCookie(): String {
		val allAuth = listOf("allauthenticated")
		val filtered = this.groups.filter {
			it.startsWith("sm-ngi-user-")
		}
		val authCookie = "authCookie=" + URLEncoder.encode(
			"acme/${this.enterpriseId}|", "UTF-8"
		)
		// The encoded id is the joinToString prefix, so no separator precedes the first group: id
		// "ab12" with groups ["sm-ngi-user-x", "admin"] yields
		// "authCookie=acme%2Fab12%7Csm-ngi-user-x,allauthenticated", and "allauthenticated" always
		// comes last.
		return (filtered + allAuth).joinToString(",", authCookie)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Compares the same fields that hashCode combines, so equal objects hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is GreatPerson) {
			return false
		}
		return enterpriseId == other.enterpriseId
				&& kodsId == other.kodsId
				&& divisionCode == other.divisionCode
				&& locationCode == other.locationCode
				&& store == other.store
				&& firstName == other.firstName
				&& lastName == other.lastName
				&& email == other.email
				&& workPhone == other.workPhone
				&& mobile == other.mobile
				&& title == other.title
				&& middleInitial == other.middleInitial
				&& preferredName == other.preferredName
				&& groups == other.groups
	}

	/**
	 * Nullable fields contribute 0 when null.
	 */
	override fun hashCode(): Int {
		var result = enterpriseId.hashCode()
		result = 31 * result + (kodsId?.hashCode() ?: 0)
		result = 31 * result + divisionCode.hashCode()
		result = 31 * result + locationCode.hashCode()
		result = 31 * result + store.hashCode()
		result = 31 * result + firstName.hashCode()
		result = 31 * result + lastName.hashCode()
		result = 31 * result + email.hashCode()
		result = 31 * result + (workPhone?.hashCode() ?: 0)
		result = 31 * result + (mobile?.hashCode() ?: 0)
		result = 31 * result + title.hashCode()
		result = 31 * result + (middleInitial?.hashCode() ?: 0)
		result = 31 * result + (preferredName?.hashCode() ?: 0)
		result = 31 * result + groups.hashCode()
		return result
	}

	override fun toString(): String {
		return "GreatPerson(" +
				"euid=$enterpriseId" +
				", kodsid=$kodsId" +
				", divisionCode=$divisionCode" +
				", locationCode=$locationCode" +
				", store=$store" +
				", firstName=$firstName" +
				", lastName=$lastName" +
				", email=$email" +
				", workNumber=$workPhone" +
				", cellNumber=$mobile" +
				", title=$title" +
				", middleInitial=$middleInitial" +
				", preferredName=$preferredName" +
				", groups=${groups.joinToString(prefix = "[", postfix = "]")}" +
				")"
	}

	/**
	 * createFromParcel reads positionally in this order, so adding, removing or reordering a field
	 * needs the same change in both places.
	 */
	override fun writeToParcel(
		out: Parcel,
		i: Int
	) {
		out.writeString(this.enterpriseId)
		out.writeString(this.kodsId)
		out.writeString(this.divisionCode)
		out.writeString(this.locationCode)
		out.writeString(this.store)
		out.writeString(this.firstName)
		out.writeString(this.lastName)
		out.writeString(this.email)
		out.writeString(this.workPhone)
		out.writeString(this.mobile)
		out.writeString(this.title)
		out.writeString(this.middleInitial)
		out.writeString(this.preferredName)
		out.writeStringList(this.groups)
	}

	class ParcelCreator : Parcelable.Creator<GreatPerson> {
		/**
		 * Each !! matches a non-null constructor parameter, so a parcel not written in
		 * writeToParcel's order can throw here.
		 */
		override fun createFromParcel(parcel: Parcel): GreatPerson =
			GreatPerson(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList()!!
			)

		override fun newArray(size: Int): Array<GreatPerson?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
		 * up by name.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<GreatPerson> = ParcelCreator()
	}
}
