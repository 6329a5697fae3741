/*
 * Draws tappable save or more-options icons for recipe cards and a separate saved/unsaved icon for
 * the recipe-of-the-day card. The caller owns the saved state and passes it in, and every icon
 * calls onSaveRecipe when tapped. SaveRecipeImage asks getIconType for the painter, and for the
 * SAVE type also draws a border coloured by getIconColor. SaveROTDImage picks between two
 * drawables directly and draws a background behind padding around the icon.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.coreui.helpers.CarouselItemIconType
import com.peltador.cooking.coreui.res.dimens.spacing
import unnamed.AppTheme
import unnamed.Drawables
import unnamed.G4
import unnamed.IconShape
import unnamed.Strings
import unnamed.Ym
import unnamed.colors
import unnamed.zP0

@Composable
fun SaveRecipeImage(
    modifier: Modifier = Modifier,
    saved: Boolean,
    onSaveRecipe: () -> Unit,
    iconType: CarouselItemIconType = CarouselItemIconType.SAVE
) {
    // The Box fills the width and pads its end and bottom, so the image aligned inside it sits
    // inset from that edge by those spacing values.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    end = spacing().iconPadding,
                    bottom = spacing().iconBottomPadding
                )
    ) {
        // Only SAVE icons get a visible border: THREE_DOTS uses a zero width, and its colour and
        // shape arguments then have no visible effect; both types share the save content
        // description.
        Image(
            painter = getIconType(iconType, saved),
            contentDescription = stringResource(Strings.saveRecipeDescription),
            modifier =
                Modifier
                    .align(G4.c())
                    .clickable(onClick = onSaveRecipe)
                    .background(Ym.h())
                    .border(
                        width = if (iconType == CarouselItemIconType.SAVE) spacing().iconBorderWidth else 0.dp,
                        color = if (iconType == CarouselItemIconType.SAVE) getIconColor(iconType) else Ym.h(),
                        shape = if (iconType == CarouselItemIconType.SAVE) IconShape() else zP0.f()
                    )
        )
    }
}

@Composable
fun SaveROTDImage(
    modifier: Modifier = Modifier,
    saved: Boolean,
    onSaveRecipe: () -> Unit,
) {
    // Modifier order matters: clickable comes first, so the padded background area is tappable
    // too. The background is applied before padding, so it fills the padding ring. The clip comes
    // after padding, so it only affects the icon drawn inside.
    Image(
        painter = painterResource(if (saved) Drawables.rotdSavedIcon else Drawables.rotdSaveIcon),
        contentDescription = stringResource(Strings.saveRecipeDescription),
        modifier =
            modifier
                .clickable { onSaveRecipe() }
                .background(Ym.a(), zP0.f())
                .padding(spacing().iconPadding)
                .clip(zP0.f())
    )
}

/**
 * The when expression covers every CarouselItemIconType, so adding a new enum value needs a branch
 * here before this compiles.
 */
@Composable
private fun getIconColor(iconType: CarouselItemIconType): Color =
    when (iconType) {
        CarouselItemIconType.SAVE -> AppTheme.colors.saveIcon
        CarouselItemIconType.THREE_DOTS -> AppTheme.colors.threeDotsIcon
    }

/**
 * This is composable because painterResource reads resources in composition. The saved flag only
 * changes the SAVE icon.
 */
@Composable
private fun getIconType(
    iconType: CarouselItemIconType,
    saved: Boolean
): Painter =
    when (iconType) {
        CarouselItemIconType.SAVE -> if (saved) painterResource(Drawables.savedIcon) else painterResource(Drawables.saveIcon)
        CarouselItemIconType.THREE_DOTS -> painterResource(Drawables.threeDotsIcon)
    }
