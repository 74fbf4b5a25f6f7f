package config

/**
 * Where the app's services are: the backend that ApiService calls, the analytics service and the ticket service
 * that takes reported issues. The code's own URLs are the defaults; the system properties `feed.api.url`,
 * `feed.analytics.url` and `feed.ticket.url` point them elsewhere (runs and tests point them at the stand-in server
 * on this machine).
 */
data class ApiConfig(
    val baseUrl: String = System.getProperty("feed.api.url") ?: "https://api.grocer.example/v1/grocerco/",
    val analyticsUrl: String = System.getProperty("feed.analytics.url") ?: "https://mobile.retail.example",
    val ticketUrl: String = System.getProperty("feed.ticket.url") ?: "https://api.grocer.example/v1/servicenow/incident",
)
