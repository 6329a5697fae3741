/*
 * Builds a playground screen that shows each TPL button style on its own labelled row in one card,
 * under a header whose switch toggles between the dark and light theme. The switch state lives in
 * showSwitch and is passed to TplTheme, so flipping it recomposes the whole tree with the other
 * theme. Every button's click launches a coroutine on the remembered scope that asks the shared
 * SnackbarHostState to show the same pressed message. The SnackbarHost at the bottom of the outer
 * Box then renders it.
 */
package com.peltador.cooking.features.tplplayground

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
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

import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.button.StandardButton
import com.peltador.android.tpl.button.TextButton

import kotlinx.coroutines.launch

import unnamed.PlaygroundHeader
import unnamed.R
import unnamed.TplColors
import unnamed.TplDimensions
import unnamed.TplIconButton
import unnamed.TplTheme
import unnamed.TplTypography
import unnamed.textStyle

@Composable
fun TPLPlaygroundButtonsScreen(
    modifier: Modifier = Modifier,
) {
    // This is null when no back dispatcher owner is provided, and then the header's dismiss
    // callback does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val isSystemDark = isSystemInDarkTheme()
    // It is set once from the system setting. Because remember has no key, a later change to the
    // system theme does not reset it, and only the header switch changes it afterwards.
    var showSwitch by remember { mutableStateOf(isSystemDark) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Both strings are resolved here during composition because stringResource is composable and
    // cannot be called from inside the click lambdas that use them.
    val toastMessage = stringResource(R.string.tpl_playground_button_pressed_prefix)
    val switchLabel = stringResource(R.string.tpl_playground_switch_label)
    // The colours resolved from TplColors inside take their values from this theme, so it must
    // wrap the whole screen for the switch to reach every row.
    TplTheme(darkTheme = showSwitch) {
        // The Box lets the snackbar host overlay the list and be aligned to its bottom edge.
        Box(
            modifier = modifier
                .fillMaxSize()
                .e()
                .background(TplColors.background.resolve()),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TplColors.background.resolve()),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(
                    start  = TplDimensions.gutter,
                    end    = TplDimensions.gutter,
                    top    = TplDimensions.topPadding,
                    bottom = TplDimensions.sectionSpacing,
                ),
                verticalArrangement = Arrangement.spacedBy(TplDimensions.sectionSpacing),
            ) {
                // The header switch writes straight into showSwitch, which recomposes the screen
                // under the other theme.
                item {
                    PlaygroundHeader(
                        text = stringResource(R.string.tpl_playground_switch_description),
                        checked = showSwitch,
                        onDismissRequest = { onBackPressedDispatcher?.onBackPressed() },
                        onCheckedChange = { showSwitch = it },
                    )
                }

                // Zero elevation and the screen background colour make the card blend with the
                // page, while the rows paint their own surface colour.
                item {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(TplDimensions.cornerRadius),
                        colors = CardDefaults.cardColors(containerColor = TplColors.background.resolve()),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    ) {
                        // The first row passes spaceBetween false, so no divider is drawn at the
                        // top of the card. Each later row passes true, which gives exactly one
                        // divider between each pair of rows.
                        Column {
                            // Emphasis
                            ButtonRow(nameResId = R.string.tpl_playground_emphasis_button, spaceBetween = false) {
                                // Each click starts its own coroutine because showSnackbar
                                // suspends until the message is dismissed. Presses made while one
                                // message is showing wait their turn in the host state.
                                EmphasisButton(
                                    onClick = { scope.launch { snackbarHostState.showSnackbar(toastMessage) } },
                                ) {
                                    Text(text = switchLabel)
                                }
                            }
                            // Standard
                            ButtonRow(nameResId = R.string.tpl_playground_standard_button, spaceBetween = true) {
                                StandardButton(
                                    onClick = { scope.launch { snackbarHostState.showSnackbar(toastMessage) } },
                                ) {
                                    Text(text = switchLabel)
                                }
                            }
                            ButtonRow(nameResId = R.string.tpl_playground_icon_button, spaceBetween = true) {
                                // This row shows an icon instead of the label text, and
                                // contentDescription is null, so accessibility services get no
                                // text for the icon itself.
                                TplIconButton(
                                    onClick = { scope.launch { snackbarHostState.showSnackbar(toastMessage) } },
                                ) {
                                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                                }
                            }
                            // Text
                            ButtonRow(nameResId = R.string.tpl_playground_text_button, spaceBetween = true) {
                                TextButton(
                                    onClick = { scope.launch { snackbarHostState.showSnackbar(toastMessage) } },
                                ) {
                                    Text(text = switchLabel)
                                }
                            }
                        }
                    }
                }
            }
            // This shows whatever the button clicks above post to snackbarHostState, pinned to the
            // bottom centre over the list.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbar = { Snackbar(it) },
            )
        }
    }
}

/**
 * A single row in the buttons card: the label from [nameResId] followed by [content].
 * When [spaceBetween] is set, a divider is drawn above the row.
 */
@Composable
private fun ButtonRow(
    modifier: Modifier = Modifier,
    @StringRes nameResId: Int,
    spaceBetween: Boolean,
    content: @Composable () -> Unit
) {
    // The surface colour is set on this column so both the divider and the row sit on it, distinct
    // from the card's background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TplColors.surface.resolve())
    ) {
        if (spaceBetween) {
            HorizontalDivider(
                thickness = TplDimensions.dividerThickness,
                color = TplColors.divider.resolve(),
            )
        }
        // The label has weight 1f, so it takes all the width left after the content is measured
        // and pushes the button to the end of the row. A long label wraps rather than squeezing
        // the button.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = TplDimensions.gutter, vertical = TplDimensions.gutter)
        ) {
            val label = stringResource(id = nameResId)
            Text(
                text = label,
                style = textStyle(TplTypography.label),
                color = TplColors.textPrimary.resolve(),
                modifier = Modifier.weight(1f),
            )
            content()
        }
    }
}
