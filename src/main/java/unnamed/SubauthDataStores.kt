/*
 * Gives every Context one shared preferences DataStore, stored under a fixed file name and created
 * with no migrations.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.subauthDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.peltador.android.subauth",
    produceMigrations = { emptyList() }
)
