/*
 * Holds fixed analytics settings: the production environment and the default qualifier.
 */
package app.analytics

object AnalyticsConfig {
    val environment: com.taltelin.analytics.Environment = com.taltelin.analytics.Environment.Production

    val qualifier: com.taltelin.analytics.AnalyticsQualifier = com.taltelin.analytics.AnalyticsQualifier.DEFAULT
}
