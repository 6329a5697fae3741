/*
 * Shows a modal bottom sheet holding the soft paywall content above an inflated paywall container
 * view. The sheet is driven by the caller's show flag and eligibility state. One effect opens it
 * when both are true and hides it, calling onHidden, once it has been opened. Another effect
 * reports a user-dismissed sheet back through hidePaywall. When this composable leaves the
 * composition, FragmentLauncher adds the paywall fragment.
 */
package com.peltador.cooking.activity.launchpad.welcomeui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentManager

import unnamed.AppTheme
import unnamed.SoftPaywallContent

@ExperimentalMaterialApi
@Composable
fun PaywallBottomSheet(
    title: String,
    showPaywallState: Boolean,
    bottomSheetState: ModalBottomSheetState,
    useNotNowButton: Boolean,
    hidePaywall: () -> Unit,
    manager: FragmentManager,
    userEligibilityState: State<Boolean>,
    isTrial: Boolean = false,
    onHidden: () -> Unit = {},
) {
    // Set after the first show, so the hide branch never fires on an initial run where the sheet
    // was never opened.
    var initSheet by remember { mutableStateOf(false) }
    val userEligibleNow = bottomSheetState.isVisible && userEligibilityState.value
    // Back presses dismiss only while the sheet is visible and the user is eligible; otherwise
    // they pass to other handlers.
    BackHandler(enabled = userEligibleNow) { hidePaywall() }
    // Restarts when either key changes: for example, if showPaywallState stays true but
    // eligibility turns false, a previously shown sheet is hidden.
    LaunchedEffect(key1 = showPaywallState, key2 = userEligibilityState.value) {
        if (showPaywallState && userEligibilityState.value) {
            bottomSheetState.show()
            initSheet = true
        } else if (initSheet) {
            bottomSheetState.hide()
            onHidden()
        }
    }

    // Runs the fragment transaction when this composable leaves the composition
    DisposableEffect(Unit) { FragmentLauncher(manager) }

    // Keyed on the sheet's settled value. If a swipe or scrim tap hides the sheet while the caller
    // still has showPaywallState true, the caller is synced through hidePaywall.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && showPaywallState) hidePaywall()
    }

    // Bottom Sheet
    ModalBottomSheetLayout(
        sheetContent = {
            PaywallSurface(useNotNowButton, isTrial, hidePaywall)
            AndroidViewBinding(PaywallContainerInflater())
        },
        sheetState = bottomSheetState,
        content = {},
    )
}

@Composable
fun PaywallSurface(useNotNowButton: Boolean, isTrial: Boolean, onDismiss: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f), color = AppTheme.colors.surface
    ) {
        SoftPaywallContent(isTrial, useNotNowButton, onDismiss)
    }
}
