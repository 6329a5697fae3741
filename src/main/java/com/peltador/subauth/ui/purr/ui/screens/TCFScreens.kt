/*
 * Compose UI for a consent flow: blockerScreen and managePreferencesScreen each set an experience
 * on a shared TCFViewModel and then hand off to TCFScreen, which collects the model's state and
 * chooses what to draw from its screen value. Most states show a blocker card inside a dimmed
 * Scaffold, and a loader state covers that card with a spinner. The manage-preferences state swaps
 * in a web page that talks to the view model through a JavaScript interface. Card buttons, links,
 * the back key and page events all call view model methods, so changes in what is shown arrive as
 * new state, and a finish state calls the caller's dismiss callback instead of drawing.
 */
package com.peltador.subauth.ui.purr.ui.screens

import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.android.subauth.core.purr.ui.ui.screens.WebViewLoadedHandler
import com.peltador.cooking.R
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFExperience
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFScreenValue
import timber.log.Timber
import unnamed.Hyperlink
import unnamed.NetworkMonitor
import unnamed.TCFNavigationState
import unnamed.TCFState
import unnamed.WindowWidthClass
import unnamed.bodyTextStyle
import unnamed.computeWindowSizeClass
import unnamed.hyperlinkText
import unnamed.purrColors
import unnamed.titleTextStyle

/**
 * Used both as a link target and as a marker: a tapped link whose URL equals this one opens
 * preferences through onManage instead of being passed on to onLinkClick.
 */
private const val MANAGE_SETTINGS_URL = "https://www.news.example/privacy/manage-settings"

/** The card's privacy policy link, which the blocker's privacy action opens too. */
const val PRIVACY_POLICY_URL = "https://help.news.example/hc/en-us/articles/10940941449492-Privacy-Policy-"

/**
 * Card container: centered on medium and expanded widths, pinned to the bottom on compact ones.
 * While loading, an overlay with the card's measured height covers the card.
 */
@Composable
fun blockerContent(
  modifier: Modifier = Modifier,
  isLoading: Boolean,
  windowWidthClass: WindowWidthClass,
  vendorCount: Int,
  onAccept: () -> Unit,
  onDismiss: () -> Unit,
  onManage: () -> Unit,
  onLinkClick: (String) -> Unit,
  onLogin: (() -> Unit)? = null,
  onSubscribe: (() -> Unit)? = null,
) {
  // Any width class other than EXPANDED or MEDIUM, such as COMPACT, pins the card to the bottom;
  // the loader overlay is placed by the same alignment, so it lines up with the card.
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment =
      if (windowWidthClass != WindowWidthClass.EXPANDED && windowWidthClass != WindowWidthClass.MEDIUM) {
        Alignment.BottomCenter
      } else {
        Alignment.Center
      },
  ) {
    val density = LocalDensity.current
    // Starts at 0.dp, so until the first measurement the overlay has no height.
    var cardHeight by remember { mutableStateOf(0.dp) }
    // The height is recorded outside the padding, so it includes the 24.dp above and below the
    // card, and the overlay built from it covers the whole padded card.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .onSizeChanged { cardHeight = with(density) { it.height.toDp() } }
        .wrapContentWidth()
        .widthIn(max = 536.dp)
        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
        .background(purrColors().surface, RoundedCornerShape(3.dp)),
    ) {
      blockerCard(
        modifier = Modifier.align(Alignment.Center),
        windowWidthClass = windowWidthClass,
        vendorCount = vendorCount,
        onAccept = onAccept,
        onDismiss = onDismiss,
        onManage = onManage,
        onLinkClick = onLinkClick,
        onLogin = onLogin,
        onSubscribe = onSubscribe,
      )
    }
    // Drawn after the card in the same Box, so the overlay sits on top and its tap-consuming click
    // keeps the card's buttons from reacting.
    if (isLoading) {
      loadingIndicator(modifier = Modifier.fillMaxWidth().height(cardHeight))
    }
  }
}

/**
 * Cancel and any dismiss request on the dialog, such as a tap outside it or the back key, both
 * call onDismiss; only OK calls onConfirm.
 */
@Composable
fun confirmationDialog(
  modifier: Modifier = Modifier,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onDismiss,
    buttons = {
      Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
      ) {
        TextButton(onClick = onDismiss) {
          Text(text = stringResource(android.R.string.cancel))
        }
        TextButton(onClick = onConfirm) {
          Text(text = stringResource(android.R.string.ok))
        }
      }
    },
    modifier = modifier.width(300.dp),
    text = {
      Text(text = stringResource(R.string.tcf_confirm_dialog_text))
    },
  )
}

/**
 * The caller's modifier can bound this box, as blockerContent does with the card height, because
 * the added fillMaxSize only fills the space that modifier allows.
 */
