package com.peltador.subauth.ui.ui.theme

import androidx.compose.ui.graphics.Color

/** The theme's ARGB colour value as a Compose colour. */
fun Long.toColor(): Color = Color(this)

/** The subauth theme's ARGB colour value as a Compose colour. */
fun themeColor(color: Long): Color = Color(color)
