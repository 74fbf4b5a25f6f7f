package relays

import android.util.Log
import telemetry.event.EventSubmitter
import telemetry.event.TelemetryEvent

/**
 * The local relay: writes each telemetry event, with its facets, to the log.
 */
class EventRelay : EventSubmitter {

    override suspend fun process(event: TelemetryEvent) {
        Log.d("Telemetry", TelemetryEvent.TelemetryEventDescriber.describe(event))
    }
}
