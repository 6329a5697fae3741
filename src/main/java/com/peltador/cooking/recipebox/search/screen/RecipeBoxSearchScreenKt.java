/*
 * Renders the recipe box search screen as a full-size surface, tagged "RecipeBox.SearchScreen" for
 * tests, whose content lambda receives every argument except the modifier and composer, plus a
 * placeholder string. Before drawing, it launches an effect keyed on the current filter tags,
 * built from the filter state, the filter view model and the RecipeBox default tag type. Each
 * argument is checked against the composer and the results are packed into two bit fields, so the
 * body can be skipped when nothing changed. In both branches a restart lambda is then registered
 * with the same arguments.
 */
package com.peltador.cooking.recipebox.search.screen;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.g;
import androidx.compose.ui.b;

import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction3;
import unnamed.ComposableLambdas;
import unnamed.EffectRunner;
import unnamed.FilterBarContent2;
import unnamed.FilterState;
import unnamed.FilterViewModel;
import unnamed.ModifierFactory2;
import unnamed.RecipeBoxSearchScreenRestart;
import unnamed.RecipeBoxSearchState;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.SurfaceKt;

public final class RecipeBoxSearchScreenKt {
    /**
     * $changed carries the bits the caller already knows about its arguments, and composer is the
     * composition this call runs in.
     */
    public static final void RecipeBoxSearchScreen(
            b modifier,
            RecipeBoxSearchState state,
            androidx.paging.compose.b pagingRecipes,
            FilterState filterState,
            String collectionId,
            FilterViewModel filterViewModel,
            CarouselItemIconType iconType,
            Function0<Unit> onClearClick,
            Function1<String, Unit> onQueryChanged,
            ComposableFunction3 headerContent,
            Function2<? super Boolean, ? super String, Unit> onSearchChanged,
            ComposableFunction3 carouselItemContent,
            Function0<Unit> onSubmit,
            Function0<Unit> openFilterDrawer,
            Function1<Integer, Unit> onTagSelected,
            Function1<Integer, Unit> onFilterRemoved,
            androidx.compose.runtime.a composer,
            int $changed
    ) {
        // The effect always works with the RecipeBox default tag type, whatever the other
        // arguments are.
        DefaultTagsType tagsRepoDefault = DefaultTagsType.RecipeBox;
        // This opens a group under a fixed key, and the V() call further down closes it, so every
        // path through the method must reach that call.
        GapComposer $composer = composer.h(-1789064560);
        int $force = 0;
        // Two bits per parameter, recording whether it changed since the last composition.
        int $dirty = $changed | 6;
        // Each check picks one of two bits in the argument's own slot: state sets 32 or 16,
        // pagingRecipes 256 or 128, and so on up the field.
        $dirty |= $composer.w(state) ? 32 : 16;
        $dirty |= $composer.w(pagingRecipes) ? 256 : 128;
        $dirty |= $composer.w(filterState) ? 2048 : 1024;
        $dirty |= $composer.I(collectionId) ? 16384 : 8192;
        $dirty |= $composer.w(filterViewModel) ? 131072 : 65536;
        // The enum is compared by its ordinal, so passing the same constant again counts as the
        // same value.
        $dirty |= $composer.d(iconType.ordinal()) ? 8388608 : 4194304;
        $dirty |= $composer.w(onClearClick) ? 67108864 : 33554432;
        $dirty |= $composer.w(onQueryChanged) ? 536870912 : 268435456;
        // The seven arguments that do not fit in the first field are packed the same way into a
        // second field, starting from the lowest slot.
        int $dirty1 = ($composer.w(headerContent) ? 4 : 2) | ($composer.w(onSearchChanged) ? 32 : 16) | ($composer.w(carouselItemContent) ? 256 : 128) | ($composer.w(onSubmit) ? 2048 : 1024) | ($composer.w(openFilterDrawer) ? 16384 : 8192) | ($composer.w(onTagSelected) ? 131072 : 65536) | ($composer.w(onFilterRemoved) ? 1048576 : 524288);
        b tmp;
        // The first value passed is the low bit of $dirty, and the second is true when either
        // masked field differs from its expected pattern; if the composer answers false, the else
        // branch runs instead.
        if ($composer.o($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 599187) != 599186)) {
            // The placeholder depends on collectionId: a non-null id gives the text for searching
            // this folder, and null gives the text for searching saved recipes.
            String searchPlaceholder = SharingStartedEagerly.stringResource(collectionId != null ? R.string.search_this_folder : R.string.search_your_saved_recipes, $composer);
            List<PillTag> tags = filterState.tags;
            // The effect block is recreated only when the filter state or the view model changed.
            int $invalid = ((($dirty & 7168) == 2048 || $composer.w(filterState)) ? 1 : 0) | ((($dirty & 458752) == 131072 || $composer.w(filterViewModel)) ? 1 : $force);
            Object effect = $composer.v();
            // The lambda is also built on the first composition, when the slot still holds the
            // composer's empty marker.
            if ($invalid != 0 || effect == androidx.compose.runtime.a.a_2.a) {
                effect = new RecipeBoxSearchScreenKt$RecipeBoxSearchScreen$1$1(filterState, filterViewModel, tagsRepoDefault, null);
                $composer.p(effect);
            }
            // The tag list is the effect's key, so a different tag list restarts the effect.
            EffectRunner.launchedEffect($composer, tags, (Function2) effect);
            b.a baseModifier = b.a.b;
            // The content lambda is created under a fixed key, so it keeps its identity in the
            // composition between recompositions.
            SurfaceKt.surface(SizeModifiers.fillMaxSize(ModifierFactory2.testTag(baseModifier, "RecipeBox.SearchScreen"), 1.0F), null, 0L, 0L, 0.0F, ComposableLambdas.composableLambda(-846350900, new FilterBarContent2(state, searchPlaceholder, onClearClick, onSubmit, onQueryChanged, filterState, filterViewModel, openFilterDrawer, onTagSelected, collectionId, pagingRecipes, onFilterRemoved, headerContent, onSearchChanged, carouselItemContent, iconType), $composer), $composer, 1572864, 62);
            tmp = baseModifier;
        } else {
            // When skipping, the caller's modifier is the one handed to the restart lambda.
            $composer.C();
            tmp = modifier;
        }
        // A non-null scope receives a restart lambda, which calls the screen again with the chosen
        // modifier, the same arguments and the original $changed.
        g tmp1 = $composer.V();
        if (tmp1 != null) {
            tmp1.d = new RecipeBoxSearchScreenRestart(tmp, state, pagingRecipes, filterState, collectionId, filterViewModel, iconType, onClearClick, onQueryChanged, headerContent, onSearchChanged, carouselItemContent, onSubmit, openFilterDrawer, onTagSelected, onFilterRemoved, $changed);
        }
    }
}
