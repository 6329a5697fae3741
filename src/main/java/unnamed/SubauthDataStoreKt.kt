/*
 * Declares a Context extension property that exposes a subauth data store through one shared
 * read-only delegate.
 */
package unnamed

import android.content.Context
import kotlin.properties.ReadOnlyProperty

val subauthDataStoreDelegate: ReadOnlyProperty<Context, CoroutineScopeHolder<SubauthDataStoreState>> = DataStoreDelegates.create(
    "com.peltador.android.subauth", IndexedAction1(0), 10
)
val Context.subauthDataStore: CoroutineScopeHolder<SubauthDataStoreState> by subauthDataStoreDelegate
