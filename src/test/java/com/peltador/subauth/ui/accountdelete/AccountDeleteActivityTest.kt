package com.peltador.subauth.ui.accountdelete

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import com.peltador.subauth.ui.analytics.AnalyticsEvent
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NetworkStatus

@RunWith(RobolectricTestRunner::class)
class AccountDeleteActivityTest {

    private var deleteRequests = 0

    private val useCase = object : AccountDeleteUseCase {
        override fun setOverride(override: DeleteAccountStatusOverride) {}

        override suspend fun deleteAccount(viewState: MutableStateFlow<AccountDeleteViewState>): AccountDeleteDialogState {
            deleteRequests++
            return AccountDeleteDialogState.SUCCESS
        }
    }

    private fun launch(): AccountDeleteActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val user = object : NYTUser {
            override suspend fun getEmail(): String = "cook@example.com"
        }
        AccountDeleteActivity.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountDeleteViewModel(
                user,
                MutableSharedFlow<AnalyticsEvent>(extraBufferCapacity = 64),
                useCase,
                NetworkStatus(context.getSystemService(ConnectivityManager::class.java)!!),
            ) as T
        }
        return Robolectric.buildActivity(AccountDeleteActivity::class.java).setup().get().also { settle() }
    }

    @After
    fun tearDown() {
        AccountDeleteActivity.viewModelFactory = null
    }

    private fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { textOf(it).equals(label, ignoreCase = true) }
        assertNotNull("no clickable '$label' on screen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun deleteAsksForConfirmationAndOnlyTheConfirmButtonDeletes() {
        val activity = launch()
        val screen = activity.window.decorView
        assert(nodes(screen).any { textOf(it) == "cook@example.com" })

        click(screen, "Delete account")
        assertEquals(AccountDeleteDialogState.CONFIRM_DELETE, activityState(activity).dialogState)
        assert(nodes(dialogRoot()).any { textOf(it) == "Delete account?" })

        click(dialogRoot(), "Cancel")
        assertEquals(AccountDeleteDialogState.NONE, activityState(activity).dialogState)
        assertEquals(0, deleteRequests)

        click(screen, "Delete account")
        click(dialogRoot(), "Delete")
        assertEquals(1, deleteRequests)
        assertEquals(AccountDeleteDialogState.SUCCESS, activityState(activity).dialogState)
    }

    private fun activityState(activity: AccountDeleteActivity): AccountDeleteViewState =
        ViewModelProvider(activity, AccountDeleteActivity.viewModelFactory!!)[AccountDeleteViewModel::class.java].uiState.value
}
