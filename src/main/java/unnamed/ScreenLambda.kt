/*
 * Runs one of four two-argument bodies selected by id. Ids 0 to 2 take a composer and changed
 * flags: id 0 draws the back navigation icon with a go-back description, id 1 draws nothing, and
 * id 2 lays out a preview of the TCF screen and card. Any other id compares two RecipeListItem
 * values by whether their uri equals RecipeUriConstants.LEADING_URI and returns -1, 0 or 1.
 */
package unnamed

import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt

class ScreenLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // The icon is drawn only when composer.o returns true for the low bits of changed;
                // otherwise composer.C runs.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    IconComposables.vectorIcon(
                        NavigationIcons.back(),
                        StringResources.stringResource(com.peltador.cooking.R.string.saved_recipes_go_back, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.C()
                }
                Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // The flag check here decides only whether composer.C runs; when the check passes,
                // nothing is emitted.
                if (!composer.o(changed and 1, (changed and 3) != 2)) {
                    composer.C()
                }
                Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    TCFScreensKt.TCFScreen(androidx.compose.ui.b.a.b, composer, 6)
                    // Each of the four callbacks is created only when composer.v() returns the
                    // sentinel held in empty, and is then stored with composer.p. Any other
                    // returned object is reused as it is. The four blocks are checked one after
                    // another against the same sentinel.
                    var firstAction = composer.v()
                    val empty = androidx.compose.runtime.a.a_2.a
                    if (firstAction === empty) {
                        firstAction = ClearLogsAction(0)
                        composer.p(firstAction)
                    }
                    var secondAction = composer.v()
                    if (secondAction === empty) {
                        secondAction = SwitchSupplier4(1)
                        composer.p(secondAction)
                    }
                    var thirdAction = composer.v()
                    if (thirdAction === empty) {
                        thirdAction = SwitchFunction3(0)
                        composer.p(thirdAction)
                    }
                    var valueCallback = composer.v()
                    if (valueCallback === empty) {
                        valueCallback = SwitchFunction12(2)
                        composer.p(valueCallback)
                    }
                    // The card receives the sample state TCFPreviewSamples.defaultState and the
                    // fixed number 42 along with the four callbacks.
                    TCFScreensKt.TCFCardLayout(
                        null,
                        false,
                        TCFPreviewSamples.defaultState,
                        42,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        thirdAction as Function0<Unit>,
                        valueCallback as Function1<Any?, Unit>,
                        composer,
                        14380080
                    )
                } else {
                    composer.C()
                }
                Unit
            }
            else -> {
                val first = p1 as RecipeListItem
                val second = p2 as RecipeListItem
                val firstUri = first.uri
                val leadingUri = RecipeUriConstants.LEADING_URI
                // The uris are compared with ==, which accepts nulls: a null uri matches only a
                // null LEADING_URI. The Int result is returned boxed as Any?.
                val firstIsLeading = firstUri == leadingUri
                // The result is -1 when only the first item has the leading uri, and 1 when only
                // the second does. When both have it or neither does, the result is 0.
                if (firstIsLeading != (second.uri == leadingUri)) {
                    if (firstUri == leadingUri) -1 else 1
                } else {
                    0
                }
            }
        }
    }
}