@Composable
fun loadingIndicator(
  modifier: Modifier = Modifier.fillMaxSize(),
  color: Color = MaterialTheme.colors.primary,
) {
  // Consumes taps so nothing underneath reacts while loading
  Box(
    modifier = modifier
      .fillMaxSize()
      .clickable {},
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = color,
    )
  }
}

/**
 * Entry point for the blocker card; the safe-drawing insets keep the card clear of system bars and
 * cutouts.
 */
@Composable
fun blockerScreen(
  modifier: Modifier,
  navigationState: TCFNavigationState,
  onLinkClick: (String) -> Unit,
  viewModel: TCFViewModel = viewModel(),
) {
  // Runs on every composition of this function, before TCFScreen reads the state, passing the
  // blocker experience and true.
  viewModel.setExperience(TCFExperience.BLOCKER_CARD_EXPERIENCE, true)
  TCFScreen(
    modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing),
    navigationState = navigationState,
    onLinkClick = onLinkClick,
    viewModel = viewModel,
  )
}

/**
 * Title, scrollable body text with links, and the accept, reject and manage buttons stacked in a
 * column; the subscribe and log-in buttons appear only when their callbacks are given.
 */
@Composable
fun blockerCard(
  modifier: Modifier,
  windowWidthClass: WindowWidthClass,
  vendorCount: Int,
  onAccept: () -> Unit,
  onDismiss: () -> Unit,
  onManage: () -> Unit,
  onLinkClick: (String) -> Unit,
  onLogin: (() -> Unit)? = null,
  onSubscribe: (() -> Unit)? = null,
) {
  Column(
    modifier = modifier
      .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 24.dp)
      .then(
        if (windowWidthClass != WindowWidthClass.COMPACT && windowWidthClass != WindowWidthClass.MEDIUM) {
          // Only widths other than COMPACT and MEDIUM get the fixed 472.dp content width.
          Modifier.width(472.dp)
        } else {
          modifier.fillMaxWidth()
        },
      ),
  ) {
    Text(
      text = stringResource(id = R.string.tcf_blocker_card_title),
      color = purrColors().materialColors.primary,
      style = titleTextStyle(),
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The same string goes into the body text and serves as a link label, so the link matches the
    // text exactly; for example, 12 gives "12 vendors", while 0 or a negative count gives just
    // "vendors".
    val vendorText = if (vendorCount > 0) "$vendorCount vendors" else "vendors"
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    var textHeight by remember { mutableStateOf(0.dp) }
    // weight with fill = false lets the text take at most the height left after the title and
    // buttons, so long text scrolls inside this box instead of pushing the buttons off the card;
    // the measured height feeds the scroll indicator.
    Box(
      modifier = Modifier
        .weight(1f, fill = false)
        .onSizeChanged { textHeight = with(density) { it.height.toDp() } },
    ) {
      Column(
        modifier = Modifier
          .verticalScroll(scrollState)
          .padding(end = 16.dp),
      ) {
        // Three phrases are linked: the vendor phrase, the cookie policy and the privacy policy;
        // the handler below routes the vendor link to onManage and passes the other URLs to
        // onLinkClick.
        hyperlinkText(
          stringResource(id = R.string.tcf_blocker_card_body_text, vendorText),
          listOf(
            Hyperlink(vendorText, MANAGE_SETTINGS_URL),
            Hyperlink(
              stringResource(id = R.string.cookie_policy),
              "https://www.news.example/cookie-policy?gdpr-purr=true",
            ),
            Hyperlink(
              stringResource(id = R.string.privacy_policy),
              PRIVACY_POLICY_URL,
            ),
          ),
          true,
          { _, url ->
            if (url == MANAGE_SETTINGS_URL) onManage() else onLinkClick(url)
          },
          style = bodyTextStyle().copy(color = purrColors().onSurface),
          linkColor = purrColors().onSurface,
        )
      }
      // Scroll position indicator, shown only when the text overflows
      if (textHeight > 0.dp && (scrollState.canScrollForward || scrollState.canScrollBackward)) {
        // The thumb's offset is the scroll fraction times the space left below a 60.dp thumb; for
        // example, scrolled 150 of a 300 maximum gives 0.5, and a 200.dp text box leaves 140.dp of
        // travel, so the thumb moves down 70.dp. A box shorter than 60.dp gives no travel, and a
        // zero maximum keeps the thumb at the top.
        val maxScroll = scrollState.maxValue.toFloat()
        val progress = if (maxScroll > 0f) scrollState.value / maxScroll else 0f
        val travel = (textHeight - 60.dp).coerceAtLeast(0.dp)
        Box(
          modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(end = 4.dp)
            .offset(y = travel * progress)
            .width(4.dp)
            .height(60.dp)
            .background(purrColors().onSurface.copy(alpha = 0.5f), RoundedCornerShape(2.dp)),
        )
      }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Accept all calls onAccept; the button below, labelled reject all, calls onDismiss, which
    // TCFScreen wires to rejectAll.
    Button(
      onClick = { onAccept() },
      modifier = Modifier.fillMaxWidth(),
      colors = ButtonDefaults.buttonColors(
        backgroundColor = purrColors().accent,
        contentColor = purrColors().onAccent,
      ),
      contentPadding = PaddingValues(16.dp, 14.dp, 16.dp, 14.dp),
    ) {
      Text(text = stringResource(id = R.string.tcf_accept_all))
    }
    Spacer(modifier = Modifier.height(12.dp))
    Button(
      onClick = { onDismiss() },
      modifier = Modifier.fillMaxWidth(),
      colors = ButtonDefaults.buttonColors(
        backgroundColor = purrColors().accent,
        contentColor = purrColors().onAccent,
      ),
      contentPadding = PaddingValues(16.dp, 14.dp, 16.dp, 14.dp),
    ) {
      Text(text = stringResource(id = R.string.tcf_reject_all))
    }
    Spacer(modifier = Modifier.height(12.dp))
    // Outlined, with the accent and on-accent colors swapped from the two buttons above.
    OutlinedButton(
      onClick = { onManage() },
      modifier = Modifier.fillMaxWidth(),
      border = BorderStroke(1.dp, purrColors().outline),
      colors = ButtonDefaults.buttonColors(
        backgroundColor = purrColors().onAccent,
        contentColor = purrColors().accent,
      ),
      contentPadding = PaddingValues(16.dp, 14.dp, 16.dp, 14.dp),
    ) {
      Text(text = stringResource(id = R.string.tcf_manage_preferences))
    }
    // The blocker's subscribe and log-in, where the screen that shows the card opens them.
    if (onSubscribe != null || onLogin != null) {
      // Each button is drawn only if its own callback is non-null, so one can appear without the
      // other.
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        onSubscribe?.let { TextButton(onClick = it) { Text(text = stringResource(R.string.subscribe), color = purrColors().onSurface) } }
        onLogin?.let { TextButton(onClick = it) { Text(text = stringResource(R.string.login_button), color = purrColors().onSurface) } }
      }
    }
  }
}

