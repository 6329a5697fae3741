package com.peltador.cooking.recipeDetail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.cooking.R
import com.peltador.cooking.recipeDetail.RecipeDetailAction
import com.peltador.cooking.recipeDetail.RecipeDetailState
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import java.util.Locale

/*
 * The recipe screen's preparation modes and cook mode's text size, as the first commit's shrunk
 * unnamed/PreparationModeUi.renderPreparationModes and unnamed/CookModeTextSizeComponents (TextSizeSelector,
 * TextSizeOption) lay them out: a 44-high row of the modes' tabs, in cook mode the text size control, which opens a
 * card of the sizes (each option 94 by 52, its border thicker when selected, the text size icon named by the size).
 */

/**
 * The modes' tabs, cook mode's text size control and its menu, each sending its action; on a recipe that the usage
 * gate keeps from cook mode, the paywall banner (Subscribe opens the paywall, Not now dismisses it).
 */
@Composable
internal fun CookModeControls(state: RecipeDetailState, onAction: (RecipeDetailAction) -> Unit, onSubscribe: () -> Unit) {
    val modes = state.preparationModeTabs
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        TabRow(selectedTabIndex = modes.indexOf(state.selectedPreparationMode), modifier = Modifier.height(44.dp)) {
            modes.forEach { mode ->
                Tab(
                    selected = mode == state.selectedPreparationMode,
                    onClick = { onAction(RecipeDetailAction.SelectPreparationMode(mode)) },
                    text = { Text(stringResource(mode.labelRes)) },
                )
            }
        }
        val cookMode = state.selectedPreparationMode == RecipePreparationMode.CookMode
        if (cookMode && state.isCookModeCurrentRecipeRestricted && !state.isCookModePaywallBannerDismissed) {
            Text(stringResource(R.string.soft_paywall_title), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
            Row {
                TextButton(onClick = onSubscribe) { Text(stringResource(R.string.subscribe)) }
                TextButton(onClick = { onAction(RecipeDetailAction.OnCookModePaywallBannerDismissed) }) { Text(stringResource(R.string.soft_paywall_not_now)) }
            }
        }
        if (cookMode && !state.isCookModeCurrentRecipeRestricted) {
            Row(
                Modifier.clickable { onAction(RecipeDetailAction.ShowCookModeTextSizeMenu(!state.showCookModeTextSizeMenu)) }
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(R.drawable.ic_cookmode_textsize), null, Modifier.width(18.dp).height(12.dp))
                Text(stringResource(R.string.cook_mode_text_size_label).uppercase(Locale.ROOT), style = MaterialTheme.typography.labelMedium)
            }
            if (state.showCookModeTextSizeMenu) {
                TextSizeSelector(state.cookModeTextSizes, state.selectedCookModeTextSize) { onAction(RecipeDetailAction.UpdateCookModeTextSize(it)) }
            }
        }
    }
}

/** The card of the text sizes; a tapped size is picked. */
@Composable
fun TextSizeSelector(textSizes: List<CookModeTextSize>, selectedSize: CookModeTextSize, onTextSizeSelected: (CookModeTextSize) -> Unit) {
    Card(
        Modifier.fillMaxWidth(), shape = RoundedCornerShape(34.dp),
        elevation = CardDefaults.cardElevation(2.dp),
    ) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            textSizes.forEach { size ->
                val selected = size == selectedSize
                Column(
                    Modifier.width(94.dp).height(52.dp)
                        .border(BorderStroke(if (selected) 2.dp else 1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(4.dp))
                        .clickable { onTextSizeSelected(size) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(R.drawable.ic_cookmode_textsize), size.name, Modifier.size(iconSize(size)))
                }
            }
        }
    }
}

private fun iconSize(size: CookModeTextSize) = when (size) {
    CookModeTextSize.Small -> 14.dp
    CookModeTextSize.Medium -> 18.dp
    CookModeTextSize.Large -> 24.dp
}

/** The steps' text size: cook mode's chosen size, else the theme's. */
fun RecipeDetailState.stepFontSize(): TextUnit =
    if (selectedPreparationMode != RecipePreparationMode.CookMode || isCookModeCurrentRecipeRestricted) {
        TextUnit.Unspecified
    } else {
        when (selectedCookModeTextSize) {
            CookModeTextSize.Small -> 14.sp
            CookModeTextSize.Medium -> 18.sp
            CookModeTextSize.Large -> 24.sp
        }
    }
