package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag

/** The names of the selected tags that narrow a recipe box search by tag (all but cook times and ratings). */
fun List<PillTag>.filterTagsToSet(): Set<String> =
    filter { !it.isCookTime() && it.name != RATINGS }.mapTo(LinkedHashSet()) { it.name }

/** The selected cook time (a Cook Times pill, or the Popular "< 30 Min" one), if any. */
fun List<PillTag>.findCookTimesTag(): CookTime? = firstOrNull { it.isCookTime() }?.let { CookTime(it.title, it.name) }

/** The minimum rating asked for by a selected "ratings" pill, if any. */
fun List<PillTag>.findRatingsTag(): Int? = firstOrNull { it.name == RATINGS }?.let { TOP_RATED }

private fun PillTag.isCookTime() = sectionTitle == "Cook Times" || id == "popular_under_30"

private const val RATINGS = "ratings"
private const val TOP_RATED = 4
