package com.peltador.subauth.userui.ui.theme

import androidx.compose.ui.graphics.Color

/** An ARGB colour of the theme as Compose's colour. */
fun Long.toComposeColor(): Color = Color(this)
