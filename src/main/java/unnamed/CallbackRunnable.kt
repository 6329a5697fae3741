/*
 * Runs one of several deferred callbacks chosen by kind, casting target and argument to the types
 * that branch expects, so a mismatched pair throws ClassCastException. Kind 0 passes a counters
 * object on through a dispatcher's listener, kinds 1 and 2 deliver a credential result or error,
 * and any other kind ends a scheduled job.
 */
package unnamed

import android.app.job.JobParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import kotlin.jvm.internal.Ref

class CallbackRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.a.a_2
                val counters = argument as kh2
                // Only takes the counters' lock; the block itself is empty
                synchronized(counters) {
                }
                val listener = dispatcher.b
                TimeUtil.initValue
                listener.`this$0`.r.T(counters)
            }
            1 -> (target as CredentialCallback).onResult(argument as CallbackResult)
            // The error is the ref's element as it stands when run() executes, not when this
            // runnable was built.
            2 -> (target as CredentialCallback).onError((argument as Ref.ObjectRef<*>).element)
            else -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParametersArg = argument as JobParameters
                val tag = JobInfoSchedulerService.a
                // Passing false tells JobScheduler not to reschedule the job.
                jobInfoSchedulerService.jobFinished(jobParametersArg, false)
            }
        }
    }
}
