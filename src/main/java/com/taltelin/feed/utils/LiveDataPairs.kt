/*
 * Merges two or three LiveData sources through a MediatorLiveData that recomputes from all current
 * values; the pair, zip and extension forms route to combineWith or combineTriple.
 */
package com.taltelin.feed.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

// Typed forms of the combiners: each emits once every source has a value, then on every change.

fun <S> addSourceObserver(mediator: MediatorLiveData<*>, source: LiveData<S>, observer: (S) -> Unit) =
    mediator.addSource(source, observer)

fun <A, B> combinePair(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> =
    combineWith(a, b) { first, second -> Pair(first, second) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineTriple(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> =
    MediatorLiveData<Triple<A, B, C>>().apply {
        // isInitialized is true even after a null was set, so a null value passes the unchecked
        // cast and reaches the result.
        val emit = { if (a.isInitialized && b.isInitialized && c.isInitialized) value = Triple(a.value as A, b.value as B, c.value as C) }
        // Whichever source changes, emit re-reads every source's current value rather than the one
        // delivered.
        addSource(a) { emit() }
        addSource(b) { emit() }
        addSource(c) { emit() }
    }

@Suppress("UNCHECKED_CAST")
fun <A, B, R> combineWith(a: LiveData<A>, b: LiveData<B>, combine: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        val emit = { if (a.isInitialized && b.isInitialized) value = combine(a.value as A, b.value as B) }
        addSource(a) { emit() }
        addSource(b) { emit() }
    }

/**
 * Shorthand for Flow.asLiveData with its default context and timeout.
 */
fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = combinePair(a, b)

fun <A, B> LiveData<A>.zipWith(other: LiveData<B>): LiveData<Pair<A, B>> = combinePair(this, other)

/**
 * The JVM name avoids a clash with the top-level combineWith, which compiles to the same static
 * signature.
 */
@JvmName("combineWithOther")
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> = combineWith(this, other, combine)
fun <A, B, C> zipLiveDataThree(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> = combineTriple(a, b, c)
