/*
 * Builds and launches a mailto email intent for support or recipe feedback from a given activity.
 * sendEmail picks the subject from the SupportEmailReason, takes the recipient from resources, and
 * builds the body from optional recipe content followed by a formatted footer. The intent is
 * wrapped in a chooser. If starting it fails, the error is logged and the user sees a short toast.
 */
package com.peltador.cooking.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.peltador.cooking.R
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import unnamed.Logger

class SupportEmailComposer(val activity: Activity) {

    var subAuthClient: CookingSubAuthClient? = null

    fun sendEmail(
            subAuthClient: CookingSubAuthClient?,
            reason: SupportEmailReason,
            articleUrl: String?,
            rumSessionId: String,
            recipeContent: String? = null
    ) {
        this.subAuthClient = subAuthClient

        // SENDTO with a bare "mailto:" URI limits the chooser to apps that handle the mailto
        // scheme, while recipient, subject and body travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(activity.getString(R.string.feedback_email_recipient_cooking))
            )
            // The when covers every subclass of the sealed reason, so a new reason will not
            // compile until it gets a subject; recipe reasons format their recipeName into the
            // subject string.
            putExtra(
                    Intent.EXTRA_SUBJECT, when (reason) {
                SupportEmailReason.Settings2 -> activity.getString(R.string.settings_support_email_subject)
                SupportEmailReason.Issue -> activity.getString(R.string.settings_issue_email_subject)
                SupportEmailReason.RatingPrompt -> activity.getString(R.string.rating_prompt_feedback_email_subject)
                is SupportEmailReason.MetricAndScale -> activity
                        .getString(
                                R.string.recipe_feedback_email_scale_and_metrics_conversion, reason.recipeName
                        )
                is SupportEmailReason.OnlyMetric -> activity.getString(
                        R.string.recipe_feedback_email_metrics_conversion, reason.recipeName
                )
                is SupportEmailReason.OnlyScale -> activity.getString(
                        R.string.recipe_feedback_email_scale, reason.recipeName
                )
                is SupportEmailReason.CookMode -> activity.getString(
                        R.string.recipe_feedback_email_cook_mode, reason.recipeName
                )
            }
            )
            // Recipe content, when present, is prepended with no separator. The footer gets
            // "manufacturer model", the OS release, a fixed app version string and the regiId,
            // which is null unless the client's user is a CookingAppRegiUser with regiInfo. An
            // empty rumSessionId or a null articleUrl becomes "Not Available".
            putExtra(Intent.EXTRA_TEXT, "${recipeContent ?: ""}" + activity.resources.getString(
                    R.string.settings_support_email_footer,
                    "${Build.MANUFACTURER} ${Build.MODEL}",
                    Build.VERSION.RELEASE,
                    "2.142.0",
                    (subAuthClient?.currentUser() as? CookingAppRegiUser)?.regiInfo?.regiId,
                    rumSessionId.takeUnless { it.isEmpty() } ?: "Not Available",
                    articleUrl ?: "Not Available"
            ))
        }
        // Any exception from starting the chooser is caught here, so sendEmail never throws to its
        // caller.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Choose Email Client"))
        } catch (e: Exception) {
            Logger.error(e, "Failed to open the support email")
            Toast.makeText(
                    activity.baseContext, activity.getText(R.string.settings_support_email_error),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
}
