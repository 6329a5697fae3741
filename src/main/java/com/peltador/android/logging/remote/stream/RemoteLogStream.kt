package com.peltador.android.logging.remote.stream

/**
 * The stream that carries the app's log messages to the developer settings' remote log view.
 * The graph hands the API clients and subauth's action invoker the app's
 * [LoggingRemoteStreamManager] under this type.
 */
interface RemoteLogStream
