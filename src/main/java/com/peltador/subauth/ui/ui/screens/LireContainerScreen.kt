/*
 * Builds the login container screen from a view model's screen-state, footer-selection and error
 * flows. It picks a supplemental top-bar text for each screen state and routes back presses to an
 * action the current screen registers, falling back to the model. Snackbar errors are handed to
 * ContainerErrorHandler, which clears them once shown. LireScaffold sets the system bar colors,
 * provides the texts and picks the phone or tablet layout. Each layout places the content above a
 * footer that is shown only when both flags allow it.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.d
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import unnamed.LireFooter
import unnamed.LocalContainerColors
import unnamed.LocalSubauthColors
import unnamed.LoginErrorState
import unnamed.LoginScreenState.Authenticated
import unnamed.LoginScreenState.CheckCreds
import unnamed.LoginScreenState.Confirmation
import unnamed.LoginScreenState.CreateUsername
import unnamed.LoginScreenState.Login
import unnamed.LoginScreenState.ResetPassword
import unnamed.LoginScreenState.SetPassword
import unnamed.LoginScreenState.Welcome
import unnamed.LoginScreenTextRepository
import unnamed.ProvideScreenTexts
import unnamed.systemBarColor

@Composable
fun LireContainerScreen(
  model: SubauthLoginViewModel,
  host: d,
  repository: LoginScreenTextRepository
) {
  val modelAccess = model.screenStateFlow.collectAsState()
  val footerSelected = model.footerSelected.collectAsState()
  // The errors flow starts as null, so no error, warning or inline error is shown before its first
  // emission.
  val errors = model.errors.collectAsState(initial = null)

  // These three safe casts read the same value, so at most one of them is non-null at a time.
  val error = errors.value as? LoginErrorState.Error
  val warning = errors.value as? LoginErrorState.Warning
  val inlineError = errors.value as? LoginErrorState.InlineError

  // Set by the current screen's content; takes over the back action while present
  var screenBackAction: (() -> Unit)? = null

  val scaffoldState = rememberScaffoldState()

  // For Authenticated, a gift reset picks the success or failure text, and anything else picks the
  // authenticated text. For example, isGiftReset true and isForceMigrationSuccess false gives
  // forceMigrationGiftResetPasswordFailure. CheckCreds reuses the password text, and states not
  // listed get an empty string.
  val supplementalText = when (val state = modelAccess.value) {
    is Login -> repository.emailOption
    is SetPassword -> repository.passwordOption
    is CreateUsername -> repository.userNameOption
    is Welcome -> repository.welcomeOption
    is ResetPassword -> repository.resetPasswordOption
    is Confirmation -> repository.confirmationOption
    is Authenticated -> if(state.isGiftReset)
      if(state.isForceMigrationSuccess) repository.forceMigrationGiftResetSuccess else repository.forceMigrationGiftResetPasswordFailure
      else repository.authenticatedOption
    is CheckCreds -> repository.passwordOption
    else -> ""
  }

  // Worked case: with hidesBackOnLogin true, the Login state gives showBack false, while Welcome
  // gives true.
  val hidesBackOnLogin = model.configuration.hidesBackOnLogin()
  val isLogin = model.screenStateFlow.value is Login
  val isAuthenticated = model.screenStateFlow.value is Authenticated
  // No back navigation once authenticated, nor on the login step when the configuration hides it
  val showBack = (!hidesBackOnLogin || !isLogin) && !isAuthenticated

  // If no screen action is set, the safe call yields null and the elvis operator calls
  // model.onBackPressed. If an action is set, invoke returns Unit, which is non-null, so the model
  // is not called.
  val onBack: () -> Unit = {
    screenBackAction?.invoke() ?: model.onBackPressed(modelAccess.value)
  }

  ContainerErrorHandler(
    snackBarError = error,
    scaffoldState = scaffoldState,
    viewModel = model,
  )

  // The system back gesture is intercepted only while the back control is shown, and it uses the
  // same routing as the top bar's onBack.
  BackHandler(enabled = showBack) {
    screenBackAction?.invoke() ?: model.onBackPressed(modelAccess.value)
  }

  LireScaffold(
    footerSelected = footerSelected.value,
    isFooterEnabled = model.configuration.isFooterEnabled(),
    showsFooter = modelAccess.value.showsFooter(),
    scaffoldState = scaffoldState,
    texts = repository,
    isCheckCreds = modelAccess.value is CheckCreds,
    onWebItem = model::onWebItem,
    topBar = {
      LireContainerTopBar(repository, showBack, onBack, supplementalText, modelAccess.value)
    },
    content = {
      LireContainerContent(model, host, footerSelected.value, error, warning, inlineError, modelAccess.value) {
        // The content reports its own back action, or null, through this callback, and that value
        // is read when back is pressed.
        screenBackAction = it
      }
    },
  )
}

@Composable
fun ContainerErrorHandler(
  snackBarError: LoginErrorState.Error?,
  scaffoldState: ScaffoldState,
  viewModel: SubauthLoginViewModel,
) {
  // Only an Error whose display type is Snackbar produces output here; other display types do
  // nothing.
  snackBarError?.let { error ->
    when (error.displayType) {
      ErrorDisplayType.Snackbar -> {
        val snackbarHostState = scaffoldState.snackbarHostState

        // showSnackbar suspends until the snackbar is dismissed or times out, so consumeErrors
        // runs only after the message has been on screen. If error becomes null first, this block
        // leaves composition and the coroutine is cancelled.
        LaunchedEffect(snackbarHostState) {
          scaffoldState.snackbarHostState.showSnackbar(
            message = error.description,
            actionLabel = null,
            duration = SnackbarDuration.Short,
          )
          viewModel.consumeErrors()
        }
      }
      else -> {
        // no-op
      }
    }
  }
}

@Composable
fun LireScaffold(
  footerSelected: Boolean,
  isFooterEnabled: Boolean,
  showsFooter: Boolean,
  scaffoldState: ScaffoldState,
  texts: LoginScreenTextRepository,
  isCheckCreds: Boolean,
  onWebItem: (String, String) -> Unit,
  topBar: @Composable () -> Unit,
  content: @Composable () -> Unit,
) {
  // The check is strict, so a smallest width of exactly 600dp uses the phone layout and 601dp uses
  // the tablet layout.
  val isTablet = LocalConfiguration.current.smallestScreenWidthDp > 600

  val statusBarColor = systemBarColor(LocalSubauthColors.current.statusBar)
  val navigationBarColor = systemBarColor(LocalSubauthColors.current.navigationBar)
  val systemUiController = rememberSystemUiController()
  // SideEffect runs after every successful composition, so the bars pick up color changes from
  // LocalSubauthColors.
  SideEffect {
    systemUiController.setStatusBarColor(statusBarColor)
    systemUiController.setNavigationBarColor(navigationBarColor)
  }

  ProvideScreenTexts(texts, false) {
    Scaffold(scaffoldState = scaffoldState, topBar = topBar) {
      if (isTablet) {
        LireTabletLayout(footerSelected, isFooterEnabled, showsFooter, isCheckCreds, onWebItem, content)
      } else {
        LirePhoneLayout(footerSelected, isFooterEnabled, showsFooter, isCheckCreds, onWebItem, content)
      }
    }
  }
}

@Composable
fun LirePhoneLayout(
  footerSelected: Boolean,
  isFooterEnabled: Boolean,
  showsFooter: Boolean,
  isCheckCreds: Boolean,
  onWebItem: (String, String) -> Unit,
  content: @Composable () -> Unit,
) {
  // The CheckCreds screen drops all padding; other screens get 30dp at the sides and 24dp on top.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(
        start = if (isCheckCreds) 0.dp else 30.dp,
        top = if (isCheckCreds) 0.dp else 24.dp,
        end = if (isCheckCreds) 0.dp else 30.dp,
      ),
  ) {
    content()
    // The footer needs both the configuration switch and the current state's showsFooter to be
    // true.
    if (isFooterEnabled && showsFooter) {
      LireFooter(
        footerSelected,
        Modifier
          .fillMaxWidth()
          .align(Alignment.CenterHorizontally)
          .padding(bottom = 20.dp),
        onWebItem,
      )
    }
  }
}

@Composable
fun LireTabletLayout(
  footerSelected: Boolean,
  isFooterEnabled: Boolean,
  showsFooter: Boolean,
  isCheckCreds: Boolean,
  onWebItem: (String, String) -> Unit,
  content: @Composable () -> Unit,
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(LocalContainerColors.current.background),
  ) {
    // On tablets, CheckCreds fills the full width with no top padding; other states use a fixed
    // 325dp column with 24dp on top.
    val columnModifier = Modifier
      .padding(top = if (isCheckCreds) 0.dp else 24.dp)
      .fillMaxHeight()
    Column(
      modifier = if (isCheckCreds) columnModifier.fillMaxWidth() else columnModifier.width(325.dp),
    ) {
      content()
      if (isFooterEnabled && showsFooter) {
        LireFooter(
          footerSelected,
          Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 20.dp),
          onWebItem,
        )
      }
    }
  }
}
