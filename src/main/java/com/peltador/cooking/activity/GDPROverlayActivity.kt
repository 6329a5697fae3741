/*
 * Shows a blocking GDPR dialog over subclasses while the privacy configuration requires it. After
 * onCreate, a coroutine reads the current configuration and then follows its updates, turning each
 * one into a required flag. The flag is true only when the configuration requires GDPR and
 * abraManager has not disabled the overlay. Each flag is passed to updateGdprDialog, which keeps
 * at most one dialog in gdprDialog.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.peltador.android.logging.NYTLogger
import com.peltador.cooking.abra.CookingAbraManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.PurrManagerClient
import unnamed.isGdprRequired
import unnamed.launchNamed
import java.util.concurrent.CancellationException

/**
 *  A base activity that shows the GDPR Dialog if needed.
 */
abstract class GDPROverlayActivity : NetworkStatusAwareActivity() {

    protected abstract val purrManager: PurrManagerClient
    protected abstract val abraManager: CookingAbraManager

    /*
     * Cooking's GDPR dialog while it is shown.
     */
    private var gdprDialog: GDPRDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchNamed("GDPROverlayActivity.resumed") {
            // whenResumed suspends the block while the activity is below RESUMED, so statuses are
            // only handled while the activity is resumed.
            whenResumed {
                doOnPurrStatus { isGdprRequired ->
                    updateGdprDialog(isGdprRequired)
                }
            }
        }
    }

    private suspend fun doOnPurrStatus(onPurrStatus: (isGdprRequired: Boolean) -> Unit) {
        try {

            //emit the current GDPR status
            onPurrStatus(
                purrManager.currentPrivacyConfiguration().isGdprRequired()
                        && !abraManager.isOverlayDisabled()
            )

            //emit GDPR status from the flow of information
            purrManager
                .privacyConfigurationFlow()
                .onEach { privacyConfiguration ->
                    val isGdprRequired =
                        privacyConfiguration
                            .isGdprRequired()
                            && !abraManager.isOverlayDisabled()

                    onPurrStatus(isGdprRequired)
                }
                .catch {
                    // An upstream error ends the stream, and the dialog is then treated as not
                    // required.
                    NYTLogger.h(it, "Error getting GDPR")
                    onPurrStatus(false)
                }
                .collect()

        } catch (e: CancellationException) {
            // Cancellation, such as when the lifecycle scope ends, is logged here instead of being
            // rethrown.
            NYTLogger.g(e)
        }
    }

    private fun updateGdprDialog(isGdprRequired: Boolean) {
        // While a dialog is held, every later status is ignored, so repeated emissions never open
        // a second dialog.
        gdprDialog?.let { return }

        if (isGdprRequired) {
            gdprDialog = GDPRDialog().also {
                it.show(supportFragmentManager, GDPRDialog::class.java.simpleName)
                // Making the dialog non-cancelable means the back press cannot dismiss it.
                it.isCancelable = false

                // The safe call is needed because the fragment's dialog may not exist yet right
                // after show.
                it.dialog?.setCanceledOnTouchOutside(false)
            }
        } else {
            dismissGdprDialog()
        }
    }

    private fun dismissGdprDialog() {
        gdprDialog?.dismiss()
        gdprDialog = null
    }
}
