/*
 * Concrete observer whose callback for the base class is CredentialManagerLifecycleObserver$1,
 * built from authStore, activity and config.
 */
package com.peltador.android.subauth.core.auth.util;

import androidx.fragment.app.e;

import com.peltador.android.subauth.core.auth.AuthClient;

import unnamed.UserStore;
import unnamed.CredentialConfig;
import unnamed.ConfigState;

public final class CredentialManagerLifecycleObserver extends AssistedLoginLifecycleObserver {
  public CredentialManagerLifecycleObserver(
      final e activity,
      final ConfigState authClient,
      final AuthClient authStore,
      final UserStore userStore,
      final CredentialConfig config) {
    super(
            activity,
            authClient,
            authStore,
            userStore,
            new CredentialManagerLifecycleObserver$1(authStore, activity, config,
                    null));
    // These null checks run only after super() has stored the arguments and built the callback,
    // because Java requires the super call to come first.
    authClient.getClass();
    authStore.getClass();
    userStore.getClass();
  }
}
