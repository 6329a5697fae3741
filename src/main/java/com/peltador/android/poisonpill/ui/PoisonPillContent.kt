/*
 * Shows the poison-pill panel once the pill has been loaded from the activity's PoisonPillImpl
 * repository, and logs instead of drawing while it is still null.
 */
package com.peltador.android.poisonpill.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.model.Pill
import timber.log.Timber
import unnamed.renderPillPanel

@Composable
fun PoisonPillContent(poisonPillActivity: PoisonPillActivity) {

    var pill by remember { mutableStateOf<Pill?>(null) }

    // Keyed on Unit, so the load runs once per entry into composition, and assigning pill
    // recomposes.
    LaunchedEffect(Unit) {
        val poisonPillImpl = poisonPillActivity.poisonPill as PoisonPillImpl
        pill = poisonPillImpl.repo.getPill()
    }

    if (pill != null) {
        val updateStatusStore =
            (poisonPillActivity.poisonPill as PoisonPillImpl).updateStatusStore

        // The !! is needed because a delegated local cannot be smart-cast after the null check.
        renderPillPanel(updateStatusStore, pill!!)
    } else {
        Timber.d("Poison Pill is null while trying to show poison pill screen")
    }
}
