/*
 * Runs one two-argument body chosen by selector over a single captured payload. Selectors 0 to 6
 * run composable content with p1 as the composer and p2 as an Int, 7 injects event listeners into
 * a WebView, and any other value submits two strings to a login view model. Four composable cases
 * (0, 2, 4, 6) first pass bits of p2 to composer.o and call composer.C instead of their content
 * when it returns false. All inputs are cast to fixed types, so a payload that does not match its
 * selector fails with ClassCastException.
 */
package unnamed

import android.webkit.WebView
import com.airbnb.android.showkase.ui.d
import com.peltador.cooking.features.share.component.StickerIcon
import com.peltador.cooking.features.share.data.StickerType
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.navigation.fragments.SharedFolderScreenContent
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.ui.screens.LireContainerScreen

/** Shared two-argument lambda; [selector] picks which body runs on [payload]. */
class MultiCaseLambda2(val selector: Int, val payload: Any?) : Function2<Any?, Any?, Any?> {

    constructor(marker: Int, selector: Int, payload: Any?) : this(selector, payload)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.selector) {
            0 -> {
                val state: ValueState = payload as MutableValue
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                val intValue: Int = p2 as Int
                // Passes p2 and 1, and whether p2 and 3 differs from 2. For example, p2 = 2 gives
                // 0 and false, p2 = 3 gives 1 and true, and p2 = 0 gives 0 and true.
                if (composer.o(intValue and 1, (intValue and 3) != 2)) {
                    // The stored value may be null. J receives a different integer in each branch,
                    // the stored function receives the composer and 0, and D runs after either
                    // branch.
                    val function2 = state.value as Function2<Any?, Any?, Any?>?
                    if (function2 == null) {
                        composer.J(-1337825360)
                    } else {
                        composer.J(1896506993)
                        function2.invoke(
                            composer,
                            0
                        )
                    }
                    composer.D()
                } else {
                    composer.C()
                }
                Unit
            }
            1 -> {
                val list: List<*> = payload as List<*>
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                // p2 is only cast here, and the flags passed on come from updateChangedFlags(1).
                p2 as Int
                FolderThumbnails.folderThumbnails(
                    list,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                Unit
            }
            2 -> {
                val content: ComposableFunction3 = payload as ComposableFunction3
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                val intValue: Int = p2 as Int
                if (composer.o(intValue and 1, (intValue and 3) != 2)) {
                    val integer: Int = 0
                    content.invokeComposable(ModifierFactory, composer, integer)
                } else {
                    composer.C()
                }
                Unit
            }
            3 -> {
                val stickerType: StickerType = payload as StickerType
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                // As in case 1, p2 is only cast, and the flags come from updateChangedFlags(1).
                p2 as Int
                StickerIcon(
                    stickerType,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                Unit
            }
            4 -> {
                val sharedFolderFragment: SharedFolderFragment = payload as SharedFolderFragment
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                val intValue: Int = p2 as Int
                if (composer.o(intValue and 1, (intValue and 3) != 2)) {
                    // Wraps the fragment in SharedFolderScreenContent and hands it, with
                    // 1369380550 and the composer, to rememberLambda. The result becomes the third
                    // argument to ComposeBox.
                    ComposeBoxHost.ComposeBox(
                        null,
                        false,
                        ComposableLambdas.rememberLambda(
                            1369380550,
                            SharedFolderScreenContent(sharedFolderFragment),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.C()
                }
                Unit
            }
            5 -> {
                val detailArgs: ComponentDetailArgs = payload as ComponentDetailArgs
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                p2 as Int
                d(detailArgs, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val activity: SubauthLoginActivity = payload as SubauthLoginActivity
                val composer: androidx.compose.runtime.a = p1 as androidx.compose.runtime.a
                val intValue: Int = p2 as Int
                if (composer.o(intValue and 1, (intValue and 3) != 2)) {
                    // The activity's config and view model are read on each run of this body and
                    // passed, together with the activity itself, to LireContainerScreen.
                    val subauthConfig = activity.subauthConfig
                    val viewModel = activity.viewModel
                    LireContainerScreen(
                        viewModel,
                        activity,
                        subauthConfig,
                        composer,
                        0
                    )
                } else {
                    composer.C()
                }
                Unit
            }
            7 -> {
                val tcfViewModel: TCFViewModel = payload as TCFViewModel
                val webView: WebView? = p1 as WebView?
                if (webView != null) {
                    // The script is trimmed of surrounding whitespace and is an immediately
                    // invoked function that adds three window event listeners. Each listener
                    // forwards event details, or makes a bare call, to a method on a page object
                    // named Purr. The null argument means no result callback is registered.
                    webView.evaluateJavascript("\n(\n    function() {\n        window.addEventListener(\n            'FidesUpdated', (e) => { \n                Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); \n            }\n        ); \n        window.addEventListener(\n            'FidesUIChanged', (e) => {\n                Purr.onFidesUIChanged(); \n            }\n        );\n        window.addEventListener(\n            'NYTFidesUpdated', (e) => {\n                Purr.onFidesElementInteracted(e.detail.data.element.name);\n            }\n        );\n    }\n)()\n".trim(),
                        null
                    )
                }
                // onScriptsInjected runs even when p1 is null and no script was evaluated.
                tcfViewModel.onScriptsInjected()
                Unit
            }
            else -> {
                val loginViewModel: SubauthLoginViewModel = payload as SubauthLoginViewModel
                val str: String = p1 as String
                val str2: String = p2 as String
                // Any selector other than 0 to 7 lands here, so p1 and p2 must both be non-null
                // strings, or the casts fail.
                loginViewModel.submit(str, str2)
                Unit
            }
        }
    }
}
