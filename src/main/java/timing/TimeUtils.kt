package timing

import java.util.concurrent.TimeUnit

object TimeUtils {

    private const val TIMEOUT = 60L

    /**
     * The network timeout of 60 of the given unit, in milliseconds.
     */
    @JvmStatic
    fun timeoutMillis(unit: TimeUnit): Int = unit.toMillis(TIMEOUT).toInt()
}
