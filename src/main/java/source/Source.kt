/*
 * Contract for a closeable byte stream that reads into an okio Buffer under a Timeout.
 */
package source

import java.io.Closeable
import java.io.IOException

public interface Source : Closeable {

    public fun read(sink: okio.Buffer, byteCount: Long): Long

    public fun timeout(): okio.Timeout

    @Throws(IOException::class)
    override fun close()
}
