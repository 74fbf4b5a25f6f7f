/*
 * Chooses a body format for each Retrofit method. The XmlResponse annotation is checked first,
 * then a String return type, and JSON handles everything else. Request bodies always go through
 * JSON.
 */
package app.converter

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.taltelin.data.serialization.AppJson
import com.taltelin.data.serialization.AppXml
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Bodies through kotlinx-serialization: XML with the app's XML format for methods marked
 * [XmlResponse], plain text where the method returns String, JSON with the app's Json otherwise.
 */
object SerializationConverterFactory : Converter.Factory() {

    /**
     * Built once and shared by JSON responses and all request bodies, with UTF-8 JSON as the
     * content type.
     */
    private val jsonFactory = AppJson.asConverterFactory("application/json; charset=UTF-8".toMediaType())

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when {
            // Checked before the String case, so an XML-marked method is decoded through the XML
            // format whatever its return type.
            annotations.any { it is XmlResponse } -> {
                val serializer = AppXml.serializersModule.serializer(type)
                // body.use closes the response body after reading, even when decoding throws.
                Converter<ResponseBody, Any> { body -> body.use { AppXml.decodeFromString(serializer, it.string()) } }
            }
            // Returns the raw text without JSON decoding, so a String endpoint receives the body
            // unchanged.
            type == String::class.java -> Converter<ResponseBody, String> { body -> body.use { it.string() } }
            else -> jsonFactory.responseBodyConverter(type, annotations, retrofit)
        }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = jsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
