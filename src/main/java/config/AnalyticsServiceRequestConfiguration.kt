package config

/**
 * The analytics configuration under the name the request worker and adapter use.
 */
typealias AnalyticsServiceRequestConfiguration = AnalyticsConfiguration
