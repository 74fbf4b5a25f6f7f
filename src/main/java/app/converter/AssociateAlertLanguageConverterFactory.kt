/*
 * Lets Retrofit turn AssociateAlertLanguage values in string-converted parameters, such as query
 * or path values, into text.
 */
package app.converter

import com.taltelin.domain.models.AssociateAlertLanguage
import retrofit2.Converter
import retrofit2.Retrofit
import serializers.LanguageSerializer
import java.lang.reflect.Type

/**
 * Sends an AssociateAlertLanguage parameter as its language code, the form LanguageSerializer writes.
 */
object AssociateAlertLanguageConverterFactory : Converter.Factory() {
    /**
     * Matches only that exact class; any other type gets null, so Retrofit asks the next factory.
     */
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type == AssociateAlertLanguage::class.java) {
            // The with block brings LanguageSerializer's scope in while reading languageCode.
            Converter<AssociateAlertLanguage, String> { with(LanguageSerializer) { it.languageCode } }
        } else null
}
