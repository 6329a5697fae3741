/*
 * A Compose screen built around an Android WebView, plus several platform helpers.
 * WebViewComposable keeps three state holders (loading, error and can-go-back). It shows a
 * snackbar while the error flag is true, sends back presses to the view stored in a shared
 * ObjectRef, and passes the holders and the ref to WebViewScaffoldContent inside a scaffold.
 * configureWebView takes that kind of ref and those holders: it builds or reuses the view, stores
 * it in the ref and starts the first load, and its client callbacks write the holders. The other
 * functions read sign-in credentials from a Bundle, query limits and package info by API level,
 * read accessibility node fields, and add or remove back-invoked callbacks.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.compose.runtime.GapComposer
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.peltador.android.composeui.notice.ShowSnackbar
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Reuses existing when it is given, otherwise creates a view from context, and stores it in ref so
 * that anything holding the same ref can reach it. The client's callbacks write the passed
 * holders: the loading value, true into showError, and canGoBack taken from the view. The client,
 * the settings and the interfaces are all set before loadUrl at the end, so the first load sees
 * them.
 */
fun configureWebView(
    existing: WebView?,
    ref: Ref.ObjectRef<WebView?>,
    onMessage: ((Any?, Any?) -> Unit)?,
    javascriptInterfaces: Map<Any?, Any?>?,
    url: String,
    onRetry: () -> Unit,
    isLoading: StateHolder,
    showError: StateHolder,
    canGoBack: StateHolder,
    context: Context
): WebView {
    val webView = existing ?: WebView(context)
    ref.element = webView
    // -1 by -1 is MATCH_PARENT in both directions.
    webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
    webView.settings.javaScriptEnabled = true
    val nytWebViewClient = NytWebViewClient(
        { onRetry() },
        { loading: Boolean -> isLoading.value = loading },
        { showError.value = true },
        { canGoBack.value = webView.canGoBack() },
        onMessage
    )
    webView.webViewClient = nytWebViewClient
    // This header map goes only to the loadUrl call at the end.
    val headers = HashMap<String, String>().apply {
        put("NYT-App-Type", "NYT-Android-phone")
    }
    val webViewContext = webView.context
    val versionBuilder = StringBuilder()
    try {
        val packageManager = webViewContext.packageManager
        val packageName = webViewContext.packageName
        // The PackageInfoFlags overload exists only from API 33; older releases take plain int
        // flags.
        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        versionBuilder.append(packageInfo.versionName)
    } catch (_: PackageManager.NameNotFoundException) {
        versionBuilder.append("unknown")
    }
    // The token is appended after the view's current user agent, so the default string stays in
    // front; a versionName of 5.1 makes the agent end in /5.1.
    val userAgentSuffix = " nyt_android/" + versionBuilder.toString()
    val settings = webView.settings
    val userAgentString = settings.userAgentString
    settings.userAgentString = userAgentString + userAgentSuffix
    if (javascriptInterfaces != null) {
        // Each key is the object exposed to page scripts and each value is its name; a value that
        // is not a String throws ClassCastException.
        for (entry in javascriptInterfaces.entries) {
            webView.addJavascriptInterface(entry.key, entry.value as String)
        }
    }
    webView.loadUrl(url, headers)
    return webView
}

/**
 * Takes the changed and defaults bit masks next to the arguments. A set bit in defaults (8 for
 * options, 0x20 for webView, 0x40 for interfaces, 0x80 for onMessage, 0x100 for insets) makes that
 * argument fall back to its default. A composerApi that is not a GapComposer throws on the first
 * line.
 */
