/*
 * Renders a tracker-consent settings screen: a header, body text whose underlined cookie-policy
 * phrase opens the cookie policy route when tapped, and then either a confirmation of the current
 * choice with a Change button or a prompt with opt-in and opt-out buttons. The consent choice
 * comes from the passed State. The screen's only local state is whether Change was pressed. The
 * opt-in and opt-out callbacks receive the choice, and pressing either one clears the Change flag.
 * getBodyString tags the link span that the click handler searches for, so both must use the same
 * tag string.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.peltador.android.compliance.purr.ui.models.YourTrackerState
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacyPrimaryText
import com.peltador.android.compliance.purr.ui.ui.compose.purrHeader
import com.peltador.cooking.R

import unnamed.PrivacyRoute

@Composable
fun YourTrackerSettingsScreen(
        state: State<YourTrackerState>,
        navController: NavController,
        onOptInGDPR: () -> Unit,
        onOptOutGDPR: () -> Unit,
        checkDeviceOnline: () -> Boolean
) {
    val trackerState = state.value
    // Remembered across recompositions and starts false. When true, it forces the choice buttons
    // to show even though a choice already exists.
    var editButtonSelected by remember { mutableStateOf(false) }
    Column(modifier = Modifier.background(MaterialTheme.colors.background).fillMaxSize()) {
        purrHeader(R.string.your_trackers_title, closeAction = navController)
        PrivacyPrimaryText(textResourceId = R.string.your_trackers_heading)
        // The text is rebuilt on each recomposition because it reads theme colours and string
        // resources, which are composable calls.
        val body: AnnotatedString = getBodyString()
        ClickableText(text = body, style = MaterialTheme.typography.body1, modifier = Modifier.padding(horizontal = 22.dp), onClick = { offset ->
            body.getStringAnnotations("CookiePolicyTag", offset, offset).firstOrNull()?.run {
                // When the device reports offline, the tap is dropped without any feedback.
                if (checkDeviceOnline()) {
                    navController.navigate(PrivacyRoute.CookiePolicy.route())
                }
            }
        })
        Divider(modifier = Modifier.padding(top = 22.dp, end = 0.dp, bottom = 22.dp, start = 22.dp), color = MaterialTheme.colors.onSurface)
        // If the choice is ACCEPTED or declined and Change was not pressed, the confirmation row
        // shows. If the choice is UNSELECTED, or Change was pressed, the prompt and both buttons
        // show. For example, ACCEPTED with the flag false shows the confirmation.
        if (trackerState != YourTrackerState.UNSELECTED && !editButtonSelected) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                        text = getConfirmationString(trackerState),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.padding(horizontal = 22.dp).weight(1f),
                )
                // Setting the flag makes the next recomposition switch to the choice buttons.
                // IntrinsicSize.Min keeps the button only as wide as its one-line label, and the
                // weighted text takes the rest of the row.
                OutlinedButton(
                        onClick = { editButtonSelected = true },
                        modifier = Modifier.padding(end = 22.dp).width(IntrinsicSize.Min),
                        border = BorderStroke(1.dp, MaterialTheme.colors.onBackground),
                        colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = MaterialTheme.colors.onBackground,
                                backgroundColor = MaterialTheme.colors.background),
                        content = { Text("Change", maxLines = 1, modifier = Modifier.padding(8.dp)) })
            }
        } else {
            Text(
                    text = stringResource(R.string.your_trackers_choice_prompt),
                    modifier = Modifier.padding(start = 22.dp, end = 22.dp),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body2)
            Spacer(Modifier.padding(8.dp))
            OutlinedButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colors.onBackground),
                    colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = MaterialTheme.colors.onBackground,
                            backgroundColor = MaterialTheme.colors.background),
                    onClick = fun(){
                        // The callback runs before the flag is reset. The confirmation row then
                        // reappears with whatever value the State holds at that point.
                        onOptInGDPR()
                        editButtonSelected = false
                    },
                    content = { Text("Opt-in to GDPR Features") })
            Spacer(Modifier.padding(4.dp))
            OutlinedButton(
                    onClick = fun(){
                        onOptOutGDPR()
                        editButtonSelected = false
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colors.onBackground),
                    colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = MaterialTheme.colors.onBackground,
                            backgroundColor = MaterialTheme.colors.background),
                    content = { Text("Opt-out of GDPR Features") },
            )
        }
    }
}

@Composable
private fun getBodyString() = buildAnnotatedString {
    // This colour style stays open to the end of the builder, so the trailing body_end text is
    // also drawn in onBackground.
    pushStyle(SpanStyle(color = MaterialTheme.colors.onBackground))
    append(stringResource(R.string.your_trackers_body))
    append(" ")
    // Underlined link text, tagged so taps on it open the cookie policy
    pushStyle(SpanStyle(color = MaterialTheme.colors.primary, textDecoration = TextDecoration.Underline))
    // The tag here must equal the one the click handler queries, or taps on the link will never
    // navigate.
    pushStringAnnotation("CookiePolicyTag", "cookiePolicy")
    append(stringResource(R.string.your_trackers_cookie_policy))
    // The first pop closes the annotation and the second closes the underline style. This leaves
    // only the outer colour style active for the text that follows.
    pop()
    pop()
    append(stringResource(R.string.your_trackers_body_end))
}

@Composable
private fun getConfirmationString(state: YourTrackerState): AnnotatedString {
    // UNSELECTED yields empty text. The caller reaches this function only in the confirmation
    // branch, which excludes UNSELECTED.
    return if (state == YourTrackerState.UNSELECTED) {
        AnnotatedString("")
    } else buildAnnotatedString {
        append(stringResource(R.string.your_trackers_confirmation_start))
        append(" ")
        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
        append(
                if (state == YourTrackerState.ACCEPTED) {
                    stringResource(R.string.your_trackers_accepted)
                } else {
                    stringResource(R.string.your_trackers_declined)
                }
        )
        // Ending the bold span here keeps the closing sentence in normal weight.
        pop()
        append(" ")
        append(stringResource(R.string.your_trackers_confirmation_end))
        toAnnotatedString()
    }
}
