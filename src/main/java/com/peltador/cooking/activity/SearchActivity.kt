/*
 * Hosts a search screen: it inflates the layout, places a SearchResultsFragment in the fragment
 * container, styles and focuses the search field, and turns submitted queries into an RxJava
 * stream of strings. The lifecycle methods keep these in step: onStart attaches the fragment's
 * presenter unless preferences disable search, and onStop detaches it. onResume subscribes to
 * connection changes that drive the progress bar, and that subscription goes into the disposables
 * that onPause acts on. SearchQueryListener handles each submitted query, tracking analytics and
 * sending a search event before emitting the text.
 */
package com.peltador.cooking.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import javax.inject.Inject
import unnamed.ActivitySearchBinding
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.CompositeDisposable
import unnamed.CookingPreferences
import unnamed.ErrorReporter
import unnamed.NetworkStatus
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import unnamed.SearchResourceInjector

class SearchActivity : BaseActivity2() {

    /**
     * Created fresh in every onCreate and then used by onStart, onStop and both
     * onSaveInstanceState overloads, so it must not be read before onCreate runs.
     */
    lateinit var searchResultsFragment: SearchResultsFragment
    private lateinit var binding: ActivitySearchBinding

    @Inject
    lateinit var preferences: CookingPreferences

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var searchRescourceInjector: SearchResourceInjector

    lateinit var editText: EditText
    lateinit var fragmentContainer: FrameLayout

    lateinit var toolbar: Toolbar
    lateinit var searchQueryTextObservable: Observable<String>
    private lateinit var searchQueryTextListener: SearchView.OnQueryTextListener

    /**
     * The initial empty string is replaced in onCreate by the "from_recipe" extra, which is null
     * when the intent lacks it, as with createIntent.
     */
    var fromRecipe: String? = ""

    private val disposables = CompositeDisposable()
    /**
     * Lazy, so the sender is built on first use, which is the page view sent in onCreate after the
     * content view is set.
     */
    private val eventSender by lazy { SearchEventSender.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventSender.sendPageView()
        setupToolbar()

        searchResultsFragment = SearchResultsFragment()
        fragmentContainer = this.findViewById(R.id.fragment_container)

        u0()
            .p()
            .r(R.id.fragment_container, searchResultsFragment)
            .j()

        G0()?.G(getString(R.string.nav_search))

        // The query text field lives inside the SearchView, so it is looked up by id there rather
        // than through the binding.
        editText = binding.actionBarSearch.searchView.findViewById(R.id.search_src_text)
        editText.typeface = ResourcesCompat.getFont(applicationContext, R.font.franklin)

        editText.requestFocus()

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding.actionBarSearch.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        fromRecipe = intent.getStringExtra("from_recipe")
        // Observable.create runs this block only when something subscribes. The listener is
        // therefore not installed, and the recipe text is not passed to b0, until a subscription
        // happens, and each subscription installs a new listener bound to its own emitter.
        searchQueryTextObservable = Observable.create { emitter ->

            searchQueryTextListener = SearchQueryListener(this, emitter)
            binding.actionBarSearch.searchView.setOnQueryTextListener(searchQueryTextListener)
            fromRecipe?.let { binding.actionBarSearch.searchView.b0(it, false) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            w().g()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        disposables.e()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindRxStreams()
        // Passing true means that a disconnected state at resume shows the progress bar, while a
        // connected state leaves it as it is.
        setProgressVisible(networkStatus.isConnected(), true)
    }

    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistedState: PersistableBundle
    ) {
        if (u0().u0().isNotEmpty()) {
            // do not save state the SearchResultsFragment
            u0().p().q(searchResultsFragment).j()
        }
        super.onSaveInstanceState(outState, outPersistedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (u0().u0().isNotEmpty()) {
            // do not save state the SearchResultsFragment. From API 28 this runs after onStop,
            // when a plain commit throws, so the state loss is allowed.
            u0().p().q(searchResultsFragment).commitAllowingStateLoss()
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // With search disabled the presenter is never attached, and TYPE_NULL stops the field from
        // taking keyboard input.
        if (preferences.isSearchDisabled()) {
            // disable search
            binding.fragmentContainer.visibility = View.GONE
            binding.actionBarSearch.searchView.clearFocus()
            binding.actionBarSearch.searchView.setInputType(InputType.TYPE_NULL)
        } else {
            searchResultsFragment.attachPresenter()
        }
    }

    override fun onStop() {
        // Runs whether or not onStart attached the presenter.
        searchResultsFragment.detachPresenter()
        super.onStop()
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        G0()?.y(false)
        G0()?.v(true)
        binding.actionBarSearch.searchView.setIconifiedByDefault(false)
        binding.actionBarSearch.searchView.setQueryHint(resources.getString(R.string.search_hint))
    }

    private fun bindRxStreams() {
        disposables.b(
            networkStatus.observeConnection()
                .L(
                    { connected -> handleConnectionChanged(connected) },
                    { error -> ErrorReporter.error(error) }
                )
        )
    }

    /**
     * Stream updates pass false, so a connected event hides the progress bar and a disconnected
     * event leaves it unchanged.
     */
    private fun handleConnectionChanged(isConnected: Boolean) {
        setProgressVisible(isConnected, false)
    }

    /**
     * overRides selects which transition applies: (true, false) and (false, true) change nothing,
     * (true, true) is not reached, and only (false, true) shows the bar or (true, false) hides it.
     */
    private fun setProgressVisible(isConnected: Boolean, overRides: Boolean) {
        if (isConnected) {
            //Connected
            if (!overRides) {
                binding.progressBar.visibility = View.GONE
            }
        } else {
            //Not connected
            if (overRides) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class SearchQueryListener(
        private val activity: SearchActivity,
        private val emitter: ObservableEmitter<String>
    ) : SearchView.OnQueryTextListener {
        override fun a(entry: String?) = true

        override fun b(query: String?): Boolean {
            // A null query becomes empty, so it is neither tracked nor emitted, but the field is
            // still reset and unfocused below.
            val input = query ?: ""
            if (input.isNotEmpty()) {
                Analytics.track(AnalyticsEvent.SEARCH)
                activity.eventSender.sendSearchEvent(input)
                emitter.onNext(input)
            }
            with(activity.editText) {
                // Moves the cursor to the start of the submitted text.
                setSelection(0)
            }
            activity.binding.actionBarSearch.searchView.clearFocus()

            return false
        }
    }

    companion object {
        /**
         * The intent carries no "from_recipe" extra, so a screen opened this way starts with no
         * prefilled query.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
}
