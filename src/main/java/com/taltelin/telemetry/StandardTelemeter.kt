/*
 * Turns telemetry events into records and fans them out to relays through one shared flow. emit
 * builds each record's facet list from the caller's facets, the event's own facets with debug
 * facets replaced by mapped sources, an optional thread facet and the fixed constructor facets,
 * then emits it from a coroutine in the scope. Each relay gets its own collector, started in init.
 * When a relay throws, its error is recorded as a new event and its collector keeps running.
 */
package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet
import facets.DebugFacet
import facets.ErrorFacet
import facets.FacetSource
import facets.ThreadFacet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import telemetry.event.EventFlow
import telemetry.event.EventSubmitter
import telemetry.event.TelemetryEvent

/**
 * A default implementation of [EventFlow] wrapping a [MutableSharedFlow] that holds
 * [TelemetryEvents][TelemetryEvent] and emits them to each [relay][relays] as the events come
 * into the flow.
 */
class StandardTelemeter(
        relays: List<EventSubmitter>,
        private val relaysByClass: Map<Class<*>, FacetSource>,
        private val facets: List<Facet>,
        config: EventFlow.EventFlowConfig
) : EventFlow {

    private val delegate: EventFlow? = null
    private val config = config
    /**
     * Without a configured scope, relays collect and records are emitted on Dispatchers.Default.
     */
    private val scope: CoroutineScope = config.scope ?: CoroutineScope(Dispatchers.Default)
    private val events: MutableSharedFlow<TelemetryEvent> = config.run {
        MutableSharedFlow(
                replay = config.replay,
                extraBufferCapacity = config.extraBufferCapacity,
                onBufferOverflow = config.onBufferOverflow
        )
    }

    /**
     * One collector per relay, each launched in scope; with replay 0, a collector never receives
     * records emitted before it subscribed.
     */
    init {
        for (receiver in relays) {
            events.onEach {
                try {
                    receiver.process(it)
                } catch (throwable: Throwable) {
                    with("""An error was caught during Relay processing. It was $throwable""") {
                        val relayError = ErrorFacet(this, throwable)
                        // prevent an infinite loop with a break out
                        if (!it.facets.contains(relayError)) {
                            record(RelayErrorRecord(this, relayError))
                        }
                    }
                }
            }.launchIn(scope)
        }
    }

    override fun emit(event: TelemetryEvent, facets: List<Facet>?) {
        val eventFacets: List<Facet> = event.facets
        var baseFacets: List<Facet> = eventFacets
        if (!relaysByClass.isEmpty()) {
            val debugFacets = eventFacets.filterIsInstance<DebugFacet>()
            val unmappedFacets = eventFacets.filter { it !is DebugFacet }
            // Example: event facets [D, A], with D's exact class mapped to a source whose facets
            // are [M1, M2], become [A, M1, M2]; an unmapped debug facet, or one whose source
            // throws, stays as itself.
            val mappedFacets =  debugFacets.flatMap { debugFacet ->
                try {
                    relaysByClass[debugFacet::class.java]?.facets ?: listOf(debugFacet)
                } catch (exception: Exception) {
                    // TODO("Log if we catch an error here")
                    listOf(debugFacet)
                }
            }
            baseFacets = unmappedFacets + mappedFacets
        }
        baseFacets = (facets ?: emptyList()) + baseFacets
        val facetSearchList: List<Facet> =
                if (config.shouldPropagateThreadData && !baseFacets.any { it is ThreadFacet }) {
                    with(Thread.currentThread()) {
                        listOf(ThreadFacet(name, stackTrace))
                    }
                } else {
                    emptyList()
                }
        // Continuing the example with caller facets [C], thread facet T and constructor facets
        // [S], the final list is [C, A, M1, M2, T, S].
        baseFacets = baseFacets + (facetSearchList + this.facets)
        val record = FacetedRecord(
                event = event,
                facets = baseFacets
        )
        // Launched so that emit need not suspend; emit returns before the relays see the record.
        scope.launch {
            events.emit(record)
        }
        delegate?.let {
            it.record(record, null)
        }
    }

    /**
     * An internal implementation of [TelemetryEvent] containing [facets].
     *
     * @param event The [TelemetryEvent] whose name is taken over.
     * @property facets The [List[Facet]][Facet] to wrap the [TelemetryEvent] in and send out.
     */
    private class FacetedRecord(
            event: TelemetryEvent,
            facets: List<Facet>
    ) : TelemetryEvent {
        override val name: String = event.name
        override val facets = facets
    }

    private class RelayErrorRecord(
            private val message: String,
            errorFacet: ErrorFacet,
    ) : TelemetryEvent {
        override val name: String
            get() = message
        override val facets: List<Facet> = listOf(errorFacet)
    }
}
