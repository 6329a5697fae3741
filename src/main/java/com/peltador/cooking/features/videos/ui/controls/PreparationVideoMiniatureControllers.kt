/*
 * Draws a miniature video placeholder: a Box that stacks an optional cropped thumbnail behind a
 * centered round play icon. Coil loads the thumbnail asynchronously from imageUrl, and it appears
 * only while isLoading is true and the URL is non-empty. An empty URL, or isLoading being false,
 * leaves just the play button. No click handling is added here.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import unnamed.R

@Composable
internal fun PreparationVideoMiniatureControllers(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    imageUrl: String,
) {
    Box(
        modifier = modifier
    ) {
        // The preview image is only drawn while loading and when a URL is available
        if (isLoading && imageUrl.isNotEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = stringResource(R.string.video_thumbnail),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Declared after the image so it draws on top; the 30% black circle keeps the white icon
        // readable over bright thumbnails.
        Box(
            modifier = Modifier.size(sizes().videoControlButton).background(
                color = Color.Black.copy(alpha = 0.3f),
                shape = CircleShape
            ).align(Alignment.Center)
        ) {
            // Padding inside the circle insets the icon by spacing().normal on each side of the
            // videoControlButton size.
            Icon(
                modifier = Modifier.fillMaxSize().padding(spacing().normal),
                tint = Color.White,
                painter = painterResource(R.drawable.ic_play),
                contentDescription = stringResource(R.string.play_video)
            )
        }
    }
}
