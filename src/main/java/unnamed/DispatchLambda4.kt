/*
 * When invoked, this runs one of five actions chosen by kind. The actions are: storing a
 * supplier's result in an object reference, renaming a name holder from an item, passing a
 * callback value to a function, delegating to the credential provider helper, or forwarding a
 * refresh request to a controller's onRefresh.
 */
package unnamed

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small lambda bodies, chosen by [kind], on the captured [target] and [argument].
 */
class DispatchLambda4(val kind: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val ref = target as Ref.ObjectRef<Any?>
                ref.element = (argument as Function0<*>).invoke()
            }
            1 -> {
                val permanent = target as NameHolder
                permanent.updateName((argument as NamedItem).name)
            }
            2 -> (target as Function1<CallbackValue, Any?>).invoke(argument as CallbackValue)
            // Only this branch returns a value of its own; every other branch returns Unit.
            3 -> return CredentialProviderPlayServicesImpl.`$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE`(target as Executor, argument as CredentialCallback)
            else -> {
                val controller = target as RefreshController
                val request = argument as RefreshRequest
                controller.onRefresh.invoke(request)
            }
        }
        return Unit
    }
}
