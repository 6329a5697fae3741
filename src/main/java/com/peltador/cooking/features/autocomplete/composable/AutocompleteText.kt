/*
 * Builds a single-line styled string from a suggestion, coloring the stretches that equal the
 * search query and drawing everything else in the normal text color. All spans share one
 * SpanStyle, and the highlighted spans are copies that change only the color, so size, font and
 * spacing stay the same across the text.
 */
package com.peltador.cooking.features.autocomplete.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.peltador.cooking.coreui.res.dimens.textSizes

import com.peltador.cooking.R
import unnamed.AppTheme

@Composable
fun AutocompleteText(
    modifier: Modifier = Modifier,
    query: String,
    suggestion: String
) {
    val style = SpanStyle(
        fontSize = textSizes().suggestionFontSize,
        fontFamily = Font(R.font.regular).toFontFamily(),
        fontWeight = FontWeight.Medium,
        color = AppTheme.colors.textColor,
        letterSpacing = textSizes().suggestionLetterSpacing
    )
    // Parts of the suggestion matching the query (ignoring case) get the highlight color;
    // a query longer than the suggestion highlights the whole suggestion
    val annotatedString = if (query.length <= suggestion.length) {
        buildAnnotatedString {
            var startIndex = 0
            // Walks through non-overlapping matches: each pass appends the plain text before a
            // match, then the match itself, and resumes just after it. For query "ab" and
            // suggestion "Tab", index is 1, which gives plain "T" and highlighted "ab" in the
            // suggestion's own casing, then startIndex 3 ends the loop.
            while (startIndex < suggestion.length) {
                val index = suggestion.indexOf(query, startIndex = startIndex, ignoreCase = true)
                // An empty query would match at every index without advancing, so it is treated as
                // no match and the rest of the suggestion is shown plain.
                if (index == -1 || query.isEmpty()) {
                    withStyle(style) {
                        append(suggestion.substring(startIndex))
                    }
                    break
                } else {
                    withStyle(style) {
                        append(suggestion.substring(startIndex, index))
                    }
                    withStyle(style.copy(color = AppTheme.colors.highlightColor)) {
                        append(suggestion.substring(index, index + query.length))
                    }
                    startIndex = index + query.length
                }
            }
        }
    } else {
        buildAnnotatedString {
            withStyle(style.copy(color = AppTheme.colors.highlightColor)) {
                append(suggestion)
            }
        }
    }


    Text(
        modifier = modifier,
        text = annotatedString,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
