/*
 * Keys can be created only inside this module and have no equals override, so two keys with the
 * same name remain distinct.
 */
package util.attributes

public class AttributeKey<T : Any> internal constructor(public val name: String) {
    override fun toString(): String {
        return if (name.isEmpty()) super.toString() else "AttributeKey: $name"
    }
}
