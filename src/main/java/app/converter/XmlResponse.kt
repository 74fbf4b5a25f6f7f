package app.converter

/**
 * Marks an endpoint whose response body is XML, read by [SerializationConverterFactory] with the
 * app's XML format instead of JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class XmlResponse
