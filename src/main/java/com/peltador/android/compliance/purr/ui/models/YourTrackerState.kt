package com.peltador.android.compliance.purr.ui.models

/** The user's GDPR tracker choice: none yet, personalized trackers accepted, or declined. */
enum class YourTrackerState {
    UNSELECTED,
    ACCEPTED,
    DECLINED,
}