/**
 * The consent page (CMP) of the manage-preferences step: the page gets the view model as its "Purr" interface, and
 * once loaded the listeners that hand the page's consent events to it. A page that fails (offline) offers retry; leaving changed
 * choices unsaved asks first.
 */
@Composable
fun managePreferencesPage(state: TCFState, viewModel: TCFViewModel, isConnected: () -> Boolean) {
  // Remembered once, so recompositions keep the first URL and a reload returns to it rather than
  // to the page the user has moved on to.
  val url = remember { viewModel.initialState() }
  // Filled in by WebviewScreen's trailing callback; null until then, so the back and reload
  // effects do nothing before the view exists.
  var webView by remember { mutableStateOf<WebView?>(null) }
  // Each increase of the counter restarts the effect and moves the page back one step; the check
  // skips the initial zero, so nothing happens on first composition.
  LaunchedEffect(state.webViewBackCount) { if (state.webViewBackCount > 0) webView?.goBack() }
  // Same pattern for reloads: each increase of the counter reloads the remembered URL.
  LaunchedEffect(state.reloadCount) { if (state.reloadCount > 0) webView?.loadUrl(url) }
  val loaded = remember(viewModel) { WebViewLoadedHandler(viewModel) }
  Box(modifier = Modifier.fillMaxSize()) {
    // The view model is exposed to the page under the name "Purr"; on each page load it is told
    // whether the web view has history to go back through before the loaded handler runs.
    WebviewScreen(
      url,
      viewModel::onBackPressed,
      backgroundColor = purrColors().surface,
      javascriptInterfaces = mapOf(viewModel to "Purr"),
      isConnected = isConnected,
      onPageLoaded = { view, loadedUrl ->
        viewModel.canGoBackOnWebView(view.canGoBack())
        loaded(view, loadedUrl)
      },
      onPageError = viewModel::onPageError,
    ) { webView = it }
    // Later children of this Box are drawn over earlier ones, so the retry buttons, spinner and
    // dialog all sit above the page.
    if (state.isShowRetry) {
      Row(modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.Center) {
        TextButton(onClick = viewModel::onRetryClicked) { Text(text = stringResource(R.string.tag_grid_retry)) }
        TextButton(onClick = viewModel::onCancelClicked) { Text(text = stringResource(R.string.cancel)) }
      }
    }
    if (state.isShowProgress) loadingIndicator()
    if (state.isShowLoseSavedChangesDialog) {
      confirmationDialog(onConfirm = viewModel::onLoseSavedChangesConfirmed, onDismiss = viewModel::onLoseSavedChangesDismissed)
    }
  }
}

