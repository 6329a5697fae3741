/*
 * Holds the injected developer settings as a list and indexes them by lower-cased title, including
 * children of groups that ask for them to be searchable. Indexing runs once in init, so a setup
 * error fails construction of the singleton.
 */
package com.peltador.android.devsettings.search

import com.google.common.collect.ImmutableSet
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DevSettingGroup
import unnamed.DevSettingItem
import unnamed.LocaleSource

@Singleton
class DevSettingsSearchManager @Inject constructor(
    devSettings: ImmutableSet<DevSettingItem>
) {

    val items = devSettings.toList()

    /**
     * query is the writable source, and queryFlow exposes it read-only, starting at null.
     */
    val query: MutableStateFlow<String?> = MutableStateFlow(null)
    val queryFlow: StateFlow<String?> = query.asStateFlow()

    val itemsByTitle: HashMap<String, DevSettingItem> = hashMapOf()

    init {
        indexItems(devSettings.toList())
    }

    fun indexItems(items: List<DevSettingItem>): Unit = items.forEach {

        // Titles compare case-insensitively in the current locale, so "Api Host" and "API HOST"
        // produce the same key.
        val key = it.title.lowercase(LocaleSource.current().primary().platformLocale)

        if (itemsByTitle.containsKey(key)) {
            throw DevSettingSearchManagerException(
                "ERROR in DEV SETTINGS Setup!! " +
                        "There is a circular reference in your dependencies or " +
                        "one of your items has a name already used!. Look for: $key"
            )
        } else {
            itemsByTitle[key] = it
        }

        // The item is stored before its children are visited, so a group reached again hits its
        // own key and throws instead of recursing forever.
        if (it is DevSettingGroup && it.searchChildren) {
            indexItems(it.children)
        }
    }

    class DevSettingSearchManagerException(override val message: String): RuntimeException()
}
