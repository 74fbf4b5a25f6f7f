/*
 * Holds four values as one serializable data class, the element type emitted by the four-source
 * combine. Equality compares the four components in order, and the hash mixes them with a factor
 * of 31, counting null as 0.
 */
package com.taltelin.feed.utils

import java.io.Serializable

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {
    /**
     * Returns string representation of the [Quadruple] including its [first], [second], [third]
     * and [fourth] values.
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quadruple<*, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: first = 1 with the other three null gives 1, then 31, 961 and 29791.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
