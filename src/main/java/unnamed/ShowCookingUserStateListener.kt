/*
 * Declares one callback that receives a SubauthShowCookingUserStatePreference, for implementers to
 * react to.
 */
package unnamed

import com.peltador.cooking.integrations.subauth.debugging.SubauthShowCookingUserStatePreference

interface ShowCookingUserStateListener {
    fun onShowCookingUserStatePreferenceChanged(preference: SubauthShowCookingUserStatePreference)
}
