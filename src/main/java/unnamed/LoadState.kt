/*
 * Loading, failure, or ready with title, subtitle, body lines and consent markdown.
 */
package unnamed

sealed interface LoadState {

    data object Loading : LoadState

    data object Failed : LoadState

    data class Ready(val title: String, val subtitle: String, val body: List<String>, val consentMarkdown: String) : LoadState
}
