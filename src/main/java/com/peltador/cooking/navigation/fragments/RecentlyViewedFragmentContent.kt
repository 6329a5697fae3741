/*
 * Builds the recently viewed screen for RecentlyViewedFragment each time it is invoked with a
 * Composer and an int flag word. On a run that passes the opening check, it first writes a grid
 * state and a coroutine scope owner back onto the fragment. It then reads the activity view
 * model's state, the paging items from RecentlyViewedViewModel.scope and the recipe detail
 * visibility. The effect block and the callbacks are rebuilt only when a change check returns true
 * or no earlier value exists (Composer.Empty). Everything is then passed together to
 * RecentlyViewedScreens.recentlyViewedScreen.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import com.peltador.cooking.recipeDetail.RecipeDetailState
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CoroutineScopeOwner
import unnamed.EffectRunner
import unnamed.FragmentAction
import unnamed.FragmentCommand
import unnamed.FragmentEventCallback
import unnamed.FragmentEventHandler
import unnamed.LazyGridStates
import unnamed.RecentlyViewedScreens
import unnamed.RecentlyViewedState

/**
 * Has the (Composer, Int) shape of a composable lambda and holds nothing but the fragment, whose
 * gridState and scopeOwner fields it overwrites on every run that passes the opening check.
 */
class RecentlyViewedFragmentContent(
    private val recentlyViewedFragment: RecentlyViewedFragment
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Composer, p2: Int) {
        val composer2 = p1
        // The second argument is true unless the low two bits of p2 are binary 10: for example, p2
        // = 2 gives false and p2 = 3 gives true.
        if (composer2.o(p2 and 1, p2 and 3 != 2)) {
            val gridState2: LazyGridState = LazyGridStates.rememberGridState(composer2)
            // The grid state is stored on the fragment so that fragment code can reach it;
            // gridState3 further down reads this same field back.
            recentlyViewedFragment.gridState = gridState2
            var rememberedValue = composer2.v()
            // The scope owner is built only when no earlier value is found, so later runs reuse
            // the first instance instead of creating a new scope.
            if (rememberedValue == Composer.Empty) {
                rememberedValue =
                    EffectRunner.createScope(EmptyCoroutineContext, composer2)
                composer2.p(rememberedValue)
            }
            this.recentlyViewedFragment.scopeOwner = rememberedValue as CoroutineScopeOwner
            val recentlyViewedState = androidx.lifecycle.compose.a.c(
                this.recentlyViewedFragment.requireActivityViewModel(),
                composer2
            )
            val lazyPagingItems = androidx.paging.compose.c.a(
                (this.recentlyViewedFragment.getViewModel() as RecentlyViewedViewModel).scope,
                composer2
            )
            // Only isVisible is kept from the recipe detail state, and it reaches the screen as
            // show.
            val show = (androidx.lifecycle.compose.a.c(
                this.recentlyViewedFragment.recipeDetailViewModel.state,
                composer2
            ).value as RecipeDetailState).isVisible
            val isConnected = (recentlyViewedState.value as RecentlyViewedState).isConnected
            // Kotlin's infix or on Booleans does not short-circuit, so both change checks run even
            // when the first one is already true.
            val changed = composer2.I(recentlyViewedState) or composer2.w(lazyPagingItems)
            var rememberedValue3 = composer2.v()
            // The effect block captures lazyPagingItems and recentlyViewedState, so it is rebuilt
            // whenever either check reports a change; otherwise it could keep acting on old
            // objects.
            if (changed || rememberedValue3 == Composer.Empty) {
                rememberedValue3 = `RecentlyViewedFragment$onCreateView$1$1$1$1$1`(
                    lazyPagingItems,
                    recentlyViewedState,
                    null
                )
                composer2.p(rememberedValue3)
            }
            // isConnected is passed alongside the block, tying the effect to the connectivity flag
            // read just above.
            EffectRunner.launchEffect(composer2, isConnected, rememberedValue3 as Function2<Any?, Any?, Any?>)
            val isMaintenance = (recentlyViewedState.value as RecentlyViewedState).isMaintenance
            val isConnected2 = (recentlyViewedState.value as RecentlyViewedState).isConnected
            val isBackButtonVisible = this.recentlyViewedFragment.innerScreen.isBackButtonVisible
            val gridState3 = this.recentlyViewedFragment.gridState
            // Each of the four callback objects below captures only the fragment, so each is
            // rebuilt only when the fragment check reports a change.
            val changed2 = composer2.w(this.recentlyViewedFragment)
            var rememberedValue5 = composer2.v()
            if (changed2 || rememberedValue5 == Composer.Empty) {
                rememberedValue5 =
                    FragmentAction(
                        7,
                        this.recentlyViewedFragment
                    )
                composer2.p(rememberedValue5)
            }
            val invoke = rememberedValue5 as Function0<Unit>
            val changed3 = composer2.w(this.recentlyViewedFragment)
            var rememberedValue7 = composer2.v()
            if (changed3 || rememberedValue7 == Composer.Empty) {
                rememberedValue7 =
                    FragmentEventHandler(
                        1,
                        this.recentlyViewedFragment
                    )
                composer2.p(rememberedValue7)
            }
            val invoke2 = rememberedValue7 as Function2<Any?, Any?, Any?>
            val changed4 = composer2.w(this.recentlyViewedFragment)
            var rememberedValue9 = composer2.v()
            if (changed4 || rememberedValue9 == Composer.Empty) {
                rememberedValue9 =
                    FragmentEventCallback(
                        2,
                        this.recentlyViewedFragment
                    )
                composer2.p(rememberedValue9)
            }
            val invoke3 = rememberedValue9 as Function2<Any?, Any?, Any?>
            val changed5 = composer2.w(this.recentlyViewedFragment)
            var rememberedValue11 = composer2.v()
            if (changed5 || rememberedValue11 == Composer.Empty) {
                rememberedValue11 =
                    FragmentCommand(
                        4,
                        this.recentlyViewedFragment
                    )
                composer2.p(rememberedValue11)
            }
            // Arguments are positional: a leading null, the paging items, the two state flags, the
            // back button flag, the detail visibility, the grid state, the four callbacks in the
            // order they were built, the composer and a trailing int.
            RecentlyViewedScreens.recentlyViewedScreen(
                null,
                lazyPagingItems,
                isMaintenance,
                isConnected2,
                isBackButtonVisible,
                show,
                gridState3,
                invoke,
                invoke2,
                invoke3,
                rememberedValue11 as Function0<Unit>,
                composer2,
                64
            )
        } else {
            // Taken when the opening check is false; no state is read, and the fragment's
            // gridState and scopeOwner keep their previous values.
            composer2.C()
        }
    }
}
