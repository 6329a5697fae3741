package com.peltador.cooking.activity.launchpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType
import com.peltador.cooking.models.LaunchpadViewModel

/**
 * The launch pad's screen: the offline banner while the view model shows it and, while
 * [showUpsell] is true, the newsletter upsell with a switch per newsletter, a done button and the
 * contact and privacy links.
 */
@Composable
fun Onboarding(
    viewModel: LaunchpadViewModel,
    showUpsell: Boolean,
    onNewsletterToggled: (NewsletterUpsellItemType, Boolean) -> Unit,
    onUpsellDone: () -> Unit,
    onContactUs: () -> Unit,
    onPrivacyPolicy: () -> Unit,
) {
    val offline by viewModel.showOfflineBanner.collectAsState()
    // Switch positions for this screen, each on at first as the upsell's request holds every newsletter (the
    // user's own and the upsell's); the request itself is changed through onNewsletterToggled.
    val checked = remember { mutableStateMapOf<NewsletterUpsellItemType, Boolean>() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (offline) {
            Text(stringResource(R.string.launchpad_offline))
        }
        if (showUpsell) {
            Text(stringResource(R.string.launchpad_newsletter_title))
            NewsletterUpsellItemType.entries.forEach { type ->
                // The whole row, its name too, switches the newsletter.
                Row(
                    modifier = Modifier.fillMaxWidth().toggleable(value = checked[type] != false, role = Role.Switch) { value ->
                        checked[type] = value
                        onNewsletterToggled(type, value)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(type.title))
                        if (type.description != 0) Text(stringResource(type.description))
                    }
                    Switch(checked = checked[type] != false, onCheckedChange = null)
                }
            }
            Button(onClick = onUpsellDone, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.launchpad_done))
            }
            Row {
                TextButton(onClick = onContactUs) { Text(stringResource(R.string.launchpad_contact_us)) }
                TextButton(onClick = onPrivacyPolicy) { Text(stringResource(R.string.launchpad_privacy_policy)) }
            }
        }
    }
}

