/*
 * Renders one clickable suggestion row for a search result. The row holds a cropped thumbnail
 * loaded from the result's image, then the result's name with the parts matching the search query
 * highlighted by AutocompleteText, then a trailing arrow icon. Tapping the row passes the whole
 * Result back through onClick, so the caller decides what selecting it does.
 */
package com.peltador.cooking.features.autocomplete.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil.compose.rememberAsyncImagePainter

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing

import com.peltador.cooking.R
import com.peltador.cooking.features.autocomplete.data.Result

@Composable
fun AutoSuggestListItem(
    modifier: Modifier = Modifier,
    searchQuery: String,
    result: Result,
    onClick: (Result) -> Unit,
) {
    val startSpacing = spacing().suggestionStartPadding
    val endSpacing = spacing().suggestionEndPadding
    // The caller's modifier comes first and the fixed padding follows it. Because padding comes
    // before height and clickable, the row measures listItemHeight plus two vertical paddings, and
    // the padded margin around it does not react to taps.
    Row(
        modifier = modifier.then(
            Modifier
                .padding(
                    start = startSpacing,
                    top = spacing().suggestionVerticalPadding,
                    end = endSpacing,
                    bottom = spacing().suggestionVerticalPadding
                )
                .fillMaxWidth()
                .height(sizes().listItemHeight)
                .clickable(onClick = { onClick.invoke(result) })
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to a placeholder when the result has no image
        Image(
            modifier = Modifier.size(sizes().thumbnailSize),
            painter = result.image?.let { uri -> rememberAsyncImagePainter(uri) }
                ?: painterResource(R.drawable.rec4u_empty),
            contentDescription = stringResource(R.string.autocomplete_image_description),
            contentScale = ContentScale.Crop
        )
        Spacer(
            modifier = Modifier.width(spacing().suggestionContentGap)
        )
        // Weight 1f gives the text all the width left after the thumbnail, both gaps and the icon.
        // This keeps the icon at the end, and long names are cut with an ellipsis instead of
        // pushing the icon out.
        AutocompleteText(
            modifier = Modifier.weight(1f),
            suggestion = result.name,
            query = searchQuery
        )
        Spacer(
            modifier = Modifier.width(spacing().suggestionContentGap)
        )
        Icon(
            modifier = Modifier.size(sizes().iconSize),
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = stringResource(R.string.autocomplete_icon_description)
        )
    }
}
