/*
 * Runs Google Play's in-app update flow when the poison pill config marks this app version. setup
 * puts the config JSON into poisonPillJson and calls onCreate. onCreate registers this object as a
 * lifecycle observer and, on the activity's lifecycleScope, waits for the repo flow's first value
 * before handlePoison decides whether to ask Play for update info. Install state updates arrive
 * only between onStart and onStop and are written to updateStatusStore, and a finished download
 * triggers completeUpdate after RESTART_DELAY. Update flow results come back through
 * onActivityResult, where a refused mandatory update opens the blocking screen.
 */
package com.peltador.android.poisonpill

import kotlinx.coroutines.CoroutineDispatcher
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentSender
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.InAppUpdateRepo
import com.peltador.android.poisonpill.model.isAppTypePill
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import android.content.Intent
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.HostActivity
import unnamed.Logging
import unnamed.UpdateStatusStore

/**
 * Implements PoisonPillRepo by delegating to repo, so unqualified calls such as getPill resolve to
 * that same instance.
 */
class PoisonPillImpl(
    val repo: PoisonPillRepo,
    val appUpdateManager: AppUpdateManager,
    private val context: Context,
    private val dispatcherIo: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
    val updateStatusStore: UpdateStatusStore,
    val scope: CoroutineScope,
    /** The poison pill config JSON that the repo's PoisonPillConfigImpl reads. */
    private val poisonPillJson: MutableStateFlow<String>,
) : DefaultLifecycleObserver, PoisonPillRepo by repo {

    /** The last update info Google Play reported. */
    val pillState = MutableStateFlow<AppUpdateInfo?>(null)

    /**
     * Only an app-type pill leads to an update check. A null pill or any other kind is just
     * logged, and the app carries on.
     */
    suspend fun handlePoison(activity: HostActivity) {
        val pill = getPill()
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug("Handle Version $pill")
        when {
            pill == null -> {
                log.tag("PoisonPill")
                log.debug("App Not PoisonPilled. Continuing.")
            }

            !pill.isAppTypePill() -> {
                log.tag("PoisonPill")
                log.debug("Unknown Poison Pill: $pill")
            }

            else -> {
                checkForUpdates(
                    activity
                )
            }
        }
    }

    /**
     * True whenever the repo holds any pill, even one that handlePoison would ignore because it is
     * not app-type.
     */
    suspend fun isAppPoison(): Boolean {
        return repo.getPill() != null
    }

    suspend fun checkForUpdates(activity: HostActivity) {
        val installType = getAppInstallType()
        // The name is used only in the log below. Any value other than FLEXIBLE or IMMEDIATE
        // prints as UNKNOWN.
        val installTypeName = when (installType) {
            AppUpdateType.FLEXIBLE -> "FLEXIBLE"
            AppUpdateType.IMMEDIATE -> "IMMEDIATE"
            else -> "UNKNOWN"
        }
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug(
            "Check for Google Play App Updates. " +
                    "AppInstallType: $installTypeName"
        )

        // The callbacks are attached to Play's pending appUpdateInfo task, so this method returns
        // before the check finishes. Success goes to UpdateCheckCallback with the chosen install
        // type, a failure is only logged, and a cancellation goes to UpdateCancelListener.
        val updateCheckCallback = UpdateCheckCallback(this, activity, installType)
        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener(updateCheckCallback)
            addOnFailureListener(::onUpdateCheckFail)
            addOnCanceledListener(
                UpdateCancelListener(
                    activity,
                    this@PoisonPillImpl
                )
            )
        }
    }

    /**
     * Gives IMMEDIATE once the pill has passed its dismissed days and DEFAULT_STATE otherwise.
     * onActivityResultCancelled repeats this check to decide whether to show the blocker.
     */
    suspend fun getAppInstallType(): Int {
        return when {
            isPillPassedDismissedDays() -> AppUpdateType.IMMEDIATE
            else -> DEFAULT_STATE
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, home: HostActivity) {
        // Only request code 42201 is handled, which is the code startUpdateFlowSafely passes to
        // Play. Any other request code is ignored without a log.
        when (requestCode) {
            // in-app update request
            42201 -> when (resultCode) {
                // Success and cancel handling run on the host activity's lifecycleScope, so they
                // are cancelled if that activity is destroyed first.
                Activity.RESULT_OK ->
                    home.lifecycleScope.launch {
                        onActivityResultSuccess()
                    }

                Activity.RESULT_CANCELED -> {
                    home.lifecycleScope.launch {
                        onActivityResultCancelled(home)
                    }
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    val log = Logging.tree
                    log.tag("PoisonPill")
                    log.info("In App Update Failed")
                }

                else -> {
                    val log = Logging.tree
                    log.tag("PoisonPill")
                    log.warn("Unexpected resultCode $resultCode")
                }
            }
        }
    }

    fun onStateUpdate(state: InstallState) {
        // Statuses other than the four handled here, such as installing, installed or failed, fall
        // through to the error log.
        when {
            state.installStatus() == InstallStatus.PENDING -> {
                scope.launch {
                    onPendingRoutine()
                }
            }
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                // A non-positive total gives "Unknown" instead of an Infinity or NaN percentage.
                // For example, 512 of 2048 bytes prints "25.0%".
                val progress = if (totalBytesToDownload <= 0) "Unknown" else {
                    "${bytesDownloaded * 100.0 / totalBytesToDownload}%"
                }
                val log = Logging.tree
                log.tag("PoisonPill")
                log.debug("Downloading. Progress is $progress")
            }
            state.installStatus() == InstallStatus.CANCELED -> {
                scope.launch {
                    onCanceledRoutine()
                }
            }
            // The five seconds in the toast match RESTART_DELAY, which onDownloadedRoutine waits
            // out before completeUpdate.
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                Toast.makeText(
                    context,
                    "Download successful. Restarting app in 5 seconds.",
                    Toast.LENGTH_LONG
                ).show()
                scope.launch {
                    onDownloadedRoutine()
                }
            }
            else -> {
                val log = Logging.tree
                log.tag("PoisonPill")
                log.error("Unexpected state ${state.installStatus()}")
            }
        }
    }

    fun onCreate(homeActivity: HostActivity, activityId: String) {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug("Poison Pill onCreate $activityId")

        // An added observer is brought up to the owner's current state. If onCreate runs after the
        // activity has started, onStart and onResume still fire here.
        homeActivity.lifecycle.addObserver(this)

        homeActivity.lifecycleScope.launch {
            onCreateRoutine(activityId, homeActivity)
        }
    }

    /**
     * Registering on start and unregistering on stop means install state updates reach
     * onStateUpdate only while the activity is started.
     */
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            onStartRoutine()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            onStopRoutine()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            onResumeRoutine(owner)
        }
    }

    /** Hands the pill config to the repo and checks this app version against it. */
    fun setup(activity: HostActivity, poisonPillConfig: String) {
        // The JSON is set before onCreate so that the repo flow onCreateRoutine waits on sees this
        // config.
        poisonPillJson.value = poisonPillConfig
        // The activity's simple class name serves as activityId, which only appears in the
        // onCreate log.
        onCreate(activity, activity.javaClass.simpleName)
    }

    private suspend fun onCreateRoutine(activityId: String, activity: HostActivity) {
        // Collecting the repo flow once stores (or clears) the pill the config names for this
        // version before it is read.
        repo.poisonPillRepoFlow.first()
        handlePoison(activity)
    }

    /**
     * A single listener instance is kept so that unregisterListener removes the same object that
     * registerListener added.
     */
    private val installStateListener = InstallStateUpdatedListener { onStateUpdate(it) }

    private fun onStartRoutine() {
        appUpdateManager.registerListener(installStateListener)
    }

    private fun onStopRoutine() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    private fun onResumeRoutine(owner: LifecycleOwner) {
        // An update downloaded while the app was away is installed on return.
        if (updateStatusStore.isUpdateRequired()) {
            appUpdateManager.completeUpdate()
        }
    }

    private fun onPendingRoutine() {
        updateStatusStore.status.value = UpdateStatusStore.Status.PENDING
    }

    private fun onCanceledRoutine() {
        updateStatusStore.status.value = UpdateStatusStore.Status.CANCELED
    }

    /**
     * This is launched on the injected scope rather than an activity's, so the wait and
     * completeUpdate are not tied to any activity lifecycle.
     */
    private suspend fun onDownloadedRoutine() {
        updateStatusStore.status.value = UpdateStatusStore.Status.DOWNLOADED
        delay(RESTART_DELAY)
        appUpdateManager.completeUpdate()
    }

    private fun onActivityResultSuccess() {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.info("In App Update accepted")
    }

    /** A refused update that the pill makes mandatory leaves only the blocker. */
    private suspend fun onActivityResultCancelled(home: HostActivity) {
        // For any other install type the refusal is accepted, and the app stays usable.
        if (getAppInstallType() == AppUpdateType.IMMEDIATE) {
            showBlocker(home)
        }
    }

    private fun onUpdateCheckFail(e: Exception) {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.exception(e, "Google Play App Update Check failed")
    }

    /** Keeps what Google Play reported, for the dismissed-days check. */
    fun storeUpdateInfo(info: AppUpdateInfo) {
        // A null staleness from Play is stored as 0 days. If repo is not an InAppUpdateRepo,
        // nothing is stored.
        scope.launch {
            (repo as? InAppUpdateRepo)?.storeInAppUpdateInfo(
                InAppUpdateInfo(info.clientVersionStalenessDays() ?: 0, info.updatePriority(), info.availableVersionCode()),
            )
        }
    }

    fun onUpdateFlowStarted() {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug("Update flow started")
    }

    fun onUpdateCheckCancelled() {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug("Update check cancelled; no blocker shown")
    }

    /** Opens the blocking screen that shows the pill; Back can't return to the app. */
    fun showBlocker(activity: HostActivity) {
        val intent = Intent(activity, PoisonPillActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK, and it empties the existing task
        // before the blocker starts, so the blocker ends up as the task's only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Returned by getAppInstallType whenever the dismissed-days check does not call for an
         * immediate update.
         */
        const val DEFAULT_STATE = 0
        val RESTART_DELAY = 5.seconds

        /**
         * Java callers see this as startUpdateFlowForResult. A SendIntentException is logged and
         * returned as a failure instead of thrown, while other exceptions still propagate. The
         * request code 42201 must stay equal to the one onActivityResult checks, or results are
         * dropped.
         */
        @JvmStatic
        @JvmName("startUpdateFlowForResult")
        fun startUpdateFlowSafely(
            appUpdateManager: AppUpdateManager,
            appUpdateInfo: AppUpdateInfo,
            activity: HostActivity,
            options: AppUpdateOptions
        ): Result<Boolean> {
            return try {
                Result.success(appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, options, 42201))
            } catch (e: IntentSender.SendIntentException) {
                val log = Logging.tree
                log.tag("PoisonPill")
                log.exception(e, "Caught SendIntentException in startUpdateFlowForResult: ${e.message}")
                Result.failure(e)
            }
        }
    }
}
