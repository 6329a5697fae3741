package com.peltador.cooking.features.comments.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Which view the comments sheet shows: the comment lists, or one comment's replies. */
enum class BottomSheetContentType { Comments, Replies }

/** What the note editor opens as (a comment, a reply, a note). */
data class NoteEditorParams(val type: NoteEditorType)

/** The comments sheet's text sizes. */
class CommentsTypeScale(
    val headerFontSize: TextUnit = 18.sp,
    val headerLineHeight: TextUnit = 24.sp,
    val bodyFontSize: TextUnit = 15.sp,
    val bodyLineHeight: TextUnit = 20.sp,
    val bodyLetterSpacing: TextUnit = 0.1.sp,
)

/** The comments sheet's spacing. */
class CommentsSpacing(
    val contentPadding: Dp = 16.dp,
    val headerTopPadding: Dp = 20.dp,
    val searchRowSpacing: Dp = 12.dp,
    val fabContentSpacing: Dp = 8.dp,
    val fabVerticalPadding: Dp = 10.dp,
)

/** The comments sheet's sizes. */
class CommentsSizes(
    val bottomSheetElevation: Dp = 8.dp,
    val fabBorderWidth: Dp = 1.dp,
    val fabCornerRadius: Dp = 24.dp,
)

/** The comments sheet's colours, from the app theme's scheme. */
class CommentsColors(
    val primaryText: Color,
    val accent: Color,
    val background: Color,
    val border: Color,
)

private val typeScale = CommentsTypeScale()
private val spacing = CommentsSpacing()
private val sizes = CommentsSizes()

fun typeScale(): CommentsTypeScale = typeScale

fun spacing(): CommentsSpacing = spacing

fun sizes(): CommentsSizes = sizes

val MaterialTheme.appColors: CommentsColors
    @Composable
    @ReadOnlyComposable
    get() = CommentsColors(
        primaryText = colorScheme.onSurface,
        accent = colorScheme.primary,
        background = colorScheme.surface,
        border = colorScheme.outline,
    )

/** Composed while the sheet shows: when the sheet hides (this leaves the composition), [onDismissRequest] runs. */
@Composable
fun SheetDismissHandler(onDismissRequest: () -> Unit) {
    val onDismiss by rememberUpdatedState(onDismissRequest)
    DisposableEffect(Unit) {
        onDispose { onDismiss() }
    }
}
