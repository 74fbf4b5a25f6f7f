package filter

import com.taltelin.domain.models.Division

/**
 * The signed-in user's facts that requests are filtered by.
 */
interface FacetFilter {
    val euid: String
    val fullName: String
    val email: String
    val divisionCode: String
    val location: String
    val jobCode: String
    val division: Division
}
