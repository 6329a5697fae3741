/*
 * Immutable home-screen state implementing HomeState. Private flags back the interface's read-only
 * properties, and viewItemCount tracks the size of viewItems. The defaults describe an empty,
 * uninitialized, non-refreshing state.
 */
package unnamed

data class RealHome(
    override val viewItems: List<RecipeCarousel> = emptyList(),
    private val refreshing: Boolean = false,
    private val initialized: Boolean = false,
    val stopped: Boolean = false,
    private val showSubscribe: Boolean = false,
    val unsortedNewsletters: List<ListColors> = emptyList(),
) : HomeState {

    override val isInitialized: Boolean get() = initialized

    override val isShowSubscribe: Boolean get() = showSubscribe

    override val isRefreshing: Boolean get() = refreshing

    override val viewItemCount: Int get() = viewItems.size
}
