/*
 * A settings list row whose summary text comes from optional suspend loaders, held in two state
 * flows that the row observes. Composing the row runs both loaders once, and a tap reloads them
 * unless refreshSummaryOnClick is false, then runs onClick and may call restartApp.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import unnamed.ComposeSlot
import unnamed.DevSettingIcon
import unnamed.DevSettingListItem
import unnamed.DevSettingSection
import unnamed.restartApp

data class DevSettingLazySummaryItem(
    override val title: String,
    val lazySummary: (suspend () -> String?)? = null, // Optional and lazily loaded
    val lazyAnnotatedSummary: (suspend () -> AnnotatedString?)? = null, // Optional and lazily loaded
    val onClick: (suspend (Context) -> Unit)? = null,
    val iconStart: DevSettingIcon = DevSettingIcon.Default,
    val iconEnd: DevSettingIcon = DevSettingIcon.Default,
    override var section: DevSettingSection?,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
    val refreshSummaryOnClick: Boolean = true,
) : ComposeSlot {

    /**
     * Both flows live on the item, not in composition, so loaded values survive recomposition;
     * they stay null until a loader returns.
     */
    val summaryState = MutableStateFlow<String?>(null)
    val annotatedSummaryState = MutableStateFlow<AnnotatedString?>(null)

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        val summary = summaryState.collectAsState()
        val annotatedSummary = annotatedSummaryState.collectAsState()

        // The constant key runs this once per entry into composition, and the loaders run one
        // after the other.
        LaunchedEffect(true) {
            summaryState.value = lazySummary?.invoke()
            annotatedSummaryState.value = lazyAnnotatedSummary?.invoke()
        }
        DevSettingListItem(
            AnnotatedString(title),
            null,
            annotatedSummary.value ?: summary.value?.let {
                AnnotatedString(
                    it,
                )
            },
            null,
            {
                // The launch uses the composition's scope, so leaving composition cancels a
                // pending refresh or click.
                scope.launch { refreshAndClick(context) }
            },
            iconStart.iconContent(),
            iconEnd.iconContent(),
        )
    }

    private suspend fun refreshAndClick(context: Context) {
        if (refreshSummaryOnClick) {
            summaryState.value = lazySummary?.invoke()
            annotatedSummaryState.value = lazyAnnotatedSummary?.invoke()
        }
        // A restart only follows a non-null onClick, so requestRestart does nothing without a
        // click handler.
        onClick?.also {
            it(context)
            if (requestRestart) {
                restartApp()
            }
        }
    }
}
