/*
 * Sets up an assisted-login lifecycle observer backed by a credential-manager task. The activity,
 * user, user manager and version provider go to the base class, and the task is built from the
 * user manager, activity and listener.
 */
package com.peltador.android.subauth.core.auth.util;

import androidx.fragment.app.d;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.auth.SubauthUserManager;
import com.peltador.cooking.activity.launchpad.LaunchpadActivityListener;

import unnamed.AppVersionProvider;

public final class AssistedCredentialLoginObserver extends AssistedLoginLifecycleObserver {
  public AssistedCredentialLoginObserver(
      final d activity,
      final NYTUser nytUser,
      final SubauthUserManager subauthUserManager,
      final AppVersionProvider appVersionProvider,
      final LaunchpadActivityListener purrDirectiveOverrider) {
    // The fifth argument is a new task object built here, so each observer gets its own instance,
    // with a trailing null argument.
    super(
        activity,
        nytUser,
        subauthUserManager,
        appVersionProvider,
        new CredentialManagerLifecycleObserver$1(
            subauthUserManager, activity, purrDirectiveOverrider, null));
  }
}
