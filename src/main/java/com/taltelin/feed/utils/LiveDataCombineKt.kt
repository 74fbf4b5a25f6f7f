/*
 * Combines several LiveData sources into one MediatorLiveData that emits a Pair, Triple or
 * Quadruple, and adds helpers that observe a source only for its first value. Each combine
 * function keeps one captured Optional slot per source. A null slot means that source has not
 * emitted yet, while an empty Optional records an emitted null. Every source callback fills its
 * slot and calls the matching emit helper, which publishes a tuple once all slots are set and
 * again on each later change from any source.
 */
package com.taltelin.feed.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import java.util.Optional

// Emits only once every source has delivered at least one value.
fun emitQuadruple(
    aOptional: Optional<Any?>?,
    bOptional: Optional<Any?>?,
    cOptional: Optional<Any?>?,
    dOptional: Optional<Any?>?,
    result: MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>
) {
    if (aOptional != null && bOptional != null && cOptional != null && dOptional != null) {
        // orElse(null) turns an empty Optional back into a null element, so a source that emitted
        // null still takes part in the tuple instead of holding emission back.
        result.value = Quadruple(aOptional.orElse(null), bOptional.orElse(null), cOptional.orElse(null), dOptional.orElse(null))
    }

}

fun emitPair(
    aOptional: Optional<Any?>?,
    bOptional: Optional<Any?>?,
    result: MediatorLiveData<Pair<Any?, Any?>>
) {
    if (aOptional != null && bOptional != null) {
        result.value = Pair(aOptional.orElse(null), bOptional.orElse(null))
    }

}

fun emitTriple(
    aOptional: Optional<Any?>?,
    bOptional: Optional<Any?>?,
    cOptional: Optional<Any?>?,
    result: MediatorLiveData<Triple<Any?, Any?, Any?>>
) {
    if (aOptional != null && bOptional != null && cOptional != null) {
        result.value = Triple(aOptional.orElse(null), bOptional.orElse(null), cOptional.orElse(null))
    }
}


/**
 * The source is removed before emit runs, so emit sees at most one value from emitter.
 */
fun<T> MediatorLiveData<*>.addOneshotSource(emitter: LiveData<T>, emit: (T) -> Unit) {
    this.addSource(emitter) { value ->
        this.removeSource(emitter)
        emit(value)
    }
}

fun combineLiveData(
    a: LiveData<*>,
    b: LiveData<*>,
): MediatorLiveData<Pair<Any?, Any?>> {
    val result = MediatorLiveData<Pair<Any?, Any?>>()
    // Example: if a emits null and then b emits 5, ac is an empty Optional and bc holds 5, so
    // result becomes Pair(null, 5); nothing is emitted before b's first value.
    var ac: Optional<Any?>? = null
    var bc: Optional<Any?>? = null
    result.addSource(a) { value ->
        ac = Optional.ofNullable(value) as Optional<Any?>
        emitPair(ac, bc, result)
    }
    result.addSource(b) { value ->
        bc = Optional.ofNullable(value) as Optional<Any?>
        emitPair(ac, bc, result)
    }

    return result
}
fun <A, B, C> combineThreeLiveData(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>
): MediatorLiveData<Triple<A, B, C>> {
    // The mediator is built with Any? elements and cast to Triple<A, B, C> on return, which relies
    // on each slot only ever holding values from its own typed source.
    val result = MediatorLiveData<Triple<Any?, Any?, Any?>>()
    var ac: Optional<Any?>? = null
    var bc: Optional<Any?>? = null
    var cc: Optional<Any?>? = null
    result.addSource(a) { value ->
        ac = Optional.ofNullable(value) as Optional<Any?>
        emitTriple(ac, bc, cc, result)
    }
    result.addSource(b) { value ->
        bc = Optional.ofNullable(value) as Optional<Any?>
        emitTriple(ac, bc, cc, result)
    }
    result.addSource(c) { value ->
        cc = Optional.ofNullable(value) as Optional<Any?>
        emitTriple(ac, bc, cc, result)
    }
    return result as MediatorLiveData<Triple<A, B, C>>
}

fun <A, B, C, D> combineFourLiveData(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>
): MediatorLiveData<Quadruple<A, B, C, D>> {
    // Same pattern as the three-source form, with a fourth slot; emission waits for all four
    // sources.
    val result = MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>()
    var ac: Optional<Any?>? = null
    var bc: Optional<Any?>? = null
    var cc: Optional<Any?>? = null
    var dc: Optional<Any?>? = null
    result.addSource(a) { value ->
        ac = Optional.ofNullable(value) as Optional<Any?>
        emitQuadruple(ac, bc, cc, dc, result)
    }
    result.addSource(b) { value ->
        bc = Optional.ofNullable(value) as Optional<Any?>
        emitQuadruple(ac, bc, cc, dc, result)
    }
    result.addSource(c) { value ->
        cc = Optional.ofNullable(value) as Optional<Any?>
        emitQuadruple(ac,bc,cc,dc,result)
    }
    result.addSource(d) { value ->
        dc = Optional.ofNullable(value) as Optional<Any?>
        emitQuadruple(ac,bc,cc,dc,result)
    }
    return result as MediatorLiveData<Quadruple<A, B, C, D>>
}



/**
 * Infix form allows writing a zipLiveData b; the pair elements stay untyped.
 */
infix fun LiveData<*>.zipLiveData(
    b: LiveData<*>
) = combineLiveData(this,b)

fun MutableLiveData<*>.zipLiveDataThree(
    b: LiveData<*>,
    c: MutableLiveData<*>
) = combineThreeLiveData(this,b,c)

/**
 * The pair elements are cast back to A and B, and map runs on every combined pair, so it never
 * runs before both sources have emitted.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> combineLiveDataMapped(
    first: LiveData<A>,
    second: LiveData<B>,
    map: (a: A, b: B) -> R
): LiveData<R> = combineLiveData(first, second).map { pair ->
    map(pair.first as A, pair.second as B)
}

/**
 * Unpacks each emitted Triple into three arguments; runs for every emission while owner is active.
 */
fun <A, B, C> MediatorLiveData<Triple<A, B, C>>.observeTriple(
    owner: LifecycleOwner, observer: (A, B, C) -> Unit) = this.observe(
    owner,
    Observer {
        val first = it.first
        val second =it.second
        val third = it.third
        observer(first,second,third)
    })


fun MutableLiveData<out Any?>.observeOneshot(
    owner: LifecycleOwner,
    observer: (value: Any?) -> Unit,
    nextStep: (value: Any?) -> Unit
) = this.observeOneshotImpl(owner) { d ->
    observer(d)
    // This observer is never removed, so nextStep keeps receiving values until owner is destroyed,
    // possibly starting with the value observer just got.
    this.observe(owner, Observer { nextStep(it) })
}

/** The one-step form: observer gets the first value only. */
fun <T> LiveData<T>.observeOneshot(owner: LifecycleOwner, observer: (T) -> Unit) = observeOneshotImpl(owner, observer)

fun <T> LiveData<T>.observeOneshotImpl(owner: LifecycleOwner, observer: (T) -> Unit) {
    val wrapper = object : Observer<T> {
        override fun onChanged(t: T) {
            observer(t)
            // An object, not a lambda, is used so that this refers to the wrapper itself, the
            // instance that removeObserver must match.
            removeObserver(this)
        }
    }
    this.observe(owner, wrapper)
}

@JvmName("combineLiveDataMappedWith")
fun <A, B, R> LiveData<A>.combineLiveDataMapped(second: LiveData<B>, map: (a: A, b: B) -> R): LiveData<R> =
    combineLiveDataMapped(this, second, map)
