package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * A type that can be represented as a Java [Type].
 */
public interface TypeProvider : KType {

    /**
     * Exposes this KType as a java.lang.reflect.Type for Java reflection calls.
     */
    public val javaType: Type
}
