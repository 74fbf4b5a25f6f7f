package app.analytics.dao

/**
 * An event with the failures recorded for it.
 */
class EventWithFailures(val event: EventRecord, val failures: List<FailureRecord>)
