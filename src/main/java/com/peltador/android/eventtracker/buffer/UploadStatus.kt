package com.peltador.android.eventtracker.buffer

/** Whether a buffered event still waits for upload. */
enum class UploadStatus { PENDING }
