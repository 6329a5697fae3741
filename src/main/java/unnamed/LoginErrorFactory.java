/*
 * Builds the page state for a failed login from string resources. The heading is always the fixed
 * failed-login string, and the message comes from the caller's resource id; an unknown id makes
 * Resources.getString throw NotFoundException.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType;

public final class LoginErrorFactory {
    public final Resources resources;

    public LoginErrorFactory(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    public final PageState createLoginError(
            LoginSource loginSource,
            int messageId,
            ErrorDisplayType errorDisplayType,
            boolean unableToLoginRetry
    ) {
        String string = resources.getString(R.string.subauth_custom_nyts_login_failed_error);
        String message = resources.getString(messageId);
        message.getClass();
        // Argument order is message, display type, source, retry flag, then the heading string.
        return new PageState(
                message,
                errorDisplayType,
                loginSource,
                unableToLoginRetry,
                string
        );
    }
}
