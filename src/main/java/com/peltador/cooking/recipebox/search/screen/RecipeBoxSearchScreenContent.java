/*
 * Renders the recipe-box search screen as a composable and records how to rerun itself with the
 * same arguments. On each call it packs one bit pair per parameter into two flag words, then
 * either skips the body or draws the screen. Drawing picks the search placeholder text and keys an
 * effect on the tag list that receives the tags, the filter view model and the RecipeBox tag type.
 * The screen itself is a full-width Surface whose content object receives every state value and
 * callback. In both branches it ends by storing a restart block built from the original arguments.
 */
package com.peltador.cooking.recipebox.search.screen;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction32;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import unnamed.FilterViewModel;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.RecentlyViewedCarousel;
import unnamed.RecipeBoxSearchUiState;
import unnamed.RecipeBoxTags;
import unnamed.RecomposeScope;
import unnamed.ScrollState;
import unnamed.SearchTagsContent;
import unnamed.SurfaceKt;

public abstract class RecipeBoxSearchScreenContent {

    public static final void RecipeBoxSearchScreen(
            Modifier2 modifier,
            RecipeBoxSearchUiState uiState,
            ScrollState lazyListState,
            RecipeBoxTags recipeBoxTags,
            String str2,
            FilterViewModel filterViewModel,
            CarouselItemIconType carouselItemIconType,
            Function0 function0,
            Function1 function1,
            ComposableFunction32 composableFunction3,
            Function2 function2,
            ComposableFunction32 composableFunction32,
            Function0 function02,
            Function0 function03,
            Function1 function12,
            Function1 function13,
            Composer composerArg, int i) {
        // Fixed tag category that is captured into the effect created below, so every run of this
        // screen passes RecipeBox to it.
        DefaultTagsType defaultTagsType = DefaultTagsType.RecipeBox;
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-1789064560);
        // Changed-flags of the parameters; the modifier slot is always marked as unchanged
        int i7 = i | 6;
        // Each parameter takes two adjacent bits, the higher one when the call returns true; for
        // uiState that is 32 instead of 16.
        i7 |= composer.h(uiState) ? 32 : 16;
        i7 |= composer.h(lazyListState) ? 256 : 128;
        i7 |= composer.h(recipeBoxTags) ? 2048 : 1024;
        i7 |= composer.f(str2) ? 16384 : 8192;
        i7 |= composer.h(filterViewModel) ? 131072 : 65536;
        i7 |= composer.d(carouselItemIconType.ordinal()) ? 8388608 : 4194304;
        i7 |= composer.h(function0) ? 67108864 : 33554432;
        i7 |= composer.h(function1) ? 536870912 : 268435456;
        // The parameters left over after the first word are packed into a second flag word,
        // starting again at the lowest bits.
        int i2 = composer.h(composableFunction3) ? 4 : 2;
        i2 |= composer.h(function2) ? 32 : 16;
        i2 |= composer.h(composableFunction32) ? 256 : 128;
        i2 |= composer.h(function02) ? 2048 : 1024;
        i2 |= composer.h(function03) ? 16384 : 8192;
        i2 |= composer.h(function12) ? 131072 : 65536;
        i2 |= composer.h(function13) ? 1048576 : 524288;
        Modifier2 modifier3;
        // Skips the body when no parameter changed
        if (composer.R(i7 & 1, (i7 & 306783379) != 306783378 || (i2 & 599187) != 599186)) {
            // A non-null str2 selects the "search this folder" text; with null the placeholder
            // reads "search your saved recipes".
            String placeholder = RecentlyViewedCarousel.stringResource(
                    str2 != null ? R.string.search_this_folder : R.string.search_your_saved_recipes, composer);
            List list = recipeBoxTags.tags;
            // True when the recipeBoxTags bit pair (mask 7168) holds the 2048 value set above, or
            // when the call on the tags returns true.
            boolean z = (i7 & 7168) == 2048 || composer.h(recipeBoxTags);
            boolean z2 = (458752 & i7) == 131072 || composer.h(filterViewModel);
            Object d = composer.O();
            // The effect lambda is rebuilt and stored only when the tags or filter view model flag
            // is set or the slot holds ComposerCompanion.Empty, so an unchanged call keeps the
            // stored lambda.
            if (z || z2 || d == ComposerCompanion.Empty) {
                d = new RecipeBoxSearchScreenKt$RecipeBoxSearchScreen$1$1(recipeBoxTags, filterViewModel, defaultTagsType, null);
                composer.k0(d);
            }
            // The effect is keyed on the tag list itself, not on the wrapper object.
            ComposeUtilsKt.rememberSingleEffect(composer, list, (Function2) d);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Uses a fresh companion modifier rather than the modifier argument, tagged
            // "RecipeBox.SearchScreen" and filling the full width.
            Modifier2 screenModifier = ModifierBuilder.fillMaxWidth(ComposableLambdaFactory.testTag(companion, "RecipeBox.SearchScreen"), 1.0f);
            SurfaceKt.Surface(screenModifier, null, 0L, 0L, 0.0f, ComposableLambdaFactory.composableLambda(-846350900, composer, new SearchTagsContent(uiState, placeholder, function0, function02, function1, recipeBoxTags, filterViewModel, function03, function12, str2, lazyListState, function13, composableFunction3, function2, composableFunction32, carouselItemIconType)), composer, 1572864, 62);
            modifier3 = companion;
        } else {
            composer.U();
            // The skip branch passes the modifier argument on to the restart block.
            modifier3 = modifier;
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The restart block receives the original flag value i, not the computed i7, so a
            // rerun recomputes the flags itself.
            scope.block = new SearchTagsContent(modifier3, uiState, lazyListState, recipeBoxTags, str2, filterViewModel, carouselItemIconType, function0, function1, composableFunction3, function2, composableFunction32, function02, function03, function12, function13, i);
        }
    }
}
