package com.peltador.cooking.features.share.capture

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/**
 * Shows [content] drawn through a graphics layer remembered here and handed to [controller], whose capture() then
 * renders what was drawn (the decompiled CaptureCardKt.CaptureLayer, which also scaled the density; not needed here).
 */
@Composable
fun CaptureLayer(controller: ComposeCaptureController, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val layer = rememberGraphicsLayer()
    controller.layer = layer
    Box(
        modifier.drawWithContent {
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        },
    ) { content() }
}
