package com.taltelin.analytics

import pc.Url
import y5.Checks

/**
 * Environment for api calls
 */
enum class Environment(val baseUrl: Url) {
    /**
     * Each URL is parsed once, when the enum class is initialised.
     */
    Production(Checks.parseUrl("https://mobile.retail.example")),
    Stage(Checks.parseUrl("https://mobile-stage.retail.example")),
    Test(Checks.parseUrl("https://mobile-test.retail.example")),
    Dev(Checks.parseUrl("https://mobile-dev.retail.example"))
}
