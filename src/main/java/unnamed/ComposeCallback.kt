/*
 * Implements a two-argument function whose branch is chosen by the kind fixed at construction,
 * with contextA and contextB holding the captured objects that each branch casts back to its own
 * types. Kinds 0 to 5 pass the call's arguments to a host update, a credential submission or one
 * of several composables. Any other kind fills a text selection context menu. Each cast uses as,
 * so a kind paired with mismatched contexts or arguments throws ClassCastException. Every call
 * returns Unit.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.cooking.domain.LoadingRecipeCardState
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ComposeCallback(
    private val kind: Int,
    private val contextA: Any?,
    private val contextB: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(
        finger: androidx.compose.ui.b,
        card: Any?,
        token: Int,
        kind: Int,
    ) : this(kind = kind, contextA = finger, contextB = card)

    /**
     * Kinds 1, 3 and 5 read only code and ignore msg.
     */
    override fun invoke(code: Any?, msg: Any?): Any? {
        when (kind) {
            0 -> {
                val recycler        = contextA as ComposeHost
                val cursor          = contextB as Ref.FloatRef
                val value           = code as Float
                // Both floats go to update, and only the first is then stored in the shared
                // FloatRef.
                recycler.update(value, msg as Float)
                cursor.element      = value
            }
            1 -> {
                val finger          = contextA as androidx.compose.ui.b
                val progress        = contextB as LoadingRecipeCardState
                LoadingRecipeCard(
                    finger,
                    progress,
                    code as androidx.compose.runtime.a,
                    ComposeUtilsKt.interleaveBits(49)
                )
            }
            2 -> {
                val term            = contextA as SubauthLoginViewModel
                val stash           = contextB as androidx.fragment.app.d
                val accept          = code as String
                val digest          = msg as String
                // Only a blank second string skips submission; a blank first string is still
                // passed on.
                if (!digest.isBlank()) {
                    term.submitCredentials(accept, digest, stash)
                }
            }
            3 -> {
                val color           = contextA as androidx.compose.ui.b
                val onSignUpAction  = contextB as Function0<*>
                ClickableContent(
                    ComposeUtilsKt.interleaveBits(1),
                    code as androidx.compose.runtime.a,
                    color,
                    onSignUpAction
                )
            }
            4 -> {
                val modifier        = contextA as Function2<*, *, *>?
                val view            = contextB as ComposableLambdaImpl
                val gunk            = code as androidx.compose.runtime.a
                val tile            = msg as Int
                // o gets the low bit of tile and whether the low two bits of tile differ from 2,
                // so tile 3 gives 1 and true while tile 2 gives 0 and false. A slot is composed
                // only when o returns true.
                if (gunk.o(tile and 1, tile and 3 != 2)) {
                    // A non-null modifier picks the decorated slot, and each path sits between a J
                    // call with its own key and a D call.
                    if (modifier != null) {
                        gunk.J(1845823628)
                        ContentSlotWithDecoration(
                            0,
                            gunk,
                            view,
                            modifier
                        )
                        gunk.D()
                    } else {
                        gunk.J(1845819398)
                        ContentSlot(
                            view,
                            gunk,
                            0
                        )
                        gunk.D()
                    }
                } else {
                    gunk.C()
                }
            }
            5 -> {
                val finger          = contextA as androidx.compose.ui.b
                val model           = contextB as RecipeCardPreviewViewModel
                RecipeSharePreview(
                    finger,
                    model,
                    code as androidx.compose.runtime.a,
                    ComposeUtilsKt.interleaveBits(1)
                )
            }
            else -> {
                val field           = contextA as TextFieldSelectionManager
                val scope           = contextB as CoroutineScopeOwner
                val menu            = code as ContextMenuScope
                val ctx             = msg as Context

                // serial is null when n() returns null, and that rules out both the classification
                // entries and the app list.
                val shake     = field.k()
                val transformed = field.n()
                val serial  = transformed?.text
                val span    = field.x
                    ?.let { ov ->
                        val raw = ov.packedValue
                        // Unpack start/end offsets and map each through the field's offset mapping
                        val start = field.b_3.mapOffset((raw shr 32).toInt())
                        // shr 32 gives start and the mask keeps the low 32 bits as end, so raw
                        // 0x0000000300000007 yields 3 and 7 before mapping.
                        val end = field.b_3.mapOffset((raw and 4294967295L).toInt())
                        SelectionRange(LayoutUtils.packRange(start, end))
                    }
                val behaviors = field.j
                // fallback runs on every path below, so its entries are always added.
                val fallback = androidx.compose.foundation.text.selection.k(field, scope, ctx)
                val defaultBehaviors = PlatformSelectionDefaults.behaviors

                // Without text, a span or this behaviors type, only fallback runs, plus the app
                // list when text and span both exist.
                if (serial != null && span != null && behaviors is PlatformSelectionBehaviorsImpl) {
                    val range = span.packedValue
                    val handler = behaviors.h
                    val lock = behaviors.e
                    var classification: TextClassification? = null
                    // Reuse the cached classification only if the lock is free and it matches the current text and range
                    if (lock.g()) {
                        val cached = (behaviors.g as ObservableValue).value as CachedClassification?
                        classification =
                            if (cached != null && SelectionRange.isEqual(range, cached.range) && serial == cached.text) {
                                cached.classification
                            } else {
                                null
                            }
                        lock.h(null)
                    }
                    // A null classification, whether from lock.g() returning false or from a stale
                    // cache, leaves only the fallback entries and the app list.
                    if (classification == null) {
                        fallback.invoke(menu)
                    } else {
                        // The lead entry goes first: index 0 when actions exist, or else -1 for an
                        // item that has an icon or label and also an intent or click listener.
                        // Fallback entries follow, then the actions from index 1 on, so three
                        // actions give the order 0, fallback, 1, 2.
                        if (!classification.actions.isEmpty()) {
                            menu.entries.add(ClassificationMenuItem(handler, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            menu.entries.add(ClassificationMenuItem(handler, classification, -1))
                        }
                        fallback.invoke(menu)
                        val actions = classification.actions
                        val size = actions.size
                        for (i in 0 until size) {
                            val action = actions[i]
                            // Index 0 was already added before fallback, so the loop skips it
                            // here.
                            if (i > 0) {
                                menu.entries.add(ClassificationMenuItem(handler, classification, i))
                            }
                        }
                    }
                    // App entries go last, after all classification and fallback entries.
                    AppListPopulator.populateAppList(menu, ctx, shake, serial, span.packedValue)
                } else {
                    fallback.invoke(menu)
                    if (serial != null && span != null) {
                        AppListPopulator.populateAppList(menu, ctx, shake, serial, span.packedValue)
                    }
                }
            }
        }
        return Unit
    }
}
