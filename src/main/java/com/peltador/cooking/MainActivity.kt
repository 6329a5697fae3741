/*
 * Runs the app's home screen. It inflates a view binding, sets up a toolbar search action and a
 * navigation drawer that send analytics events, and fills a personal-space Compose area and a tab
 * area. A lazily built HomepagePresenter watches the user and reports whether content should show,
 * and the activity toggles its views to match. Deep links arrive as an intent extra under
 * "deep_link_key": onNewIntent swaps in the new intent, and onResumeContentLoading parses, routes
 * and then removes the extra so each link is handled once.
 */
package com.peltador.cooking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.b
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.peltador.cooking.abra.CookingAbraManager
import com.peltador.cooking.abra.abtests.CookingMockLockedTestVariant
import com.peltador.cooking.abra.abtests.CookingMockTestVariant
import com.peltador.cooking.activity.RecentlyViewedActivity
import com.peltador.cooking.activity.RecipeBoxActivity
import com.peltador.cooking.activity.SearchActivity
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.eventtracker.sender.HomeEventSender
import com.peltador.cooking.eventtracker.sender.NavEventSender
import com.peltador.cooking.features.home.ui.theme.CookingTheme
import com.peltador.cooking.groceryList.GroceryListActivity
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.iterate.IterateSurveyReporter
import com.peltador.cooking.presenters.HomepagePresenter
import com.peltador.cooking.save.RecipeSaveManager
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.annotation.StartupActivity
import javax.inject.Inject
import unnamed.ActivityContext
import unnamed.ActivityMainBinding
import unnamed.AppPerformanceTracker
import unnamed.CookingPreferences
import unnamed.CookingService
import unnamed.DeepLinkRouter
import unnamed.ErrorReporter
import unnamed.MainThreadScheduler
import unnamed.PurrManagerClient
import unnamed.PurrTrigger
import unnamed.PurrUI
import unnamed.ToolbarHelper
import unnamed.UserTracker
import unnamed.c80
import unnamed.launchNamed

/**
 * Serves as the listener for its own drawer menu, which setupNavigationView registers.
 */
