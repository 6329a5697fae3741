/*
 * Lays out a folder header as two left-aligned stacked lines: an uppercased, pluralised recipe
 * count on top and the folder name below it. The two lines use different bundled fonts, sizes and
 * weights, and both take the primary text color from the theme's extended colors.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import com.peltador.cooking.coreui.res.dimens.SpacingTokens
import com.peltador.cooking.coreui.res.dimens.TextSizeTokens
import unnamed.R
import unnamed.extendedColors

@Composable
fun RecipeFolderScreenHeader(
    modifier: Modifier = Modifier,
    recipesCount: Int,
    folderName: String,
) {
    // The caller's modifier comes first, and full width and padding are then added to it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingTokens.horizontalPadding,
                vertical = SpacingTokens.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // recipesCount is passed twice: as count it picks the plural form (for example 1 selects
        // the "one" form and 5 the "other" form in English), and as the format argument it is the
        // number written into that string. uppercase() then applies to the whole formatted text,
        // and without a locale argument it uses locale-independent rules.
        Text(
            text = pluralStringResource(
                id = R.plurals.recipes_count,
                count = recipesCount,
                recipesCount
            ).uppercase(),
            style = TextStyle(
                fontSize = TextSizeTokens.label,
                fontFamily = Font(R.font.header_label).toFontFamily(),
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.extendedColors.textPrimary
            )
        )
        // The folder name is shown as given, with no uppercasing, and the small top gap separates
        // it from the count label.
        Text(text = folderName,
            modifier = Modifier.padding(top = SpacingTokens.smallGap),
            style = TextStyle(
                fontSize = TextSizeTokens.title,
                fontFamily = Font(R.font.header_title).toFontFamily(),
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.extendedColors.textPrimary
            )
        )
    }
}
