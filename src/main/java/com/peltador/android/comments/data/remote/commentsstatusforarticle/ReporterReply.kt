/*
 * Immutable reply record holding author details, author and staff flags, creation time and url,
 * with a Moshi-built JSON adapter.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ReporterReply(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val isAuthor: Boolean,
    val isStaff: Boolean,
    val createdAt: Date,
    val url: String,
)
