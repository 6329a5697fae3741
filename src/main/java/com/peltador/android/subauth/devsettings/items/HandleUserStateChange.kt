/*
 * Turns a chosen dev-settings option into a UserState and passes it to updateUserState on the main
 * thread, together with the option text. Three option labels build a state through
 * SubauthUserDevSettingFactory, while the log-out label logs the user out and shows a toast
 * instead.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DevSettingStrings
import unnamed.SubauthUser
import unnamed.UserState

@Suppress("CyclomaticComplexMethod")
private suspend fun handleUserStateChange(
    value: String,
    context: Context,
    user: NYTUser,
    subauthUserDebugAPI: SubauthUser
) {
    with(SubauthUserDevSettingFactory) {
        // Labels are resolved from resources and tested in order, so if two labels share the same
        // text, only the first matching branch runs.
        val userState: UserState? = when (value) {
            context.getString(DevSettingStrings.userStateOption) -> createUserState(
                user,
                subauthUserDebugAPI
            )

            context.getString(DevSettingStrings.userStateFlagOnOption) -> createUserStateWithFlag(
                true,
                user,
                subauthUserDebugAPI
            )

            context.getString(DevSettingStrings.userStateFlagOffOption) -> createUserStateWithFlag(
                false,
                user,
                subauthUserDebugAPI
            )

            context.getString(DevSettingStrings.logOutOption) -> run {
                logOutUser(user, subauthUserDebugAPI)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Logged out", Toast.LENGTH_LONG).show()
                }
                null
            }

            else -> null
        }
        // This also runs when the state is null, as happens after log-out or for an unmatched
        // value.
        withContext(Dispatchers.Main) {
            updateUserState(userState, context, value)
        }
    }
}
