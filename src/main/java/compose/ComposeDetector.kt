package compose

import androidx.compose.ui.Modifier

object ComposeDetector {
    // Touching Modifier fails when Compose UI is not on the classpath
    @JvmStatic
    fun isComposeAvailable(): Boolean {
        return try {
            Modifier
            true
        } catch (e: Throwable) {
            // NoClassDefFoundError is an Error, not an Exception, so only a Throwable catch
            // handles it.
            false
        }
    }
}
