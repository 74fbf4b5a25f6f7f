/*
 * Deserializes a stock quote from JSON and exposes it through PriceInfo by mapping each quote
 * field onto one of that interface's getters.
 */
package com.taltelin.data.network.models

import app.schedule.PriceInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StockPrice(@SerialName("Name") override val name: String?,
                      @SerialName("Last") val lastPrice: Double?,
                      @SerialName("Date") val dateLastUpdated: String?,
                      @SerialName("ChangeFromPreviousClose") val changePercent: Double?): PriceInfo {
    /**
     * PriceInfo's min price, unit and max price carry the change from previous close, the date
     * string and the last price.
     */
    override fun getMinPrice(): Double? {
        return changePercent
    }

    override fun getUnit(): String? {
        return dateLastUpdated
    }

    override fun getMaxPrice(): Double? {
        return lastPrice
    }


};
