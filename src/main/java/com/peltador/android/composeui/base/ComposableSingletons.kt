/*
 * Holds three composable lambdas for the basic app bar. Each is built once by
 * composableLambdaInstance and cast to a plain @Composable () -> Unit, so callers can pass it as
 * content without making a new lambda on each recomposition. One draws a back-arrow icon labeled
 * with the back string resource. The other two render BasicAppBar titled "Title" and differ only
 * in isSelectable.
 */
package com.peltador.android.composeui.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import unnamed.StringIds

// Capture-free composable lambdas of the basic app bar, created once and shared.
object ComposableSingletons {

    object BasicAppBarKt {

        /**
         * The cast turns the returned lambda object into the plain function type that callers
         * expect, and the suppression silences the unchecked-cast warning.
         */
        @Suppress("UNCHECKED_CAST")
        val appBarIcon = composableLambdaInstance(
            766902863,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = stringResource(StringIds.back),
                )
            },
        ) as @Composable () -> Unit

        @Suppress("UNCHECKED_CAST")
        val title = composableLambdaInstance(
            -1294034726,
            false,
            @Composable {
                BasicAppBar(
                    title = "Title",
                    isSelectable = false,
                )
            },
        ) as @Composable () -> Unit

        @Suppress("UNCHECKED_CAST")
        val selectedTitle = composableLambdaInstance(
            -1555589804,
            false,
            @Composable {
                BasicAppBar(
                    title = "Title",
                    isSelectable = true,
                )
            },
        ) as @Composable () -> Unit
    }
}
