/*
 * Packs several unrelated two-argument callbacks into one class, choosing the branch in invoke by
 * caseIndex and casting target and both arguments to the types that branch needs. The branches
 * forward a carousel item to a handler, add a recipe from a cooked-recipes fragment, render the
 * dev settings screen, create a saved-recipes fragment, signal when a watcher's keys change, and
 * render wrapped content. Only case 3 returns a value of its own; every other branch returns Unit,
 * and an argument of the wrong type makes the cast throw.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import com.peltador.android.devsettings.home.DevSettingsXmlActivity
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.CookedRecipesScreen
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import kotlin.collections.CollectionsKt

/**
 * Two-argument lambda whose behaviour is selected by [caseIndex].
 */
class Function2Dispatcher(
    val caseIndex: Int,
    val target: Any?
) : Function2<Any?, Any?, Any?> {

    // Always selects the content-wrapping case, whatever index is passed.
    constructor(index: Int, target: Function2<*, *, *>) : this(5, target as Any?)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val eventHandler = target as (Any?) -> Unit
                val it = p1 as CarouselItemData
                p2 as Int
                eventHandler.invoke(it.item())
            }
            1 -> {
                val fragment = target as CookedRecipesFragment
                val id = p1 as Long
                val uri = p2 as Uri
                // The referring source comes from the fragment's current screen value, which must
                // be a CookedRecipesScreen.
                fragment.viewModel().addRecipe(
                    id,
                    uri,
                    (fragment.screen.value as CookedRecipesScreen).asReferringSource() as ReferringSource,
                    false
                )
            }
            2 -> {
                val activity = target as DevSettingsXmlActivity
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.v()
                    // The title is read from the intent's TITLE extra, or is empty when the extra
                    // is absent, only when composer.v returns androidx.compose.runtime.a.a.a, and
                    // is then passed to composer.p; any other value from v is used as the title as
                    // it is.
                    if (remembered === androidx.compose.runtime.a.a.a) {
                        remembered = activity.intent.getStringExtra("TITLE") ?: ""
                        composer.p(remembered)
                    }
                    val title = remembered as String
                    val devSettingsMaterialTheme = activity.devSettingsMaterialTheme
                    BrandProvider.provide(
                        false,
                        devSettingsMaterialTheme,
                        ComposableLambdas.remember(
                            -1991034527,
                            SwitchLambda4(2, activity, title),
                            composer
                        ),
                        composer,
                        384,
                        1
                    )
                } else {
                    composer.C()
                }
            }
            3 -> {
                return SavedRecipesFragment.newInstance(
                    target as SavedRecipesFragment,
                    p1 as String,
                    p2 as Bundle
                )
            }
            4 -> {
                val watcher = target as SetWatcher
                val changedSet = p1 as Set<Any?>
                p2 as AppliedSnapshot
                var signal: ChangeSignal? = null
                // All checks run inside mapWriteLock, so the watcher's write keys and map are read
                // under one lock.
                synchronized(watcher.mapWriteLock) {
                    val writeKeys = watcher.writeOperationContinuation
                    // With no pending write keys, the result of CollectionsKt.F on changedSet and
                    // watcher.map decides whether to signal.
                    if (writeKeys == null) {
                        if (CollectionsKt.F(changedSet, watcher.map)) {
                            signal = watcher.changeSignal
                        }
                    } else {
                        val elements = writeKeys.b
                        val states = writeKeys.a
                        // states holds one Long per group of eight slots, and elements holds the
                        // matching keys at (index shl 3) + slotIndex; size is the index of the
                        // last word scanned.
                        val size = states.size - 2
                        if (size >= 0) {
                            var index = 0
                            scan@ while (true) {
                                var metadata = states[index]
                                // Words that fail this mask test are skipped without looking at
                                // their slots.
                                if (((metadata.inv() shl 7) and metadata and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every word before the last scans 8 slots and the last scans
                                    // 7: with states.size = 3, size is 1, so index 0 gives 8 - 0 =
                                    // 8 and index 1 gives 8 - 1 = 7.
                                    val slot = 8 - ((index - size).inv() ushr 31)
                                    var slotIndex = 0
                                    while (slotIndex < slot) {
                                        // A slot is checked only when its low byte is below 128;
                                        // each step shifts metadata right by 8 to reach the next
                                        // slot's byte, and the first match ends the whole scan.
                                        if ((metadata and 255L) < 128L && changedSet.contains(elements[(index shl 3) + slotIndex])) {
                                            signal = watcher.changeSignal
                                            break@scan
                                        }
                                        metadata = metadata shr 8
                                        slotIndex++
                                    }
                                    if (slot != 8) {
                                        break
                                    }
                                }
                                if (index == size) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }

                // The signal is emitted after the synchronized block ends, so emit runs without
                // holding mapWriteLock, and it fires at most once per call.
                signal?.emit(Unit)
            }
            else -> {
                val content = target as Function2<*, *, *>
                val composer = p1 as androidx.compose.runtime.a
                p2 as Int
                ColumnContent.render(content, composer, ChangedFlags.update(1))
            }
        }
        return Unit
    }
}
