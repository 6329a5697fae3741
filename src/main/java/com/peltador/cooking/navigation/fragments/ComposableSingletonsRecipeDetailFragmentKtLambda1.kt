package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.spacing
import java.util.Locale
import unnamed.cookingColors
import unnamed.cookingTypography

/**
 * Content of the recipe detail outlined button: an upper-cased label followed by an icon.
 */
val ComposableSingletonsRecipeDetailFragmentKtLambda1: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(text = stringResource(R.string.recipe_detail_button_label).uppercase(Locale.ROOT), style = MaterialTheme.cookingTypography.labelLarge.copy(color = MaterialTheme.cookingColors.primary, fontWeight = FontWeight.Companion.f(), letterSpacing = 0.75.em))
    val padding = spacing
    Image(painter = painterResource(R.drawable.recipe_detail_button_icon), contentDescription = stringResource(R.string.recipe_detail_button_label), modifier = androidx.compose.ui.Modifier.padding(start = padding.iconPadding, top = 0.dp, end = 0.dp, bottom = 0.dp))
}
