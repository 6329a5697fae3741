/*
 * A zero-argument callback whose behaviour caseIndex fixes when it is built. invoke casts
 * capturedArg to the type the selected case expects, then either runs a side effect and returns
 * Unit or returns a computed value. The cases share no state, and a capturedArg of the wrong type
 * makes the cast throw ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.peltador.android.subauth.core.auth.util.AssistedCredentialLoginObserver
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment
import com.peltador.cooking.organize.data.mvi.FolderAction
import java.io.File
import java.util.Objects

/**
 * Indexes 0 to 8 select specific cases, and every other index falls through to the boolean toggle.
 */
class MultiCaseSupplier(
    private val caseIndex: Int,
    private val capturedArg: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                ConditionalShower.showIfFlagSet(capturedArg as ManagedRippleNode)
                Unit
            }
            1 -> {
                CookingUrl.resolve(capturedArg as CookingUrl)
            }
            2 -> {
                val listState = capturedArg as androidx.compose.foundation.lazy.b
                val firstItem = listState.j().k().firstOrNull()
                // True when the first item is not index 0, or is index 0 but scrolled out by at
                // least 1% of its size. With size 200, offset -3 gives 3 >= 2 (true) and offset -1
                // gives false. With no first item the result is false.
                val scrolledPastStart = firstItem != null &&
                    (firstItem.getIndex() != 0 || -firstItem.getOffset() >= firstItem.getSize() * 0.01f)
                scrolledPastStart
            }
            3 -> {
                val helper = capturedArg as FrameworkSQLiteOpenHelper
                val dbName = helper.c
                // When c is non-null and e is set, the database file sits under the no-backup
                // files directory from a_4, and its absolute path is used; requireNonNull throws
                // if that directory is null. Otherwise c is passed as given, null included.
                val openHelper: SQLiteOpenHelper = when {
                    dbName != null && helper.e -> {
                        val file = File(Objects.requireNonNull(helper.a_4.getNoBackupFilesDir()), dbName)
                        FrameworkSQLiteOpenHelper.OpenHelper(
                            helper.a_4,
                            file.absolutePath,
                            FrameworkSQLiteOpenHelper.a(),
                            helper.d,
                            helper.g
                        )
                    }
                    else -> {
                        FrameworkSQLiteOpenHelper.OpenHelper(
                            helper.a_4,
                            helper.c,
                            FrameworkSQLiteOpenHelper.a(),
                            helper.d,
                            helper.g
                        )
                    }
                }
                // Write-ahead logging follows r on whichever helper was built, and that helper is
                // returned.
                openHelper.setWriteAheadLoggingEnabled(helper.r)
                openHelper
            }
            4 -> {
                val activity = capturedArg as LaunchpadActivity
                // Returns a new observer built from the activity's current user, user manager and
                // credential helper value, with a fresh listener.
                AssistedCredentialLoginObserver(
                    activity,
                    activity.subauth.userComponent.getUser(),
                    activity.subauth.userComponent.getUserManager(),
                    activity.credentialHelper.value,
                    LaunchpadActivity.LaunchpadActivityListener()
                )
            }
            5 -> {
                val fragment = capturedArg as OrganizeBottomSheetFragment
                fragment.m0()
                Unit
            }
            6 -> {
                val fragment = capturedArg as RecipeBoxFragment
                fragment.getViewModel().onIntent(FolderAction.Reset)
                Unit
            }
            7 -> {
                val callback = capturedArg as Function1<Boolean, Any?>
                callback.invoke(false)
                Unit
            }
            8 -> {
                val fragment = capturedArg as SettingsActivity.CookingPreferenceFragment
                // Returns whatever d0 returns, unlike case 5, which returns Unit.
                fragment.d0()
            }
            else -> {
                // Reached by any other index, negative ones included. The stored value must be a
                // non-null Boolean, or the cast throws.
                val mutableState = capturedArg as MutableStateValue
                // Toggles the stored boolean
                val current = mutableState.getValue() as Boolean
                mutableState.setValue(!current)
                Unit
            }
        }
    }
}
