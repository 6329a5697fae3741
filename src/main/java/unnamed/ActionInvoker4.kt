/*
 * Runs one of thirteen small actions on a target object, chosen by the integer kind, after casting
 * the target to the type that branch expects. Some branches return a value: an advertising id, a
 * network status, a paging source, a resolved URL, or a helper or loader object. The other
 * branches only cause a side effect and then return Unit. The caller must pair each kind with the
 * matching target type, or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.node.LayoutNode

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.organize.data.mvi.FolderAction
import com.peltador.cooking.recipeDetail.RecipeDetailEvent
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.recipebox.paging.CookedRecipesPagingSource
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel

import kotlinx.coroutines.flow.update

class ActionInvoker4(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                target as AccountDeleteActivity

                // MutableStateFlow.update applies the copy atomically, so only showDialog changes
                // and the other view-state fields stay as they were.
                target.viewModel._viewState.update { it.copy(showDialog = false) }
            }

            1 -> {
                target as BrandMetricsClient

                // getAdvertisingIdInfo blocks, so it must run off the main thread. The id is
                // returned only when limited ad tracking is off and is null otherwise. Any
                // failure, including a call from the main thread, is logged and also becomes null
                // instead of propagating.
                return try {
                    AdvertisingIdClient.getAdvertisingIdInfo(target.context).run {
                        if (!isLimitAdTrackingEnabled) {
                            id
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    AppLog.tree.logError(e, "Brand Metrics: failed to read advertising id")

                    null
                }
            }

            2 -> {
                target as AllFoldersFragment

                target.getOrganizeViewModel().dispatch(FolderAction.Retry)
            }

            3 -> {
                target as BugReportingActivity

                return target.networkStatus.currentStatus()
            }

            4 -> {
                target as RecipeBoxLoader

                return CookedRecipesPagingSource(target.service, LoaderLambda(2, target))
            }

            5 -> return CookingUrl.resolve(target as CookingUrl)

            6 -> {
                target as NodeHandle

                val node: LayoutNode = NodeLookups.layoutNodeOf(target)
                // The owner is asked to update the node only when c0 is false; otherwise nothing
                // happens and Unit is returned.
                if (!node.c0) {
                    OwnerLookup.ownerOf(node).requestUpdate(node)
                }
            }

            7 -> {
                target as RecipeDetailViewModel

                target.dispatch(RecipeDetailEvent.Reload)
            }

            8 -> {
                target as LaunchpadActivity

                return LaunchpadHelper(target, target.sharedPreferences)
            }

            9 -> {
                target as SubauthLoginViewModel

                target.clearState()
            }

            10 -> {
                target as SettingsActivity.CookingPreferenceFragment

                // Builds the settings loader in a chain. The binding wraps the fragment, the
                // factory gets the environment, subAuthClient and settingsStore from the
                // application entry point, then ProviderSetup wraps the factory with empty
                // defaults. Both fields are set before the factory is wrapped.
                return FragmentBinding(target, null).run {
                    val appContext: Context = target.e0().applicationContext
                    val entryPoint = EntryPointAccess.fromApplication(appContext, SettingsEntryPoint::class.java)

                    SettingsFactory(this, entryPoint.environment()).also {
                        val client: CookingSubAuthClient = entryPoint.subAuthClient()
                        it.subAuthClient = client
                        val store: SettingsStore = entryPoint.settingsStore()
                        it.settingsStore = store
                    }
                }.run {
                    ProviderSetup(CreationDefaults.EMPTY, this)
                }.run {
                    SettingsViewModelLoader(this)
                }
            }

            11 -> {
                target as TCFViewModel

                target.setActive(false)
            }

            // The safe call makes a null target a no-op.
            12 -> (target as CancelHandle?)?.cancel()

            else -> (target as TextFieldSelectionManager).g?.invoke()
        }
        // Side-effect branches fall through to here, so the invoker always returns Unit for them.
        return Unit
    }
}
