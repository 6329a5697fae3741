package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/** The paywall sheet's state: it starts hidden and shows or hides over 500 ms. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberPaywallSheetState(): ModalBottomSheetState =
    rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, animationSpec = tween(500))
