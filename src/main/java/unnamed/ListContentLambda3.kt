/*
 * Draws a franchise tab row inside a composable lambda. The number of tabs equals the number of
 * franchise sections that are set on the content. The selected index is shared through a
 * Ref.IntRef, and the tab-selected callback is cached in the composer, so it is rebuilt only when
 * onItemSelected changes. When the composer check fails, no tab row is emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ListContentLambda3(
    val content: FranchiseContent,
    val colors: TabColors,
    val onItemSelected: Function2<*, *, *>,
    val onError: Function1<*, *>,
    val onDismiss: Function1<*, *>,
    val selectedIndex: Ref.IntRef,
) : ComposableFunction3 {
    override fun invoke(
            scope: Any?,
            composerArg: Any?,
            changedArg: Any?,
        ): Any? {
            scope as ContentScope
            val composer = composerArg as androidx.compose.runtime.a
            val changed = changedArg as Int
            // The second argument is true unless the masked changed bits equal exactly 0x10.
            if (composer.o(changed and 0x01, changed and 0x11 != 0x10)) {
                // Number of franchise sections that are present.
                val sectionCount =
                    ArrayHelpers.nonNullElements(
                        arrayOf<Any?>(
                            content.franchiseBranding,
                            content.franchiseNewsletterSignUp,
                            content.franchiseArticles,
                            content.franchiseRecipeCollectionCarousel,
                            content.franchiseCollectionCarousel,
                            content.franchiseVerticalVideoGrid,
                            content.franchiseHorizontalLatestVideos,
                            content.franchiseHorizontalVideosIndex,
                        ),
                    ).size
                // Wraps the shared selectedIndex ref, so the value it holds is what the tab row
                // receives as the selection.
                val selection = IntRefLambda(4, selectedIndex)

                val onItemSelected = this.onItemSelected
                val selectionChanged = composer.I(onItemSelected)
                var remembered = composer.v()
                // The adapter is rebuilt when onItemSelected differs from last time, or when the
                // stored value is the sentinel a.a.a. Otherwise the earlier instance is reused
                // across recompositions.
                if (selectionChanged || remembered === androidx.compose.runtime.a.a.a) {
                    remembered = Function2Adapter(1, onItemSelected)
                    composer.p(remembered)
                }
                val onTabSelected = remembered as ComposableFunction3

                FranchiseTabs.tabRow(
                    null,
                    false,
                    true,
                    sectionCount,
                    selection,
                    colors,
                    0.0f,
                    onTabSelected,
                    onError,
                    onDismiss,
                    null,
                    composer,
                    0x180,
                    0x30,
                    0x443,
                )
            } else {
                // This branch emits no tab row.
                composer.C()
            }
            return Unit
        }
}
