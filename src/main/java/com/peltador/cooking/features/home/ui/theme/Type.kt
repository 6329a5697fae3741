package com.peltador.cooking.features.home.ui.theme

import androidx.compose.material3.Typography

/** The type scale AndroidcookingTheme hands to MaterialTheme: Material 3's default styles. */
val Typography = Typography()
