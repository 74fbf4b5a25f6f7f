/*
 * Contract for a suspending handler that processes one telemetry event per call.
 */
package telemetry.event

interface EventSubmitter {

    suspend fun process(event: TelemetryEvent)
}
