/*
 * Data result that holds one PillTag and compares by that pill.
 */
package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag

data class DefaultFilterSelected(val pill: PillTag) : ResultBase()
