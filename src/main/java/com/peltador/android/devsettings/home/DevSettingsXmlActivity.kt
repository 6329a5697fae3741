/*
 * Hosts AndroidX preference fragments inside a Compose scaffold. onCreate embeds a
 * FragmentContainerView with the fragment_container id. When a preference fragment opens a nested
 * PreferenceScreen, the activity stacks a new SettingsFragment rooted at that screen's key.
 */
package com.peltador.android.devsettings.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.peltador.cooking.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DevSettingsBaseActivity
import unnamed.DevSettingsMaterialTheme
import unnamed.SettingsFragment
import unnamed.SettingsScaffold

@AndroidEntryPoint
class DevSettingsXmlActivity: DevSettingsBaseActivity(), PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    @Inject
    lateinit var devSettingsMaterialTheme: DevSettingsMaterialTheme

    override fun onPreferenceStartScreen(caller: PreferenceFragmentCompat, pref: PreferenceScreen): Boolean {

        // Instantiate the new Fragment
        val args = Bundle()

        // ARG_PREFERENCE_ROOT makes the new fragment show only the subscreen with this key instead
        // of the whole hierarchy.
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.key)

        supportFragmentManager.commit {
            // Using add rather than replace keeps the earlier fragment underneath. The key serves
            // as both the fragment tag and the back stack name, so pressing back returns to the
            // previous screen.
            add(R.id.fragment_container, SettingsFragment().apply {
                arguments = args
            }, pref.key)
            addToBackStack(pref.key)
        }

        // Returning true tells the preference library that this navigation is handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            devSettingsMaterialTheme {

                SettingsScaffold(
                    title = stringResource(id = R.string.dev_settings_home_title),
                    navigationIconResId = R.drawable.ic_back,
                    onNavigationClick = { finish() }) {

                    AndroidView({ context ->
                        FragmentContainerView(context).apply {
                            // This id must match the one used in onPreferenceStartScreen, or the
                            // commit finds no container for the fragment.
                            id = R.id.fragment_container
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                        }
                    }) {

                    }
                }
            }
        }
    }
}
