package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The log-in screens' texts, type and colours.
 */
object SubauthTheme {
    val content = Content()
    val texts = Texts()
    val typography = Typography()
    val colors = Colors()
    val composeColors = ComposeColors()

    class Content {
        /** The e-mail-first step's header, with each linked phrase and its address. */
        val emailFirstHeader: Pair<String, List<Pair<String, String>>> = Pair(
            "Log in or create an account. By continuing, you agree to the Terms of Service and acknowledge our Privacy Policy.",
            listOf(
                "Terms of Service" to "https://www.publisher.example/terms-of-service",
                "Privacy Policy" to "https://www.publisher.example/privacy",
            ),
        )

        /** The one-time-code screen's resend text, with its linked phrase (the code is sent again to the screen's address). */
        val resendCode: Pair<String, List<Pair<String, String>>> = Pair(
            "Didn't get the code? Send a new code",
            listOf("Send a new code" to "resend"),
        )

        /** The disclaimer above the fields, with each linked phrase and its address. */
        val loginDisclaimer: Pair<String, List<Pair<String, String>>> = Pair(
            "By continuing, you agree to the Terms of Service and acknowledge our Privacy Policy.",
            listOf(
                "Terms of Service" to "https://www.publisher.example/terms-of-service",
                "Privacy Policy" to "https://www.publisher.example/privacy",
            ),
        )
    }

    class Texts {
        /** The privacy notice under the registration's fields, with its linked phrase and address. */
        val privacyPolicy: Pair<String, List<Pair<String, String>>> = Pair(
            "For more on how we use your data, see our Privacy Policy.",
            listOf("Privacy Policy" to "https://www.publisher.example/privacy"),
        )
    }

    class Typography {
        val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
        val headerStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    }

    class Colors {
        /** ARGB of the main text. */
        val textPrimary: Long = 0xFF121212

        /** ARGB of body text and of links. */
        val bodyText: Long = 0xFF333333
        val link: Long = 0xFF326891

        /** ARGB of the e-mail-first header, the divider and its "OR". */
        val headerText: Long = 0xFF121212
        val divider: Long = 0xFFDFDFDF
        val orText: Long = 0xFF727272
    }

    class ComposeColors {
        val background = Color.White
    }
}
