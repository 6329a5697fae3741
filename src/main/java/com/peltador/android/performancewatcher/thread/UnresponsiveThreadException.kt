package com.peltador.android.performancewatcher.thread

class UnresponsiveThreadException : Exception() {

    private lateinit var allThreadStackTraces: Map<Thread, Array<StackTraceElement>>
    private lateinit var watchedThread: Thread
    /**
     * Reading this before watchedThread is assigned throws UninitializedPropertyAccessException.
     */
    override val message: String
        get() = "Thread ${watchedThread.name}[${watchedThread.id}] unresponsive"
}
