/*
 * Renders the non-null sections of a FranchiseLandingResult through SegmentedList.render, passing
 * the number of present sections as the segment count. invoke casts its three untyped arguments.
 * Only when composer.o accepts the changed bits does it count sections, build the retry dispatcher
 * and reuse or rebuild the item-content wrapper; otherwise it calls composer.C.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

/**
 * Composable content that shows the non-null sections of [items] as a segmented list.
 */
class CompositeContent(
    val items: FranchiseLandingResult,
    val header: ListColors,
    val content: Function2<Any?, Any?, Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onAction: Function1<Any?, Any?>,
    val counter: IntRef
) : ComposableFunction3 {
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        scopeArg as ComposeScope
        val composer = composerArg as androidx.compose.runtime.a
        val changed = changedArg as Int
        // The first argument is bit 1 of changed, and the second is whether bits 1 and 16 together
        // differ from 16 alone; for example, changed = 16 gives (0, false) and changed = 17 gives
        // (1, true).
        if (composer.o(changed and 1, (changed and 17) != 16)) {
            val sections = arrayOf<Any?>(
                items.firstSection,
                items.secondSection,
                items.thirdSection,
                items.fourthSection,
                items.fifthSection,
                items.sixthSection,
                items.seventhSection,
                items.eighthSection
            )
            // Counts the non-null sections out of eight, so the result ranges from 0 to 8; with
            // only firstSection and thirdSection set it is 2.
            val segmentCount = (ArrayUtils.filterNotNull(sections) as ArrayList<*>).size
            LocalJuProvider.currentJu(composer)
            val onRetry = ZeroArgDispatcher(3, counter)
            val itemContent = content
            val contentChanged = composer.I(itemContent)
            var remembered = composer.v()
            // A new LambdaWrapper around content is built and passed to composer.p only when
            // composer.I reports a change or composer.v returns androidx.compose.runtime.a.a.a;
            // otherwise the value from v is reused.
            if (contentChanged || remembered === androidx.compose.runtime.a.a.a) {
                remembered = LambdaWrapper(1, itemContent)
                composer.p(remembered)
            }
            SegmentedList.render(
                null,
                false,
                true,
                segmentCount,
                onRetry,
                header,
                20.0f,
                remembered as ComposableFunction3,
                onItemClick,
                onAction,
                null,
                composer,
                384,
                48,
                1027
            )
        } else {
            composer.C()
        }

        return Unit
    }
}
