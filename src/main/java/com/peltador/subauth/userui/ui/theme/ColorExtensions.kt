package com.peltador.subauth.userui.ui.theme

import androidx.compose.ui.graphics.Color

/** An ARGB colour of the theme as Compose's colour. */
fun Long.toComposeColor(): Color = Color(this)

/** A colour of the app theme as the sign-in screens draw it: the theme's colours are Compose colours already. */
fun resolveColor(color: Color): Color = color
