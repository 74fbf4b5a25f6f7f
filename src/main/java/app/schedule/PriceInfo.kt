package app.schedule

/**
 * Either price bound and the unit may be absent; only the name is guaranteed.
 */
interface PriceInfo {
    val minPrice: Double?
    fun getUnit(): String?
    val maxPrice: Double?
    fun getName(): String
}
