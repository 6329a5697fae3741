package unnamed

/**
 * Base of the home screen's activities: BaseActivity with HomeActivity's injection (kind 0), or
 * the subclass's own (LaunchpadActivity: kind 2).
 */
abstract class BaseCookingActivity(injectorKind: Int = 0) : BaseActivity(injectorKind)
