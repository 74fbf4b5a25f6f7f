package app.schedule

/**
 * Either end of the range may be missing, so both getters are nullable.
 */
interface RangeLabel {
    fun getStart(): String?
    fun getEnd(): String?
}
