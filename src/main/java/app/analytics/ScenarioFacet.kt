package app.analytics

import com.taltelin.analytics.ScenarioData
import com.taltelin.telemetry.facet.Facet

/**
 * Lazy facet whose [ScenarioData] is produced by [compute].
 */
class ScenarioFacet(
    val compute: () -> ScenarioData
) : Facet.Lazy<ScenarioData>() {
    val scenarioData: Lazy<ScenarioData> = lazy(compute)
}
