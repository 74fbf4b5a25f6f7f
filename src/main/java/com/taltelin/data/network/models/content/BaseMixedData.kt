/*
 * An empty generic abstract class marked for kotlinx serialization.
 */
package com.taltelin.data.network.models.content

import kotlinx.serialization.Serializable

/**
 * Type parameter T is unused here.
 */
@Serializable
abstract class BaseMixedData<T>
