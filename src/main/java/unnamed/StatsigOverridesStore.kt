/*
 * Declares a preferences DataStore named statsigOverrides and exposes it on any Context through a
 * delegated extension property.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

@JvmField
public val storeName = preferencesDataStore(name = "statsigOverrides")

public val Context.statsigOverridesDatastore: DataStore<Preferences> by storeName
