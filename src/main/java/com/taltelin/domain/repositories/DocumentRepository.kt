package com.taltelin.domain.repositories

import android.net.Uri
import com.taltelin.domain.models.DocumentMimeType
import java.net.URI

interface DocumentRepository {

  /**
   * A content Uri of the cached copy of the document, and its type.
   */
  suspend fun getDocument(uri: URI): Pair<Uri, DocumentMimeType>
}
