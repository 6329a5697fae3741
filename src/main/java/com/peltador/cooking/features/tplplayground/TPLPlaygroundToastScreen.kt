/*
 * Builds a playground screen where the user shows two kinds of snackbar and switches the screen
 * between light and dark themes. Each "Show" button in a ToastRow runs a lambda that records the
 * variant and launches a coroutine. That coroutine calls showSnackbar with a Short or an
 * Indefinite duration. The SnackbarHost then draws the current snackbar and picks a plain layout
 * or an action-and-close layout from that duration. The host sits in the same Box as the
 * LazyColumn, aligned to the bottom centre, so it overlays the list.
 */
package com.peltador.cooking.features.tplplayground

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.peltador.android.tpl.button.PrimaryButton
import com.peltador.android.tpl.button.TextButton
import com.peltador.android.tpl.toast.Snackbar
import com.peltador.cooking.R

@Composable
internal fun TPLPlaygroundToastScreen(modifier: Modifier = Modifier) {
    // Without an owner in the composition this is null, and the safe call in onBackClick makes the
    // back button do nothing.
    val dispatcher = (LocalOnBackPressedDispatcherOwner.current)?.onBackPressedDispatcher
    val systemInDarkTheme = isSystemInDarkTheme()
    // The system theme seeds this only on first composition; remember then keeps the user's
    // toggle, so a later system theme change does not reset it.
    var isChecked by remember { mutableStateOf(systemInDarkTheme) }
    // Remembered so queued snackbars survive recomposition; showSnackbar suspends until its
    // snackbar ends, and later calls wait their turn.
    val snackbarHostState = remember { SnackbarHostState() }
    // Coroutines launched here are cancelled when the screen leaves composition, which also drops
    // any snackbar still waiting to be shown.
    val scope = rememberCoroutineScope()
    // Records the variant last requested. It is set just before each showSnackbar call; the host
    // chooses its layout from the duration of the snackbar it is drawing.
    var toastVariant by remember { mutableStateOf(ToastVariant.BASIC) }
    // Both strings are read during composition because stringResource is composable and cannot be
    // called inside the click lambdas.
    val toastMessage = stringResource(R.string.progress_toast)
    val snackBarActionLabel = stringResource(R.string.snackbar_action)

    // Passing isChecked here recomposes the whole subtree with the other palette whenever the top
    // bar switch flips.
    AppTheme(darkTheme = isChecked) {
        Box(
            modifier.fillMaxSize().systemBarsPadding().background(CookingThemeColors().colors.grayBG),
            contentAlignment = Alignment.Center
        ) {
            // The padding values are start, top, end and bottom, in that order.
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(CookingThemeColors().colors.grayBG),
                contentPadding = PaddingValues(Spacing.Medium, Spacing.Small, Spacing.Medium, Spacing.Default),
                verticalArrangement = Arrangement.spacedBy(Spacing.Default)
            ) {
                item {
                    // The trailing lambda receives the new switch value and stores it, which
                    // drives both the switch and AppTheme.
                    PlaygroundTopBar(
                        title = stringResource(R.string.do_not_disturb_mode_toggle),
                        checked = isChecked,
                        onBackClick = { dispatcher?.onBackPressed() }
                    ) { updatedChecked ->
                        isChecked = updatedChecked
                    }
                }
                item {
                    Card(
                        Modifier.fillMaxWidth(),
                        RoundedCornerShape(Spacing.CornerRadius),
                        CardDefaults.cardColors(
                            containerColor = CookingThemeColors().colors.grayBG
                        ),
                        CardDefaults.cardElevation(0.dp)
                    ) {
                        Column {
                            // Passing false means the first row draws no divider.
                            ToastRow(
                                stringResId = R.string.trigger_basic,
                                isChecked = false,
                                toggle = {
                                    toastVariant = ToastVariant.BASIC
                                    scope.launch {
                                        // A Short snackbar times out on its own; the host maps any
                                        // duration other than Indefinite to the BASIC layout.
                                        snackbarHostState.showSnackbar(
                                            message = toastMessage,
                                            duration = SnackbarDuration.Short
                                        )
                                    }
                                }
                            )
                            // Passing true draws a divider between this row and the first one.
                            ToastRow(
                                stringResId = R.string.trigger_with_action,
                                isChecked = true,
                                toggle = {
                                    toastVariant = ToastVariant.WITH_ACTION
                                    scope.launch {
                                        // An Indefinite snackbar never times out, so this
                                        // coroutine stays suspended until the close button or the
                                        // action ends it; the returned result is ignored.
                                        snackbarHostState.showSnackbar(
                                            message = toastMessage,
                                            duration = SnackbarDuration.Indefinite
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
            SnackbarHost(
                snackbarHostState,
                Modifier.align(Alignment.BottomCenter)
            ) { data ->
                when (if (data.visuals.duration == SnackbarDuration.Indefinite) ToastVariant.WITH_ACTION else ToastVariant.BASIC) {
                    ToastVariant.BASIC -> {
                        // The text is toastMessage, not data.visuals.message; both callers pass
                        // that same message, so the two agree.
                        Snackbar { Text(toastMessage) }
                    }

                    ToastVariant.WITH_ACTION -> {
                        Snackbar(
                            dismissAction = {
                                IconButton(
                                    {
                                        // Dismissing resumes the suspended showSnackbar with a
                                        // dismissed result and frees the host for the next queued
                                        // snackbar.
                                        data.dismiss()
                                    },
                                    variant = IconButtonVariant.Default
                                ) {
                                    Icon(
                                        imageVector = CookingIcons.Close,
                                        contentDescription = null,
                                        tint = CookingThemeColors().colors.grayBG
                                    )
                                }
                            },
                            action = {
                                TextButton(
                                    {
                                        // Performing the action resumes showSnackbar with an
                                        // action-performed result and removes the snackbar, just
                                        // as dismissing does.
                                        data.performAction()
                                    }
                                ) { Text(snackBarActionLabel) }
                            }
                        ) { Text(toastMessage) }
                    }
                }
            }
        }
    }
}

/**
 * Draws one full-width row on the surface colour with a label and a "Show" button that calls
 * toggle; isChecked only controls whether a divider is drawn above it.
 */
@Composable
private fun ToastRow(
    modifier: Modifier = Modifier,
    stringResId: Int,
    isChecked: Boolean,
    toggle: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(CookingThemeColors().colors.surface)
    ) {
        // Separates this row from the row above it
        if(isChecked) {
            HorizontalDivider(
                thickness = Spacing.Hairline,
                color = CookingThemeColors().colors.red4
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.Medium, vertical = Spacing.Medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(stringResId),
                Modifier.weight(1f),
                CookingThemeColors().colors.white,
                style = textStyleOf(TypographyTokens.Body)
            )
            // Each press calls toggle again, so repeated presses queue more snackbars instead of
            // replacing the one on screen.
            PrimaryButton(toggle) { Text("Show") }
        }
    }
}
