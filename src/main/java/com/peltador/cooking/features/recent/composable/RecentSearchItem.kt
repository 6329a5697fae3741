/*
 * Draws one row of the recent-search list: a fixed-height, full-width row with a leading icon, the
 * search text and a close icon. The row and the close icon each pass the same label back through a
 * different callback, so the caller decides whether the search is reopened or removed.
 */
package com.peltador.cooking.features.recent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.peltador.cooking.R

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing

import unnamed.AppTheme

@Composable
fun RecentSearchItem(label: String, onItemClicked: (String) -> Unit, onRemoveClicked: (String) -> Unit) {
    // Clickable comes before padding, so taps on the padded edges also count, and the fixed height
    // from sizes() keeps every row the same size whatever the text.
    Row(
        Modifier
            .background(color = AppTheme.colors.background)
            .fillMaxWidth()
            .height(sizes().listItemHeight)
            .clickable { onItemClicked(label) }
            .padding(
                start = spacing().listItemStartPadding,
                top = spacing().compact,
                end = spacing().listItemEndPadding,
                bottom = spacing().compact
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_recent_search),
            contentDescription = stringResource(R.string.recent_search_icon_description),
            tint = AppTheme.colors.contentSecondary
        )
        // Weight 1f gives the text all the width left after the two icons, so a long label is cut
        // to one ellipsised line instead of pushing the close icon off the row.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = spacing().itemGap),
            style = AppTheme.typography.body.copy(color = AppTheme.colors.contentPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This icon's own clickable handles taps on it, so they reach onRemoveClicked rather than
        // the row's onItemClicked.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.remove_recent_search_description),
            modifier = Modifier.clickable { onRemoveClicked(label) }
        )
    }
}
