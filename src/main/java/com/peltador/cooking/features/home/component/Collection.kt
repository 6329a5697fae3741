/*
 * Lays out one collection module as a poster on top and a recipe carousel beneath it, stacked in a
 * column inset by the page margin. The poster receives the whole model and the
 * navigate-to-collection callback. The carousel receives only model.recipes plus the per-card and
 * carousel callbacks, all passed through unchanged. The optional empty-state view is forwarded as
 * is, and no default is supplied here when it is null.
 */
package com.peltador.cooking.features.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.cooking.coreui.components.CarouselList
import com.peltador.cooking.coreui.components.CollectionPoster
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.domain.DomainModule
import unnamed.RecipeCard

@Composable
fun Collection(
    modifier: Modifier = Modifier,
    model: DomainModule.CollectionModule,
    onCardVisible: (RecipeCard, Int) -> Unit,
    onCarouselVisible: () -> Unit,
    onSaveRecipe: (RecipeCard, Int) -> Unit,
    onNavigateToCollection: () -> Unit,
    onNavigateToRecipe: (RecipeCard, Int) -> Unit,
    emptyStateView: (@Composable (Modifier) -> Unit)? = null
) {

    Column(
        modifier = modifier.padding(horizontal = spacing().pageMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CollectionPoster(
            model = model,
            onNavigateToCollection = onNavigateToCollection
        )

        // The carousel starts from a fresh Modifier, so the caller's modifier shapes only the
        // outer column, and vertical padding keeps it apart from the poster.
        CarouselList(
            modifier = Modifier
                .padding(vertical = spacing().verticalGap)
                .fillMaxWidth(),
            onCardVisible = onCardVisible,
            onCarouselVisible = onCarouselVisible,
            onSaveRecipe = onSaveRecipe,
            onNavigateToRecipe = onNavigateToRecipe,
            list = model.recipes,
            emptyStateView = emptyStateView
        )
    }
}
