/*
 * Shows the guides screen and ties an injected GuidesPresenter to the activity lifecycle. onCreate
 * sets the layout, sends a page event for the guides page, attaches the presenter to the guides
 * list with the event senders, a scheduler and a navigation context, and then sets up the toolbar.
 * After that, the presenter is started on resume, stopped on pause and detached on destroy.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.presenters.GuidesPresenter
import javax.inject.Inject
import unnamed.Layouts
import unnamed.SchedulerProviders
import unnamed.Strings
import unnamed.ViewIds

class GuidesActivity : BaseActivity() {
    @Inject
    lateinit var presenter: GuidesPresenter

    /**
     * Each sender is built on first access, which happens inside or after onCreate, once
     * super.onCreate has run.
     */
    private val pageEventSender by lazy { PageEventSender.create(this) }
    private val guidesEventSender by lazy { EventSender.create(this) }
    private val searchEventSender by lazy { SearchEventSender.create(this) }
    private val scheduler = SchedulerProviders.instance

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.u(true)
        supportActionBar?.D(getString(Strings.guidesTitle))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityGuides)
        pageEventSender.sendPageEvent(asset = Asset.Page.GUIDES)

        presenter.apply {
            // This must come after setContentView, because findViewById only finds the guides list
            // once the layout is inflated.
            attach(findViewById(ViewIds.guidesList), guidesEventSender, scheduler, searchEventSender, CookingScreenNavigationContext.fromActivity(this@GuidesActivity))
            updateSpanCount(2, 1)
        }
        setupToolbar()
    }

    override fun onDestroy() {
        // The presenter is detached before the base class tears the activity down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button is routed to the back-pressed dispatcher and consumed by
        // returning true. Every other item falls through to the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.f()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }
}
