/*
 * Persists the ABRA environment and per-test variant overrides in the default shared preferences.
 * The environment is looked up by its stored name among the AbraEnv values, and is null if unset
 * or unmatched. Overrides sit in a concurrent map that OverrideStore fills from JSON at
 * construction, prunes to AbraSpecs.enabledTestNames and writes back whole after each change,
 * while readers get a copy.
 */
package com.peltador.cooking.abra

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.cooking.abra.abtests.AbraSpecs
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger
import unnamed.Strings

class AbraOverridableSettingsForDebugging(private val context: Context, private val moshi: Moshi) : AbraSettings {

	private val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

	private val overrideStore = OverrideStore()

	override val environment: AbraEnv?
		get() = readPrefString(Strings.pref_abra_env)?.let { name -> AbraEnv.values().find { it.name == name } }

	override val overrides: Map<String, String>
		get() = overrideStore.copyOverrides()

	override fun setOverride(key: String, value: String?) {
		overrideStore.setOverride(key, value)
	}

	fun mergeWith(other: AbraSettings): AbraSettings {
		return AbraSettings.merge(this, other)
	}

	fun writePref(keyRes: Int, value: String?) {
		prefs.edit().putString(context.getString(keyRes), value).apply()
	}

	private fun readPrefString(keyRes: Int): String? {
		return prefs.getString(context.getString(keyRes), null)
	}

	private inner class OverrideStore {

		/**
		 * Declared before the init block so the map exists when loading runs during construction;
		 * reordering would let init touch an uninitialized field.
		 */
		private val overrides = ConcurrentHashMap<String, String>()

		init {
			loadOverrides()
			if (removeUnknownTests()) {
				saveOverrides()
			}
		}

		private fun loadOverrides() {
			try {
				readPrefString(Strings.pref_abra_overrides)?.let { json ->
					val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
					val adapter = moshi.adapter<Map<String, String>>(type)

					// On malformed JSON the catch below logs and the map stays empty, while the
					// stored string is left as it is.
					adapter.fromJson(json)?.let { overrides.putAll(it) }
				}
			} catch (t: Throwable) {
				Logger.error(t, "cannot load ABRA overrides from prefs")
			}
		}

		// Drops overrides for tests that are no longer declared in AbraSpecs.
		private fun removeUnknownTests(): Boolean {
			// Example: stored {a=x, old=y} with only a enabled leaves {a=x} and returns true, so
			// init writes the pruned map back.
			val unknownTests = overrides.filterKeys { key -> !AbraSpecs.enabledTestNames.contains(key) }

			if (unknownTests.isNotEmpty()) {
				unknownTests.keys.forEach { overrides.remove(it) }
			}

			return unknownTests.isNotEmpty()
		}

		private fun saveOverrides() {
			val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
			val adapter = moshi.adapter<Map<String, String>>(type)

			writePref(Strings.pref_abra_overrides, adapter.toJson(overrides))
		}

		fun setOverride(testName: String, variant: String?) {
			if (variant == null) {
				overrides.remove(testName)
			} else {
				overrides[testName] = variant
			}
			// A variant set for a name outside enabledTestNames is dropped here before saving.
			removeUnknownTests()
			saveOverrides()
		}

		fun copyOverrides(): Map<String, String> {
			return overrides.toMap()
		}
	}
}
