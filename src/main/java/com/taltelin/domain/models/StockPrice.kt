package com.taltelin.domain.models

/**
 * The stock ticker's quote: last price, change from the previous close and when it was taken.
 */
data class StockPrice(val name: String?, val price: Double?, val change: Double?, val lastUpdated: String?)
