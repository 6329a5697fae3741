/*
 * Declares a concrete subclass of the sealed assisted-login observer that adds no behaviour of its
 * own; it only forwards its five constructor arguments, so it runs and reports exactly as the base
 * class does.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import unnamed.AssistedLoginResult
import unnamed.PerVersionManager
import unnamed.SubauthUser

class OneTapLifecycleObserver(
    activity: FragmentActivity,
    subauthUser: SubauthUser,
    perVersionManager: PerVersionManager,
    sharedPreferenceKey: String,
    assistedLoginFn: suspend () -> AssistedLoginResult
) : AssistedLoginLifecycleObserver(
    activity = activity,
    subauthUser = subauthUser,
    perVersionManager = perVersionManager,
    sharedPreferenceKey = sharedPreferenceKey,
    assistedLoginFn = assistedLoginFn
)
