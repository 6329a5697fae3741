package com.peltador.android.eventtracker.context

import com.peltador.android.eventtracker.EventCategory
import java.util.UUID

/**
 * The page an event belongs to. Every PageContext has its own page view id.
 */
class PageContext @JvmOverloads constructor(
    private val pageType: String? = null,
    private val pageUrl: String? = null,
    private val sectionName: String? = null,
) {
    val pageviewId: String = UUID.randomUUID().toString()

    fun eventName(category: EventCategory): String = category.subject

    fun pageType(): String? = pageType

    fun pageUrl(): String? = pageUrl

    fun sectionName(): String? = sectionName

    fun pageId(): String = pageviewId
}
