package com.peltador.cooking.coreui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.peltador.cooking.coreui.R
import com.peltador.cooking.coreui.res.dimens.appSizes
import com.peltador.cooking.coreui.res.dimens.appSpacing

/***
 * Composable for search bar component.
 * @param modifier: Modifier for the entire search bar component can modify the properties
 * @param placeHolder: Items that will show as placeholder text in the search bar for eg: "search here"
 * @param isFocused: Boolean to decide if cursor is focused
 * @param backButtonPressed: Back button press callback
 * @param onTextCleared: Text cleared callback
 * @param searchRecipeBox: Callback for actual search text in search box
 */
@Composable
fun RBSearchBar(
    modifier: Modifier = Modifier,
    placeHolder: String,
    isFocused: Boolean = true,
    backButtonPressed: () -> Unit,
    onTextCleared: () -> Unit,
    searchRecipeBox: ((String) -> Unit),
) {
    // Remembered per composition and starts false. While true, a back tap only clears it, so
    // backButtonPressed needs a second tap.
    var isTyping by remember { mutableStateOf(false) }
    // The shadow is applied before the background, so the background fills the shadowed layer.
    // Height is fixed, so content is centred vertically inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(appSizes().searchBarHeight)
            .shadow(
                elevation = appSizes().searchBarElevation,
                ambientColor = MaterialTheme.appColors.shadowColor,
                spotColor = MaterialTheme.appColors.shadowColor
            )
            .background(color = Ym.b.h()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(width = appSpacing().searchBarEdgeSpacing))

        // The back icon has a fixed size, so only the input's width varies with the screen.
        Icon(
            imageVector = Za.a(sY.a_4.a()),
            contentDescription = stringResource(id = R.string.search_back_description),
            modifier = Modifier
                .size(appSpacing().searchBarIconSize)
                .clickable {
                // Back is reported only when not typing, so one tap never both clears the flag and
                // leaves.
                if(isTyping) isTyping = false else backButtonPressed() })

        Spacer(modifier = Modifier.width(width = appSpacing().searchBarIconSpacing))

        // weight(1f) gives the input all width left after the fixed spacers and icon, and keeps
        // the trailing spacer on screen.
        SearchInput(
            modifier = Modifier.weight(1f),
            placeHolder = placeHolder,
            isFocused = isFocused,
            searchRecipeBox = searchRecipeBox,
            onTextCleared = onTextCleared
        )

        Spacer(modifier = Modifier.width(width = appSpacing().searchBarEdgeSpacing))
    }
}
