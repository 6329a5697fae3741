package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.peltador.cooking.features.share.sharing.usecase.message.ShareChosenReceiver
import timber.log.Timber

/**
 * preferences holds "whatsapp", "message" or an empty string when no app is preferred.
 */
class ShareLauncher(private val context: Context, private val preferences: ShareSheetPreferences) : ShareDispatcher {

  companion object {
    private fun createShareIntent(text: String): Intent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, text)
    }

    /** Packages of messaging apps we want to show directly in the chooser. */
    private val messagingPackages = setOf(
        "com.whatsapp",
        "com.google.android.apps.messaging")
  }

  override fun shareText(text: String) {
    val sendIntent = createShareIntent(text)

    // Find installed messaging apps that can handle this intent.
    val resolveInfos = context.packageManager
        .queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
        .filter { it.activityInfo.packageName in messagingPackages }

    // There is one explicit intent per installed messaging app, each pinned to its package so it
    // opens that app directly.
    val messagingIntents = resolveInfos.map { ri ->
      Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        setPackage(ri.activityInfo.packageName)
        putExtra(Intent.EXTRA_TEXT, text)
      }
    }

    val intent = when {
      // No messaging apps -- regular chooser.
      messagingIntents.isEmpty() -> Intent.createChooser(sendIntent, "Share via")

      // Exactly one messaging app -- go directly, no chooser needed.
      messagingIntents.size == 1 -> messagingIntents.first()

      // Multiple messaging apps -- honor saved preference or show chooser.
      else -> {
        val savedValue = preferences.value

        // Check if user has a saved preference and that package is installed.
        if (savedValue.isNotEmpty()) {
          // Only these two keys map to a package. Any other value yields null, matches no intent
          // and is cleared below.
          val packageName = when (savedValue) {
            "whatsapp" -> "com.whatsapp"
            "message" -> "com.google.android.apps.messaging"
            else -> null
          }
          val match = messagingIntents.firstOrNull { it.`package` == packageName }
          if (match != null) {
            match.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(match)
            return
          }
          // Saved preference is unknown or its app is not installed -- clear it.
          else {
            preferences.value = ""
          }
        }

        // No preference or uninstalled -- show chooser and capture the selection.
        val baseIntent = messagingIntents.first()

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        // FLAG_MUTABLE lets the system fill in the chosen component before broadcasting.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ShareChosenReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )

        Intent.createChooser(baseIntent, "Share via").apply {
          // The first messaging intent is the chooser target and the rest are extra entries, so
          // drop(1) keeps each app listed once.
          putExtra(Intent.EXTRA_INITIAL_INTENTS, (messagingIntents.drop(1)).toTypedArray())
          putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, pendingIntent.intentSender)
        }
      }
    }
    // The context may not be an Activity, and starting an activity from a non-Activity context
    // requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  override fun shareToPackage(text: String, packageName: String) {
    val intent = createShareIntent(text)
    intent.setPackage(packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // Only ActivityNotFoundException is caught. The fallback intent has no package, so any app
    // that handles text/plain can receive it.
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // App not installed -- fall back to chooser.
      Timber.d(e)
      val chooser = Intent.createChooser(createShareIntent(text), /* title= */ null)
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(chooser)
    }
  }
}
