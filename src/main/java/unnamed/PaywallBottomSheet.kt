package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.cooking.activity.launchpad.PaywallViewModel

/**
 * The home screen's paywall sheet. It opens while the activity's PaywallViewModel asks for the
 * paywall and the current user cannot view content, and shows the soft paywall title, the banner
 * text and the offers' prices from the view model's items. "Not now", back and swiping it away
 * send ResetAction. Purchases go through the paywall screen; this sheet grants nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaywallBottomSheet(bottomSheetState: ModalBottomSheetState) {
    val viewModel: PaywallViewModel = viewModel()
    val state by viewModel.readOnlyState.collectAsState()
    val items by viewModel.items.collectAsState()
    val subAuth = viewModel.paywallRepository.subAuth
    val user by subAuth.userEvents.collectAsState(subAuth.currentUser())
    val show = state.showPaywall && !user.canViewContent()
    val hidePaywall = { viewModel.submitAction(ResetAction) }

    BackHandler(enabled = bottomSheetState.isVisible) { hidePaywall() }
    LaunchedEffect(show) {
        if (show) bottomSheetState.show() else bottomSheetState.hide()
    }
    // A sheet that was open and settles at Hidden (a swipe) brings the view model's flag back in
    // step; a request made before the sheet ever opened is left alone.
    var opened by remember { mutableStateOf(false) }
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            opened = true
        } else if (opened) {
            opened = false
            if (viewModel.readOnlyState.value.showPaywall) hidePaywall()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Surface(Modifier.fillMaxWidth(), color = AppTheme.colors.surface) {
                Column(Modifier.padding(bottom = 16.dp)) {
                    SoftPaywallContent(state.isFreeTrial, true, hidePaywall)
                    viewModel.bannerText.takeIf { it.isNotEmpty() }?.let {
                        Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    }
                    items.forEach { item ->
                        when (item) {
                            is PurchaseOptions -> OfferPrices(item.monthlyPrice, item.monthlyOfferText, item.yearlyPrice, item.yearlyOfferText)
                            is AdaPurchaseOptions -> OfferPrices(item.monthlyPrice, item.monthlyOfferText, item.yearlyPrice, item.yearlyOfferText)
                        }
                    }
                }
            }
        },
        sheetState = bottomSheetState,
        content = {},
    )
}

@Composable
private fun OfferPrices(monthlyPrice: String, monthlyOfferText: String, yearlyPrice: String, yearlyOfferText: String) {
    listOf(monthlyPrice to monthlyOfferText, yearlyPrice to yearlyOfferText)
        .filter { it.first.isNotEmpty() }
        .forEach { (price, offer) ->
            Text(if (offer.isEmpty()) price else "$price · $offer", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
}
