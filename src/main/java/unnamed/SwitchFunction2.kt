/*
 * Acts as a two-argument function whose behaviour is fixed by switchValue. Each case casts the
 * arguments to the types it needs, and a mismatched argument throws ClassCastException. The cases
 * include Compose bodies that pass change bits to the composer, coroutine context combiners,
 * equality and counter helpers, and state-saving steps. Those steps turn values, pairs and
 * registries into saveable lists or maps, returning null when nothing is saved.
 */
package unnamed

import androidx.compose.material.DrawerValue
import androidx.compose.runtime.GapComposer
import com.peltador.cooking.common.models.Mappable
import kotlin.coroutines.CoroutineContext

class SwitchFunction2(val switchValue: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        functionParam1: Any?,
        functionParam2: Any?,
    ): Any? {
        // Any switchValue outside 0..28, including negatives, takes the else branch and returns
        // the value of the second argument.
        when (switchValue) {
            // Cases 0 to 8 share one body: with changed = 3 the composer gets 1 and true, and with
            // changed = 2 it gets 0 and false.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                val composer = functionParam1 as GapComposer
                val changed = functionParam2 as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                }
                return Unit
            }
            9 -> return functionParam1 as Boolean
            // Cases 10 and 11 are identical; plus adds the element and replaces any existing
            // element that has the same key.
            10 -> return (functionParam1 as CoroutineContext).plus(functionParam2 as CoroutineContext.Element)
            11 -> return (functionParam1 as CoroutineContext).plus(functionParam2 as CoroutineContext.Element)
            12 -> return ((functionParam2 as DrawerStateHolder).draggableState.currentValueState as SnapshotValueState).value as DrawerValue
            // Drops any element with the same key, then appends this one last; if nothing else
            // remains, the element alone is returned instead of a combined node.
            13 -> {
                val context = functionParam1 as ContextChain
                val element = functionParam2 as ContextElement
                val remaining = context.without(element.key)
                return if (remaining !== EmptyContextChain.instance) CombinedContextChain(remaining, element) else element
            }
            14 -> return functionParam1 == functionParam2
            15 -> return ItemSpan(SpanPacking.pack(1))
            16 -> {
                val state = functionParam2 as androidx.compose.foundation.lazy.grid.b
                return CollectionHelpers.listOfItems(arrayOf(state.d.a(), state.d.b()))
            }
            17 -> {
                val state = functionParam2 as androidx.compose.foundation.lazy.b
                return CollectionHelpers.listOfItems(arrayOf(state.e_2.a(), state.e_2.b()))
            }
            // An empty collection of saved values is returned as null.
            18 -> {
                val saved = (functionParam2 as SaveableValuesRegistry).collectValues()
                return if (!saved.isEmpty()) saved else null
            }
            19 -> return Mappable.combine(functionParam1 as Mappable, functionParam2 as Mappable)
            20 -> return (functionParam2 as SaveableEntry).savedForm()
            21 -> return (functionParam2 as SaveableSnapshot).saveableValue()
            22 -> return (functionParam1 as Int) + 1
            // Writes each registry's saved state into savedStates under its key, removes keys
            // whose state comes back empty, and returns the map, or null if it ends up empty.
            23 -> {
                val holder = functionParam2 as SavedStatesHolder
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // With a metadata array of 3 words, groups 0 and 1 are scanned; a size below 2
                // skips the loop entirely.
                val lastGroup = metadata.size - 2
                // Scans the packed metadata eight slots per word; a slot byte below 0x80 marks a filled entry.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // The word is skipped whole only when every one of its eight bytes has the
                        // top bit set and the lowest bit clear, as with all 0x80.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before lastGroup get 8 slots; for group == lastGroup,
                            // (0).inv() ushr 31 is 1, giving 7 slots, and the loop then stops.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The lowest byte is the current slot, and index is group * 8 +
                                // slot; for example, group 1 slot 3 is entry 11.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as RegistryHolder).saveState()
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                return if (!savedStates.isEmpty()) savedStates else null
            }
            // Returns the second argument unchanged.
            24 -> return functionParam2
            // Builds a two-item list: the plain value as it is and the nested value saved through
            // the nested saver.
            25 -> {
                val scope = functionParam1 as StateSaverScope
                val record = functionParam2 as SaveableRecord
                return CollectionHelpers.listOfValues(
                    arrayOf<Any?>(
                        record.plainValue,
                        SaverRegistry.saveWith(record.nestedValue, SaverRegistry.nestedSaver, scope),
                    ),
                )
            }
            26 -> return (functionParam2 as WrappedValue).value
            27 -> {
                val pair = functionParam2 as FloatPair
                return CollectionHelpers.listOfValues(arrayOf(pair.first, pair.second))
            }
            // Wraps each Long and saves it with the same saver, giving a two-item list in first,
            // second order.
            28 -> {
                val scope = functionParam1 as StateSaverScope
                val pair = functionParam2 as LongPair
                val saver = SaverRegistry.longValueSaver
                return CollectionHelpers.listOfValues(
                    arrayOf<Any?>(
                        SaverRegistry.saveWith(PackedLong(pair.first), saver, scope),
                        SaverRegistry.saveWith(PackedLong(pair.second), saver, scope),
                    ),
                )
            }
            else -> return (functionParam2 as ValueContainer).value
        }
    }
}