@StartupActivity
class MainActivity :
  CookingActivity(),
  NavigationView.OnNavigationItemSelectedListener {
  /**
   * Assigned in onCreate; the presenter and every view helper read it, so none of them may run
   * before inflation.
   */
  private lateinit var binding: ActivityMainBinding
  /**
   * Holds the drawer view looked up by id, the same view as binding.drawerLayout; it is used only
   * to attach the toggle.
   */
  private lateinit var drawerListener: DrawerLayout
  lateinit var toolbar: Toolbar
  /**
   * Set on each resume that carries extras, to null when the key is absent; eventSender's lambda
   * reads it at send time, so events see the latest link.
   */
  private var deepLinkUri: Uri? = null

  @Inject
  lateinit var userDataService: UserDataService

  @Inject
  lateinit var subAuthClient: CookingSubAuthClient

  @Inject
  lateinit var cookingPreferences: CookingPreferences

  @Inject
  lateinit var mainThreadScheduler: MainThreadScheduler

  @Inject
  lateinit var recipeSaveManager: RecipeSaveManager

  @Inject
  lateinit var cookingService: CookingService

  @Inject
  lateinit var preferences: CookingPreferences

  @Inject
  lateinit var appPerformanceTracker: AppPerformanceTracker

  @Inject
  lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider

  @Inject
  lateinit var purrManagerClient: PurrManagerClient

  @Inject
  lateinit var purrUI: PurrUI

  @Inject
  lateinit var abraManager: CookingAbraManager

  @Inject
  lateinit var iterateSurveyReporter: IterateSurveyReporter

  /**
   * Lazy because it captures binding.appBar.personalSpace, so the first read must come after
   * onCreate inflates the binding and injection has filled the services.
   */
  val presenter: HomepagePresenter by lazy {
    HomepagePresenter(
      mainThreadScheduler = mainThreadScheduler,
      cookingService = cookingService,
      userDataService = userDataService,
      subAuthClient = subAuthClient,
      cookingPreferences = cookingPreferences,
      networkConnectivity = networkConnectivityStatus,
      fcmTokenStringProvider = fcmTokenStringProvider,
      nytDrawerTakeoverLayout = binding.appBar.personalSpace,
      recipeSaveManager = recipeSaveManager,
    )
  }

  /**
   * Collects the show-content subscription added in onResumeContentLoading and is handed to in
   * onPauseContentLoading.
   */
  private val disposables = c80()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The presenter receives two callbacks: one for a registered user and one for a user who
    // cannot view content.
    lifecycleScope.launchNamed("MainActivity.resumed") {
      this@MainActivity.b {
        presenter.observeUser(::handleRegiUser, ::handleUserWithoutContent)
      }
    }
    // Both senders are lazy; they are forced here so sendTestAbEvents and the listeners below find
    // them ready.
    navEventSender.lazyInit()
    eventSender.lazyInit()
    sendTestAbEvents()
    toolbar = findViewById(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.y(false)
    // Any item of the toolbar menu opens search, so the main menu is expected to hold only the
    // search action.
    toolbar.setOnMenuItemClickListener { menuItem ->
      eventSender.eventHomeSearchButtonTap()
      startActivity(SearchActivity.createIntent(this))
      true
    }
    // The two overrides add analytics, one through eventSender and one through navEventSender,
    // then defer to the superclass.
    val toggle =
      object : ActionBarDrawerToggle(
        this,
        binding.drawerLayout,
        toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close,
      ) {
        override fun a(drawerView: View) {
          eventSender.drawerOpenedSend()
          super.a(drawerView)
        }

        override fun b(view: View) {
          navEventSender.drawerClosedSend()
          super.b(view)
        }
      }
    drawerListener = findViewById(R.id.drawer_layout)
    drawerListener.a(toggle)
    // syncState aligns the toolbar indicator with the drawer's current open or closed state.
    toggle.syncState()
    setupNavigationView()

    // The signed-in layout shows the personal space and hides the public indicator.
    binding.appBar.personalSpace.visibility = View.VISIBLE
    binding.appBar.publicIndicator.visibility = View.GONE

    binding.appBar.personalSpace.setContent {
      // This runs once when this content enters composition, not on every recomposition.
      LaunchedEffect(Unit) {
        iterateSurveyReporter.triggerSurvey(
          supportFragmentManager,
          ActivityContext.of(this@MainActivity).value(),
        )
      }
      // The presenter draws the personal-space content inside the app theme.
      CookingTheme {
        presenter.PersonalSpace()
      }
    }

    binding.tabsComposeLayout.setContent {
      // The tab area shows PurrUI content for the recipe-box trigger; its callback does nothing.
      purrUI.Content(PurrTrigger.CookingRecipeBox) {
        // no-op
      }
    }

    // Called after the toolbar, drawer and Compose content exist, passing the same eventSender the
    // listeners use.
    presenter.onCreate(this, eventSender)

    registerBackHandler()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.main, menu)
    return true
  }

  override fun onDestroy() {
    // The presenter is torn down before the superclass finishes destroying the activity.
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // If this is a deep link, set the activity intent to the intent
    // containing the deep link. This ensures that we process the deep link
    // when the activity is resumed.
    if (intent.extras?.get("deep_link_key") != null) {
      // Intents without the key leave the old intent in place, so a plain relaunch does not
      // replace a link still waiting.
      setIntent(intent)
    }
  }

  override fun onResume() {
    // The auth client's resume hook runs before the superclass resume.
    subAuthClient.onResume(this)
    super.onResume()
    // Runs on every resume and ends Embrace's startup measurement for this class, which carries
    // the StartupActivity annotation.
    Embrace.getInstance().endAppStartup()

    appPerformanceTracker.trackPageImpression()
  }

  override fun onPauseContentLoading() {
    presenter.onPause()
    disposables.e()
  }

  override fun onResumeContentLoading() {
    presenter.updateUserAccountData()

    // The first lambda hands each emitted Boolean to applyContentLoading; the second ignores its
    // argument, so stream errors are dropped.
    disposables.b(
      presenter
        .showContentObservable()
        .L(
          {
            applyContentLoading(it)
          },
          { _ ->
          },
        ),
    )

    // Close drawer if left open
    if (binding.drawerLayout.C(GravityCompat.START)) {
      binding.drawerLayout.d(GravityCompat.START)
    }

    intent.extras?.let { bundle ->
      deepLinkUri = bundle.get("deep_link_key")?.toString()?.let { Uri.parse(it) }

      // An extra of "deep_link_error" shows the toolbar error, but it is still parsed and passed
      // on to routing like any other value.
      if (bundle.get("deep_link_key")?.toString() == "deep_link_error") {
        showDeepLinkError()
      }
      handleDeepLink(deepLinkUri)
      // Removing the key stops the same link from being routed again on the next resume.
      intent.removeExtra("deep_link_key")
    }
  }

  private fun applyContentLoading(shouldShowContent: Boolean) {
    // true makes the content view visible; false hides the content view, not the loading
    // indicator.
    if (shouldShowContent) showContent() else hideLoadingIndicator()
  }

  private fun handleRegiUser(regiUser: CookingAppRegiUser) {
    UserTracker.trackUser(regiUser)
  }

  private fun handleUserWithoutContent(user: CookingAppUser) {
    // finish() removes this activity, so pressing back on the splash screen does not return here.
    ErrorReporter.i { "onUserWhoCannotViewContent: A user who cannot view content detected. Launching SplashScreen in a fresh task." }
    startActivity(Intent(this, SplashScreenActivity::class.java))
    finish()
  }

  /**
   * The title is cleared so only the custom action view shows; its click listener is set each time
   * the view attaches, and it sends the same event as a normal item tap.
   */
  private fun setupRecentlyViewedItem(item: MenuItem) {
    item.title = null
    item.actionView?.addOnAttachStateChangeListener(
      object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          v.setOnClickListener {
            navEventSender.drawerRecentlyViewedSend()
            startActivity(RecentlyViewedActivity.createIntent(this@MainActivity))
          }
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
      },
    )
  }

  /**
   * The setter sets visibility and enabled state together; the getter is true only when both are
   * set.
   */
  private var MenuItem.isVisibleAndEnabled: Boolean
    get() = isVisible && isEnabled
    set(value) {
      isVisible = value
      isEnabled = value
    }

  private val eventSender: HomeEventSender by lazy {
    // The lambda reads deepLinkUri each time it is called rather than copying it once.
    HomeEventSender.create(this) { deepLinkUri }
  }

  private val navEventSender: NavEventSender by lazy {
    NavEventSender.create(this)
  }

  private fun handleDeepLink(deepLink: Uri?) {
    deepLink?.let { DeepLinkRouter.route(this, it) }
  }

  private fun showDeepLinkError() = ToolbarHelper.showDeepLinkError(toolbar)

  private fun showContent() {
    binding.appBar.content.visibility = View.VISIBLE
  }

  private fun hideLoadingIndicator() {
    binding.appBar.content.visibility = View.GONE
  }

  /**
   * The callback is enabled from the start and tied to this activity's lifecycle.
   */
  private fun registerBackHandler() {
    onBackPressedDispatcher.addCallback(this, true) {
      if (binding.drawerLayout.C(GravityCompat.START)) {
        binding.drawerLayout.d(GravityCompat.START)
      } else {
        // step this callback aside and hand the back press on to the dispatcher
        d()

        onBackPressedDispatcher.g()
      }
    }
  }

  private fun sendTestAbEvents() {
    // Both calls report a fixed Test variant with empty callbacks, whatever the real assignment
    // is.
    eventSender.testGroupAssigned(CookingMockTestVariant.Test) {}
    eventSender.testGroupAssigned(CookingMockLockedTestVariant.Test) {}
  }

  /**
   * The loader overrides toggle the loading indicator, which is separate from the content view
   * that applyContentLoading switches.
   */
  override fun showLoader() {
    binding.appBar.loadingIndicator.visibility = View.VISIBLE
  }

  override fun hideLoader() {
    binding.appBar.loadingIndicator.visibility = View.GONE
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // Settings returns early and leaves the drawer open; the other known items send an event,
    // start their screen and close the drawer; an unknown id only closes the drawer.
    when (item.itemId) {
      R.id.nav_recipe_box -> {
        navEventSender.drawerRecipeBoxSend()
        startActivity(RecipeBoxActivity.createIntent(this))
      }
      R.id.nav_search -> {
        navEventSender.drawerSearchSend()
        startActivity(SearchActivity.createIntent(this))
      }
      R.id.nav_settings -> {
        navEventSender.drawerSettingsSend()
        startActivity(SettingsActivity.createIntent(this))
        return true
      }
      R.id.nav_grocery_list -> {
        navEventSender.drawerToTheGroceryListSend()
        startActivity(GroceryListActivity.createIntentToLaunchActivity(this, isGlobalGrocery = false))
      }
      R.id.nav_recently_viewed -> {
        navEventSender.drawerRecentlyViewedSend()
        startActivity(RecentlyViewedActivity.createIntent(this))
      }
    }
    binding.drawerLayout.d(GravityCompat.START)
    return true
  }

  private fun setupNavigationView() {
    binding.nvMenu.run {
      // The grocery list item is always shown and enabled.
      menu.findItem(R.id.nav_grocery_list).isVisibleAndEnabled = true
      setNavigationItemSelectedListener(this@MainActivity)
      // A null tint list keeps the menu icons' own colors instead of the NavigationView tint.
      itemIconTintList = null
      // setActionView returns the same item, which also hands on for click wiring.
      menu.findItem(R.id.nav_recently_viewed).setActionView(R.layout.nav_menu_item).also {
        setupRecentlyViewedItem(it)
      }
    }
  }

  /**
   * Hooks for the base activity, which supplies the injected managers.
   */
  override fun provideAbraManager() = abraManager

  override fun providePurrManagerClient() = purrManagerClient

  companion object {
    /**
     * Builds an intent with no extras, so opening the screen this way carries no deep link.
     */
    fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
  }
}
