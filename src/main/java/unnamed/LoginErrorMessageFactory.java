/*
 * Builds the error state for a failed login from string resources: a fixed failure title plus a
 * message chosen by the caller's resource id.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType;

public final class LoginErrorMessageFactory {

  public final Resources resources;

  public LoginErrorMessageFactory(Resources resources) {
    this.resources = resources;
  }


  public final LoginScreenState.Error createLoginError(
      LoginOutcome.Failed loginError,
      int errorMessageId,
      ErrorDisplayType displayType,
      boolean actionAllowed) {
    String errorTitle = resources.getString(R.string.subauth_custom_nyts_login_failed_error);
    // errorMessageId must be a valid string resource id, or Resources.getString throws
    // Resources.NotFoundException.
    String errorMessage = resources
        .getString(errorMessageId);
    return new LoginScreenState.Error(
        errorMessage,
        displayType,
        loginError,
        actionAllowed,
        errorTitle);
  }
}
