/*
 * Shows one titled group of filter pills: an upper-cased heading, a fixed gap from the spacing
 * set, then every tag laid out by StaggeredGrid as a SearchPill. The section keeps no selection
 * state. It hands each pill the same onSelect and onDeselect callbacks unchanged, so whatever a
 * pill reports goes straight to the caller. With an empty tag list, the heading and gap still
 * render above an empty grid.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.cooking.R
import com.peltador.cooking.coreui.components.StaggeredGrid
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.features.filters.ui.util.PillTag
import unnamed.appColors

@Composable
fun FilterSection(
    modifier: Modifier= Modifier,
    title : String,
    tags: List<PillTag>,
    onSelect: (PillTag) -> Unit,
    onDeselect: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is upper-cased at draw time with Kotlin's locale-independent uppercase(), so
        // callers may pass it in any case. The heading font is loaded from the app's own font
        // resource.
        Text(
            modifier = Modifier,
            text = title.uppercase(),
            style = TextStyle(
                color = appColors.primaryText,
                fontSize = textSizes().sectionTitleSize(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.heading)),
                letterSpacing = textSizes().sectionTitleLetterSpacing(),
                lineHeight = textSizes().sectionTitleLineHeight(),
            )
        )

        Spacer(Modifier.height(spacing().sectionTitleGap()))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            StaggeredGrid {
                // Pills are emitted in list order, which is the order in which the grid receives
                // them.
                tags.forEach { item ->
                    SearchPill(
                        tag = item,
                        onSelect = onSelect,
                        onDeselect = onDeselect
                    )
                }
            }
        }

    }
}
