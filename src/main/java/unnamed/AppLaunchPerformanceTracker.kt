package unnamed

/** The launch screens' name for the app launch tracker that CookingApplication starts. */
typealias AppLaunchPerformanceTracker = AppLaunchTracker
