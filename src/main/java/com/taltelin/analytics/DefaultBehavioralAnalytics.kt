package com.taltelin.analytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.MetaDataProvider
import app.analytics.ScenarioProvider
import app.analytics.ScenarioRegistry

/**
 * Default behavioral analytics
 */
class DefaultBehavioralAnalytics internal constructor(
    scenarioRegistry: ScenarioRegistry,
    private val enabled: Boolean,
    private val captureStack: Boolean,
    private val sender: AnalyticsApi<Event>
) : ScenarioProvider {

    private val config: MetaDataProvider = scenarioRegistry
    private val scope = SupervisorJob() + Dispatchers.IO

    override fun provide(block: suspend () -> ScenarioData) {
        // Returns at once; building and sending the event run later in the launched coroutine.
        CoroutineScope(scope).launch {
            // If block throws, the launch fails and no event is sent.
            val data = block()
            withContext(scope) {
                // 1. First let's build the event
                var event = Event(
                    metaData = config.getMetaData(),
                    scenarioData = data
                )

                // 2. If the API is enabled, or we're capturing stack traces, then gather them
                if (enabled || captureStack) {
                    // Validation runs only when enabled; with just captureStack set, the errors
                    // stay null.
                    val validationErrors = if (enabled) {
                        event.validate(currentPath = "$")
                    } else {
                        null
                    }

                    // Did our configuration request a stack capture?
                    val stackStrings = if (captureStack) {
                        // The throw always fails, so getOrElse yields the stack at this point as
                        // strings.
                        runCatching {
                            throw Exception()
                        }.getOrElse { throwable ->
                            throwable.stackTrace.map { it.toString() }
                        }
                    } else {
                        null
                    }

                    // Now let's build a FudgeBlock
                    val fudgeBlock = FudgeBlock(validationErrors, stackStrings)
                    // Rebuilt because Event's properties are read-only; equality and hashing now
                    // include fudgeBlock.
                    event = Event(event.metaData, event.scenarioData, fudgeBlock)
                }

                // 3. Finally, send the event. This traverses through to AnalyticsApi
                sender.send(event)
            }
        }
    }
}
