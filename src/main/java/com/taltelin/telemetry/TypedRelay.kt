package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet
import telemetry.event.EventSubmitter
import telemetry.event.TelemetryEvent

/**
 * An extension of [EventSubmitter] that hands each facet of type [T] found in a [TelemetryEvent]
 * to [handle], one at a time.
 *
 * @param T The type of facets that can be processed.
 */
interface TypedRelay<T : Facet> : EventSubmitter {

    suspend fun handle(facet: T)

    /**
     * Facets of type T, including subclasses, are handled one by one in event order. An exception
     * from handle skips the remaining facets.
     */
    override suspend fun process(event: TelemetryEvent) =
            event
                    .facets
                    .filterIsInstance(type)
                    .forEach {
                        handle(it)
                    }

    val type: Class<T>
}
