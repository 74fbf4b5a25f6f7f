/*
 * Represents an industry update decoded from JSON, reading its UUID from the contentUUID key
 * through UuidSerializer, and joins the home state as a ContentItem with value equality over id,
 * title and body.
 */
package com.taltelin.data.network.models

import home.HomeState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.UuidSerializer
import java.util.UUID

@Serializable
class IndustryUpdate(
	@SerialName("contentUUID")
	@Serializable(with = UuidSerializer::class)
	val contentUuid: UUID,

	override val contentTitle: String,

	override val body: String,

	): HomeState.ContentItem() {

	/**
	 * All three fields must match, the same set hashCode combines.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is IndustryUpdate) {
			return false
		}
		return contentUuid == other.contentUuid
				&& contentTitle == other.contentTitle
				&& body == other.body
	}

	override fun hashCode(): Int {
		var result = contentUuid.hashCode()
		result = 31 * result + contentTitle.hashCode()
		result = 31 * result + body.hashCode()
		return result
	}

	override fun toString(): String {
		return "IndustryUpdate(id=$contentUuid, title=$contentTitle, body=$body)"
	}

}
