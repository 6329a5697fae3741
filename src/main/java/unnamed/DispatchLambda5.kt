/*
 * Runs one of four behaviours picked by the kind code, casting the stored p1 and the call argument
 * to the types that branch needs.
 */
package unnamed

import com.peltador.cooking.features.home.service.models.NLSignup

class DispatchLambda5(
    private val kind: Int,
    private val p1: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Both null and false produce SignupInfo; only an exact true yields null.
            0 ->
                if (p1 as Boolean? != true) {
                    SignupInfo(this.p1 as NLSignup)
                } else {
                    null
                }
            1 -> {
                val pgr = this.p1 as androidx.compose.foundation.pager.f
                val nq = p1 as PositionListener
                val ms = StateSnapshot.currentThreadSnapshot()
                val old = ms?.readObserver()
                // The finally block restores the previous snapshot state even if onChanged throws,
                // so non-observable mode never leaks.
                val f = StateSnapshot.makeCurrentNonObservable(ms)
                try {
                    val i = pgr.e
                    nq.onChanged(i)
                } finally {
                    StateSnapshot.restoreNonObservable(ms, f, old)
                }
                Unit
            }

            // A null scope counts as containing every key, so the result is true.
            2 -> (this.p1 as ScopeHolder).scope?.containsKey(p1) ?: true
            else -> Validator.validate(this.p1 as Validator, p1 as Database)
        }
}
