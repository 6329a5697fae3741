/*
 * Groups a named list of steps whose element type is unchecked.
 */
package unnamed

import java.util.ArrayList

data class StepGroup3(
    val name: String,
    val steps: ArrayList<*>
) {
    override fun toString(): String {
        return "StepGroup(name=" + name + ", steps=" + steps + ")"
    }
}
