/*
 * Hosts the notification settings screen by showing a toolbar with an up arrow and placing a
 * NotificationsFragment in the content container.
 */
package com.peltador.cooking.activity.settings

import android.os.Bundle
import android.view.MenuItem
import com.peltador.cooking.R
import unnamed.BaseActivity

class NotificationsActivity : BaseActivity(4) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.settings_notifications_header)
        }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.content_container, NotificationsFragment(), null)
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, so it acts like the system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
