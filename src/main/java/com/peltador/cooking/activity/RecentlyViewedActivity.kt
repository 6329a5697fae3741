/*
 * Screen that lists recently viewed recipes in a two-column card grid. onCreate inflates the
 * layout, sends a page-view event, sets up the toolbar and grid, and attaches the presenter to the
 * layout. startUpdates subscribes to the presenter's items and pushes each list into the grid,
 * then starts the presenter. stopUpdates clears that subscription and stops the presenter, so the
 * two calls have to stay paired.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.PageViewTarget
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.presenters.RecentlyViewedPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.CookingPreferences
import unnamed.RecentlyViewedBinding
import unnamed.apologizeWithError

class RecentlyViewedActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecentlyViewedActivity::class.java)
        }
    }

    @Inject
    lateinit var preferences: CookingPreferences

    @Inject
    lateinit var presenter: RecentlyViewedPresenter

    private lateinit var binding: RecentlyViewedBinding

    private val disposables = CompositeDisposable()

    /**
     * The fragment is looked up on every access, and the cast throws if the layout has no
     * CardGridFragment with this id.
     */
    private val cardGridFragment: CardGridFragment
        get() = supportFragmentManager.findFragmentById(R.id.card_grid_fragment) as CardGridFragment

    /**
     * The sender is created lazily on first use, which is the page-view event in onCreate.
     */
    private val eventSender by lazy { PageEventSender.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecentlyViewedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventSender.sendEvent(pageViewTarget = PageViewTarget.RecentlyViewed)

        setupToolbar()
        applyPadding()
        cardGridFragment.setSpanCount(2)

        // The banner is only ever shown here; otherwise it keeps the visibility set in the layout.
        if (preferences.shouldShowBanner()) {
            binding.bannerView.isVisible = true
        }

        presenter.attach(binding.recentlyViewedLayout)
    }

    override fun showLoading() {
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingIndicator.visibility = View.GONE
    }

    override fun startUpdates() {
        setupRx()
        presenter.start()
    }

    override fun stopUpdates() {
        // clear disposes the subscriptions but keeps the container usable, so a later startUpdates
        // can add a new one.
        disposables.clear()
        presenter.stop()
    }

    private fun applyPadding() {
        // getDimension returns pixels as a float, and toInt truncates it, so 12.75 becomes 12.
        cardGridFragment.setContentPadding(
                0,
                resources.getDimension(R.dimen.recently_viewed_padding_top).toInt(),
                0,
                resources.getDimension(R.dimen.recently_viewed_padding_bottom).toInt()
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.nav_recently_viewed)
    }

    private fun setupRx() {
        // Each emitted card list is passed to the grid; an error goes to apologizeWithError and
        // ends the subscription.
        val disp = presenter.recentlyViewedItems().items().subscribe({ recipeCards ->
            cardGridFragment.showCards(recipeCards)
        }, this::apologizeWithError)
        disposables.add(disp)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like back and consumes the event; any other item falls
            // through to the superclass.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
