package com.peltador.cooking.features.topics.paging

/**
 * Reference to [System.currentTimeMillis], the current wall-clock time in milliseconds.
 */
internal val clock: () -> Long = System::currentTimeMillis
