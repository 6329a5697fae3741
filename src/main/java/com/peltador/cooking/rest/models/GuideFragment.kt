/*
 * Summarizes a guide whose byline, image and video are nullable and may be absent.
 */
package com.peltador.cooking.rest.models

data class GuideFragment(
    val byline: String?,
    val featured: Boolean,
    val id: Long,
    val image: Image?,
    val name: String,
    val url: String,
    val video: Video?
)
