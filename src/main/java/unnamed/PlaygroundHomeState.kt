/*
 * Holds the playground home sections, empty by default, with a custom string form.
 */
package unnamed

data class PlaygroundHomeState(
    val sections: List<PlaygroundSection> = emptyList()
) : PlayerState {
    override fun toString(): String = "TPLPlaygroundHomeState(sections=$sections)"
}
