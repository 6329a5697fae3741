package com.peltador.android.eventtracker.buffer

/** Result of checking a buffered event against the event schema. */
enum class ValidationStatus { VALID }
