/*
 * Declares a telemetry sink where only emit is abstract. record, track, send and logEvent each
 * pass their arguments to emit unchanged, so an implementation supplies emit alone. The nested
 * config takes only the buffer overflow policy. Its replay and extra capacity are fixed at 64,
 * thread-data propagation is off and the scope is null. The companion's default config drops the
 * oldest entry on overflow.
 */
package telemetry.event

import com.taltelin.telemetry.facet.Facet
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope

interface EventFlow {

    fun emit(event: TelemetryEvent, facets: List<Facet>?)

    fun record(event: TelemetryEvent, facets: List<Facet>? = null) = emit(event, facets)

    fun track(event: TelemetryEvent, facets: List<Facet>? = null) = emit(event, facets)

    fun send(event: TelemetryEvent, facets: List<Facet>? = null) = emit(event, facets)

    fun logEvent(event: TelemetryEvent, facets: List<Facet>? = null) = emit(event, facets)

    class EventFlowConfig(
        val onBufferOverflow: BufferOverflow,
    ) {

        // These four values are fixed properties, not constructor parameters, so two configs can
        // differ only in onBufferOverflow, and equals and hashCode in effect depend on that alone.
        val replay: Int = 64

        val extraBufferCapacity: Int = 64

        val shouldPropagateThreadData: Boolean = false

        val scope: CoroutineScope? = null

        override fun toString(): String =
            "EventFlowConfig(replay=$replay, extraBufferCapacity=$extraBufferCapacity, " +
                "onBufferOverflow=$onBufferOverflow, shouldPropagateThreadData=$shouldPropagateThreadData, " +
                "scope=$scope)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventFlowConfig) return false
            if (replay != other.replay) return false
            if (extraBufferCapacity != other.extraBufferCapacity) return false
            if (onBufferOverflow != other.onBufferOverflow) return false
            if (shouldPropagateThreadData != other.shouldPropagateThreadData) return false
            if (scope != other.scope) return false
            return true
        }

        override fun hashCode(): Int {
            var result = replay.hashCode()
            result = result * 31 + extraBufferCapacity.hashCode()
            result = result * 31 + onBufferOverflow.hashCode()
            // A Boolean adds 1 or 0, and a null scope adds 0 on the next line, so configs that are
            // equal under equals always produce the same hash.
            result = result * 31 + (if (shouldPropagateThreadData) 1 else 0)
            result = result * 31 + (scope?.hashCode() ?: 0)
            return result
        }

    }

    object EventFlowEmitter {

        /**
         * This extension is visible only inside EventFlowEmitter or where it is imported, and it
         * always passes null facets.
         */
        fun EventFlow.emitDefault(event: TelemetryEvent) = emit(event, null)
    }


    companion object {

        val defaultConfig = EventFlowConfig(
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
}
