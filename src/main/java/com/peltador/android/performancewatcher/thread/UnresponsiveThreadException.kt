package com.peltador.android.performancewatcher.thread

class UnresponsiveThreadException : Exception() {

    private lateinit var allThreadStackTraces: Map<Thread, Array<StackTraceElement>>
    private lateinit var watchedThread: Thread
    /**
     * Reading this before watchedThread is assigned gives a message without the thread details.
     */
    override val message: String
        get() = if (::watchedThread.isInitialized) "Thread ${watchedThread.name}[${watchedThread.id}] unresponsive" else "Thread unresponsive"
}
