/*
 * Shows every injected developer setting in a themed Compose list. The injected theme and search
 * manager can be used once super.onCreate has run. The screen sets its title, closes on back
 * navigation and shows a hint formatted with the item count. It then draws each item from the
 * search manager's top-level list.
 */
package com.peltador.android.devsettings.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.cooking.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.DevSettingComposableItem
import unnamed.DevSettingsMaterialTheme
import unnamed.SettingsScaffold
import unnamed.SettingsText

@AndroidEntryPoint
class DevSettingsActivity: BaseActivity(5) {

    @Inject
    lateinit var devSettingsMaterialTheme: DevSettingsMaterialTheme

    @Inject
    lateinit var searchManager: DevSettingsSearchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            // The injected theme styles the scaffold and every row inside it.
            devSettingsMaterialTheme {

                SettingsScaffold(
                    title = stringResource(id = R.string.dev_settings_home_title),
                    navigationIconResId = R.drawable.ic_back,
                    onNavigationClick = { finish() }) {

                    // The count comes from searchManager.items, which holds only the top-level
                    // items, so children of groups are not counted.
                    SettingsText(
                        title = stringResource(
                            id = R.string.dev_settings_home_hint_title,
                            searchManager.items.size
                        )
                    )

                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // An item that is not a DevSettingComposableItem still takes a row but
                        // draws nothing.
                        items(items = searchManager.items) {
                            (it as? DevSettingComposableItem)?.Draw()
                        }
                    }
                }
            }
        }
    }
}
