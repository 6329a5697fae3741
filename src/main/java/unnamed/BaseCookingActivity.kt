package unnamed

/** Base of the home screen's activities: BaseActivity with HomeActivity's injection (kind 0). */
abstract class BaseCookingActivity : BaseActivity(0)
