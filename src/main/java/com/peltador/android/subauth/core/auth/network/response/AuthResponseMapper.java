/*
 * Turns each AuthEvent singleton into an AccountState through a chain of equality checks.
 * Regi-lite events become a RegiLiteAccount built from a state string, an optional echo flag and
 * an optional code. Registered events become a RegisteredAccount whose AuthMethodConfig differs
 * only in its integer. Guest, Expired and Other map to their matching singletons.
 */
package com.peltador.android.subauth.core.auth.network.response;

import unnamed.AuthEvent;
import unnamed.AuthMethodConfig;
import unnamed.ComposeUtils3;

public final class AuthResponseMapper {
   public static final AccountState mapToAuthState(AuthEvent authEvent) {
      // A null authEvent throws NullPointerException at this first equals call.
      if (authEvent.equals(AuthEvent.Guest.INSTANCE)) {
         return AccountState.Guest.INSTANCE;
      } else if (authEvent.equals(AuthEvent.Expired.INSTANCE)) {
         return AccountState.Expired.INSTANCE;
      } else if (authEvent.equals(AuthEvent.RegiLiteEnabled.INSTANCE)) {
         String regiState = "ENABLED";
         // This event carries no echo result and no code, so both are null.
         return new AccountState.RegiLiteAccount(regiState, null, null);
      } else if (authEvent.equals(AuthEvent.RegiLitePositiveEchoWithCode.INSTANCE)) {
         String regiState = "ENABLED";
         // The only branch that supplies a code, a fixed string, together with a positive echo.
         return new AccountState.RegiLiteAccount(regiState, Boolean.TRUE, "620620");
      } else if (authEvent.equals(AuthEvent.RegiLiteNegativeEcho.INSTANCE)) {
         String regiState = "ENABLED";
         Boolean wasPositiveEchoResponse = Boolean.FALSE;
         int defaultsMask = 4;
         return new AccountState.RegiLiteAccount(regiState, wasPositiveEchoResponse, null);
      } else if (authEvent.equals(AuthEvent.NoAccountPositiveEcho.INSTANCE)) {
         // The no-account events differ from each other only in the echo flag, TRUE or FALSE; both
         // leave the code null.
         String regiState = "NO_ACCOUNT";
         Boolean wasPositiveEchoResponse = Boolean.TRUE;
         int defaultsMask = 4;
         return new AccountState.RegiLiteAccount(regiState, wasPositiveEchoResponse, null);
      } else if (authEvent.equals(AuthEvent.NoAccountNegativeEcho.INSTANCE)) {
         String regiState = "NO_ACCOUNT";
         Boolean wasPositiveEchoResponse = Boolean.FALSE;
         int defaultsMask = 4;
         return new AccountState.RegiLiteAccount(regiState, wasPositiveEchoResponse, null);
      } else if (authEvent.equals(AuthEvent.Registered.INSTANCE)) {
         // The three registered events differ only in the integer passed with false: 15 here, then
         // 12 and 10 below.
         AuthMethodConfig authMethod = new AuthMethodConfig(15, false);
         return new AccountState.RegisteredAccount(authMethod);
      } else if (authEvent.equals(AuthEvent.Other.INSTANCE)) {
         return AccountState.Other.INSTANCE;
      } else if (authEvent.equals(AuthEvent.RegisteredFlags12.INSTANCE)) {
         AuthMethodConfig authMethod = new AuthMethodConfig(12, false);
         return new AccountState.RegisteredAccount(authMethod);
      } else if (authEvent.equals(AuthEvent.RegisteredFlags10.INSTANCE)) {
         AuthMethodConfig authMethod = new AuthMethodConfig(10, false);
         return new AccountState.RegisteredAccount(authMethod);
      } else {
         // Events matching no branch go to throwNoWhenBranch; null is returned only if that call
         // returns normally.
         ComposeUtils3.throwNoWhenBranch();
         return null;
      }
   }
}
