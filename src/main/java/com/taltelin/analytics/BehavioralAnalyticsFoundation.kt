package com.taltelin.analytics

/**
 * Foundation names for behavioral analytics
 * @param qualifier the analytics qualifier
 */
enum class BehavioralAnalyticsFoundation(val qualifier: AnalyticsQualifier) {
    /**
     * Each foundation maps onto the qualifier of the same name.
     */
    LEGACY(AnalyticsQualifier.LEGACY),
    DEFAULT(AnalyticsQualifier.DEFAULT),
    BANNER(AnalyticsQualifier.BANNER),
    AX(AnalyticsQualifier.AX)
}
