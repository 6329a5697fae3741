package unnamed

/** Fills the injected fields of one host (see ActivityInjector). */
fun interface ComponentInjector {
    fun inject(context: ComponentContext?)
}
