/*
 * Supplies the session part of the developer settings: a list of session length choices and a
 * Compose setting item that shows the current session. The item reads the session from
 * EventTracker.sessionManager while holding EventTracker.lock, once when it first enters
 * composition and again on each tap. Each result goes into remembered state, so the title and
 * subtitle recompose to show it. The key, value and enabled flag are plain fields set and read
 * through their accessors.
 */
package com.peltador.android.eventtracker.devsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.peltador.android.eventtracker.EventTracker
import kotlinx.coroutines.launch
import unnamed.ComposeSlot
import unnamed.DevSettingSimpleChoiceOption
import unnamed.ItemInfo
import unnamed.SessionInfo
import unnamed.SettingValue
import unnamed.SettingsMenuItem

/**
 * ##########################################################
 * ###                                                    ###
 * ###                ET 2.0 DEVELOPER SETTINGS           ###
 * ###                                                    ###
 * ##########################################################
 *
 * Dev settings screen content for ET 2.0
 */
object ET2DevSettings {

    /**
     * Session length options.
     * ID = seconds (as string), or "DEFAULT".
     */
    val sessionLengthOptions: List<ItemInfo> = listOf(
        DevSettingSimpleChoiceOption("DEFAULT", 4, "Default (30 minutes)", true),
        DevSettingSimpleChoiceOption("10", 4, "10 seconds", true),
        DevSettingSimpleChoiceOption("30", 4, "30 seconds", true),
        DevSettingSimpleChoiceOption("60", 4, "1 minute", true),
        DevSettingSimpleChoiceOption("300", 4, "5 minutes", true),
        DevSettingSimpleChoiceOption("1800", 4, "30 minutes", true),
    )

    /**
     * Setting item for the ET 2.0 session.
     * Shows the current session index, ID and provider, and refreshes them on tap.
     */
    internal class ET2SessionDevSettingItem(
        private val key: String,
        private var value: SettingValue,
    ) : ComposeSlot {
        // Starts as false and changes only through setEnabled.
        private var enabled = false

        override fun getKey() = key
        override fun getTitle() = "Session"
        override fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        override fun isEnabled() = enabled
        override fun getValue() = value
        override fun setValue(value: SettingValue) { this.value = value }

        @Composable
        override fun renderContent() {
            // This scope is bound to the composition, so a refresh launched from a tap is
            // cancelled if the item leaves the screen.
            val coroutineScope = rememberCoroutineScope()

            // Session state is read in LaunchedEffect and stored in state
            val sessionInfo = remember { mutableStateOf<SessionInfo?>(null) }
            // The Unit key makes this read run once each time the item enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                // Holding EventTracker.lock keeps this read from overlapping with any other code
                // that synchronizes on the same lock.
                sessionInfo.value = synchronized(EventTracker.lock) {
                    EventTracker.sessionManager.currentSession()
                }
            }

            // A null value means the first read has not finished yet. For example, index 3 gives
            // "Session index: 3".
            val indexText = sessionInfo.value?.let { "Session index: ${it.index}" } ?: "Session: Loading..."
            // A missing session ID shows as "—". A shared session with no owner name shows "Shared
            // (owner unresolved)", and an unshared one shows "Provider: Default".
            val detail = sessionInfo.value?.let { info ->
                val sess = "ID: ${info.sessionId ?: "—"}"
                val prov = if (info.isShared) "Shared (${info.ownerName ?: "owner unresolved"})" else "Default"
                "$sess\nProvider: $prov\nTap to refresh"
            } ?: "Tap to refresh"

            // Each tap launches a separate read, and whichever read finishes last sets the
            // displayed state.
            SettingsMenuItem(
                title = indexText,
                subtitle = detail,
                onClick = {
                    coroutineScope.launch {
                        // Refresh session state
                        sessionInfo.value = synchronized(EventTracker.lock) {
                            EventTracker.sessionManager.currentSession()
                        }
                    }
                },
            )
        }
    }
}
