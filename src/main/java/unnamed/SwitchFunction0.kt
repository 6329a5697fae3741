/*
 * Bundles many unrelated no-argument actions behind one Function0. The kind fixed at construction
 * picks a branch, and target is cast to whatever type that branch needs, so a kind paired with the
 * wrong target throws a cast exception on invocation. Any kind outside 0 to 18 falls to the last
 * branch, which refreshes a TopicFragment's view model. Branches that only cause an effect return
 * Unit, and the rest return the value they build.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.MagnifierNode
import androidx.fragment.app.Fragment
import com.airbnb.android.showkase.models.ShowkaseCurrentScreen
import com.peltador.android.devsettings.utils.ProcessPhoenix
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity
import com.peltador.android.eventtracker.devsettings.logviewer.EventGateEventViewerActivity
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.features.comments.ui.NoteEditorType
import com.peltador.cooking.features.topics.viewmodel.TopicAction
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.fragments.TopicFragment
import com.peltador.cooking.recipeDetail.RecipeDetailEvent
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref

/**
 * Runs one of several no-argument actions on [target], chosen by [kind].
 */
class SwitchFunction0(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

	override operator fun invoke(): Any? {
		val c = this.target
		when (this.kind) {
			0 -> {
				// Kind 0 builds a tracker from the application-level component. The observer gets
				// its sub-auth client and session after construction, and is then shared by two
				// delegating trackers combined into one.
				val fragment: Fragment = c as AnalyticsFragment
				val pageTracker = PageTracker(fragment, null)
				val applicationContext = fragment.e0().applicationContext
				val component = EntryPointLookup.get(applicationContext, AppComponent2::class.java) as AppComponent2
				val observer = SubAuthLifecycleObserver(pageTracker, component.analyticsClient())
				val client: CookingSubAuthClient = component.subAuthClient()
				observer.subAuthClient = client
				observer.session = component.subAuthSession()
				return CompositeTracker(
					DelegatingAnalyticsTracker(TelltaleId, observer),
					DelegatingAnalyticsTracker(ManageDirectBilling, observer)
				)
			}
			1 -> {
				(c as Callback).openNoteEditor(CommentTabType(NoteEditorType.Comment), 0L, false)
				return Unit
			}
			2 -> {
				// Kind 2 restarts the app process through the given context.
				ProcessPhoenix.restart(c as Context)
				return Unit
			}
			// Kind 3 expects the ref's element to be a FetchResult.Failed. Any other element
			// throws instead of producing the message.
			3 -> return "fetching user state failed: " + ((c as Ref.ObjectRef<*>).element as FetchResult.Failed).cause
			4 -> {
				// Kinds 4 and 17 accept a null target and then do nothing. Kind 4 also does
				// nothing when the dispatcher is null.
				val owner = c as PendingRunnables?
				if (owner != null) {
					val onBackPressedDispatcher = owner.onBackPressedDispatcher
					if (onBackPressedDispatcher != null) {
						onBackPressedDispatcher.onBackPressed()
					}
				}
				return Unit
			}
			5 -> {
				val activity = c as ET2EventViewerActivity
				// Shows the activity's event log as JSON under a fixed title.
				JsonUtils.showJson(activity, "ET2 Event Viewer", activity.eventLog)
				return Unit
			}
			6 -> {
				(c as EventGateEventViewerActivity).finish()
				return Unit
			}
			7 -> return (c as FeedbackStrings).context.getString(R.string.feedback_na)
			8 -> {
				(c as RecipeDetailViewModel).onEvent(RecipeDetailEvent.FlagChanged(false))
				return Unit
			}
			9 -> {
				(c as LaunchpadActivity).launchpadViewModel().refresh()
				return Unit
			}
			10 -> {
				// Kind 10 reads the anchor held in the node's observable state. A non-null anchor
				// gives its toRootOffset of 0L, and a null one gives the constant below.
				val anchor = ((c as MagnifierNode).j0 as ObservableState).value as LayoutAnchor?
				// Both packed halves are NaN when there is no position
				val offset = if (anchor != null) anchor.toRootOffset(0L) else 9205357640488583168L
				return PackedOffset(offset)
			}
			// Returns the checker's current connection state as a Boolean.
			11 -> return (c as PrivacySettingsViewModel).connectivityChecker.isConnected()
			// Returns null when the launching intent has no image URL extra.
			12 -> return (c as RecipeFullscreenActivity).intent.getStringExtra("com.peltador.cooking.recipe.image.url")
			13 -> {
				// Checks that the window extensions FoldingFeature exposes the expected public getters
				val foldingFeature = (c as WindowExtensionsLoader).classLoader.loadClass("androidx.window.extensions.layout" + ".FoldingFeature")
				// loadClass and getMethod throw if the class or any of the three getters is
				// absent, so the result is true only for a fully matching class.
				val getBounds = foldingFeature.getMethod("getBounds")
				val getType = foldingFeature.getMethod("getType")
				val getState = foldingFeature.getMethod("getState")
				// getBounds must return Rect, while getType and getState must return primitive
				// int, which is what Int::class.java stands for.
				return getBounds.returnType == Rect::class.java && Modifier.isPublic(getBounds.modifiers) &&
					(getType.returnType == Int::class.java && Modifier.isPublic(getType.modifiers)) &&
					(getState.returnType == Int::class.java && Modifier.isPublic(getState.modifiers))
			}
			14 -> {
				val fragment = c as SearchFragment
				// Kind 14 builds the factory from the fragment, its search dependencies and its
				// survey reporter.
				return SearchViewModelFactory(fragment, fragment.searchDependencies(), fragment.iterateSurveyReporter)
			}
			// Kind 15 treats the target as a screen callback and selects the typography groups
			// screen.
			15 -> {
				(c as (ShowkaseCurrentScreen) -> Unit).invoke(ShowkaseCurrentScreen.TYPOGRAPHY_GROUPS)
				return Unit
			}
			16 -> return (c as androidx.compose.material.b).g()
			17 -> {
				val dispatcher = c as BackPressDispatcher?
				if (dispatcher != null) {
					dispatcher.onBackPressed()
				}
				return Unit
			}
			18 -> {
				(c as TermsOfSaleViewModel).onDismiss()
				return Unit
			}
			else -> {
				((c as TopicFragment).viewModel() as TopicViewModel).onAction(TopicAction.Refresh)
				return Unit
			}
		}
	}
}
