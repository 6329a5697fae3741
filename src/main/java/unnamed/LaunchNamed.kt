package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in this scope as a coroutine with the given name (seen in logs and dumps). */
fun CoroutineScope.launchNamed(name: String, block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineName(name), block = block)
