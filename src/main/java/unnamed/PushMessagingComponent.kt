/*
 * Builds the push messaging objects through providers. Each public property passes a
 * ComponentProvider to DoubleCheckProvider.provider, and the provider's index picks what get()
 * returns. Index 0 hands back the messaging client, and index 1 first touches the environment and
 * then creates the FCM token provider. Index 2 reads a stored environment choice, and index 3
 * returns a shared holder.
 */
package unnamed

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging

class PushMessagingComponent(
    injector: Injector?,
    val config: PushMessagingConfig.ClientCredentials,
    val application: Application
) {
    val environment: TypedSubscription<EnvironmentSettings> =
        DoubleCheckProvider.provider(ComponentProvider<EnvironmentSettings>(this, 2))
    val messagingClient: TypedSubscription<FcmTokenProvider> =
        DoubleCheckProvider.provider(ComponentProvider<FcmTokenProvider>(this, 1))
    val notificationHandler: TypedSubscription<PushTokenProvider> =
        DoubleCheckProvider.provider(ComponentProvider<PushTokenProvider>(this, 0))
    val channels: TypedSubscription<ChannelConfig> =
        DoubleCheckProvider.provider(ComponentProvider<ChannelConfig>(this, 3))

    class ComponentProvider<T>(
        val owner: PushMessagingComponent,
        val index: Int
    ) : TypedSubscription<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (index) {
                0 -> owner.messagingClient.get() as T
                1 -> {
                    // The environment is resolved first, so its settings exist before the token
                    // provider is built; the returned value itself is discarded.
                    owner.environment.get()
                    FcmTokenProvider(
                        ComponentRegistry.getInstance().get(FirebaseMessaging::class.java) as FirebaseMessaging
                    ) as T
                }
                2 -> {
                    // The choice is read from default preferences; a missing key yields null and
                    // falls to the else branch.
                    val environmentChoice = PreferencesProvider.getDefault(owner.application)
                        .getString("nyt_push_messaging_env_choice", null)
                    // Every stored choice currently maps to the same settings.
                    when (environmentChoice) {
                        "Development" -> EnvironmentSettings()
                        "Staging" -> EnvironmentSettings()
                        else -> EnvironmentSettings()
                    } as T
                }
                3 -> FlowHolder as T
                else -> throw AssertionError(index)
            }
        }
    }

}
