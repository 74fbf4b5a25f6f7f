package com.taltelin.feed.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy's typed controllers stop at four inputs; this one takes five. Models are rebuilt from the
 * data last handed to [setData].
 */
abstract class Typed5EpoxyController<T, U, V, W, X> : EpoxyController() {
    private var data1: T? = null
    private var data2: U? = null
    private var data3: V? = null
    private var data4: W? = null
    private var data5: X? = null

    fun setData(data1: T, data2: U, data3: V, data4: W, data5: X) {
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.data4 = data4
        this.data5 = data5
        requestModelBuild()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun buildModels() = buildModels(data1 as T, data2 as U, data3 as V, data4 as W, data5 as X)

    abstract fun buildModels(data1: T, data2: U, data3: V, data4: W, data5: X)
}
