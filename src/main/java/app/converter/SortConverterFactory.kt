/*
 * Sends a TextValue parameter, or one of a subclass, as the string its toString gives.
 */
package app.converter

import app.schedule.TextValue
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Sends a sort option (a TextValue) as its text.
 */
object SortConverterFactory : Converter.Factory() {
    /**
     * Non-Class types and classes that are not TextValue get null, so other factories handle them.
     */
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && TextValue::class.java.isAssignableFrom(type)) Converter<TextValue, String> { it.toString() } else null
}
