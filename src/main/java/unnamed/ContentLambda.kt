/*
 * Bundles many two-argument callbacks in one class: caseIndex picks a branch, and arg1 and arg2
 * hold the values captured for it. For most branches p1 is the Compose composer and p2 the changed
 * flags, and the branch calls one composable; branch 9 instead maps a chosen debug option to a
 * delete-account override. Four branches skip their content when the composer check fails. Casts
 * happen only when invoke runs, so a mismatched argument surfaces as a ClassCastException at call
 * time.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.DialogHostKt
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.cooking.R
import com.peltador.cooking.features.comments.ui.CommentsScreenComposables
import com.peltador.cooking.navigation.fragments.RecipeDetailComposeContent
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment

class ContentLambda(
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * The leading Int is dropped, so this builds the same object as the primary constructor given
     * the last three arguments.
     */
    constructor(
        unused: Int,
        caseIndex: Int,
        arg1: Any?,
        arg2: Any?,
    ) : this(caseIndex, arg1, arg2)

    // Case 8 keeps the wrapped content in arg1 and the configuration in arg2.
    constructor(
        configuration: ComposableLambdaImpl,
        content: Function2<*, *, *>,
        unused: Int,
    ) : this(8, content, configuration)

    /**
     * Any caseIndex not listed, including negative values, falls to the theme branch at the end.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseIndex) {
            // Forwards the passkey trigger and the shared screen content to
            // ScreenContentHost.Content along with the composer.
            0 -> {
                val passkeyTrigger = arg1 as PasskeyTrigger
                val commonScreenContent = arg2 as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                val changedInt = p2 as Int

                ScreenContentHost.Content(
                    passkeyTrigger,
                    commonScreenContent,
                    composer,
                    ChangedFlags.interleavedChangedInt(49),
                )
            }

            // arg1 is the fab's click handler and arg2 its modifier, both handed to CommentsFab.
            1 -> {
                val onClick = arg1 as ComposableFunction3
                val modifier = arg2 as androidx.compose.ui.b
                val composer = p1 as androidx.compose.runtime.a
                val changedInt = p2 as Int

                CommentsScreenComposables.CommentsFab(
                    onClick,
                    modifier,
                    composer,
                    ChangedFlags.interleavedChangedInt(1),
                )
            }

            // Lets the header icon in arg1 draw itself with the hub icons held in arg2.
            2 -> {
                val headerIcon = arg1 as HeaderIcon
                val hubIcons = arg2 as HubIcons
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                headerIcon.Content(hubIcons, composer, ChangedFlags.interleavedChangedInt(1))
            }

            // arg1 must be a List and arg2 a Collection; both go to DialogHostKt.b with the
            // composer.
            3 -> {
                val backStack = arg1 as List<*>
                val sheetContent = arg2 as Collection<*>
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                DialogHostKt.b(backStack, sheetContent, composer, ChangedFlags.interleavedChangedInt(1))
            }

            4 -> {
                val typography = arg1 as AppTypography
                val wrappedContent = arg2 as Function2<*, *, *>
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // The composer check gets bit 0 of changed and whether the low two bits differ
                // from 2; for changed 2 it gets 0 and false, for changed 3 it gets 1 and true.
                // When it returns false the branch only calls composer.C and emits nothing.
                if (composer.o(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    // Wraps wrappedContent in a composable lambda under a fixed key and provides
                    // typography.body1 as the text style around it.
                    TextFieldStyling.ProvideTextStyle(
                        typography.body1,
                        ComposableLambdas.composableLambda(
                            905505767,
                            WrappedContentLambda(
                                0,
                                wrappedContent,
                            ),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.C()
                }
            }

            // The argument order differs from the other hosts: flags and composer come before the
            // modifier and the dismiss callback.
            5 -> {
                val onDismissRequest = arg1 as Function0<*>
                val modifier = arg2 as androidx.compose.ui.b
                val composer = p1 as androidx.compose.runtime.a
                val changedInt = p2 as Int
                DismissRequestHost.Content(
                    ChangedFlags.interleavedChangedInt(1),
                    composer,
                    modifier,
                    onDismissRequest,
                )
            }

            6 -> {
                val this_ = arg1 as RecipeDetailFragment
                val showingSimilarRecipesMessage = arg2 as MutableValue
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // Same composer check as branch 4; on success SnackbarHostKt.b gets the fragment's
                // snackbarHostState and a content lambda built from the fragment and the
                // similar-recipes message state.
                if (composer.o(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    SnackbarHostKt.b(
                        this_.snackbarHostState,
                        null,
                        ComposableLambdas.composableLambda(
                            -887627047,
                            RecipeDetailContent(this_, showingSimilarRecipesMessage),
                            composer,
                        ),
                        composer,
                        384,
                        2,
                    )
                } else {
                    composer.C()
                }
            }

            7 -> {
                val this_ = arg1 as RecipeDetailFragment
                val composeView = arg2 as ComposeView
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // Same composer check as branch 4; on success ComposeBox receives a lambda built
                // from RecipeDetailComposeContent over the fragment and its ComposeView.
                if (composer.o(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    ComposeBoxHost.ComposeBox(
                        null,
                        false,
                        ComposableLambdas.composableLambda(
                            1076565062,
                            RecipeDetailComposeContent(this_, composeView),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composer.C()
                }
            }

            // Matches the constructor that takes configuration first; ContentWrapper.Content
            // receives the configuration before the content.
            8 -> {
                val content = arg1 as Function2<*, *, *>
                val configuration = arg2 as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                val changedInt = p2 as Int

                ContentWrapper.Content(
                    ChangedFlags.interleavedChangedInt(1),
                    composer,
                    configuration,
                    content,
                )
            }

            // Unlike the other branches, nothing is composed here: p1 is a Context and p2 the
            // debug option the user chose.
            9 -> {
                val this_ = arg1 as SubauthUserUIDebugAPI
                val context = arg2 as Context
                val context1 = p1 as Context
                val debugSettingsResult = p2 as DevSettingSimpleChoiceOption

                // The option's prefValue is compared with each localized string in turn, looked up
                // through the context held in arg2, and the first equal string wins, so if two
                // resources resolve to the same text the earlier branch is taken. For example, a
                // value equal to the subauth_override_delete_account_state_success text yields
                // Success, while a value matching none of them falls back to NoOverride, as does
                // the no-override text.
                this_.setDeleteAccountStatusOverride(
                    when (debugSettingsResult.prefValue) {
                        context.getString(R.string.subauth_no_override) -> {
                            DeleteAccountStatusOverride.NoOverride
                        }

                        context.getString(R.string.subauth_override_delete_account_state_success) -> {
                            DeleteAccountStatusOverride.Success
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_existing_p1_user,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Existing_P1_User
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_existing_p3_user,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Existing_P3_User
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_error_anon_user,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Anon_User
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_error_missing_cookies,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Missing_Cookies
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_error_server,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Server
                        }

                        context.getString(
                            R.string.subauth_override_delete_account_state_error_unknown,
                        ) -> {
                            DeleteAccountStatusOverride.Error_Unknown
                        }

                        else -> {
                            DeleteAccountStatusOverride.NoOverride
                        }
                    },
                )
            }

            else -> {
                val twillioColors = arg1 as PurrUIColors
                val screenContent = arg2 as ComposableLambdaImpl
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // Same composer check as branch 4; on success ThemeWrapper.Theme wraps
                // screenContent using the customColors from arg1.
                if (composer.o(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    ThemeWrapper.Theme(
                        twillioColors.customColors,
                        null,
                        null,
                        screenContent,
                        composer,
                        0,
                        6,
                    )
                } else {
                    composer.C()
                }
            }
        }
    }
}