/**
 * Entry point for the manage-preferences step, padded for the system bars; onBack becomes
 * TCFScreen's onDismiss, called once the state reaches FINISH.
 */
@Composable
fun managePreferencesScreen(
  modifier: Modifier = Modifier,
  onBack: () -> Unit,
  viewModel: TCFViewModel = viewModel(),
) {
  // Set on each composition with the manage-preferences experience and false; TCFScreen shows the
  // top bar only when the state's experience is this one.
  viewModel.setExperience(TCFExperience.MANAGE_PREFERENCES_EXPERIENCE, false)
  TCFScreen(
    modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
    onDismiss = onBack,
    viewModel = viewModel,
  )
}

/**
 * windowWidthClass defaults to the class computed from the current screen width and height in dp.
 */
@Composable
fun TCFScreen(
  modifier: Modifier,
  windowWidthClass: WindowWidthClass =
    computeWindowSizeClass(
      LocalConfiguration.current.screenWidthDp,
      LocalConfiguration.current.screenHeightDp,
    ).widthClass,
  navigationState: TCFNavigationState = TCFNavigationState(),
  onLinkClick: (String) -> Unit = {},
  onDismiss: () -> Unit = {},
  viewModel: TCFViewModel,
) {
  val context = LocalContext.current
  // Remembered per context so the same monitor is reused across recompositions; isConnected is
  // handed on as a function, so it is asked when the page needs it, not once here.
  val network = remember(context) { NetworkMonitor(context) }
  // TCFState() is used until the view model's flow emits its first value.
  val state by viewModel.state.collectAsState(initial = TCFState())

  // Logs the whole state on every recomposition under the PURR tag.
  Timber.tag("PURR").d("TCF state=$state")

  when (state.tcfScreen) {
    // This runs as an effect, so it happens once each time the state becomes FINISH, not on each
    // recomposition.
    TCFScreenValue.FINISH -> LaunchedEffect(Unit) { onDismiss() }
    // Nothing is drawn and no back handler is installed, so the back key is not captured here.
    TCFScreenValue.HIDDEN -> {}
    else -> {
      // While the flow is visible, the back key goes to the same view model handler as the top
      // bar's arrow and the web page's back.
      BackHandler(onBack = viewModel::onBackPressed)
      // The background is dark with alpha byte 0x99, about 60% opaque, so whatever lies under the
      // flow stays faintly visible.
      Scaffold(
        modifier = modifier,
        topBar = {
          if (state.tcfExperience == TCFExperience.MANAGE_PREFERENCES_EXPERIENCE) {
            actionBar(onBack = viewModel::onBackPressed)
          }
        },
        backgroundColor = Color(0x99121212),
      ) {
        if (state.tcfScreen == TCFScreenValue.MANAGE_PREFERENCES) {
          managePreferencesPage(state, viewModel, network::isConnected)
          // Leaves the Scaffold content early so the web page replaces the blocker card rather
          // than sitting beside it.
          return@Scaffold
        }
        // Every other screen value shows the card, and only LOADER_SCREEN adds the loading
        // overlay; link taps are reported to the view model before they reach the caller's
        // onLinkClick.
        blockerContent(
          isLoading = state.tcfScreen == TCFScreenValue.LOADER_SCREEN,
          windowWidthClass = windowWidthClass,
          vendorCount = state.vendorCount,
          onAccept = viewModel::acceptAll,
          onDismiss = viewModel::rejectAll,
          onManage = viewModel::managePreferences,
          onLinkClick = { url -> viewModel.trackLinkedText(url); onLinkClick(url) },
          onLogin = viewModel::onLoginClick,
          onSubscribe = viewModel::onSubscribeClick,
        )
      }
    }
  }

  // Checked on each composition after the when block, so a toast can appear over any screen value;
  // the string id is resolved here and clearError(null) is called right after the toast is shown.
  state.toastMessageId?.let { errorMessage ->
    Toast.makeText(context, stringResource(errorMessage), Toast.LENGTH_SHORT).show()
    viewModel.clearError(null)
  }
}

/**
 * A flat top bar in surface colors holding only a back arrow, whose content description comes from
 * a string resource.
 */
@Composable
fun actionBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
  val backButtonDescription = stringResource(R.string.back_description)
  TopAppBar(
    modifier = modifier,
    backgroundColor = purrColors().surface,
    contentColor = purrColors().onSurface,
    elevation = 0.dp,
  ) {
    IconButton(onClick = onBack) {
      Icon(
        painterResource(R.drawable.ic_back_arrow),
        contentDescription = backButtonDescription,
      )
    }
  }
}

/**
 * Fills the space it is given and draws nothing.
 */
@Composable
fun emptyContainer(modifier: Modifier) {
  Box(
    modifier = modifier
      .fillMaxSize()
      .clickable(enabled = false) {},
  ) {}
}
