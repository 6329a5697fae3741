/*
 * Hosts the autoplay settings screen. It inflates the layout, installs the toolbar as the action
 * bar with an up arrow and a title, and places an AutoplaySettingsFragment in the content
 * container. Tapping the up arrow goes through the back-press dispatcher, so it acts like the
 * system back button.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.peltador.cooking.R
import unnamed.AutoplaySettingsFragment
import unnamed.BaseActivity

class AutoplayingSettingsActivity : BaseActivity(4) {
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_autoplaying_settings)
                val toolbar: Toolbar = requireViewById(R.id.toolbar)
                setSupportActionBar(toolbar)

                supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(true)
                        setDisplayShowHomeEnabled(true)
                        setTitle(R.string.autoplaying_settings_header)
                }

                // The fragment is added only on first creation. After recreation the fragment
                // manager restores the fragment it already holds, so adding it again would stack a
                // second copy.
                if (savedInstanceState == null) {
                        supportFragmentManager.commit {
                                add(R.id.content_container, AutoplaySettingsFragment())
                        }
                }
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                        android.R.id.home -> {
                                onBackPressedDispatcher.onBackPressed()
                                return true
                        }
                }
                return super.onOptionsItemSelected(item)
        }
}
