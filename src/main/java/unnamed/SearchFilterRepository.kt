/*
 * Builds search filter sections once, at construction, from the given metadata, then serves them
 * by section key alongside fixed duration and tag choices. The init block maps each section twice:
 * first inserting extra filters into "MEAL TYPES" and "POPULAR", then title-casing the name into a
 * key and converting each filter to Filter2. The Thanksgiving flag is read once for sections but
 * again on every getTags call.
 */
package unnamed

import com.peltador.cooking.features.filters.repository.DefaultTagsType
import com.peltador.cooking.features.filters.service.models.Filter
import com.peltador.cooking.features.filters.service.models.FiltersMetadata
import com.peltador.cooking.features.filters.service.models.Section

class SearchFilterRepository(
    metadata: FiltersMetadata,
    val featureFlags: FeatureFlags
) : FilterSource {
    /**
     * Keys are minutes; durations turns 20 into RecipeBoxQuery("Under 20 Min", "20").
     */
    val durationLabels = mapOf(
        20 to "Under 20 Min",
        30 to "Under 30 Min",
        45 to "Under 45 Min",
        60 to "Under 1 hour"
    )
    val tagLabels = mapOf(
        "thanksgiving" to "Thanksgiving",
        "ratings" to "Top-Rated",
        "dinner" to "Dinner",
        "easy" to "Easy",
        "vegetarian" to "Vegetarian",
        "30" to "< 30 Min",
        "healthy" to "Healthy"
    )
    /**
     * Insertion order follows the metadata, so sectionKeys lists sections in that order.
     */
    val filtersBySection = LinkedHashMap<Category, List<Filter2>>()
    init {
        metadata.suggestionSections
            .map { section ->
                when (section.name) {
                    "MEAL TYPES" -> Section(
                        name = section.name,
                        filters = section.filters.toMutableList().apply {
                            // Index 4 needs at least four existing filters, or add throws
                            // IndexOutOfBoundsException.
                            add(4, Filter(name = "Drinks", type = "beverages and cocktails"))
                        }
                    )
                    "POPULAR" -> Section(
                        name = section.name,
                        filters = section.filters.toMutableList().apply {
                            // With the flag on the list starts [Thanksgiving, Top-Rated, ...];
                            // with it off, [Top-Rated, ...].
                            var index = 0
                            if (featureFlags.isEnabled("android_thanksgiving_search_filter_enabled")) {
                                add(index++, Filter("Thanksgiving", "thanksgiving"))
                            }
                            add(index, Filter("Top-Rated", "ratings"))

                        }
                    )
                    else -> section
                }
            }.map { section ->


            val key = Category(
                section.name.split(' ').joinToString(' '.toString()) {
                    // "MEAL TYPES" becomes "Meal Types".
                    it.lowercase().replaceFirstChar { c -> c.titlecase() }
                })
            // The "ratings" and "beverages and cocktails" filters keep their type as value; others
            // use tagName, falling back to name, and a null visible counts as true.
            val filters = section.filters.map {
                when (it.type) {
                    "ratings" -> { Filter2(
                        capitalizeFirst(it.name),
                        it.type,
                        it.visible ?: true
                    ) }
                    "beverages and cocktails" -> { Filter2(
                        capitalizeFirst(it.name),
                        it.type,
                        it.visible ?: true
                    ) }
                    "thanksgiving" -> { Filter2(
                        capitalizeFirst(it.name),
                        it.tagName ?: it.name,
                        it.visible ?: true
                    ) }
                    else -> Filter2(
                        capitalizeFirst(it.name),
                        it.tagName ?: it.name,
                        it.visible ?: true
                    )
                }
            }.toList()
            // A key equal to an earlier one replaces its filters but keeps the first position.
            filtersBySection.set(key, filters)
        }
    }

    override val sectionKeys: List<Category>
        get() = filtersBySection.keys.toList()

    override fun getFilters(section: Category): List<Filter2> {
        // An unknown section yields an empty list, not null.
        return filtersBySection.get(section) ?: listOf()
    }

    override val durations: Set<RecipeBoxQuery>
        get() = durationLabels.map {
            RecipeBoxQuery(
                it.value,
                it.key.toString()
            )
        }.toSet()

    override fun getTags(type: DefaultTagsType): Set<Filter2> {
        val tags = tagLabels.asSequence()
            .filter {
                // Dropping the thanksgiving entry here hides its tag whenever the flag is off.
                if (it.key == "thanksgiving") {
                    featureFlags.isEnabled("android_thanksgiving_search_filter_enabled")
                } else {
                    true
                }
            }
            .associate { it.key to it.value }
        return tags.map {
            Filter2(
                it.value,
                it.key,
                true
            )
        }.toSet()
    }
}
