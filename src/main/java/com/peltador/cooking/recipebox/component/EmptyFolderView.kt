/*
 * Renders a full-size column with one of two headers at the top and a caller-supplied message
 * centered in the space below it. The caller chooses the header through isSmartCollection and
 * passes in all text, so the composable keeps no state of its own.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.recipebox.R
import unnamed.appColors

/**
 * folderName is read only on the non-smart branch; when isSmartCollection is true it is ignored.
 */
@Composable
fun EmptyFolderView(
    modifier: Modifier = Modifier,
    folderName: String,
    isSmartCollection: Boolean,
    text: String,
) {
    // The caller's modifier is applied first with fillMaxSize appended, so the view always claims
    // all the space its parent allows.
    Column(modifier = modifier.fillMaxSize()) {
        if (isSmartCollection) {
            // Both headers get the literal 0 as their second argument and a start padding of
            // sectionSpacing; only this branch passes isSmartCollection = true.
            SavedRecipesHeader(
                modifier = Modifier.padding(start = spacing().sectionSpacing),
                0,
                isSmartCollection = true
            )
        } else {
            // Unlike the smart-collection header, this one also fills the full width before its
            // start padding is applied.
            RecipeFolderScreenHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing().sectionSpacing),
                0,
                folderName = folderName,
            )
        }
        // This inner column fills what is left below the header, so the centered arrangement
        // places the message in the middle of that area rather than the whole screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Line height is set equal to the font size, so wrapped lines get no extra spacing,
            // and the font family is built from the body_font resource on each composition.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = spacing().contentSpacing),
                style = TextStyle(
                    fontSize = textSizes().body,
                    lineHeight = textSizes().body,
                    fontFamily = Font(R.font.body_font).toFontFamily(),
                    fontWeight = FontWeight.k(),
                    color = MaterialTheme.appColors.bodyText,
                    textAlign = TextAlign.a()
                )
            )
        }
    }
}
