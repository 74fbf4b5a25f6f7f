package app.converter

import app.content2.slug
import com.taltelin.domain.models.Division
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Sends a Division parameter as its slug, the form DivisionSerializer writes.
 */
object DivisionConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type == Division::class.java) Converter<Division, String> { it.slug } else null
}
