/*
 * Converts FeedMenu.Entry parameters, including subclasses, to their id string for Retrofit.
 */
package app.converter

import com.taltelin.domain.models.FeedMenu
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Sends a menu entry parameter as its id.
 */
object FeedMenuEntryConverterFactory : Converter.Factory() {
    /**
     * Parameterized and other non-Class types get null and are left to other factories.
     */
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && FeedMenu.Entry::class.java.isAssignableFrom(type)) Converter<FeedMenu.Entry, String> { it.id } else null
}
