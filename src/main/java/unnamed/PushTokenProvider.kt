package unnamed

import kotlinx.coroutines.flow.Flow

/** The device's push token (see FcmTokenProvider): null until a fetch has delivered one. */
interface PushTokenProvider {
    fun refreshToken()

    fun getToken(): String?

    fun observeToken(): Flow<String?>
}
