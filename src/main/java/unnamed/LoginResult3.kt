/*
 * Sealed set of login states; each outcome variant wraps a LoginStatus subtype, so an exhaustive
 * when must handle idle, loading, success, failure and cancel cases, and the credential-manager
 * case also carries the read failure.
 */
package unnamed

sealed class LoginResult3 {
  object Idle : LoginResult3()
  object Loading : LoginResult3()
  data class LoginSuccess(val loginStatus: LoginStatus.Success) : LoginResult3()
  data class LoginSuccessWithSSO(val loginStatus: LoginStatus.Success) : LoginResult3()
  data class LoginFailedWithSSO(val loginStatus: LoginStatus.Failed) : LoginResult3()
  /**
   * Carries no status, unlike LoginCancelled below.
   */
  object Cancelled : LoginResult3()
  data class LoginFailed(val loginStatus: LoginStatus.Failed) : LoginResult3()
  data class LoginCancelled(val loginStatus: LoginStatus.Cancelled) : LoginResult3()
  data class CredentialManagerFailed(
    val loginStatus: LoginStatus.Failed,
    val credentialManagerReadResult: CredentialManagerReadResult.Failure,
  ) : LoginResult3()
}
