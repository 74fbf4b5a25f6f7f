/*
 * Holds a reflection type, a vd.c_2 value and an optional j_2 value, and returns them through the
 * vc.a_2 members. Equality, hashing and the text form all use all three fields, so two instances
 * are equal only when each field matches.
 */
package app.http

import java.lang.reflect.Type

import vd.j_2

/**
 * An implementation of [vc.a_2].
 */
class TypeInfoImpl (
    private val reifiedType : Type,
    override val type : vd.c_2<*>,
    private val kotlinType : j_2?)

    : vc.a_2 {
    override fun a(): Type = reifiedType

    override fun b(): j_2? = kotlinType

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TypeInfoImpl) {
            return false
        } else {
            val that = other
            if (type != that.type) {
                return false
            } else if (reifiedType != that.reifiedType) {
                return false
            } else {
                return kotlinType == that.kotlinType
            }
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + reifiedType.hashCode()
        // A null kotlinType hashes as 0, which agrees with equals treating two nulls as equal.
        result = result * 31 + (kotlinType?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "TypeInfo(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
    }
}
