/*
 * Shows recent searches as a white panel over a full-screen tinted overlay. Rows come from
 * RecentSearchItem and receive both of its callbacks unchanged, while a tap on the overlay calls
 * onDismiss.
 */
package com.peltador.cooking.features.recent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.peltador.cooking.coreui.res.dimens.spacing

import unnamed.AppTheme

@Composable
fun RecentSearchList(
    modifier: Modifier = Modifier,
    itemsRecent: List<String>,
    onItemClicked: (String) -> Unit,
    onRemoveClicked: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Overlay behind the list; tapping it dismisses the recent searches
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.overlay)
            .clickable { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies to this panel, not to the overlay. Its white background is
        // rounded only at the bottom corners and leaves itemGap below the last row.
        Surface(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(
                            bottomEnd = spacing().cornerRadius,
                            bottomStart = spacing().cornerRadius
                        )
                    )
                    .padding(
                        bottom = spacing().itemGap
                    )
            ),
        ) {
            // Lazy, so only the visible rows are composed when the history is long.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // Each string gets one row, in list order. With an empty list, only the overlay
                // and the empty panel's bottom padding remain.
                items(itemsRecent) { item ->
                    RecentSearchItem(item, onItemClicked, onRemoveClicked)
                }
            }
        }
    }
}
