/*
 * Reads the "io.ktor.development" system property once, when the object is first used. The result
 * is true only for "true" in any case, and false when the property is missing.
 */
package util.attributes

internal object DevelopmentMode {
    val isDevelopment: Boolean = System.getProperty("io.ktor.development")?.toBoolean() == true
}
