/*
 * Configures the shared assisted-login observer with one strategy, a Smart Lock login on the given
 * activity whose result is converted to AssistedLoginResults, and with its own strategyKey string.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import unnamed.AssistedLoginResults
import unnamed.PerVersionManager
import unnamed.SubauthUser

class SmartLockLifecycleObserver(
    activity: FragmentActivity,
    subauthUser: SubauthUser,
    perVersionManager: PerVersionManager
) : AssistedLoginLifecycleObserver(
    activity = activity,
    subauthUser = subauthUser,
    perVersionManager = perVersionManager,
    strategyKey = "SmartLockTask.KEY_LAST_CHECK",
    strategy = { AssistedLoginResults.fromSmartLockResult(subauthUser.smartLockLogin(activity)) }
)
