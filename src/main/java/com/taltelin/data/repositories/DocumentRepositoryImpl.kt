/*
 * Resolves a document URI to a local file shared through a FileProvider, together with its MIME
 * type. getDocument derives a cache name and extension from the URI path and maps the extension to
 * a DocumentMimeType. It then reuses a cached file whose name starts with that cache name, or else
 * downloads the body through ApiService into a new temp file in docCacheDir. The returned content
 * URI carries the name from the path as a displayName query parameter. All work runs on the
 * injected dispatcher with the injected exception handler.
 */
package com.taltelin.data.repositories

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.DocumentMimeType
import com.taltelin.domain.repositories.DocumentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FilenameFilter
import java.io.InputStream
import java.net.URI
import kotlin.Pair

class DocumentRepositoryImpl(
    private val context: Context,
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : DocumentRepository {

    /**
     * FileProvider must expose docCacheDir under this authority, or getUriForFile throws
     * IllegalArgumentException.
     */
    private val authority = "com.taltelin.feed.fileprovider"
    private val docCacheDir = File(context.cacheDir, "docs/").also { it.mkdir() }

    override suspend fun getDocument(uri: URI): Pair<Uri, DocumentMimeType> = withContext(dispatcher + coroutineExceptionHandler) {
        // Get and split off filename extension from URI
        val uriParts = uri.path.split("/", ".")
        // For example, the path /files/report.pdf splits to ["", files, report, pdf], which gives
        // report.pdf here.
        val nameWithExtension = uriParts.takeLast(2).joinToString(".")
        // Paths under /wps/wcm/myconnect/ take the third-to-last segment as the file name
        val fileName =
            if (uri.path.startsWith("/wps/wcm/myconnect/", ignoreCase = true)) {
                // For /wps/wcm/myconnect/abc/doc.pdf the parts are ["", wps, wcm, myconnect, abc,
                // doc, pdf], so this picks abc.
                uriParts[uriParts.size - 3]
            } else {
                // For /files/report.pdf this gives pdf-report-files, so the cache name includes
                // the extension.
                uriParts.asReversed().filter { it.isNotEmpty() }.joinToString("-")
            }
        val fileExtension = uriParts.last()

        // An unknown extension throws here, before any cache lookup or network call.
        val mimeType =
            when (fileExtension.lowercase()) {
                DocumentMimeType.WORD.fileExtension -> DocumentMimeType.WORD
                DocumentMimeType.OLD_WORD.fileExtension -> DocumentMimeType.OLD_WORD
                DocumentMimeType.EXCEL.fileExtension -> DocumentMimeType.EXCEL
                DocumentMimeType.POWERPOINT.fileExtension -> DocumentMimeType.POWERPOINT
                DocumentMimeType.PDF.fileExtension -> DocumentMimeType.PDF
                DocumentMimeType.TXT.fileExtension -> DocumentMimeType.TXT
                DocumentMimeType.JPG.fileExtension -> DocumentMimeType.JPG
                DocumentMimeType.JPEG.fileExtension -> DocumentMimeType.JPEG
                DocumentMimeType.CSV.fileExtension -> DocumentMimeType.CSV
                else -> throw DocumentMimeType.TypeNotFoundException(fileExtension)
            }

        // Look in the cache only when there is a file name to match
        val documentFile = fileName.takeIf { it.isNotEmpty() }?.let {
            Log.d("DocRepo", "looking at cache for $fileName")
            // Prefix match because createTempFile inserts generated characters between the name
            // and the extension, so a cached copy's name only starts with fileName and a dot,
            // which fileName never contains.
            docCacheDir.listFiles(FilenameFilter { _, name -> name.startsWith("$fileName.", ignoreCase = true) })
        }?.firstOrNull()?.takeIf { it.exists() }?.let { cachedDocument ->
            Log.i("DocRepo", "cached file found!")
            cachedDocument
        } ?: run {
            // execute() is synchronous, so the download blocks a thread of the injected
            // dispatcher.
            val response =
                if (uri.toString().startsWith("https") || uri.toString().startsWith("http")) {
                    // Absolute http(s) URL, load it directly
                    api.getDocument(uri).execute()
                } else {
                    api.getDocumentById(uri).execute()
                }

            Log.d("DocRepo", "fell back to download")

            response.body()!!.let { body ->
                val inputStream = body.source().inputStream()
                // createTempFile needs a prefix of at least three characters and inserts generated
                // characters before the suffix, e.g. pdf-report-files.<generated>.pdf.
                val file = createCacheFile("$fileName.", fileExtension)
                try {
                    copyStreamToFile(inputStream, file)
                } catch (e: Exception) {
                    // Deleting the partial file stops a truncated copy from matching the cache
                    // prefix on a later call.
                    file.delete()
                    throw e
                }
                file
            }
        }

        // Get URI from FileProvider
        val fileUri =
            FileProvider.getUriForFile(context, authority, documentFile).buildUpon()
                .appendQueryParameter("displayName", nameWithExtension)
                .build()

        // Callers get a content URI rather than the File, and its displayName parameter holds the
        // name from the path, e.g. report.pdf.
        return@withContext Pair(fileUri, mimeType)
    }

    private fun createCacheFile(fileName: String, fileType: String): File {
        return File.createTempFile(
            fileName,
            ".$fileType",
            docCacheDir,
        )
    }

    /**
     * use closes both streams even when a read or write throws, so getDocument can delete the file
     * afterwards.
     */
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) =
        inputStream.use { input ->
            outputFile.outputStream().use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                // read returns -1 at end of stream, which ends the sequence, and any other count
                // writes that many bytes from the shared buffer.
                generateSequence {
                    when (val byteCount = input.read(buffer)) {
                        -1 -> null
                        else -> byteCount
                    }
                }.forEach { byteCount ->
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }

    companion object
}
