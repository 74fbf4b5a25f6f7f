package configuration

/**
 * The analytics configuration under the name the queue worker uses.
 */
typealias RequestConfiguration = config.AnalyticsConfiguration
