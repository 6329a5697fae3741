package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import com.peltador.cooking.R

/** The e-mail field of the log-in screen, with the banner message under it. */
@Composable
fun EmailTextField(
    state: MutableState<TextFieldValue>,
    banner: BannerState.Banner?,
    readOnly: Boolean,
    isError: Boolean,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onValueChange(it.text)
        },
        modifier = Modifier.fillMaxWidth().testTag("emailTextField"),
        readOnly = readOnly,
        label = { Text(stringResource(R.string.subauth_email_label)) },
        isError = isError || banner?.isError == true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        singleLine = true,
    )
    if (banner != null) {
        Text(banner.message, color = if (banner.isError) Color(0xFFB00020) else Color.Unspecified)
    }
}

/** The password field; the keyboard's Done runs onDone. */
@Composable
fun PasswordTextField(
    modifier: Modifier,
    state: MutableState<TextFieldValue>,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onValueChange(it.text)
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(R.string.subauth_password_label)) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
    )
}

@Composable
fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text(text)
    }
}

/** Text whose linked phrases run onLinkClick(address, phrase) when tapped. */
@Composable
fun LinkText(
    text: String,
    links: List<Pair<String, String>>,
    style: TextStyle,
    enabled: Boolean,
    onLinkClick: (String, String) -> Unit,
    linkStyle: SpanStyle = SpanStyle(),
) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEach { (phrase, address) ->
            val start = text.indexOf(phrase)
            if (start >= 0) {
                addStyle(linkStyle.merge(SpanStyle(textDecoration = TextDecoration.Underline)), start, start + phrase.length)
                addStringAnnotation(LINK_TAG, "$address\n$phrase", start, start + phrase.length)
            }
        }
    }
    ClickableText(annotated, style = style) { offset ->
        if (enabled) {
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let {
                val (address, phrase) = it.item.split('\n')
                onLinkClick(address, phrase)
            }
        }
    }
}

private const val LINK_TAG = "link"
