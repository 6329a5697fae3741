/*
 * Builds filter sections and default tag pills from filter data, which is fetched in the
 * background whenever the device reports being online. The init block watches connectivity and
 * starts one fetch at a time, which writes its converted result (or null) into a state flow; going
 * offline cancels that fetch. Every public call reads the data through filters(), which waits
 * briefly for fetched data and otherwise falls back to the injected defaults. getSections puts one
 * section per category first, then inserts the cook-times section second.
 */
package com.peltador.cooking.features.filters.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.features.filters.ui.util.PillStatus
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import unnamed.Filters
import unnamed.FilterPill
import unnamed.FilterSection
import unnamed.FilterService

class FilterRepository(
    private val service: FilterService,
    private val networkStatus: NetworkConnectivityStatus,
    private val scope: CoroutineScope,
    private val defaultFilters: Filters,
    private val remoteConfig: FirebaseRemoteConfig,
) {
    /**
     * Stays null until a fetch produces data; a failed fetch writes null again.
     */
    private val filtersFlow = MutableStateFlow<Filters?>(null)

    companion object

    @Volatile
    private var job: Job? = null

    init {
        networkStatus.g()
            .onEach { isOnline ->
                if (isOnline) {
                    // A finished job is never cleared here, so after a failed fetch another
                    // attempt starts only once an offline event has reset job to null.
                    if (filtersFlow.value == null && job == null) {
                        job = scope.launch {
                            // Any failure while fetching leaves the filters unset
                            val filters = try {
                                service.a().a()?.let { metadata ->
                                    Filters.a(
                                        metadata,
                                        remoteConfig
                                    )
                                }
                            } catch (e: Exception) {
                                null
                            }
                            filtersFlow.value = filters
                        }
                    }
                } else {
                    // Clearing job lets the next online event launch a fresh fetch.
                    job?.cancel()
                    job = null
                }
            }.launchIn(scope)
    }

    /**
     * Each pill uses the cook time's a() value as both display name and id.
     */
    private suspend fun createCookTimesSection(): FilterSection {
        val cookTimesPills = filters()
            .c()
            .map { cookTime ->
                FilterPill(
                    type = "COOK TIMES",
                    displayName = cookTime.a(),
                    categoryName = cookTime.b(),
                    id = cookTime.a(),
                    status = PillStatus.UNSELECTED
                )
            }

        return FilterSection(
            displayName = "COOK TIMES",
            pills = cookTimesPills
        )
    }

    private suspend fun createTagsSection(): MutableList<FilterSection> {
        val sections = mutableListOf<FilterSection>()
        filters().d().forEach { category ->
            val filterPills = filters().a(category).map { tag ->
                FilterPill(
                    type = category.a(),
                    displayName = tag.a(),
                    categoryName = tag.b(),
                    id = tag.a(),
                    status = PillStatus.UNSELECTED
                )
            }
            sections += FilterSection(
                displayName = category.a(), pills = filterPills
            )
        }
        return sections
    }

    /**
     * Waits for the first non-null value; after 1000 ms the timeout throws and defaults are used.
     * Each call waits on its own, so with no data createTagsSection over 3 categories can wait
     * about 4 seconds.
     */
    private suspend fun filters() = try {
        filtersFlow.filterNotNull()
            .timeout(1000.milliseconds)
            .first()
    } catch (e: TimeoutCancellationException) {
        // Fall back to the default filters
        defaultFilters
    }

    /**
     * These pills carry an empty type, unlike the pills in sections.
     */
    suspend fun getDefaultTags(): List<FilterPill> {
        return filters().b().map { tag ->
            FilterPill(
                type = "",
                displayName = tag.a(),
                categoryName = tag.b(),
                id = tag.a(),
                status = PillStatus.UNSELECTED
            )
        }
    }

    suspend fun getSections(): List<FilterSection> {
        val tagSections = createTagsSection()
        // Without tag sections the result is empty and has no cook times; otherwise add(1, …)
        // places it second, e.g. [A, B] becomes [A, COOK TIMES, B].
        if (tagSections.size > 0) {
            val cookTimesSection = createCookTimesSection()
            tagSections.add(1, cookTimesSection)
        }
        return tagSections
    }
}
