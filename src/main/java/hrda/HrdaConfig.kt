package hrda

/**
 * The HR assistant settings last read from Remote Config.
 */
object HrdaConfig {
    var isEnabled: Boolean = false
    var isTestEnabled: Boolean = false
    var prodUrl: String = ""
    var uatUrl: String = ""
    var storeKeys: String = ""
}
