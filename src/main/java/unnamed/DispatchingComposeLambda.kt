/*
 * One Function2 class stands in for six lambdas, chosen by kind: a text, a labeled text, a log
 * call, a screen container, themed web-view content and a recipe-box sort header. primary and
 * secondary carry each case's captured values, and each branch casts them and both invoke
 * arguments to its own types. kind, primary and secondary must therefore be built together, and
 * the two secondary constructors do this for kinds 3 and 1. Five branches take a Composer and
 * changed flags, while kind 2 takes a LogSink and a String.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity
import kotlin.jvm.internal.Ref

class DispatchingComposeLambda(val kind: Int, val primary: Any?, val secondary: Any?) : Function2<Any?, Any?, Unit> {

    /**
     * Builds kind 3 with the state in primary and the content lambda in secondary.
     */
    constructor(state: ContentState, content: ComposableLambdaImpl, changed: Int) : this(3, state, content)

    /**
     * Kind 1 stores label in primary and modifier in secondary, the reverse of the parameter
     * order, and branch 1 casts them back the same way.
     */
    constructor(flags: Int, modifier: Modifier, label: String) : this(1, label, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val text = primary as String?
                val ref = secondary as Ref.ObjectRef<*>
                val impl = p1 as Composer
                val intValue = p2 as Int
                if (impl.o(intValue and 1, intValue and 3 != 2)) {
                    // A null text still calls J and D but with key 1126972168 and no text, while a
                    // non-null text uses key 1126972169, so the two shapes use different J keys.
                    if (text == null) {
                        impl.J(1126972168)
                        impl.D()
                    } else {
                        impl.J(1126972169)
                        // The modifier is read from the captured ObjectRef each time invoke runs,
                        // so a later change to ref.element takes effect on the next call.
                        TextComposables.text(
                            text, ref.element as Modifier, 0L, 0L, null, null, 0L, null, TextAlignValue(3), 0L,
                            0, false, 0, 0, null, null, impl, 0, 0, 130556
                        )
                        impl.D()
                    }
                } else {
                    impl.C()
                }
            }

            1 -> {
                val modifier = secondary as Modifier
                val label = primary as String
                val impl = p1 as Composer
                p2 as Int

                // The incoming changed flags are only cast, and the value passed on is
                // ChangedFlags.update(7); kind 3 below does the same with 49.
                LabeledText.render(
                    ChangedFlags.update(7),
                    impl,
                    modifier,
                    label,
                )
            }

            2 -> {
                val tag = primary as String
                val params = secondary as Array<Any?>
                val impl = p1 as LogSink
                val tagParams = p2 as String
                val errorLogger = ErrorLogger.Companion
                // formatTag gets the String argument of invoke first and the captured tag second.
                val data = errorLogger.formatTag(
                    tagParams,
                    tag
                )

                // params is copied at full length with copyOf and spread, so log receives its own
                // array.
                impl.log(
                    data,
                    *params.copyOf(params.size)
                )
            }

            3 -> {
                val state = primary as ContentState
                val content = secondary as ComposableLambdaImpl
                val impl = p1 as Composer
                p2 as Int
                ScreenContainers.container(state, content, impl, ChangedFlags.update(49))
            }

            4 -> {
                val text = primary as String
                val activity = secondary as PurrUIWebViewActivity
                val impl = p1 as Composer
                val intValue = p2 as Int

                if (impl.o(1 and intValue, intValue and 3 != 2)) {
                    UiExtensions.themed(
                        false,
                        ComposableLambdas.remember(
                            -845230076,
                            ContentLambda(3, text, activity),
                            impl
                        ),
                        impl,
                        48
                    )
                } else {
                    impl.C()
                }
            }

            else -> {
                val fragment = primary as RecipeBoxFragment
                // secondary is cast to MutableValue but held as ReadableValue because this branch
                // only reads value, which must be an AllSavedRecipesState.
                val dy: ReadableValue<*> = secondary as MutableValue<*>
                val impl = p1 as Composer
                val intValue = p2 as Int
                if (impl.o(intValue and 1, intValue and 3 != 2)) {
                    val allSavedRecipesState = dy.value as AllSavedRecipesState
                    val sort: RecipeBoxSort = allSavedRecipesState.sort
                    val totalCount = allSavedRecipesState.totalCount
                    val changed = impl.w(fragment)
                    var sortChangeListener = impl.v()

                    // A new LambdaDispatcher(3, fragment) is built and stored with p only when
                    // w(fragment) is true or v() returned Composer.Empty; otherwise the value from
                    // v() is reused as the listener.
                    if (changed || sortChangeListener == Composer.Empty) {
                        sortChangeListener = LambdaDispatcher(3, fragment)
                        impl.p(sortChangeListener)
                    }

                    fragment.sortHeader(
                        sort,
                        totalCount,
                        sortChangeListener as Function1<RecipeBoxSort, Unit>,
                        impl,
                        0
                    )
                } else {
                    impl.C()
                }
            }
        }
    }
}
