package com.peltador.cooking.coreui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.peltador.cooking.coreui.R
import com.peltador.cooking.coreui.res.dimens.appTextSizes
import com.peltador.cooking.restmodels.domain.RecipeGridState

/**
 * Composable builds annotated text with specific different style
 */
@Composable
private fun GenerateAnnotatedText(
    modifier: Modifier,
    initialText:String,
    highlightedText:String,
    finalText:String) {

    // Shared by the leading and trailing spans so both parts around the highlight match exactly.
    val textStyle = SpanStyle(
        color = MaterialTheme.appColors.headerTextColor,
        fontSize = appTextSizes().headerTextSize,
        fontWeight = FontWeight.Normal,
        fontFamily = YP.b(Font(R.font.header_font))
    )
    // With initial "A", highlight "B" and final "C" the text is "A B C", and only "B" uses the
    // highlight font. The separating spaces always stay in the normal style. An empty highlight
    // still leaves two spaces.
    val text = buildAnnotatedString {
        withStyle(style = textStyle) {
            append(initialText)
            append(" ")
        }
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.appColors.headerTextColor,
                fontSize = appTextSizes().headerTextSize,
                fontWeight = FontWeight.c.k(),
                fontFamily = YP.b(Font(R.font.header_highlight_font))
            )
        ) {
            append(highlightedText)
        }
        withStyle(style = textStyle) {
            append(" ")
            append(finalText)
        }
    }
    Text(text = text, modifier = modifier)
}

/**
 * Composable for search header with variable size text
 * @param modifier: Modifier for the entire search header component can modify the properties
 * @param state: Recipe search state; only Initial, Results and NoResults show a header
 * @param resultCount: Count to show in the search result topic
 * @param query: Search query
 * @param isFolder: Decides the ending text based on recipe or folder result
 * @param collectionId: Current collection id; decides the ending text of the no results header
 */
@Composable
fun RBSearchHeader(
    modifier: Modifier = Modifier,
    state: RecipeGridState,
    resultCount: Int,
    query: String,
    isFolder: Boolean,
    collectionId: String? = null,
) {
    // States other than these three render nothing, so no header space is taken.
    when (state) {
        RecipeGridState.Initial -> {
            // Only this plain header sets lineHeight; the annotated headers use the default.
            Text(
                text = stringResource(R.string.search_header_initial),
                modifier = modifier,
                style = TextStyle(
                    color = MaterialTheme.appColors.initialHeaderTextColor,
                    fontSize = appTextSizes().headerTextSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = YP.b(Font(R.font.header_font)),
                    lineHeight = appTextSizes().headerLineHeight
                )
            )
        }
        RecipeGridState.Results -> {
            // resultCount fills the format argument of the count string.
            val initial = stringResource(R.string.search_header_result_count, resultCount)
            // Results choose the ending from isFolder, while NoResults uses collectionId instead.
            val final = if (isFolder) {
                stringResource(R.string.search_header_folder_suffix)
            } else {
                stringResource(R.string.search_header_recipe_suffix)
            }
            GenerateAnnotatedText(modifier, initial, query, final)
        }
        RecipeGridState.NoResults -> {
            val initial = stringResource(R.string.search_header_no_results)
            // Any non-null collectionId selects the folder ending, whatever its value.
            val final = stringResource(
                if (collectionId != null) R.string.search_header_folder_suffix
                else R.string.search_header_no_results_suffix
            )
            GenerateAnnotatedText(modifier, initial, query, final)
        }
        else -> {}
    }
}
