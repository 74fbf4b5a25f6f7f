package app.schedule

/**
 * Any of the name, either price bound and the unit may be absent.
 */
interface PriceInfo {
    fun getMinPrice(): Double?
    fun getUnit(): String?
    fun getMaxPrice(): Double?
    val name: String?
}
