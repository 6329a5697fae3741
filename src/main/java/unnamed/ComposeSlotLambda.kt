/*
 * Serves as one two-argument function whose behaviour depends on arity, and casts target, p1 and
 * p2 to the types that case needs. Cases 0 to 5 are composable bodies that take a composer and
 * changed flags. They render wrapped content, a box for CookedRecipesFragment, a title text,
 * LoadingContent, the dev settings home or a gradient background. Case 6 logs an exception, and
 * case 7 applies hash settings to a CountlyClient from a dev-setting choice. Any other arity
 * handles a click on a topic item, and a target of the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.android.subauth.devsettings.purr.tcf.PurrTCFDevSettings
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.TopicScreen
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment
import com.peltador.cooking.navigation.fragments.TopicFragment
import com.peltador.subauth.ui.ui.dialogs.LoadingContent

/**
 * arity picks the case in invoke, and target must have the type that case casts to. Values 0 to 7
 * each have their own case, and every other value falls through to the topic click case.
 */
class ComposeSlotLambda(
  val arity: Int,
  val target: Any?
) : (Any?, Any?) -> Any? {

    // The second argument is not used; this form always selects case 5.
    constructor(modifier: androidx.compose.ui.b, ignored: Int) : this(5, modifier)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val lambda = target as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // Cases 0 to 4 share this guard on the changed flags. When o returns false they
                // call C() instead of rendering.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    lambda.invoke(composer, 0)
                } else {
                    composer.C()
                }
                return Unit
            }

            1 -> {
                val fragment = target as CookedRecipesFragment
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(1 and changed, (changed and 3) != 2)) {
                    // The fragment goes to a LambdaDispatcher9 with case 2, which passes through
                    // ComposableLambdas.remember under a fixed key and becomes the box content.
                    // The value 384 is passed as the flags argument.
                    ComposeBoxHost.ComposeBox(
                        null,
                        false,
                        ComposableLambdas.remember(
                            -1816289336,
                            LambdaDispatcher9(
                                2,
                                fragment
                            ), composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.C()
                }
                return Unit
            }

            2 -> {
                val title = target as String
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // Only the title is supplied. Every other argument is null, zero or false, and
                    // 262142 is passed as the last integer.
                    ListScaffold.text(
                        title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.C()
                }
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = target as () -> Unit
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    LoadingContent(
                        onDismiss,
                        composer,
                        0
                    )
                } else {
                    composer.C()
                }
                return Unit
            }

            4 -> {
                val activity = target as DevSettingsActivity
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                if (composer.o(1 and changed, (changed and 3) != 2)) {
                    DevSettingsHome.content(
                        activity.searchManager,
                        false,
                        composer,
                        0
                    )
                } else {
                    composer.C()
                }
                return Unit
            }

            5 -> {
                val modifier = target as androidx.compose.ui.b
                val composer = p1 as androidx.compose.runtime.a
                // Case 5 has no skip guard and ignores the value of p2 beyond the cast. Its flags
                // come from ChangedFlags.update(1).
                p2 as Int
                GradientBackground.drawGradientBackground(
                    modifier,
                    composer,
                    ChangedFlags.update(1)
                )
                return Unit
            }

            6 -> {
                val exception = target as IllegalStateException
                val loggerSink = p1 as LoggerSink
                // The message may be null. It is wrapped with a null second argument before being
                // logged together with the exception.
                val message = p2 as String?
                loggerSink.log(exception, LogMessage.create(message, null))
                return Unit
            }

            7 -> {
                val client = target as CountlyClient
                p1 as Context
                val devSettingSimpleChoiceOption = p2 as DevSettingSimpleChoiceOption
                // A prefValue that names no PurrTCFHashesDevSettingOption constant makes valueOf
                // throw, so the choice falls back to NO_CHANGE.
                val value = try {
                    PurrTCFDevSettings.PurrTCFHashesDevSettingOption.valueOf(
                        devSettingSimpleChoiceOption.prefValue
                    )
                } catch (e: Exception) {
                    PurrTCFDevSettings.PurrTCFHashesDevSettingOption.NO_CHANGE
                }
                // Options are told apart by their position in the enum; other positions change nothing.
                when (value.ordinal) {
                    // Ordinal 1 sets two different hashes, ordinal 2 sets the same hash twice and
                    // ordinal 3 passes null for both.
                    1 -> {
                        client.setHashes("1234", "5678")
                    }

                    2 -> {
                        client.setHashes("1234", "1234")
                    }

                    3 -> {
                        client.setHashes(null, null)
                    }

                    else -> {}
                }
                return Unit
            }

            else -> {
                // This is the fallback case. It tracks a click on an ActionTarget at the given
                // list position, then tries to navigate to the screen built from the target's URL.
                val fragment = target as TopicFragment
                val actionTarget = p1 as ActionTarget
                val position = p2 as Int
                val recipeArchiveAnalytics = fragment.analytics()
                val imageUrl = actionTarget.imageUrl()
                // A missing image URL is tracked as a null Uri, and a missing title is tracked as
                // an empty string.
                val parsed = if (imageUrl != null) Uri.parse(imageUrl) else null
                val string = actionTarget.title() ?: ""
                val kind = actionTarget.kind()
                    .toString()
                val url = actionTarget.getUrl()
                    .toString()
                recipeArchiveAnalytics.trackClick(
                    parsed,
                    string,
                    position,
                    kind,
                    url
                )
                // The fragment's current screen must be a TopicScreen, and its referring source is
                // passed along to the new collection screen.
                val asReferringSource =
                    (fragment.screenLazy.value as TopicScreen).asReferringSource() as ReferringSource
                val collectionScreen =
                    CollectionScreenFactory.fromUrl(actionTarget.getUrl(), asReferringSource)
                // When the URL yields no collection screen, the click is still tracked but nothing
                // navigates.
                if (collectionScreen != null) {
                    fragment.navigateFromFragment(collectionScreen)
                }
                return Unit
            }
        }
    }
}
