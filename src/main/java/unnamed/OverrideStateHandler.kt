/*
 * Turns a chosen option's label into an override value and stores it on target. kind picks which
 * setter runs. The label is compared against string resources resolved through the constructor's
 * context, and the first matching branch decides the value.
 */
package unnamed

import android.content.Context
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.cooking.R

// kind 0 sets the login/registration error override, any other value the delete-account override
internal class OverrideStateHandler(
  private val target: SubauthOverrideSettings,
  private val context: Context,
  private val kind: Int,
) : (Context, OverrideOption) -> Unit {
  /**
   * Each call resolves resource strings afresh, in branch order, until one equals value.label.
   */
  override fun invoke(appContext: Context, value: OverrideOption) {
    when (kind) {
      0 -> target.setLireErrorStateOverride(
        when (value.label) {
          context.getString(R.string.subauth_no_override) -> LIREErrorStateOverride.NoOverride
          context.getString(R.string.subauth_override_error_state_email_first) -> LIREErrorStateOverride.EmailFirstUnknownError
          context.getString(R.string.subauth_override_error_state_login) -> LIREErrorStateOverride.LoginUnknownError
          context.getString(R.string.subauth_override_error_state_register) -> LIREErrorStateOverride.RegistrationUnknownError
          context.getString(R.string.subauth_override_error_state_facebook_sso) -> LIREErrorStateOverride.FacebookSSOUnknownError
          context.getString(R.string.subauth_override_error_state_google_sso) -> LIREErrorStateOverride.GoogleSSOUnknownError
          else -> LIREErrorStateOverride.NoOverride
        }
      )
      else -> target.setDeleteAccountStatusOverride(
        when (value.label) {
          context.getString(R.string.subauth_no_override) -> DeleteAccountStatusOverride.NoOverride
          context.getString(R.string.subauth_override_delete_account_state_success) -> DeleteAccountStatusOverride.Success
          context.getString(R.string.subauth_override_delete_account_state_existing_p1_user) -> DeleteAccountStatusOverride.Error_Existing_P1_User
          context.getString(R.string.subauth_override_delete_account_state_existing_p3_user) -> DeleteAccountStatusOverride.Error_Existing_P3_User
          context.getString(R.string.subauth_override_delete_account_state_error_anon_user) -> DeleteAccountStatusOverride.Error_Anon_User
          context.getString(R.string.subauth_override_delete_account_state_error_missing_cookies) -> DeleteAccountStatusOverride.Error_Missing_Cookies
          context.getString(R.string.subauth_override_delete_account_state_error_server) -> DeleteAccountStatusOverride.Error_Server
          context.getString(R.string.subauth_override_delete_account_state_error_unknown) -> DeleteAccountStatusOverride.Error_Unknown
          else -> DeleteAccountStatusOverride.NoOverride
        }
      )
    }
  }
}
