/*
 * Sends one three-argument composable callback to one of three bodies, chosen by kind at
 * construction. Each body casts the six untyped captured values to its own types. Kinds 0 and 1
 * pass the size of a list built from eight FranchiseLandingResult fields to FranchiseShelfList,
 * together with an IndexedItemProvider and a content wrapper. Kind 2 builds a BugReportingAction
 * and passes it to SurfaceWithDefaults, which is enabled while source's value is false. In every
 * body, when composer.R returns false, only composer.U runs.
 */
package unnamed

import androidx.compose.runtime.GapComposer
import com.peltador.android.bugreporting.BugReportingAction
import com.peltador.android.bugreporting.data.BugReportingViewModel
import kotlin.jvm.internal.Ref

class SwitchingComposableLambda(
    private val stateHolder: Any?,
    private val modifierSpec: Any?,
    private val content: Any?,
    private val onChange: Any?,
    private val onDismiss: Any?,
    private val counter: Any?,
    private val kind: Int,
) : ComposeAction {

    /**
     * p1, p2 and p3 must be the scope, GapComposer and Int that the chosen kind casts them to, or
     * a ClassCastException is thrown. Every kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> kindImpl0(stateHolder, modifierSpec, content, onChange, onDismiss, counter, p1 as ItemKey2, p2 as GapComposer, p3 as Int)
            1 -> kindImpl1(stateHolder, modifierSpec, content, onChange, onDismiss, counter, p1 as ItemKey2, p2 as GapComposer, p3 as Int)
            else -> kindImpl2(stateHolder, modifierSpec, content, onChange, onDismiss, counter, p1 as ContainerScope, p2 as GapComposer, p3 as Int)
        }
        return Unit
    }

    private fun kindImpl0(stateHolder: Any?, modifierSpec: Any?, content: Any?, onChange: Any?, onDismiss: Any?, counter: Any?, scope: ItemKey2, composer: GapComposer, changed: Int) {
        val empty = ComposerSentinels.empty
        val landing = stateHolder as FranchiseLandingResult
        val carousel = modifierSpec as FeaturedCarousel
        val contentItem = content as Function2<Any?, Any?, Unit>
        val onFranchiseShelf = onChange as Function1<Any?, Unit>
        val columns = onDismiss as Function1<Any?, Unit>
        val counterRef = counter as Ref.IntRef
        // The second argument is true unless the masked bits equal 0x10. Example: changed 0x10
        // gives R(0, false), 0x11 gives R(1, true), and 0x00 gives R(0, true).
        if (composer.R(changed and 1, (changed and 0x11) != 0x10)) {
            val shelves = listFrom(
                landing.franchiseBranding,
                landing.franchiseNewsletterSignUp,
                landing.franchiseArticles,
                landing.franchiseRecipeCollectionCarousel,
                landing.franchiseCollectionCarousel,
                landing.franchiseVerticalVideoGrid,
                landing.franchiseHorizontalLatestVideos,
                landing.franchiseHorizontalVideosIndex
            )
            // Only the size of shelves is passed on. The shelf values themselves never reach
            // FranchiseShelfList.
            val itemContent: Int = shelves.size
            val itemKey = IndexedItemProvider(counterRef, 0)
            val contentChanged = composer.f(contentItem)
            var itemProvider: Any? = composer.O()
            // A new ComposableLambdaWrapper is built and handed to composer.k0 only when
            // composer.f reports true for contentItem or composer.O returned
            // ComposerSentinels.empty. Otherwise the object that composer.O returned is used as
            // is.
            if (contentChanged || itemProvider === empty) {
                itemProvider = ComposableLambdaWrapper(0, contentItem)
                composer.k0(itemProvider)
            }
            FranchiseShelfList(null, false, true, itemContent, itemKey, carousel, 0F, itemProvider as ComposeAction, onFranchiseShelf, columns, null, composer, 0x180, 0x30, 0x443)
        } else {
            composer.U()
        }
    }

    private fun kindImpl1(stateHolder: Any?, modifierSpec: Any?, content: Any?, onChange: Any?, onDismiss: Any?, counter: Any?, scope: ItemKey2, composer: GapComposer, changed: Int) {
        val empty = ComposerSentinels.empty
        val landing = stateHolder as FranchiseLandingResult
        val carousel = modifierSpec as FeaturedCarousel
        val contentItem = content as Function2<Any?, Any?, Unit>
        val onFranchiseShelf = onChange as Function1<Any?, Unit>
        val columns = onDismiss as Function1<Any?, Unit>
        val counterRef = counter as Ref.IntRef
        if (composer.R(changed and 1, (changed and 0x11) != 0x10)) {
            val shelves = listFrom(
                landing.franchiseBranding,
                landing.franchiseNewsletterSignUp,
                landing.franchiseArticles,
                landing.franchiseRecipeCollectionCarousel,
                landing.franchiseCollectionCarousel,
                landing.franchiseVerticalVideoGrid,
                landing.franchiseHorizontalLatestVideos,
                landing.franchiseHorizontalVideosIndex
            )
            val itemContent: Int = shelves.size
            ThemeProvider.current(composer)
            // Kind 1 tags its IndexedItemProvider and ComposableLambdaWrapper with 1, where kind 0
            // uses 0.
            val itemKey = IndexedItemProvider(counterRef, 1)
            val contentChanged = composer.f(contentItem)
            var itemProvider: Any? = composer.O()
            if (contentChanged || itemProvider === empty) {
                itemProvider = ComposableLambdaWrapper(1, contentItem)
                composer.k0(itemProvider)
            }
            // This is the same call as kind 0, except for 20F instead of 0F and 0x403 instead of
            // 0x443 as the last argument.
            FranchiseShelfList(null, false, true, itemContent, itemKey, carousel, 20F, itemProvider as ComposeAction, onFranchiseShelf, columns, null, composer, 0x180, 0x30, 0x403)
        } else {
            composer.U()
        }
    }

    private fun kindImpl2(stateHolder: Any?, modifierSpec: Any?, content: Any?, onChange: Any?, onDismiss: Any?, counter: Any?, scope: ContainerScope, composer: GapComposer, changed: Int) {
        val empty = ComposerSentinels.empty
        val dismiss = stateHolder as Function0<Unit>
        val vm = modifierSpec as BugReportingViewModel
        val trigger = content as Reporter
        val behavior = onChange as String
        val source = onDismiss as CloseableSource<*>
        val sheet = counter as androidx.compose.material3.p
        if (composer.R(changed and 1, (changed and 0x11) != 0x10)) {
            // source.value must be a Boolean. Example: true gives enabled = false.
            val enabled: Boolean = !(source.value as Boolean)
            // The non-short-circuit or evaluates all four checks, so composer.f and composer.h run
            // for every input on each pass.
            val inputsChanged = composer.f(dismiss) or composer.h(vm) or composer.h(trigger) or composer.f(behavior)
            var action: Any? = composer.O()
            // A fresh BugReportingAction over dismiss, vm, trigger, sheet and behavior replaces
            // the stored one when any check above is true or composer.O returned
            // ComposerSentinels.empty.
            if (inputsChanged || action === empty) {
                val newAction = BugReportingAction(dismiss, vm, trigger, sheet, behavior)
                composer.k0(newAction)
                action = newAction
            }
            SurfaceWithDefaults(action as Function0<Unit>, null, enabled, null, null, RuntimeHelpers.composableLambda(-1998135267, composer, VisibilityContent(source, 0)), composer, 0x180000, 0x3a)
        } else {
            composer.U()
        }
    }
}
