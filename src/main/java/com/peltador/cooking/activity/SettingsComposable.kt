package com.peltador.cooking.activity

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheet
import unnamed.BottomSheetKt
import unnamed.AnimationSpecs

class SettingsComposable(private val activity: SettingsActivity) : (Composer, Int) -> Unit {
        override fun invoke(c: Composer, int: Int) {
                val holder = activity.settingsViewModel
                // The body runs only when c.o allows it for these flag bits of int; otherwise
                // c.C() is called instead.
                if (c.o(int and 1, (int and 3) != 2)) {
                        val loadingFlowHolder = holder.loadingFlow.collectAsState(c)
                        // Visibility is set as a side effect of each recomposition, following the
                        // loading flow.
                        if (loadingFlowHolder.value) {
                                activity.binding.paywallView.visibility = android.view.View.VISIBLE

                        } else {
                                activity.binding.paywallView.visibility = android.view.View.GONE
                        }
                        val initialValue = ModalBottomSheetValue.Hidden
                        // The sheet animates with a 500 ms tween and no delay.
                        val state = BottomSheetKt.rememberModalBottomSheetState(
                                AnimationSpecs.tween(500, 0, null, 6), c, 3126, 4
                        )
                        val subAuthUserEvents =
                                settingsUserEvents(activity.subAuthClient.userEvents, activity)
                                        .collectAsState(false, null, c, 48, 2)
                        // The same loading value drives both the view visibility above and this
                        // sheet, keeping them in step; dismissing calls hidePaywall on the view
                        // model.
                        PaywallBottomSheet(
                                "SETTINGS",
                                loadingFlowHolder.value,
                                state,
                                activity.paywallViewModel.uiState.collectAsState(c).value.isPending,
                                holder::hidePaywall,
                                activity.supportFragmentManager,
                                subAuthUserEvents,
                                false,
                                null,
                                c, 512, 384
                        )
                } else {
                        c.C()
                }
        }
}
