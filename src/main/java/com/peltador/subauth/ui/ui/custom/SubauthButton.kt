package com.peltador.subauth.ui.ui.custom

import androidx.compose.runtime.Composable
import unnamed.PrimaryButton

/** The sign-in screens' main button. */
@Composable
fun SubauthButton(buttonText: String, isButtonEnabled: Boolean, onButtonClicked: () -> Unit) =
    PrimaryButton(buttonText, isButtonEnabled, onButtonClicked)
