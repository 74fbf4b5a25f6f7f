/*
 * Defines an IOException that carries the raw error data from a service response, with equality
 * and hashing based only on its fixed type and that data.
 */
package com.taltelin.analytics.api

import java.io.IOException

/**
 * This exception will be thrown if the analytic service returns an error response.
 */
class AnalyticsServiceException(val data: String): IOException("The service returned an error") {

    val type: String = "service"

    override fun toString(): String = "AnalyticsServiceException(type=$type, data=$data)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsServiceException) return false
        if (type != other.type) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal exceptions always share a hash
     * code.
     */
    override fun hashCode(): Int = type.hashCode() * 31 + data.hashCode()
}
