/*
 * Part of the stand-in of the app's servers, which this machine does not have: the bug report service that the
 * bug report screen's repository calls (bug_reporting_base_url). POST svc/bug-reporting/v1/presigned-urls gives an
 * upload URL on this server for each file name asked for; a PUT to such a URL keeps the file; POST
 * svc/bug-reporting/v1/email-contact takes the report (the contact e-mail's fields) once its attachments are
 * uploaded and answers with its request_id. Reports and files are kept in memory for the life of the server.
 */
package com.peltador.standin

import java.util.UUID
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BugReportStandIn(private val base: String) {
    /** The reports received, by request id, each the contact e-mail's fields as sent. */
    val reports = linkedMapOf<String, JsonObject>()

    /** The files uploaded to their URLs' paths; a path given out and not yet uploaded maps to null. */
    val uploads = mutableMapOf<String, ByteArray?>()

    fun presignedUrls(body: JsonElement?): String? {
        val names = body?.jsonObject?.get("filenames")?.jsonArray?.map { it.jsonPrimitive.content } ?: return null
        val details = names.map { name ->
            val path = "/bug-reports/uploads/${UUID.randomUUID()}/$name"
            uploads[path] = null
            """{"url":${JsonPrimitive(base + path)},"filename":${JsonPrimitive(name)}}"""
        }
        return """{"presigned_url_details":[${details.joinToString(",")}]}"""
    }

    /** Keeps an upload to a path that was given out; false for any other path. */
    fun upload(path: String, bytes: ByteArray): Boolean {
        if (!uploads.containsKey(path)) return false
        uploads[path] = bytes
        return true
    }

    /** The report's request id, or null when a field is missing or an attachment was not uploaded. */
    fun emailContact(body: JsonElement?): String? {
        val report = body as? JsonObject ?: return null
        val required = listOf("from_email_address", "to_email_address", "subject", "body", "description")
        if (required.any { report[it]?.jsonPrimitive?.contentOrNull.isNullOrBlank() }) return null
        val attachments = report["attachments"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        val uploaded = uploads.filterValues { it != null }.keys.map { java.net.URLDecoder.decode(it.substringAfterLast("/"), "UTF-8") }
        if (!uploaded.containsAll(attachments)) return null
        val id = UUID.randomUUID().toString()
        reports[id] = report
        return id
    }
}
