package com.peltador.cooking.navigation.fragments

// Collector for a stream that is never expected to emit: any value fails.
internal suspend fun BrowseFragment.autoplayVideos(shouldAutoplayVideo: Boolean, value: Any?) {
  // A non-null value throws ClassCastException; null throws NullPointerException.
  if (value != null) {
    throw ClassCastException()
  }
  throw NullPointerException()
}
