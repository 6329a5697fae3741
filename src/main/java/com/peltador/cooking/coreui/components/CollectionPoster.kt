/*
 * Draws a tappable poster for a recipe collection: a cropped cover image filling a fixed-height,
 * full-width surface, a darkening gradient over it, and centred white text showing the recipe
 * count and the collection title. Surface stacks its children in the order they are declared, so
 * the image is drawn first, the gradient over it and the text column on top. Tapping anywhere on
 * the poster calls onNavigate. The composable keeps no state of its own and reads all of its data
 * from the model.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.domain.DomainModule
import unnamed.CoreFonts
import unnamed.CorePlurals
import unnamed.CoreStrings
import unnamed.PlaceholderDrawables

/**
 * The caller's modifier comes first in the chain, and the poster height, full width and click
 * handler are added after it.
 */
@Composable
fun CollectionPoster(
    modifier: Modifier = Modifier,
    model: DomainModule.RecipeCollection,
    onNavigate: () -> Unit,
) {
    // The count picks the plural form below. An empty recipe list gives 0, which uses whatever
    // form the locale assigns to zero.
    val numberOfRecipes = model.recipes.size
    // Can be null; a null value makes the image use the placeholder drawable for index 0 instead
    // of loading a URL through Coil.
    val imageUrl = model.imageUrl
    val collectionName = model.title

    // Inside, the gradient runs from black at y=0 to transparent at y=300 px and is then drawn at
    // 70% opacity. So the top edge is at most 70% black, and everything below 300 px stays
    // uncovered.
    Surface(
        modifier = modifier
            .height(sizes().posterHeight)
            .fillMaxWidth()
            .clickable(onClick = onNavigate),
    ) {
        // Collections without an image show a placeholder drawable instead.
        Image(
            painter = imageUrl?.let { rememberAsyncImagePainter(it) }
                ?: painterResource(PlaceholderDrawables.forIndex(0)),
            contentDescription = stringResource(CoreStrings.collectionImageDescription),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Translucent gradient over the image so the white text stays readable.
        Box(
            Modifier
                .fillMaxSize()
                .graphicsLayer(alpha = 0.7f)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black, Color.Transparent),
                        startY = 0f,
                        endY = 300f,
                    ),
                ),
        )
        // Centring on both axes places the count and title block in the middle of the poster,
        // inset by the theme spacing on every side.
        Column(
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = spacing().horizontalInset,
                    vertical = spacing().verticalInset,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The count is passed twice, once to choose the plural form and once as the format
            // argument. For example, 3 selects the plural form and fills in 3, and the whole label
            // is then upper-cased with the default locale.
            Text(
                text = pluralStringResource(CorePlurals.recipeCount, numberOfRecipes, numberOfRecipes)
                    .uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = textSizes().labelFontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(CoreFonts.guardianSansBold)),
                    letterSpacing = textSizes().labelLetterSpacing,
                    lineHeight = textSizes().labelLineHeight,
                ),
            )
            // The title may wrap to two lines before an ellipsis cuts it off, and textGap
            // separates it from the count label above.
            Text(
                text = collectionName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing().textGap),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = textSizes().titleFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(CoreFonts.guardianTextSans)),
                    lineHeight = textSizes().titleLineHeight,
                ),
            )
        }
    }
}
