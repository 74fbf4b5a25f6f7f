package com.taltelin.analytics

/**
 * Qualifier considerations for analytics events
 * @param value the qualifier
 */
enum class AnalyticsQualifier(val value: String) {
    LEGACY("V0"),
    /**
     * DEFAULT and BANNER share V1, so value alone cannot tell them apart.
     */
    DEFAULT("V1"),
    BANNER("V1"),
    AX("IN_STOCK")
}
