package com.taltelin.data.repositories

import auth.BearerToken
import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division

/**
 * Exceptions from getPolicies reach the caller unchanged.
 */
suspend fun ApiService.fetchPolicies(division: Division, bearerToken: BearerToken) = getPolicies(
    division = division,
    authorization = bearerToken.toAuthorizationHeader()
)
