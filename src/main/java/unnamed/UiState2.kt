/*
 * A closed set of screen states in which only Error carries data, its message text.
 */
package unnamed

sealed class UiState2 {
    object Content : UiState2()

    object Loading : UiState2()

    object Empty : UiState2()

    data class Error(
        @JvmField val errorMessage: String,
    ) : UiState2()

    object Idle : UiState2()
}
