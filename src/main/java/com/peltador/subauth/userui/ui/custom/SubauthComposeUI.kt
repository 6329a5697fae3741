/*
 * Each function is a composable that forwards its caller's content and callbacks unchanged to a
 * shared component, adding only colors resolved through resolveColor from AppTheme.colors and text
 * styles from AppTheme.typography. They hold no state of their own and share none, so they can be
 * used independently.
 */
package com.peltador.subauth.userui.ui.custom

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.peltador.android.composeui.base.BasicAppBar
import com.peltador.android.composeui.button.CtaButton
import com.peltador.android.composeui.notice.BasicSnackBar
import com.peltador.android.composeui.notice.EmailSupportErrorDialog
import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.userui.ui.theme.resolveColor
import unnamed.AppTheme
import unnamed.TextToken

// Wrappers around the shared compose components that apply the Subauth theme colors and styles.
@Composable
fun SubauthAppBar(title: String, isBackButtonVisible: Boolean, onBack: () -> Unit) =
    BasicAppBar(
        title = title,
        isBackButtonVisible = isBackButtonVisible,
        onBack = onBack,
        backgroundColor = resolveColor(AppTheme.colors.appBarBackground),
        contentColor = resolveColor(AppTheme.colors.appBarContent)
    )

/**
 * When accessibilityLabel is null, the visible label is used instead. For example, label
 * "Continue" with no accessibilityLabel gives the accessibility label "Continue". The disabled
 * state takes its background and content colors from two separate theme entries.
 */
@Composable
fun SubauthCtaButton(label: String, accessibilityLabel: String? = null, isEnabled: Boolean, onClick: () -> Unit) {
    CtaButton(
        label = label,
        isEnabled = isEnabled,
        accessibilityLabel = accessibilityLabel ?: label,
        onClick = onClick,
        backgroundColor = resolveColor(AppTheme.colors.ctaContainer),
        contentColor = resolveColor(AppTheme.colors.ctaContent),
        disabledContentColor = resolveColor(AppTheme.colors.ctaDisabledContent),
        disabledBackgroundColor = resolveColor(AppTheme.colors.buttonDisabled),
    )
}

/**
 * onEmailSupportRequested defaults to null and is passed through as is, null included, so this
 * wrapper adds no support action of its own.
 */
@Composable
fun SubauthErrorDialog(errorText : String, onDismissRequest : () -> Unit, onEmailSupportRequested : (() -> Unit)? = null) {
    EmailSupportErrorDialog(
        text = errorText,
        onDismissRequest = onDismissRequest,
        onEmailSupportRequested = onEmailSupportRequested,
        backgroundColor = resolveColor(AppTheme.colors.dialogBackground),
        textStyle = AppTheme.typography.dialogText
        )
}

/**
 * A null tokenList becomes an empty list, so the text is passed with no link ranges. onClick is
 * handed over as onWebItem and receives the word and its matching phrase tag.
 */
@Composable
fun SubauthLinkableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    tokenList: List<TextToken>? = null,
    isEnabled: Boolean,
    onClick: (
        word: String,
        matchingPhraseTag: String
    ) -> Unit) {
    LinkableText(
        text = text,
        linkRanges = tokenList.orEmpty(),
        isEnabled = isEnabled,
        onWebItem = onClick,
        modifier = modifier,
        textStyle = textStyle,
        linkTextColor = resolveColor(AppTheme.colors.linkText))
}

/**
 * The bar is tied to the ScaffoldState the caller passes in, so the caller's scaffold and this bar
 * share that state.
 */
@Composable fun SubauthSnackBar(scaffoldState : ScaffoldState, modifier: Modifier = Modifier){
    BasicSnackBar(
        scaffoldState = scaffoldState,
        modifier = modifier,
        backgroundColor = resolveColor(AppTheme.colors.snackbarBackground),
        textStyle = AppTheme.typography.snackbarText,
        textColor = resolveColor(AppTheme.colors.snackbarContent))
}
