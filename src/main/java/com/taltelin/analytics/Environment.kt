/*
 * Maps each API environment to its base URL; Production reads its URL from ApiConfig, the others
 * are fixed.
 */
package com.taltelin.analytics

import config.ApiConfig
import io.ktor.http.Url

/**
 * Environment for api calls
 */
enum class Environment(val baseUrl: Url) {
    Production(Url(ApiConfig().analyticsUrl)),
    Stage(Url("https://mobile-stage.retail.example")),
    Test(Url("https://mobile-test.retail.example")),
    Dev(Url("https://mobile-dev.retail.example"))
}
