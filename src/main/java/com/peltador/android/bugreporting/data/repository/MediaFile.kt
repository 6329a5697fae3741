package com.peltador.android.bugreporting.data.repository

/** An attachment picked for a bug report: its name, type and content. */
class MediaFile(val filename: String, val contentType: String, val bytes: ByteArray)

/** One attachment uploaded to its pre-signed URL. */
data class FileUploadResult(val filename: String, val url: String)
