package unnamed

import com.peltador.cooking.features.filters.repository.DefaultTagsType

/** The filter tags by section, the cook-time choices and the default tags. */
interface FilterSource {
    val sectionKeys: List<Category>
    fun getFilters(section: Category): List<Filter2>
    val durations: Set<RecipeBoxQuery>
    fun getTags(type: DefaultTagsType): Set<Filter2>
}

/** One filter tag: its label, the tag key searched for, and whether the sheet shows it. */
data class Filter2(
    val label: String,
    val key: String,
    val isVisible: Boolean,
    val ignoresResultCount: Boolean = false,
)

/** A cook-time choice: its label and its bound in minutes. */
data class RecipeBoxQuery(val title: String, val name: String)

/** The source when the bundled tags can't be read: no sections, cook times or default tags. */
object EmptyFilters : FilterSource {
    override val sectionKeys: List<Category> get() = emptyList()
    override fun getFilters(section: Category): List<Filter2> = emptyList()
    override val durations: Set<RecipeBoxQuery> get() = emptySet()
    override fun getTags(type: DefaultTagsType): Set<Filter2> = emptySet()
}

/** Tag keys compare trimmed and lowercased. */
internal fun normalizeTagKey(key: String): String = key.trim().lowercase()

/** The label with its first letter in upper case, e.g. "top-rated" becomes "Top-rated". */
internal fun capitalizeFirst(label: String): String = label.replaceFirstChar { it.titlecase() }
