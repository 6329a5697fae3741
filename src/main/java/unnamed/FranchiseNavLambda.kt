/*
 * Dispatches one callback argument to one of six actions chosen by caseIndex: opening a web tab,
 * collection or recipe screen with the landing screen as referring source, showing a snackbar,
 * stopping playback with the error shown, or submitting video actions. The argument is cast to the
 * type its case expects, so a caseIndex paired with the wrong argument type throws
 * ClassCastException.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.WebViewTabScreen
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment
import com.peltador.cooking.navigation.home.HomeActivity
import java.lang.ref.WeakReference

class FranchiseNavLambda(val fragment: FranchiseLandingFragment, val caseIndex: Int) : (Any?) -> Unit {
  public override operator fun invoke(p1: Any?) {
    when (this.caseIndex) {
      0 -> {
        val link = p1 as WebLink
        NavigationHelper.navigate(
          fragment,
          WebViewTabScreen(Uri.parse(link.url), link.title, fragment.landingScreen().asReferringSource())
        )
      }
      1 -> {
        val collectionId = p1 as String
        NavigationHelper.navigate(
          fragment,
          CollectionScreen(collectionId, fragment.landingScreen().asReferringSource())
        )
      }
      2 -> {
        val recipeId = p1 as Long
        NavigationHelper.navigate(
          fragment,
          RecipeDetailScreen(recipeId, referringSource = fragment.landingScreen().asReferringSource())
        )
      }
      3 -> {
        val message = p1 as String
        // The activity is reached through a weak reference; once that reference is cleared, get()
        // yields null and no snackbar is shown.
        val activity = (fragment.lazyVideoConfig.value as WeakReference<*>).get() as HomeActivity?
        activity?.showSnackbar(message)
      }
      4 -> {
        (fragment.playerViewModel() as VideoPlayerViewModel).stopPlayback()
        (fragment.playerViewModel() as VideoPlayerViewModel).setErrorVisible(true)
      }
      else -> {
        // Any caseIndex outside 0 to 4 lands here, and the click action is always submitted before
        // the selection action.
        val videoId = p1 as Long
        fragment.videoGridViewModel.submitAction(VideoClicked(videoId))
        fragment.videoGridViewModel.submitAction(VideoSelected(videoId))
      }
    }
  }
}
