package com.peltador.cooking.testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.peltador.cooking.R
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.SettingsScreen
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.squareup.moshi.Moshi
import dagger.hilt.EntryPoints
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import unnamed.EcommerceService
import unnamed.NetworkStatus
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AuthApi
import unnamed.NoOpUserStateManager
import unnamed.UserStateManager
import com.peltador.cooking.features.usm.impl.RegiUserStateManagerWrapper
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.FilterViewModel
import com.android.billingclient.api.StandInPlayStore
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.purchase.PurchaseEventSource
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl
import com.peltador.cooking.integrations.subauth.SubauthPurchaseClientImpl
import unnamed.CompositeSubauthClient
import unnamed.NetworkMonitor
import unnamed.SessionStore
import unnamed.SubauthSessionStore
import unnamed.navigateToScreen

/*
 * The tests' way into the app, shared by the test classes: the local server that stands for subauth and the cooking
 * API, the log-in, the start from the launcher or a link, bounded waits on the main looper, and reading and tapping
 * what the Compose views show.
 */

/** A subscriber's entitlements, as the log-in answer lists them. */
const val SUBSCRIBER = """[{"name":"CKG"}]"""

/** The log-in answer of user 42 (ann@example.com, cookie NYT-S=s-token) with these entitlements (a JSON list). */
fun loginAnswer(entitlements: String = SUBSCRIBER): MockResponse = MockResponse().setBody(
    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":$entitlements}}}]}}""",
)

/**
 * The server on this machine's port 8080, which the subauth_base_url, cooking_api_base_url and samizdat_graphql_url
 * settings name, for the time of each test. It answers each request with what [route] gives; else a log-in with
 * [loginAnswer] of [entitlements]; else 404. It keeps every request in [requests].
 */
class AppServer(private val route: (RecordedRequest) -> MockResponse? = { null }) : ExternalResource() {
    val server = MockWebServer()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    /** The entitlements that the log-in answer gives; a subscriber's unless a test says otherwise. */
    @Volatile var entitlements = SUBSCRIBER

    /** The requests to [path] (without the query). */
    fun requestsTo(path: String) = requests.filter { it.path?.substringBefore('?') == path }

    override fun before() = start()

    override fun after() {
        stop()
        // A WorkManager that the test gave its application (freshWorkManager) ends with the test.
        WorkManagerImpl.setDelegate(null)
        // So does its event coordinator's session listener: the static list outlives the application, and an earlier
        // test's coordinator would report this test's session start to the same port again.
        SessionStore.listeners.clear()
    }

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return route(request)
                    ?: if (request.path?.substringBefore('?') == LOGIN_PATH) loginAnswer(entitlements) else MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    fun stop() = server.shutdown()

    companion object {
        const val LOGIN_PATH = "/svc/android/v2/login"
    }
}

/** Recipe 42's link, which the splash screen follows to the recipe screen. */
const val RECIPE_LINK = "https://cooking.peltador.com/recipes/42-tomato-soup"

