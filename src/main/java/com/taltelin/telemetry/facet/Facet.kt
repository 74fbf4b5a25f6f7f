package com.taltelin.telemetry.facet

/**
 * A piece of data attached to a telemetry event; relays pick out the facet types they handle.
 */
interface Facet {

    /**
     * A facet whose data is built only when a relay reads it.
     */
    abstract class Lazy<T> : Facet
}
