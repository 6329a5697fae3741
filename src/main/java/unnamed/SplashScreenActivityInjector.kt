package unnamed

/** Activity component view of SplashScreenActivity's injection (see ActivityInjector). */
interface SplashScreenActivityInjector
