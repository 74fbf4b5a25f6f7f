package content.empty

/**
 * A single shared instance, so identity checks against EmptyContent hold.
 */
object EmptyContent : qc.a_2.b_2() {
    override fun a(): Long = 0L

    override fun toString(): String  = "EmptyContent"
}
