/*
 * An OkHttp interceptor that strips the mock-data file header from each outgoing request and
 * forwards the request down the chain.
 */
package app.network

import android.content.Context
import java.util.Properties
import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor(context: Context) : Interceptor {

    init {
        // Reads the mockAll flag; the result is not kept
        Properties().getProperty("mockAll")?.toBoolean()
    }

    override fun intercept(chain: Interceptor.Chain) : Response {
        val req = chain.request()
        val builder = req.newBuilder()
        // Requests are immutable, so the header is dropped on a rebuilt copy; removing an absent
        // header changes nothing.
        builder.removeHeader(MOCK_FILE_HEADER)
        val modifiedRequest = builder.build()

         return chain.proceed(modifiedRequest)


    }

    companion object {
        private const val MOCK_FILE_HEADER = "MockdataFile"
    }
}
