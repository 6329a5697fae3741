package com.peltador.android.internal.pushmessaging.analytics.internal.store

import unnamed.RecordSource

/** Where push analytics keeps its delivery events until they are flushed. */
class PushEventStore(@JvmField val dao: RecordSource)
