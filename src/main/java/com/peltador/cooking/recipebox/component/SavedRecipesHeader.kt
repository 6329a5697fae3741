/*
 * Draws a bold serif header with the saved recipe count. pluralStringResource uses recipesCount
 * both to choose the plural form for the current locale and as the format argument, so a count of
 * 3 picks that locale's form for 3 and fills the placeholder with 3.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSize
import com.peltador.cooking.recipebox.R

@Composable
fun SavedRecipesHeader(modifier: Modifier = Modifier,
                       recipesCount: Int,
                       isFolderView: Boolean = false
) {
    // With recipesCount 0 and isFolderView false nothing is drawn; setting isFolderView lets a
    // folder show a zero-count header.
    if (isFolderView || recipesCount > 0) {
        // lineHeight is set equal to fontSize, so lines in the header get no extra leading.
        Text(
            text = pluralStringResource(R.plurals.count_recipe_item_header, recipesCount, recipesCount),
            modifier = modifier.padding(top = spacing.headerTop),
            style = TextStyle(
                color = MaterialTheme.colorThemed.textPrimary,
                fontSize = textSize.header,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.font_serif_regular)),
                lineHeight = textSize.header
            ),
        )
    }
}