fun WebViewComposable(
    url: String,
    onRetry: () -> Unit,
    modifier: UiModifier?,
    options: ScreenOptions?,
    enableBack: Boolean,
    webView: WebView?,
    javascriptInterfaces: Map<Any?, Any?>?,
    onMessage: ((Any?, Any?) -> Unit)?,
    insets: InsetsValues?,
    composerApi: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val composer = composerApi as GapComposer
    composer.c0(38443556)
    // Compose change flags for each parameter, combined with the default mask
    var dirty = if ((changed and 6) == 0) {
        // Only when changed has no bits in 6 does composer.f(url) add 4 for true or 2 for false;
        // for example, changed 0 and a true result give 4.
        changed or (if (composer.f(url)) 4 else 2)
    } else {
        changed
    }
    // onRetry likewise adds 32 or 16 from composer.h, but only when changed has no bits in 0x30;
    // with the url example and a true result, dirty becomes 36.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onRetry)) 32 else 16)
    }
    val dirtyWithModifier = dirty or 0x180
    val optionsDefaulted = defaults and 8
    var currentOptions = options
    // A defaulted options argument skips composer.f and adds 0xd80; otherwise 2048 or 1024 joins
    // the 0x180 already in dirtyWithModifier.
    val dirtyOptions = if (optionsDefaulted != 0) {
        dirty or 0xd80
    } else {
        dirtyWithModifier or (if (composer.f(options)) 2048 else 1024)
    }
    val dirtyEnabled = dirtyOptions or 0x6000
    val webViewDefaulted = defaults and 0x20
    var currentWebView = webView
    val dirtyWebView = if (webViewDefaulted != 0) {
        dirtyOptions or 0x36000
    } else {
        dirtyEnabled or (if (composer.h(webView)) 131072 else 65536)
    }
    val interfacesDefaulted = defaults and 0x40
    var currentInterfaces = javascriptInterfaces
    val dirtyInterfaces = if (interfacesDefaulted != 0) {
        dirtyWebView or 0x180000
    } else {
        dirtyWebView or (if (composer.h(javascriptInterfaces)) 1048576 else 524288)
    }
    val callbackDefaulted = defaults and 0x80
    var currentCallback = onMessage
    val dirtyCallback = if (callbackDefaulted != 0) {
        dirtyInterfaces or 0xc00000
    } else {
        dirtyInterfaces or (if (composer.h(onMessage)) 8388608 else 4194304)
    }
    var currentInsets = insets
    // Defaulted insets always add 33554432; otherwise composer.f(insets) picks 67108864 or
    // 33554432.
    val insetsBits = if ((defaults and 0x100) == 0) {
        if (composer.f(insets)) 67108864 else 33554432
    } else {
        33554432
    }
    val dirtyAll = dirtyCallback or insetsBits
    var currentModifier: UiModifier?
    var enabled = enableBack
    // When composer.R returns false, the body is skipped and the final else branch keeps the
    // caller's modifier.
    if (composer.R(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
        composer.W()
        val emptyModifier = EmptyModifier.INSTANCE
        // With bit 1 of changed set and composer.A() false, the passed modifier is kept. Otherwise
        // each defaulted argument is reset to null, or to the system insets for insets.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            currentModifier = modifier
        } else {
            var callback: ((Any?, Any?) -> Unit)? = null
            if (optionsDefaulted != 0) {
                currentOptions = null
            }
            if (webViewDefaulted != 0) {
                currentWebView = null
            }
            if (interfacesDefaulted != 0) {
                currentInterfaces = null
            }
            if (callbackDefaulted == 0) {
                callback = currentCallback
            }
            // Defaulted insets come from the current SystemInsetsHolders value, read through the
            // composer.
            if ((defaults and 0x100) != 0) {
                val viewMap = SystemInsetsHolder.viewMap
                currentInsets = SystemInsetsHolders.current(composer).insets
                currentCallback = callback
            } else {
                currentCallback = callback
            }
            currentModifier = emptyModifier
            enabled = true
        }
        composer.q()
        // When composer.O() gives ComposerConstants.EMPTY, a new holder built from e.k(false) is
        // stored with composer.k0. The same steps repeat for the error flag, the dismiss lambda
        // and canGoBack, so all three holders start false.
        var loadingState = composer.O()
        val empty = ComposerConstants.EMPTY
        if (loadingState === empty) {
            loadingState = androidx.compose.runtime.e.k(false)
            composer.k0(loadingState)
        }
        val isLoading = loadingState as StateHolder
        var errorState = composer.O()
        if (errorState === empty) {
            errorState = androidx.compose.runtime.e.k(false)
            composer.k0(errorState)
        }
        val showError = errorState as StateHolder
        val scaffoldState = ScaffoldKit.rememberState(composer)
        // A true error flag shows the snackbar host, whose dismiss lambda sets the flag back to
        // false. The two branches use different keys with composer.a0 and both close with
        // composer.p(false).
        if (showError.value as Boolean) {
            composer.a0(-1483652324)
            val snackbarHostState = scaffoldState.snackbarHostState
            val noticeVariant = NoticeVariant.standard
            var dismiss = composer.O()
            if (dismiss === empty) {
                dismiss = { showError.value = false }
                composer.k0(dismiss)
            }
            ShowSnackbar.Md3SnackbarHost(snackbarHostState, noticeVariant, dismiss as Function0<*>, composer, 432)
            composer.p(false)
        } else {
            composer.a0(-1483465890)
            composer.p(false)
        }
        // A new ref is made on each pass and stays empty until a view is stored in it; the back
        // action does nothing while element is null.
        val ref = Ref.ObjectRef<WebView?>()
        var backState = composer.O()
        if (backState === empty) {
            backState = androidx.compose.runtime.e.k(false)
            composer.k0(backState)
        }
        val canGoBack = backState as StateHolder
        // Back handling is on only when enabled is true and canGoBack holds true.
        ContentHelper.backHandler(enabled && canGoBack.value as Boolean, { ref.element?.goBack() }, composer, 0, 0)
        // The scaffold gets only insets padding on an empty modifier. The caller's modifier,
        // options and view go to WebViewScaffoldContent, together with url, onRetry, the ref and
        // all three holders.
        ScaffoldKit.scaffold(
            LayoutFactory.insetsPadding(emptyModifier, currentInsets), scaffoldState, null, null, null, null, 0, false,
            null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdas.remember(
                -295192862, composer,
                WebViewScaffoldContent(
                    currentModifier, currentOptions, currentWebView, ref, currentCallback, currentInterfaces, url,
                    onRetry, isLoading, showError, canGoBack
                )
            ),
            composer, 0, 12582912, 131068
        )
    } else {
        composer.U()
        currentModifier = modifier
    }
    // When composer.t() returns a scope, its updateBlock gets a WebViewComposableRecompose holding
    // the resolved arguments and the original changed and defaults masks.
    val scope = composer.t()
    if (scope != null) {
        scope.updateBlock = WebViewComposableRecompose(
            url, onRetry, currentModifier, currentOptions, enabled, currentWebView, currentInterfaces,
            currentCallback, currentInsets, changed, defaults
        )
    }
}

