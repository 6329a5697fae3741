package unnamed

/** An activity that hosts the poison pill's update check (HomeActivity). */
typealias HostActivity = androidx.activity.ComponentActivity
