/*
 * Builds the recipe box content for RecipeBoxFragment from an organize state, paging items, a
 * column count and two mutable values that are supplied at construction. It shows the
 * create-folder dialog only when the state asks for it, then passes the state's refreshKey
 * alongside an effect block. After that, it hands the paging items, the fragment's grid state,
 * three item callbacks and three composable slots to CarouselItemGrid.showCarouselGrid. Each
 * callback object is rebuilt only when a change check on its inputs returns true or no earlier
 * value exists. primaryValue and secondaryValue are not read here; they are only passed on to the
 * second and third slot lambdas.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.peltador.cooking.organize.components.FolderDialogs
import unnamed.CarouselItemGrid
import unnamed.ComposableLambdas
import unnamed.ContentSurfaces
import unnamed.DispatchingComposeLambda
import unnamed.EffectRunner
import unnamed.FragmentGridAction
import unnamed.FragmentResultHandler
import unnamed.FragmentTask
import unnamed.GridItemAction
import unnamed.LambdaAdapter
import unnamed.MutableValue
import unnamed.OrganizeRecipeState
import unnamed.PagingItemsAction
import unnamed.RecipeBoxContent
import unnamed.SizeModifiers
import unnamed.SwitchLambda4
import unnamed.ValueState

/**
 * Holds only references; organizeState.value is read twice on each run, once for the dialog flag
 * and once for refreshKey.
 */
class RecipeBoxFragmentContent(
    private val recipeBoxFragment: RecipeBoxFragment,
    private val organizeState: ValueState<OrganizeRecipeState>,
    private val lazyPagingItems: LazyPagingItems<*>,
    private val columnCount: Int,
    private val primaryValue: MutableValue,
    private val secondaryValue: MutableValue
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Composer, p2: Int) {
        val composer2 = p1
        if (composer2.o(p2 and 1, p2 and 3 != 2)) {
            val organizeRecipeState = organizeState.value
            // Each branch calls J with its own integer and ends with D, so the calls stay paired
            // whichever branch runs.
            if (organizeRecipeState.isCreateFolderDialogVisible) {
                composer2.J(471493432)
                val changed = composer2.w(recipeBoxFragment)
                var rememberedValue = composer2.v()
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = FragmentTask(12, recipeBoxFragment)
                    composer2.p(rememberedValue)
                }
                // Despite its name, organizeRecipeState2 holds the Function0 built from
                // FragmentTask, not a state value.
                val organizeRecipeState2 = rememberedValue as Function0<Unit>
                val changed2 = composer2.w(recipeBoxFragment)
                var rememberedValue3 = composer2.v()
                if (changed2 || rememberedValue3 == Composer.Empty) {
                    rememberedValue3 = FragmentResultHandler(1, recipeBoxFragment)
                    composer2.p(rememberedValue3)
                }
                // Both the Function0 and the Function2 captured from the fragment are passed
                // straight into the dialog together with the composer.
                FolderDialogs.createNewFolderDialog(
                    null,
                    organizeRecipeState2,
                    rememberedValue3 as Function2<Any?, Any?, Any?>,
                    composer2,
                    0
                )
                composer2.D()
            } else {
                composer2.J(472304516)
                composer2.D()
            }
            // refreshKey is read from organizeState.value after the dialog branch has run and is
            // then passed alongside the effect block below.
            val organizeRecipeState3 = organizeState.value.refreshKey
            // The effect block captures both organizeState and the fragment, so it is rebuilt when
            // either check reports a change; the infix or makes both checks run every time.
            val changed3 = composer2.I(organizeState) or composer2.w(recipeBoxFragment)
            var rememberedValue5 = composer2.v()
            if (changed3 || rememberedValue5 == Composer.Empty) {
                rememberedValue5 = `RecipeBoxFragment$onCreateView$1$1$1$6$1$3$1`(
                    recipeBoxFragment,
                    organizeState,
                    null
                )
                composer2.p(rememberedValue5)
            }
            EffectRunner.launchEffect(
                composer2,
                organizeRecipeState3,
                rememberedValue5 as Function2<Any?, Any?, Any?>
            )
            val contentSurface = ContentSurfaces.DEFAULT
            val gridState = recipeBoxFragment.gridState
            val changed4 = composer2.w(recipeBoxFragment)
            var rememberedValue6 = composer2.v()
            if (changed4 || rememberedValue6 == Composer.Empty) {
                rememberedValue6 = FragmentGridAction(3, recipeBoxFragment)
                composer2.p(rememberedValue6)
            }
            // The cast throws a ClassCastException if the stored value is not a GridItemAction;
            // the same holds for the Function2 cast below.
            val carouselItemScope = rememberedValue6 as GridItemAction
            val changed5 = composer2.w(recipeBoxFragment)
            var rememberedValue7 = composer2.v()
            if (changed5 || rememberedValue7 == Composer.Empty) {
                rememberedValue7 = LambdaAdapter(4, recipeBoxFragment)
                composer2.p(rememberedValue7)
            }
            val recipeBoxFragment2 = rememberedValue7 as Function2<Any?, Any?, Any?>
            // m and m2 are both computed before the test, so each check always runs; the action
            // captures lazyPagingItems as well as the fragment, so a new paging items object
            // forces a rebuild.
            val m = composer2.w(recipeBoxFragment)
            val m2 = composer2.w(lazyPagingItems)
            var rememberedValue8 = composer2.v()
            if (m or m2 || rememberedValue8 == Composer.Empty) {
                rememberedValue8 = PagingItemsAction(
                    1,
                    recipeBoxFragment,
                    lazyPagingItems
                )
                composer2.p(rememberedValue8)
            }
            // The first slot receives the fragment and organizeState, the second receives the
            // fragment, columnCount and primaryValue, and the third receives the fragment and
            // secondaryValue; the trailing integers are passed through unchanged.
            CarouselItemGrid.showCarouselGrid(
                contentSurface,
                gridState,
                lazyPagingItems,
                null,
                carouselItemScope,
                recipeBoxFragment2,
                rememberedValue8 as GridItemAction,
                ComposableLambdas.composableLambda(
                    -145950510,
                    SwitchLambda4(
                        5,
                        this.recipeBoxFragment,
                        this.organizeState
                    ),
                    composer2
                ),
                ComposableLambdas.composableLambda(
                    -1790620959,
                    RecipeBoxContent(
                        this.recipeBoxFragment,
                        columnCount,
                        this.primaryValue
                    ),
                    composer2
                ),
                ComposableLambdas.composableLambda(
                    1627400532,
                    DispatchingComposeLambda(
                        5,
                        this.recipeBoxFragment,
                        this.secondaryValue
                    ),
                    composer2
                ),
                SizeModifiers.DEFAULT,
                true,
                false,
                composer2,
                918553094,
                54,
                4104
            )
        } else {
            // Taken when the opening check is false; none of the dialog, effect or grid calls are
            // made on this run.
            composer2.C()
        }
    }
}
