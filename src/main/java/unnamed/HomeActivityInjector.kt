package unnamed

/** Activity component view of HomeActivity's injection (see ActivityInjector). */
interface HomeActivityInjector
