/*
 * Pairs each supported document kind with its MIME type and bare file extension, and defines the
 * exception for an extension that matches none of them.
 */
package com.taltelin.domain.models

enum class DocumentMimeType(val contentType: String, fileExtension: String) {
    WORD("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    OLD_WORD("application/msword", "doc"),
    EXCEL("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
    POWERPOINT("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"),
    PDF("application/pdf", "pdf"),
    CSV("text/comma-separated-values", "csv"),
    TXT("text/plain", "txt"),
    JPG("image/jpeg", "jpg"),
    /**
     * Shares "image/jpeg" with JPG, so the content type alone cannot tell these two apart; only
     * fileExtension does.
     */
    JPEG("image/jpeg", "jpeg");

    /**
     * File extension with no '.', e.g., "docx".
     */
    val fileExtension = fileExtension

    companion object

    class TypeNotFoundException(fileExtension: String) :
        IllegalArgumentException("no enum with fileExtension $fileExtension") {
        /**
         * Returns a fixed user-facing sentence instead of the superclass message, so message still
         * names the extension for logs while getLocalizedMessage leaves it out.
         */
        override fun getLocalizedMessage(): String {
            return "The document type you have selected cannot be opened on this device."
        }
    }
}