/** What the cooking API serves for recipe 42 (GET /api/v2/recipes/42): Tomato Soup, one ingredient, one step. */
const val TOMATO_SOUP = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
    """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."}]}],"has_video":false,"id":42,""" +
    """"name":"Tomato Soup","nutritional_information":[],""" +
    """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
    """"notes":[],"topnote":{"content":""},"url":"https://example.com/recipes/42","yield":"4 servings"}"""

/** The Retrofit service [type] on [server], read with [moshi]. */
fun <T> service(server: MockWebServer, type: Class<T>, moshi: Moshi = Moshi.Builder().build()): T =
    Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(type)

/** Subauth's AuthApi on [server], with subauth's Moshi set-up (its entitlements converter). */
fun authApi(server: MockWebServer): AuthApi =
    service(server, AuthApi::class.java, Moshi.Builder().add(EntitlementsValueMetaDataJSONConverter()).build())

/** A subauth session of the test's own, kept in the shared preferences [preferences], that logs in through [server]. */
fun subauthFacade(server: MockWebServer, preferences: String = "subauth_session") = SubauthSessionStore(
    app.getSharedPreferences(preferences, Context.MODE_PRIVATE), authApi(server), "client-9", { "agent-1" }, { error("no screen") },
)

/** [subauthFacade], logged in as user 42 with these entitlements through [server], whose log-in request is taken. */
fun loggedInFacade(server: MockWebServer, entitlements: String = SUBSCRIBER, preferences: String = "subauth_session") =
    subauthFacade(server, preferences).also {
        server.enqueue(loginAnswer(entitlements))
        runBlocking { it.login("ann@example.com", "secret") }
        server.takeRequest()
    }

/**
 * The cooking app's subauth client over the facade of the session [facade] and the purchase client on the Play store's
 * stand-in, as the app's graph joins them, running its work in the caller's thread.
 */
fun cookingClient(facade: SubauthSessionStore): CookingSubauthClientImpl {
    val ecommerce = Retrofit.Builder().baseUrl(app.getString(R.string.subauth_base_url))
        .addConverterFactory(MoshiConverterFactory.create()).build().create(EcommerceService::class.java)
    val purchases = PurchaseEventSource(facade, facade, ecommerce, NetworkStatus(app.getSystemService(ConnectivityManager::class.java)!!),
        app, ::StandInPlayStore, app.packageName, app.getSharedPreferences("subauth_purchases", Context.MODE_PRIVATE))
    val purchaseClient = SubauthPurchaseClientImpl(SubauthSetup(facade, purchases), facade, SubauthLoginLinkingAPIImpl(purchases),
        NetworkMonitor(app), CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)
    return CookingSubauthClientImpl(CompositeSubauthClient(facade, purchaseClient, facade, facade), Dispatchers.Unconfined,
        CoroutineScope(Dispatchers.Unconfined))
}

val app: Application get() = ApplicationProvider.getApplicationContext()

fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

/**
 * Gives this test's application a WorkManager of its own, as WorkManager's test helper does: each test has a new
 * application while WorkManager keeps the first one it was given for the whole JVM. Its main process is the package's,
 * which Robolectric's ApplicationInfo leaves unnamed, so its work runs here as in the app's main process.
 */
fun freshWorkManager() = WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))

/** Gives the device a validated network with internet, as the app's connectivity observer and WorkManager ask. */
fun online() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Logs in as the server's user 42 through the app's subauth facade. */
fun logIn() {
    runBlocking { container().subauthSessionStore.get().login("ann@example.com", "secret") }
}

/** Logs in and gives the app's user-state manager once it serves the logged-in user (a RealUserStateManager). */
fun userStateManager(): UserStateManager {
    logIn()
    val manager = container().userStateManager.get() as RegiUserStateManagerWrapper
    waitUntil({ "no user state manager for the logged-in user" }) { manager.delegate.value !== NoOpUserStateManager }
    return manager
}

/** The server's answer to a recipe interaction mutation (GraphqlSaveRecipe, GraphqlCookRecipe, ...): taken. */
fun interactionAnswer(request: RecordedRequest): MockResponse? {
    val mutation = Regex("\"operationName\":\"Graphql(\\w+)Recipe\"").find(request.body.clone().readUtf8())?.groupValues?.get(1) ?: return null
    return MockResponse().setBody(
        """{"data":{"${mutation.replaceFirstChar(Char::lowercase)}Recipe":{"__typename":"P","userInteractions":{"__typename":"U","uuid":"i-1"},"errors":[]}}}""",
    )
}

/**
 * Robolectric starts no process lifecycle: an owner in the started state stands in for the started process, whose
 * lifecycle the app's newsletter data source follows.
 */
fun startNewsletterSource() = container().newsletterNetworkDataSource.get().onCreate(object : LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
})

fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

fun linkIntent(link: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

/**
 * Starts the activity that the manifest gives this intent (the launcher's, or a link's), as the phone does, then the
 * activity that it starts next; returns that one's controller, set up.
 */
fun launchController(intent: Intent = launcherIntent()): ActivityController<Activity> {
    intent.setPackage(app.packageName)
    val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
    @Suppress("UNCHECKED_CAST")
    val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val next = shadowOf(splash).nextStartedActivity ?: throw AssertionError("${entry.name} started no activity")
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** [launchController]'s activity. */
fun launch(intent: Intent = launcherIntent()): Activity = launchController(intent).get()

/** Logs in as a subscriber and starts the app with this intent (from the launcher by default); it lands on the home screen. */
fun openHome(intent: Intent = launcherIntent()): HomeActivity {
    logIn()
    val home = launch(intent)
    assertEquals(HomeActivity::class.java.name, home.javaClass.name)
    return home as HomeActivity
}

/** The search tab of a new home screen (the user is logged in already), with [query] submitted from its field. */
fun submitOnSearchTab(query: String): SearchFragment {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.findViewById<BottomNavigationView>(R.id.home_screen_bottom_tab_navigation)!!.selectedItemId = R.id.searchNavigation
    shadowOf(Looper.getMainLooper()).idle()
    val search = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
        .childFragmentManager.fragments.single { it is SearchFragment } as SearchFragment
    typeInSearchField(search.requireView(), query)
    searchField(search.requireView()).config[SemanticsActions.OnImeAction].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    return search
}

/** The search page's composed search field under [root]. */
fun searchField(root: View): SemanticsNode =
    waitFor({ "no search field on screen: ${texts(root)}" }) { nodes(root).firstOrNull { SemanticsActions.SetText in it.config } }

/** The text in the search page's field. */
fun searchFieldText(root: View): String = searchField(root).config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

/** Focuses the search page's field (which opens its overlay) and types [text] into it. */
fun typeInSearchField(root: View, text: String) {
    searchField(root).config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    searchField(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts shown under [root] that are among [wanted], in their order, once [until] holds for them. */
fun shownAmong(root: View, wanted: Collection<String>, until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> =
    awaitTexts(root) { texts -> until(texts.filter { it in wanted }) }.filter { it in wanted }

/** Every window the app shows: the activity's, its dialogs' and its menus' pop-ups. */
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
    @Suppress("UNCHECKED_CAST")
    return synchronized(views) { (views as List<View>).toList() }.filter { it.isAttachedToWindow }
}

/** The first clickable node under [root] described as [description] (an icon button). */
fun described(root: View, description: String): SemanticsNode? = nodes(root).firstOrNull {
    SemanticsActions.OnClick in it.config && description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}

/** Logs in as a subscriber and follows this link from the splash screen to the home screen. */
fun openLink(link: String): HomeActivity = openHome(linkIntent(link))

/** Runs the main looper a while (about 100 steps of 20 ms), or until [until] holds. */
fun settle(until: () -> Boolean = { false }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (until()) return
        Thread.sleep(10)
    }
}

/** Starts the activity that [from] (or, with null, the application) started last, after the main looper has run; returns its controller. */
fun nextController(from: Activity?): ActivityController<Activity> {
    settle()
    val intent = if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
    assertNotNull("no activity was started", intent)
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        .also { settle() }
}

/** [nextController]'s activity. */
fun next(from: Activity?): Activity = nextController(from).get()

/** Logs in as a subscriber, lands on the home screen and opens the settings route from it. */
fun openSettings(): SettingsActivity {
    val home = openHome()
    navigateToScreen(home, SettingsScreen())
    return next(home) as SettingsActivity
}

/** The settings list's row that shows [text], after a layout pass of the list. */
fun settingsRow(settings: SettingsActivity, text: String): View? {
    val list = (settings.supportFragmentManager.fragments.filterIsInstance<SettingsActivity.CookingPreferenceFragment>().single()).listView
    layOut(list)
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { showsView(it, text) }
}

/** Whether a text view under (or at) [view] shows exactly [text]. */
fun showsView(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text
    is ViewGroup -> (0 until view.childCount).any { showsView(view.getChildAt(it), text) }
    else -> false
}

/** The fragment that the home screen's nav host shows. */
fun currentPage(home: Activity): Fragment? = (home as FragmentActivity).supportFragmentManager
    .fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

/**
 * Runs the main looper, moving its clock 50 ms a step (so Compose runs its frames and the app's timeouts can run
 * out), until [block] gives a value; the answers come on other threads, so each step also waits a little. Fails
 * with [failure]'s text after 500 steps and 30 s of real time (a loaded machine answers slowly).
 */
fun <T : Any> waitFor(failure: () -> String = { "timed out" }, block: () -> T?): T {
    val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    var steps = 0
    while (steps++ < 500 || System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        block()?.let { return it }
        Thread.sleep(20)
    }
    return block() ?: throw AssertionError(failure())
}

/**
 * Waits until the filters sheet's taps have reached [filters] (its actions run on a background dispatcher, while Apply
 * reads the state at once): the pill titled [pill] picked, or the sort [sort] pending.
 */
fun awaitPicked(filters: FilterViewModel, pill: String? = null, sort: String? = null) = waitUntil({ "not picked: ${filters.state.value}" }) {
    val state = filters.state.value
    (pill == null || state.sections.any { section -> section.tags.any { it.title == pill && it.pillStatus == PillStatus.SELECTED } }) &&
        (sort == null || state.pendingSortKey == sort)
}

/** [waitFor] on a condition. */
fun waitUntil(failure: () -> String = { "timed out" }, condition: () -> Boolean) {
    waitFor(failure) { true.takeIf { condition() } }
}

/** The texts shown under [root] once [shown] holds for them; fails with the texts shown if it never does. */
fun awaitTexts(root: View, shown: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    return waitFor({ "not shown; on screen: $texts" }) { texts(root).also { texts = it }.takeIf(shown) }
}

/** The shown views under (and with) this one, depth first. */
fun views(view: View): Sequence<View> = sequence {
    if (view.visibility != View.VISIBLE) return@sequence
    yield(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
}

/**
 * The semantics nodes of the shown Compose views under [root]. Nothing draws under Robolectric, so each Compose root
 * first runs the measure and layout pass that composes a lazy list's new items, as Compose's test rule does.
 */
fun nodes(root: View, merged: Boolean = true): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>()
    .onEach { it.measureAndLayoutForTest() }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
    .toList()

/** This node's texts, one a text element. */
fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** This node's text elements, joined. */
fun SemanticsNode.text(): String = texts().joinToString("")

/** The texts shown under [root], one a text element, in the order of the nodes. */
fun texts(root: View): List<String> = nodes(root, merged = false).flatMap { it.texts() }

/** The first node under [root] whose text (merged from its children) is this text, else the first that shows it among others. */
fun node(root: View, text: String): SemanticsNode? = nodes(root).let { all -> all.firstOrNull { it.text() == text } ?: all.firstOrNull { text in it.texts() } }

/**
 * The first clickable node under [root] whose text (merged from its children) is this text; else the first that shows
 * it among other texts; else the clickable node nearest above a node that shows it.
 */
fun clickable(root: View, text: String): SemanticsNode? {
    val clickables = nodes(root).filter { SemanticsActions.OnClick in it.config }
    return clickables.firstOrNull { it.text() == text }
        ?: clickables.firstOrNull { text in it.texts() }
        ?: nodes(root, merged = false).filter { it.text() == text }
            .firstNotNullOfOrNull { label -> generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
}

/** Runs this node's click action, then the main looper's due work. */
fun SemanticsNode.tap() {
    config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits for a clickable node under [root] that shows this text (merged from its children) and taps it. */
fun click(root: View, text: String) = waitFor({ "nothing to tap shows '$text'; on screen: ${texts(root)}" }) { clickable(root, text) }.tap()

/** Measures and lays out a window that nothing draws under the test host (a dialog's), so its lazy lists compose their rows. */
fun layOut(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}
