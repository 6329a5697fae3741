/*
 * Shows a recipe-share prompt as a modal dialog built from a RecipeShareFirstModal model: a title,
 * an optional subtitle, a primary button, an optional underlined button, and a close icon over the
 * top-right corner. The dialog holds no state of its own. Every user action goes out through the
 * three callbacks. Compose shows a Dialog only while it is composed, so the caller must stop
 * calling this function to hide it.
 */
package com.peltador.cooking.recipeDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import com.peltador.cooking.coreui.components.PrimaryButton
import com.peltador.cooking.coreui.components.UnderlinedButton
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing

import unnamed.CookingTheme
import unnamed.R
import unnamed.RecipeShareFirstModal
import unnamed.colors
import unnamed.typography

/**
 * Both the close icon and the Dialog's own dismiss request call onDismissed, so the caller handles
 * both in one place; onGiveClicked and onLearnMoreClicked do not dismiss anything by themselves.
 */
@Composable
fun RecipeShareDialog(
    recipeShareFirstModal: RecipeShareFirstModal,
    onGiveClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    // With default dialog properties, onDismissRequest fires on a back press or a tap outside the
    // dialog.
    Dialog(onDismissRequest = { onDismissed() }) {
        // A Box lets the close icon be drawn on top of the Column; TopStart places the Column,
        // while the icon sets its own TopEnd alignment.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(CookingTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The dialog padding sits inside the full-width column, so every child is inset by the
            // same amount on all sides.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing().dialogPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = recipeShareFirstModal.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = CookingTheme.typography.title
                )
                // When subtitle is null, neither the text nor its top spacing is added, so the
                // first button follows the title directly.
                recipeShareFirstModal.subtitle?.let {
                    Text(
                        text = recipeShareFirstModal.subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacing().textSpacing),
                        style = CookingTheme.typography.body.copy(color = CookingTheme.colors.secondary)
                    )
                }
                // The top padding comes before fillMaxWidth, so buttonSpacing becomes a gap above
                // the button rather than space inside it.
                PrimaryButton(
                    modifier = Modifier
                        .padding(top = spacing().buttonSpacing)
                        .fillMaxWidth(),
                    text = stringResource(R.string.give),
                    onClick = { onGiveClicked() }
                )
                // When showLearnMore is false, the primary button is the last item in the column.
                if (recipeShareFirstModal.showLearnMore) {
                    UnderlinedButton(
                        modifier = Modifier
                            .padding(top = spacing().buttonSpacing)
                            .fillMaxWidth(),
                        text = stringResource(R.string.learn_more),
                        onClick = { onLearnMoreClicked() }
                    )
                }
            }
            // Close button in the top corner dismisses the dialog
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(spacing().iconPadding)
                    .size(sizes().iconSize)
                    .align(Alignment.TopEnd)
                    .clickable { onDismissed() },
                tint = CookingTheme.colors.onBackground
            )
        }
    }
}
