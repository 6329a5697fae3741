/*
 * Handles six kinds of browse-screen callbacks through one two-argument function, choosing the
 * behaviour by the id given at construction and casting both untyped arguments to what that branch
 * expects. Ids 0, 2 and 4 open a recipe or screen from the fragment. Id 3 sends an analytics event
 * for a shortcut. Id 5 sends a tap event and then navigates. Id 1 and any other value receive a
 * composer and a change mask. The catch-all branch wraps a new instance with id 1 as the theme's
 * content, so that instance lays out the header and the optional subscribe prompt.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.GapComposer
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.domain.DomainModule
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.fragments.BrowseFragment

// Dispatches the browse screen's callbacks and composable content by id.
class BrowseFragmentLambda2(
  val fragment: BrowseFragment,
  val id: Int
) : Function2<Any?, Any?, Any?> {
   /**
    * Both arguments are cast without checks, so passing types other than those the chosen branch
    * expects ends in a ClassCastException.
    */
   override fun invoke(first: Any?, second: Any?): Any? {
      // Used as the shortcut label only for Franchise shortcuts in ids 3 and 5; every other type
      // passes a null label.
      val newEpisodeLabel = "New episode"
      when (id) {
         // first is the recipe id and second its optional name; the detail screen is always tagged
         // with HomeReferringSource.
         0 -> {
            val recipeId = first as Long
            val recipeName = second as String?
            MediaComposeUtils.navigateFromFragment(
               fragment,
               RecipeDetailScreen(recipeId, name = recipeName, referringSource = HomeReferringSource)
            )
         }
         1 -> {
            val changed = second as Int
            val composer = first as GapComposer
            // The mask bits pick the arguments to R: changed = 3 gives (1, true), changed = 2
            // gives (0, false), changed = 0 gives (0, true). When R returns false, the whole
            // layout is passed over and only U is called.
            if (composer.R(changed and 1, (changed and 3) != 2)) {
               // The result is read once below, as a HomeState, to decide whether the subscribe
               // prompt is emitted.
               val homeState = androidx.compose.runtime.e.b(fragment.getHomeViewModel().homeStateFlow, composer)
               val topArrangement = UiDefaults.topArrangement
               val startAlignment = AlignmentValues.start
               // Outer column
               val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
               val keyHash = composer.T.hashCode()
               val localMap = composer.l()
               val modifier = BaseModifier.instance
               val materialized = androidx.compose.ui.b.d(composer, modifier)
               val constructor = androidx.compose.ui.node.d.b
               composer.e0()
               if (composer.S) {
                  composer.k(constructor)
               } else {
                  composer.n0()
               }
               val setMeasurePolicy = androidx.compose.ui.node.d.f
               NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
               val setLocalMap = androidx.compose.ui.node.d.e
               NodeUpdates.set(composer, localMap, setLocalMap)
               val setKeyHash = androidx.compose.ui.node.d.g
               NodeUpdates.set(composer, keyHash, setKeyHash)
               val reuse = androidx.compose.ui.node.d.h
               // The outer node sets the key hash and runs reuse as separate calls, while the two
               // inner nodes pass both together to CommonHelpers.updateKeyHash.
               NodeUpdates.runUpdate(composer, reuse)
               val setModifier = androidx.compose.ui.node.d.d
               NodeUpdates.set(composer, materialized, setModifier)
               // Header column with background
               val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
               ThemeDimensions.current(composer)
               val header = ComposeUtils.background(
                  SizeModifiers.height(fullWidth, 50.0f),
                  (composer.j(ThemeLocals.colors) as ThemeColors).backgroundColor,
                  UiDefaults.rectangleShape
               )
               val headerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
               val headerKeyHash = composer.T.hashCode()
               val headerLocalMap = composer.l()
               val headerModifier = androidx.compose.ui.b.d(composer, header)
               composer.e0()
               if (composer.S) {
                  composer.k(constructor)
               } else {
                  composer.n0()
               }
               NodeUpdates.set(composer, headerPolicy, setMeasurePolicy)
               NodeUpdates.set(composer, headerLocalMap, setLocalMap)
               CommonHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, reuse)
               NodeUpdates.set(composer, headerModifier, setModifier)
               // Box holding the logo and the settings button
               val boxModifierChain = CommonHelpers.padding(composer, SizeModifiers.fillWidth(modifier, 1.0f), 16.0f, 0.0f, 2)
                  .then(LayoutWeight(1.0f, true))
               val boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.topStart, false)
               val boxKeyHash = composer.T.hashCode()
               val boxLocalMap = composer.l()
               val boxModifier = androidx.compose.ui.b.d(composer, boxModifierChain)
               composer.e0()
               if (composer.S) {
                  composer.k(constructor)
               } else {
                  composer.n0()
               }
               NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
               NodeUpdates.set(composer, boxLocalMap, setLocalMap)
               CommonHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, reuse)
               NodeUpdates.set(composer, boxModifier, setModifier)
               // Test tags are matched by exact string, so renaming Browse.Logo or
               // Browse.SettingsButton changes what any lookup by that tag finds.
               val logoTag = ComposeUtils.testTag(modifier, "Browse.Logo")
               val centerAlignment = AlignmentValues.center
               val boxScope = BoxScopeImpl.instance
               // Both children align through the same BoxScopeImpl instance: the logo at center,
               // and the 24-size settings icon at centerEnd.
               val alignedLogo = boxScope.align(logoTag, centerAlignment)
               ContentLabelKt.ContentLabel(
                  ImageVectorsKt.painter(com.peltador.cooking.R.drawable.ic_cookinglogo, 0, composer),
                  RecentlyViewedCarouselKt.stringResource(com.peltador.cooking.R.string.times_cooking, composer),
                  alignedLogo, null, null, 0.0f, null, composer, 8, 120
               )
               val settingsTag = ComposeUtils.testTag(modifier, "Browse.SettingsButton")
               ThemeDimensions.current(composer)
               val settingsModifier = boxScope.align(SizeModifiers.size(settingsTag, 24.0f), AlignmentValues.centerEnd)
               // A fresh ClickTracker(0) is built on every pass through this branch and, with the
               // fragment, goes into BrowseModifierLambda(0, ...), which androidx.compose.ui.b.b
               // combines with the settings modifier.
               val clickTracker = ClickTracker(0)
               val clickableSettings = androidx.compose.ui.b.b(settingsModifier, BrowseModifierLambda(0, clickTracker, fragment))
               SortIconKt.icon(
                  ImageVectorsKt.painter(com.peltador.cooking.R.drawable.ic_settings_home, 0, composer),
                  RecentlyViewedCarouselKt.stringResource(com.peltador.cooking.R.string.settings_icon_description, composer),
                  clickableSettings, 0L, composer, 8, 8
               )
               // Two p(true) calls here and one after the subscribe branch match the three e0
               // calls above in count, so adding or removing a node block needs the same pairing.
               composer.p(true)
               composer.p(true)
               // Each side calls a0 with its own key (651520765 when shown, 651839817 when hidden)
               // and ends with p(false), which keeps the two paths' call structure parallel.
               if ((homeState.value as HomeState).showSubscribe) {
                  composer.a0(651520765)
                  val subscribeModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                  val fragmentChanged = composer.h(fragment)
                  var subscribeAction = composer.O()
                  // A new ProxyFunction0(1, fragment) is built and handed to k0 only when
                  // fragmentChanged is true or the value from O is the ComposeDefaults.empty
                  // sentinel; otherwise the earlier action is reused.
                  if (fragmentChanged || subscribeAction === ComposeDefaults.empty) {
                     subscribeAction = ProxyFunction0(1, fragment)
                     composer.k0(subscribeAction)
                  }
                  SubscribePromptKt.subscribePrompt(subscribeModifier, null, subscribeAction as () -> Unit, composer, 6)
                  composer.p(false)
               } else {
                  composer.a0(651839817)
                  composer.p(false)
               }
               composer.p(true)
            } else {
               composer.U()
            }
         }
         // first is the recipe id and second an optional Uri. The referring source comes from
         // browseScreenDelegate's value, which must be a BrowseScreen or the cast throws.
         2 -> {
            val recipeId = first as Long
            val uri = second as Uri?
            fragment.getRecipeActions().openRecipe(
               recipeId,
               uri,
               (fragment.browseScreenDelegate.value as BrowseScreen).asReferringSource(),
               false
            )
         }
         // Sends a shortcutRendered event. Its location nests listIndex, and its Mappable carries
         // only the uri, while the tap event in id 5 also adds the url.
         3 -> {
            val shortcut = first as RealShortcut
            val listIndex = second as Int
            val tracker = fragment.getNavigator()
            val image = shortcut.image
            val title = shortcut.title
            val label = if (shortcut.type != DomainModule.Shortcut.ShortcutType.Franchise) null else newEpisodeLabel
            shortcut.url.toString()
            val uri = shortcut.uri
            val trackingParameters = shortcut.trackingParameters
            // The navigator is cast to DefaultEventTracker, so any other implementation fails
            // here; id 5 does the same.
            val eventTracker = tracker as DefaultEventTracker
            val renderedEvent = ShortcutTracking.shortcutEvent(AnalyticsNode("shortcutRendered", 11), image, title, label)
            val homePage = ShortcutTracking.homePage
            val location = AnalyticsNode(AnalyticsNode(listIndex, 8), null, null, null, 14)
            val mappable = Mappable(Pair("uri", uri))
            eventTracker.analytics.track(homePage, renderedEvent, location, trackingParameters, mappable)
         }
         4 -> {
            // first is the link and second the title, which only the web-view fallback uses.
            val link = first as String
            val title = second as String
            val uri = Uri.parse(link)
            val cookingUrl = uri.asCookingUrl()
            // A link that asCookingUrl recognises goes to the screen chosen by
            // DeepLinkResolver.resolve. When asCookingUrl gives null, the elvis falls back to a
            // WebViewScreen of the raw Uri and title.
            val screen: CookingScreen = cookingUrl?.let { DeepLinkResolver.resolve(it, HomeReferringSource) }
               ?: WebViewScreen(uri, title, referringSource = HomeReferringSource)
            MediaComposeUtils.navigateFromFragment(fragment, screen)
         }
         5 -> {
            val shortcut = first as RealShortcut
            val listIndex = second as Int
            val tracker = fragment.getNavigator()
            val image = shortcut.image
            val title = shortcut.title
            val type = shortcut.type
            val label = if (type != DomainModule.Shortcut.ShortcutType.Franchise) null else newEpisodeLabel
            val url = shortcut.url.toString()
            val uri = shortcut.uri
            val trackingParameters = shortcut.trackingParameters
            val eventTracker = tracker as DefaultEventTracker
            val tapEvent = ShortcutTracking.shortcutEvent(AnalyticsNode("tapShortcut", 11), image, title, label)
            val homePage = ShortcutTracking.homePage
            val mappable = Mappable(Pair("uri", uri), Pair("url", url))
            // The tap is tracked before routing, so it is recorded even when navigation ends in
            // the web-view fallback.
            EventTracking.trackTap(
               eventTracker, tapEvent, homePage, null,
               AnalyticsNode(AnalyticsNode(listIndex, 8), null, null, null, 14),
               mappable, trackingParameters, 12
            )
            val shortcutUrl = shortcut.url
            // Routing uses the enum ordinal, so reordering ShortcutType constants changes which
            // resolver each type gets: ordinal 0 goes to collectionScreen, 1 to resolve, 2 to
            // topicPageScreen with the topicPagesFlag state, and any other ordinal gives null.
            val screen: CookingScreen? = when (type.ordinal) {
               0 -> {
                  val cookingUrl = shortcutUrl.asCookingUrl()
                  if (cookingUrl != null) DeepLinkResolver.collectionScreen(cookingUrl, HomeReferringSource) else null
               }
               1 -> {
                  val cookingUrl = shortcutUrl.asCookingUrl()
                  if (cookingUrl != null) DeepLinkResolver.resolve(cookingUrl, HomeReferringSource) else null
               }
               2 -> {
                  val cookingUrl = shortcutUrl.asCookingUrl()
                  if (cookingUrl != null) {
                     DeepLinkResolver.topicPageScreen(cookingUrl, HomeReferringSource, fragment.topicPagesFlag.isEnabled())
                  } else {
                     null
                  }
               }
               else -> null
            }
            // A null screen, from an ordinal above 2 or from a url that asCookingUrl rejects,
            // opens a WebViewScreen with the shortcut's own url and title; for example, ordinal 3
            // always lands here.
            MediaComposeUtils.navigateFromFragment(
               fragment,
               screen ?: WebViewScreen(shortcutUrl, shortcut.title, referringSource = HomeReferringSource)
            )
         }
         else -> {
            // Any id other than 0 to 5 lands here, for example 6 or -1.
            val changed = second as Int
            val composer = first as GapComposer
            if (composer.R(changed and 1, (changed and 3) != 2)) {
               // Key 718841123 ties the composable lambda to a new instance with id 1, so the
               // header layout in branch 1 runs as cookingTheme's content.
               RecentlyViewedCarouselKt.cookingTheme(
                  null,
                  false,
                  ComposeUtils.composableLambda(718841123, composer, BrowseFragmentLambda2(fragment, 1)),
                  composer,
                  384
               )
            } else {
               composer.U()
            }
         }
      }
      return Unit
   }
}
