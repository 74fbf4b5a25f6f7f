package app.analytics

import com.taltelin.analytics.ScenarioData

/**
 * Accepts a suspending supplier of [ScenarioData].
 */
interface ScenarioProvider {
    /**
     * Takes a supplier rather than a value, so the data is built only when it is invoked.
     */
    fun provide(scenario: suspend () -> ScenarioData)

    companion object
}