/**
 * Builds an IdTokenCredential from the Google ID library's bundle keys. id and idToken are
 * required: a null in either throws in Objects.requireNonNull. That exception, or any other, is
 * rethrown wrapped in GoogleIdTokenParsingException, and the other fields may be null.
 */
fun credentialFromBundle(bundle: Bundle): IdTokenCredential {
    try {
        val id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
        val idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
        val displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        // API 33 adds the typed getParcelable overload; earlier releases use the untyped one.
        val profilePictureUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri::class.java
            )
        } else {
            bundle.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
        }
        val phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
        return IdTokenCredential(
            Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName,
            profilePictureUri, phoneNumber
        )
    } catch (e: Exception) {
        throw GoogleIdTokenParsingException(e)
    }
}

/**
 * Returns the MediaStore limit on API 33, or when SDK extension 30 is at level 2 or higher;
 * otherwise returns Integer.MAX_VALUE.
 */
fun getPickImagesMaxLimit(): Int {
    if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
        return MediaStore.getPickImagesMaxLimit()
    }
    return Integer.MAX_VALUE
}

/**
 * Needs API 33, because PackageInfoFlags exists only from there; a missing package throws
 * NameNotFoundException to the caller.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getPackageInfoApi33(packageManager: PackageManager, context: Context): PackageInfo {
    return packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
}

/**
 * getUniqueId exists on AccessibilityNodeInfo from API 33 and may return null.
 */
fun getUniqueId(info: AccessibilityNodeInfo): String? {
    return info.uniqueId
}

fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
    return info.isTextSelectable
}

/**
 * Does nothing when callback is null or the window finds no dispatcher; otherwise it registers
 * callback with priority 1000000.
 */
fun registerBackCallback(window: androidx.compose.ui.window.i, callback: BackCallback?) {
    if (callback != null) {
        val dispatcher = window.findOnBackInvokedDispatcher()
        if (dispatcher != null) {
            dispatcher.registerOnBackInvokedCallback(1000000, callback)
        }
    }
}

/**
 * Removes the callback only when it is the same instance that was registered, with the same null
 * checks as registerBackCallback.
 */
fun unregisterBackCallback(window: androidx.compose.ui.window.i, callback: BackCallback?) {
    if (callback != null) {
        val dispatcher = window.findOnBackInvokedDispatcher()
        if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback)
        }
    }
}
