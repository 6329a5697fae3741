/*
 * Shows a weekly plan for one collection whose id arrives as an Intent extra. createIntent stores
 * the id and optional title, and onCreate and setupToolbar read them back under the same keys.
 * onCreate streams presenter emissions into the card grid fragment, then, only if the id exists,
 * sends a page event, configures toolbar and grid and binds the presenter. Loading and start/stop
 * callbacks are relayed to the progress indicator and presenter.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.presenters.WeeklyPlanPresenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import unnamed.ActivityWeeklyPlanBinding
import unnamed.EventSender
import unnamed.Toasts

class WeeklyPlanActivity : BaseActivity() {
    companion object {
        /**
         * These extra keys must match those read in onCreate and setupToolbar; a null title is
         * simply not stored.
         */
        fun createIntent(context: Context, collectionId: String, titleText: String?): Intent {
            return Intent(context, WeeklyPlanActivity::class.java).apply {
                putExtra("com.peltador.cooking.collection_id", collectionId)
                titleText?.let { putExtra("com.peltador.cooking.title_text_id", titleText) }
            }
        }
    }

    private val eventSender by lazy { PageEventSender.create(this) }
    private val rbEventSender by lazy { EventSender.create(this) }

    private lateinit var binding: ActivityWeeklyPlanBinding

    /**
     * Never assigned in this class, so it must be set before onCreate runs or the lateinit access
     * throws.
     */
    lateinit var presenter: WeeklyPlanPresenter

    override fun showLoading() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onScreenStart() {
        presenter.onStart()
    }

    override fun onScreenStop() {
        presenter.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.d {
            // Each emitted list of collectables goes to the grid's showCards with both trailing
            // arguments null.
            presenter.observable()
                    .asFlow()
                    .onEach { collectables -> getCardGridFragment().showCards(collectables, null, null) }
                    .launchIn(this)
        }

        // Without the collection id nothing is tracked, set up or bound; the user only sees a
        // toast.
        intent.getStringExtra("com.peltador.cooking.collection_id")?.let {
            eventSender.sendPageEvent(
                    eventAction = EventAction.PageView.of(EventAction.CollectionPage(it)),
                    rangeStart = { EventAction.CollectionDetails(it) })
            setupToolbar()
            applyBottomPadding()
            getCardGridFragment().setupGrid(2)
            presenter.bindCollection(
                    it,
                    binding.weeklyPlanLayout,
                    rbEventSender)
        } ?: Toasts.show(this, "missing collection id")
    }

    private fun getCardGridFragment(): CardGridFragment {
        // The cast throws if the layout lacks this fragment or it is another type.
        return supportFragmentManager.findFragmentById(R.id.card_grid_fragment) as CardGridFragment
    }

    /**
     * Adds bottom padding to the card grid.
     */
    private fun applyBottomPadding() {
        // getDimension gives pixels as a Float; toInt truncates, so 24.7 becomes 24.
        getCardGridFragment().setGridPadding(0, 0, 0, resources.getDimension(R.dimen.weekly_plan_padding_bottom).toInt())
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Null when the title extra was never put, as createIntent skips a null title.
        supportActionBar?.title = intent.getStringExtra("com.peltador.cooking.title_text_id")
    }
}
