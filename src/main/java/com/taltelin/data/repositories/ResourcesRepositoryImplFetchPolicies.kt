/*
 * Delegates to getPolicies, passing the caller's euid as the userId argument.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division

suspend fun ApiService.fetchPolicies(division: Division, euid: String) = getPolicies(
    division = division,
    userId = euid
)
