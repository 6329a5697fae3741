package unnamed

import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * An activity whose fields ActivityInjector fills: it hands out its activity component through
 * generatedComponent().
 */
interface InjectableActivity : GeneratedComponentManagerHolder
