package com.peltador.cooking.features.recent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.peltador.cooking.coreui.res.dimens.appSizes
import com.peltador.cooking.coreui.res.dimens.appSpacing

import unnamed.Drawables
import unnamed.Strings
import unnamed.V81
import unnamed.appColors
import unnamed.appTypography

/**
 * One row per recent search. Tapping anywhere on the row passes the label to onItemClicked, and
 * the trailing icon passes it to onRemoveClicked.
 */
@Composable
fun RecentSearchItem(label: String, onItemClicked: (String) -> Unit, onRemoveClicked: (String) -> Unit) {
    // Modifier order matters here: clickable comes after background and height but before padding,
    // so the touch and ripple area covers the whole row, padding included.
    Row(
        Modifier
            .background(color = MaterialTheme.appColors.itemBackground)
            .fillMaxWidth()
            .height(appSizes().listItemHeight)
            .clickable { onItemClicked(label) }
            .padding(
                start = appSpacing().itemStart,
                top = appSpacing().itemVertical,
                end = appSpacing().itemEnd,
                bottom = appSpacing().itemVertical
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(Drawables.recentSearchIcon),
            contentDescription = stringResource(Strings.recentSearchIconDescription),
            tint = MaterialTheme.appColors.iconTint
        )
        // weight(1f) lets the label take only the width left over, which keeps the remove icon
        // pinned at the end. A single line keeps the text inside the fixed row height.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = appSpacing().gap),
            style = MaterialTheme.appTypography.itemLabel.copy(color = MaterialTheme.appColors.itemText),
            overflow = V81.b.b(),
            maxLines = 1
        )
        // This inner clickable takes the tap, so removing an entry does not also fire
        // onItemClicked.
        Icon(
            painter = painterResource(Drawables.removeIcon),
            contentDescription = stringResource(Strings.removeRecentSearchDescription),
            modifier = Modifier.clickable { onRemoveClicked(label) }
        )
    }
}
