/*
 * Provides one shared ReflectionFactory and builds class and type references for Java classes. The
 * two type references have no type arguments and differ only in their nullable flag.
 */
package app.reflect

import java.util.Collections
import kotlin.jvm.internal.TypeReference
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

object Reflection {
    // Uses the full reflection implementation when it is on the classpath, otherwise the basic one.
    @JvmField
    val factory: ReflectionFactory =
        try {
            Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
            null
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: InstantiationException) {
            null
        } catch (e: IllegalAccessException) {
            null
        } ?: ReflectionFactory()

    @JvmField
    val emptyClasses = arrayOf<KClass<*>>()

    /**
     * Builds a new reference on each call, so no reference is reused.
     */
    public fun getOrCreateKotlinClass(jClass: Class<*>): kotlin.jvm.internal.ClassReference = kotlin.jvm.internal.ClassReference(jClass)

    public fun nullableTypeOf(jClass: Class<*>): TypeReference =
        TypeReference(getOrCreateKotlinClass(jClass), arguments = Collections.emptyList(), isMarkedNullable = true)

    public fun typeOf(jClass: Class<*>): TypeReference =
        TypeReference(getOrCreateKotlinClass(jClass), arguments = Collections.emptyList(), isMarkedNullable = false)

}
