/*
 * OkHttp Android socket adapter built for the given SSL socket class, which it passes to its base.
 */
package ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class SslSocketPlatform(
    sslSocketClass: Class<in SSLSocket>,
    sslSocketFactoryClass: Class<in SSLSocketFactory>,
    paramsClass: Class<*>
) : okhttp3.internal.platform.android.AndroidSocketAdapter(sslSocketClass) {
}
