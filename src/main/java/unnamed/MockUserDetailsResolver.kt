/*
 * Maps a saved developer-setting string to a mock user-details result. readOverride reads one
 * SharedPreferences key and compares its value against string resources, then returns the matching
 * MockQueryUserDetailsGraphQLResults value.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.subauth.core.devsettings.MockQueryUserDetailsGraphQLResults
import com.peltador.cooking.R

class MockUserDetailsResolver(
    private val prefs: SharedPreferences,
    private val resources: Resources
) {
    fun readOverride(): MockQueryUserDetailsGraphQLResults {
        // A missing key yields null, which matches no resource string and so falls through to
        // NO_OVERRIDE.
        val storedValue = prefs.getString(
            "com.peltador.android.subauth.common_override_user_details",
            null
        )
        // Branches are tried in order by string equality, and each resource is loaded again on
        // every call from the current resource configuration. The first equal branch wins, so two
        // resources with the same text would resolve to the earlier result.
        return when (storedValue) {
            resources.getString(R.string.subauth_override_user_details_success_entitled) -> MockQueryUserDetailsGraphQLResults.SUCCESS_ENTITLED
            resources.getString(R.string.subauth_override_user_details_success_non_subscriber) -> MockQueryUserDetailsGraphQLResults.SUCCESS_NON_SUBSCRIBER
            resources.getString(R.string.subauth_override_user_details_failure) -> MockQueryUserDetailsGraphQLResults.FAILURE
            resources.getString(R.string.subauth_override_user_details_soft_cancel) -> MockQueryUserDetailsGraphQLResults.SOFT_CANCELLED_OWNER_UNKNOWN
            resources.getString(R.string.subauth_override_user_details_invalid_dates) -> MockQueryUserDetailsGraphQLResults.INVALID_DATES
            resources.getString(R.string.subauth_override_user_details_failure_socket_exception) -> MockQueryUserDetailsGraphQLResults.FAILURE_SOCKET_EXCEPTION
            resources.getString(R.string.subauth_override_user_details_failure_invalid_response) -> MockQueryUserDetailsGraphQLResults.FAILURE_INVALID_APOLLO_RESPONSE
            resources.getString(R.string.subauth_override_user_details_fail_open_empty_user) -> MockQueryUserDetailsGraphQLResults.FAIL_OPEN_USER_EMPTY
            resources.getString(R.string.subauth_override_user_details_fail_open_empty_sub) -> MockQueryUserDetailsGraphQLResults.FAIL_OPEN_SUBSCRIPTIONS_EMPTY
            else -> MockQueryUserDetailsGraphQLResults.NO_OVERRIDE
        }
    }
}
