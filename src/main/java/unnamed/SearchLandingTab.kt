package unnamed

import com.peltador.cooking.search.landing.model.SearchLandingSectionResponse

/** A tab of the search landing screen and its sections. */
data class SearchLandingTab(val title: String, val sections: List<SearchLandingSection>)

/** A section with its cards as configured; an empty card list gives null, so a section never holds zero cards. */
fun SearchLandingSectionResponse.toSearchLandingSection(): SearchLandingSection? =
    content.takeUnless { it.isEmpty() }?.let { cards -> SearchLandingSection(title, ArrayList(cards)) }
