/*
 * Wraps clickable so taps run onClick without any pressed-state indication; composed is needed so
 * the interaction source can be remembered once per call site.
 */
package com.peltador.cooking.coreui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Removes the default pressed state feedback behavior and invokes an onClick action.
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    composed {
        val interactionSource = remember { MutableInteractionSource() }
        // Passing indication as null is what suppresses the ripple, while clicks still reach
        // onClick.
        return@composed this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() },
        )
    }
