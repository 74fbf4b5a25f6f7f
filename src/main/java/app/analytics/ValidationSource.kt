package app.analytics

import com.taltelin.analytics.ValidationError

/**
 * Validates string input and reports the resulting validation errors.
 */
interface ValidationSource {
    /**
     * Returns the validation errors found for [value].
     */
    fun validate(value: String): List<ValidationError> = emptyList()

    /**
     * An empty companion lets extensions be called as ValidationSource.name.
     */
    companion object
}
