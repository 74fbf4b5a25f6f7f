package telemetry

/**
 * The telemetry event flow under the name some view models use.
 */
typealias Telemeter = telemetry.event.EventFlow
