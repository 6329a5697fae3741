/*
 * Renders the settings paywall in Compose. It watches the view model's loading flow, shows or
 * hides the activity's classic paywall view to match, and shows a PaywallBottomSheet whose sheet
 * state starts hidden. The sheet also receives a Boolean state that settingsUserEvents derives
 * from the subauth client's user events.
 */
package com.peltador.cooking.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheet
import com.peltador.cooking.common.models.CookingAppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SettingsComposable(private val activity: SettingsActivity) {
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun Content() {
                val holder = activity.settingsViewModel
                run {
                        val loadingFlowHolder = holder.loadingFlow.collectAsState()
                        // This assignment runs on each recomposition that reads the loading value,
                        // which keeps the classic view in step with the flow.
                        if (loadingFlowHolder.value) {
                                activity.binding.paywallView.visibility = android.view.View.VISIBLE

                        } else {
                                activity.binding.paywallView.visibility = android.view.View.GONE
                        }
                        val initialValue = ModalBottomSheetValue.Hidden
                        // The sheet animates over 500 ms with no delay. The state is remembered,
                        // so it survives recomposition.
                        val state = rememberModalBottomSheetState(initialValue, animationSpec = tween(500, 0))
                        val subAuthUserEvents =
                                settingsUserEvents(activity.subAuthClient.userEvents, activity)
                                        .collectAsState(false)
                        PaywallBottomSheet(
                                "SETTINGS",
                                loadingFlowHolder.value,
                                state,
                                // The built PaywallState has no pending flag: Not now is offered, as on the home screen.
                                true,
                                holder::hidePaywall,
                                activity.supportFragmentManager,
                                subAuthUserEvents,
                                false,
                        )
                }
        }
}

/** True while the user does not get past the settings' access check (RegiAccessCollector), so the paywall applies. */
fun settingsUserEvents(userEvents: Flow<CookingAppUser>, activity: SettingsActivity): Flow<Boolean> = flow {
        // Each collected user is handed to RegiAccessCollector, and whatever it forwards is
        // compared with false. A false from the check is emitted as true, and any other value,
        // null included, is emitted as false.
        userEvents.collect(RegiAccessCollector(FlowCollector { emit(it == false) }, activity))
}
