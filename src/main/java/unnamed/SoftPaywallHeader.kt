/*
 * Builds the soft paywall's header from two flags; it holds no state, so closing is left wholly to
 * onDismiss.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R

/**
 * The soft paywall's top row: a centred title (the trial title when the offer has a free trial),
 * then at the end either a "not now" text or a close icon. Both call onDismiss.
 */
@Composable
fun SoftPaywallContent(isTrial: Boolean, useNotNowButton: Boolean, onDismiss: () -> Unit) {
    // A full-width Box lets the title and the end control overlap, so the title stays centred on
    // the whole row whatever the control's width.
    Box(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(if (isTrial) R.string.soft_paywall_trial_title else R.string.soft_paywall_title),
            modifier = Modifier.padding(top = 16.dp).align(Alignment.Center),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
        )
        if (useNotNowButton) {
            // padding comes before clickable, so the 16dp and 18dp margins lie outside the touch
            // area; only the text itself takes the tap.
            Text(
                text = stringResource(R.string.soft_paywall_not_now),
                modifier = Modifier.padding(top = 16.dp, end = 18.dp).align(Alignment.CenterEnd).clickable(onClick = onDismiss),
                color = MaterialTheme.colors.onSurface,
            )
        } else {
            // The icon's top padding is 14dp, not 16dp; its content description is the label
            // screen readers speak, and here too the padding stays outside the touch area.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.soft_paywall_close),
                modifier = Modifier.padding(top = 14.dp, end = 16.dp).align(Alignment.CenterEnd).clickable(onClick = onDismiss),
            )
        }
    }
}
