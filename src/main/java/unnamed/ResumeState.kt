package unnamed

/** Whether the app is in the resumed state; MetricsTracker polls its trackers only while it is. */
class ResumeState {
    @Volatile
    var isResumed: Boolean = false
}
