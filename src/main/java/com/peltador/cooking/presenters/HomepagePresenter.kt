/*
 * Adds a maintenance-mode check to the shared organize presenter for the homepage. Each onResume
 * starts a request whose response headers decide the mode. The result is saved to preferences and
 * pushed through a subject that callers observe on the main thread. start binds the compose view
 * and then asks subAuthClient to refresh.
 */
package com.peltador.cooking.presenters

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.organize.ComposeCompatOrganizePresenter
import com.peltador.cooking.save.RecipeSaveManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import unnamed.CookingPreferences
import unnamed.CookingService
import unnamed.ErrorReporter
import unnamed.EventSender

private const val NYT_MAINTENANCE_HEADER = "x-nyt-cooking-maintenance-mode"

class HomepagePresenter(
    private val mainThreadScheduler: Scheduler,
    private val cookingService: CookingService,
    userDataService: UserDataService,
    private val subAuthClient: CookingSubAuthClient,
    private val cookingPreferences: CookingPreferences,
    networkConnectivityStatus: NetworkConnectivityStatus,
    fcmTokenStringProvider: PushModule.FcmTokenStringProvider,
    private val view: ComposeView,
    recipeSaveManager: RecipeSaveManager
) : ComposeCompatOrganizePresenter(
    mainThreadScheduler,
    cookingService,
    userDataService,
    subAuthClient,
    cookingPreferences,
    networkConnectivityStatus,
    fcmTokenStringProvider,
    recipeSaveManager
) {

    /**
     * A PublishSubject replays nothing, so a subscriber only receives values emitted after it
     * subscribes.
     */
    private val maintenanceSubject = PublishSubject.create<Boolean>()
    val maintenanceModeObservable: Observable<Boolean> = maintenanceSubject
        .observeOn(mainThreadScheduler)

    // Publishes and stores whether the maintenance-mode response header is "true".
    private fun checkForMaintenanceMode() {
        compositeDisposable.add(cookingService.checkMaintenanceMode()
            .observeOn(mainThreadScheduler)
            .map { it.headers() }
            .subscribe({ headers ->
                if (headers.get(NYT_MAINTENANCE_HEADER).equals("true")) {
                    maintenanceSubject.onNext(true)
                    cookingPreferences.setMaintenanceMode(true)
                } else {
                    maintenanceSubject.onNext(false)
                    cookingPreferences.setMaintenanceMode(false)
                }
            }, { ErrorReporter.error(it) }))
    }


    override fun onResume() {
        // This runs after the superclass resume logic, so every return to the screen re-checks the
        // mode.
        super.onResume()
        checkForMaintenanceMode()
    }

    fun start(activity: FragmentActivity, eventSender: EventSender) {
        super.bind(view, activity, eventSender)
        subAuthClient.refresh()
    }
}
