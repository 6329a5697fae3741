/*
 * Works as a function chosen by kind. Kind 0 tests whether a pair's first element equals value, so
 * Pair("id", 3) with value "id" gives true. Other kinds apply value to a semantics receiver and
 * return Unit.
 */
package unnamed

class SwitchingSemanticsFunction(
    private val value: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val pair = input as Pair<*, *>
                pair.first == value
            }

            else -> {
                val builder = input as SemanticsReceiver
                androidx.compose.ui.semantics.b.g(builder, value)
                androidx.compose.ui.semantics.b.h(
                    builder, androidx.compose.ui.autofill.c.a.c
                )
                Unit
            }
        }
    }
}
