package unnamed

/** The poison pill that HomeActivity sets up and PoisonPillActivity reads. */
typealias PoisonPill = com.peltador.android.poisonpill.PoisonPillImpl
