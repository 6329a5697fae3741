/*
 * Renders the message shown when a search finds nothing: one styled sentence naming the query, a
 * gap, then a hint line. The sentence is a single annotated string of three spans that share size,
 * font family and primary text color, so the query's bold weight is the only visual difference
 * between them. The isFolder flag only picks which suffix string closes the sentence; the prefix
 * and the hint are the same either way.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes

import unnamed.Fonts
import unnamed.Strings
import unnamed.appColors

@Composable
fun RBSearchNoResults(modifier: Modifier, query: String, isFolder: Boolean) {
    // Bottom padding is zero, so only the start, top and end sides get the spacing margins, and
    // any space below comes from the caller's modifier.
    Column(
        modifier = modifier.padding(
            start = spacing().horizontalMargin,
            top = spacing().topMargin,
            end = spacing().horizontalMargin,
            bottom = 0.dp
        )
    ) {
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = textSizes().body,
                        fontFamily = FontFamily(Font(Fonts.body)),
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.appColors.primaryText
                    )
                ) { append(stringResource(Strings.searchNoResultsPrefix)) }
                // The query itself is emphasized
                withStyle(
                    SpanStyle(
                        fontSize = textSizes().body,
                        fontFamily = FontFamily(Font(Fonts.body)),
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.appColors.primaryText
                    )
                ) { append(" $query ") }
                // The suffix span reuses the prefix style. The bold query span before it is "
                // $query " with a space on each side, so the prefix and suffix strings need no
                // edge spaces: query "soup" gives " soup ", and an empty query still leaves two
                // spaces.
                withStyle(
                    SpanStyle(
                        fontSize = textSizes().body,
                        fontFamily = FontFamily(Font(Fonts.body)),
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.appColors.primaryText
                    )
                ) {
                    // Folder searches get searchNoResultsFolderSuffix and other searches get
                    // searchNoResultsSuffix, each resolved during composition through
                    // stringResource.
                    append(
                        if (isFolder) {
                            stringResource(Strings.searchNoResultsFolderSuffix)
                        } else {
                            stringResource(Strings.searchNoResultsSuffix)
                        }
                    )
                }
            }
        )

        // Separates the sentence from the hint by the itemGap spacing value.
        Spacer(modifier = Modifier.height(spacing().itemGap))
        // The hint uses secondaryText color and sets bodyLineHeight explicitly, which the spans
        // above do not, so its line spacing can differ from the sentence's.
        Text(
            text = stringResource(Strings.searchNoResultsHint),
            style = TextStyle(
                fontSize = textSizes().body,
                fontFamily = FontFamily(Font(Fonts.body)),
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.appColors.secondaryText,
                lineHeight = textSizes().bodyLineHeight
            )
        )
    }
}
