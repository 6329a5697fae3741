/*
 * Builds the recipe detail screen as a function taking a composer and an int flags value. When
 * composer.o accepts the flags, it creates a coroutine scope only while the empty sentinel is held
 * and stores it in the fragment's coroutineScope field, where the handlers in this package read it
 * before launching work. It reads the detail and main view model states, starts four effects built
 * from the fragment, the ComposeView and the detail state, and passes header, content and sheet
 * lambdas to ScaffoldCall.show. If the flags are not accepted, only composer.C runs.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.recipeDetail.RecipeDetailContent;
import com.peltador.cooking.recipeDetail.RecipeDetailState;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;
import unnamed.ContentLambda;
import unnamed.CoroutineContextHolder;
import unnamed.EffectRunner;
import unnamed.EmptyMeasurePolicy;
import unnamed.HeaderLambda;
import unnamed.MutableValue;
import unnamed.RecipeDetailSheetLambda;
import unnamed.ScaffoldCall;

/**
 * Holds the fragment and the ComposeView; both are captured by three of the four effect blocks.
 */
public final class RecipeDetailComposeContent implements Function2 {

    public final RecipeDetailFragment fragment;

    public final ComposeView composeView;

    public RecipeDetailComposeContent(RecipeDetailFragment recipeDetailFragment, ComposeView composeView) {
        this.fragment = recipeDetailFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int intValue = ((Integer) changedObj).intValue();

        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedScope = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Unlike the effect blocks below, the scope has no change check; it is created only
            // when the empty sentinel comes back from composer.v.
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createCoroutineScope(EmptyCoroutineContext.a, composer);
                composer.p(rememberedScope);
            }
            CoroutineContextHolder scope = (CoroutineContextHolder) rememberedScope;
            RecipeDetailFragment recipeDetailFragment = this.fragment;
            // Overwritten on every accepted call; handlers that find this field null skip their
            // launch.
            recipeDetailFragment.coroutineScope = scope;
            MutableValue detailState = androidx.compose.runtime.n.b(((RecipeDetailViewModel) recipeDetailFragment.getViewModel()).uiState, composer);
            Object rememberedValue = composer.v();
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.n.g(null);
                composer.p(rememberedValue);
            }
            // heldValue is used only by the sheet lambda, together with mainState.
            MutableValue heldValue = (MutableValue) rememberedValue;
            MutableValue mainState = androidx.lifecycle.compose.a.c(recipeDetailFragment.getMainViewModel().uiState, composer);

            Unit function = Unit.INSTANCE;
            boolean bCombined = composer.w(recipeDetailFragment) | composer.I(detailState);
            ComposeView composeView = this.composeView;
            // Three checks joined by non-short-circuit ORs, so the fragment, state and view checks
            // all run each time.
            boolean bMergedThree = bCombined | composer.w(composeView);
            Object firstEffect = composer.v();
            if (bMergedThree || firstEffect == empty) {
                firstEffect = new RecipeDetailFragment$onCreateView$1$3$1$1$1(recipeDetailFragment, composeView, detailState, null);
                composer.p(firstEffect);
            }
            // This effect's key is the constant Unit.INSTANCE, so it is not keyed on any state value; the
            // three checks above decide only whether the block is rebuilt.
            EffectRunner.launchedEffect(composer, function, (Function2) firstEffect);

            // The second block captures only the fragment, so only the fragment is checked.
            boolean bMergedWithFragment = composer.w(recipeDetailFragment);
            Object secondEffect = composer.v();
            if (bMergedWithFragment || secondEffect == empty) {
                secondEffect = new RecipeDetailFragment$onCreateView$1$3$1$2$1(recipeDetailFragment, null);
                composer.p(secondEffect);
            }
            // Also keyed on Unit.INSTANCE, like the first effect.
            EffectRunner.launchedEffect(composer, function, (Function2) secondEffect);

            // The third effect is keyed on the isConnected value read here, so its block goes with
            // the connection flag of the current state.
            Boolean bool = ((RecipeDetailState) detailState.getValue()).isConnected;
            boolean computeResult2 = composer.I(detailState) | composer.w(recipeDetailFragment) | composer.w(composeView);
            Object thirdEffect = composer.v();
            if (computeResult2 || thirdEffect == empty) {
                thirdEffect = new RecipeDetailFragment$onCreateView$1$3$1$3$1(recipeDetailFragment, composeView, detailState, null);
                composer.p(thirdEffect);
            }
            EffectRunner.launchedEffect(composer, bool, (Function2) thirdEffect);

            // The fourth effect is keyed on the RecipeState content read here, and its block
            // captures the same three values as the third.
            RecipeDetailContent recipeState2 = ((RecipeDetailState) detailState.getValue()).RecipeState;
            boolean z2 = composer.I(detailState) | composer.w(recipeDetailFragment) | composer.w(composeView);
            Object fourthEffect = composer.v();
            if (z2 || fourthEffect == empty) {
                fourthEffect = new RecipeDetailFragment$onCreateView$1$3$1$4$1(recipeDetailFragment, composeView, detailState, null);
                composer.p(fourthEffect);
            }
            EffectRunner.launchedEffect(composer, recipeState2, (Function2) fourthEffect);

            EmptyMeasurePolicy scaffoldCall = new EmptyMeasurePolicy(0);
            // The header and content lambdas get the fragment and detail state, while the sheet
            // lambda also gets mainState and heldValue.
            ScaffoldCall.show(null,
                    ComposableLambdas.composableLambda(1468797706, new HeaderLambda(3, recipeDetailFragment, detailState), composer),
                    null,
                    ComposableLambdas.composableLambda(861082636, new ContentLambda(6, recipeDetailFragment, detailState), composer),
                    null,
                    0,
                    0L,
                    0L,
                    scaffoldCall,
                    ComposableLambdas.composableLambda(1485602133, new RecipeDetailSheetLambda(recipeDetailFragment, detailState, mainState, heldValue), composer),
                    composer, 805309488, 245);

        } else {
            // When composer.o returns false, no scope is created and no effect starts.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
