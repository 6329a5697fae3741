package com.peltador.android.poisonpill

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
import com.peltador.android.poisonpill.model.isAppTypePill
import com.peltador.cooking.navigation.home.HomeActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityFocusTracker
import unnamed.AppDispatcher
import unnamed.HostActivity
import unnamed.InAppUpdateManager
import unnamed.Logging
import unnamed.UpdateInfo
import unnamed.UpdateOptions
import unnamed.UpdateStatusStore

class PoisonPillImpl(
    private val repo: PoisonPillRepo,
    private val appUpdateManager: InAppUpdateManager,
    private val context: Context,
    private val dispatcherIo: AppDispatcher,
    private val dispatcherMain: AppDispatcher,
    private val updateStatusStore: UpdateStatusStore,
    private val scope: CoroutineScope
) : DefaultLifecycleObserver, PoisonPillRepo by repo {

    private val pillState = MutableStateFlow<Pill?>(null)

    /**
     * Focus tracking is only set up when the context is an Application. Any other context only
     * logs, and no callbacks are registered.
     */
    init {
        (context as? Application)?.also { applicationContext ->
            applicationContext.registerActivityLifecycleCallbacks(
                ActivityFocusTracker(this)
            )
        } ?: run {
            val log = Logging.tree
            log.tag("PoisonPill")
            log.error("Unable to register activity lifecycle callbacks: applicationContext is not Application")
        }
    }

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

            // A pill that is present but not of app type is only logged, and no update check
            // starts.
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

    suspend fun isAppPoison(): Boolean {
        return repo.getPill() != null
    }

    suspend fun checkForUpdates(activity: HostActivity) {
        val installType = getAppInstallType()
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

        val updateCheckCallback = UpdateCheckCallback(this, activity, installType)
        // The listeners fire later, when the Play task completes, so this function returns before
        // the update check has a result.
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

    suspend fun getAppInstallType(): Int {
        return when {
            // Only a pill past its dismissed days forces IMMEDIATE. Otherwise this returns 0,
            // which Play Core's AppUpdateType defines as FLEXIBLE.
            isPillPassedDismissedDays() -> AppUpdateType.IMMEDIATE
            else -> DEFAULT_STATE
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, home: HomeActivity) {
        when (requestCode) {
            // in-app update request
            42201 -> when (resultCode) {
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
        when {
            state.installStatus() == InstallStatus.PENDING -> {
                // Install state updates can arrive with no activity in front, so these run on the
                // injected scope rather than an activity's lifecycle scope.
                scope.launch {
                    onPendingRoutine()
                }
            }
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                // A total of zero or less, which means the size is not known, would otherwise
                // divide by zero. For example, 512 of 2048 bytes gives "25.0%".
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
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                // The toast promises 5 seconds, so this text must change whenever RESTART_DELAY
                // changes.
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
                // Every status not listed above reaches this branch and is logged as an error.
                log.error("Unexpected state ${state.installStatus()}")
            }
        }
    }

    fun onCreate(homeActivity: HomeActivity, activityId: String) {
        val log = Logging.tree
        log.tag("PoisonPill")
        log.debug("Poison Pill onCreate $activityId")

        // The lifecycle observer must be registered on the home activity, or onStart, onStop and
        // onResume below are never called.
        homeActivity.lifecycle.addObserver(this)

        homeActivity.lifecycleScope.launch {
            onCreateRoutine(activityId, homeActivity)
        }
    }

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

    companion object {
        const val DEFAULT_STATE = 0
        val RESTART_DELAY = 5.seconds

        @JvmStatic
        fun startUpdateFlowSafely(
            appUpdateManager: InAppUpdateManager,
            appUpdateInfo: UpdateInfo,
            activity: HostActivity,
            options: UpdateOptions
        ): Result<Boolean> {
            // Only SendIntentException becomes a failure. Any other exception from startUpdateFlow
            // propagates to the caller.
            return try {
                Result.success(appUpdateManager.startUpdateFlow(appUpdateInfo, activity, options))
            } catch (e: IntentSender.SendIntentException) {
                val log = Logging.tree
                log.tag("PoisonPill")
                log.exception(e, "Caught SendIntentException in startUpdateFlowForResult: ${e.message}")
                Result.failure(e)
            }
        }
    }
}
