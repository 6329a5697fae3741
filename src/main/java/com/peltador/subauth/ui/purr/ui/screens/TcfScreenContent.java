/*
 * Draws the body of the TCF screen from the TCFState held in uiState. When tcfScreen is
 * BLOCKER_CARD, it shows the header and a card layout whose accept-all, reject-all,
 * manage-preferences and link handlers call methods on the view model. For any other screen value,
 * it shows a web page whose URL carries the current consent string, followed by an optional dialog
 * and progress indicator. Handler objects are read back and reused between runs unless the
 * view-model check reports true. The purchase tracker supplies both the vendor count for the card
 * and the consent string for the page.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import android.net.Uri;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFScreenValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppUtils;
import unnamed.CapacityUtils;
import unnamed.CaseDispatchAction;
import unnamed.CaseDispatchCallback;
import unnamed.Color2;
import unnamed.DispatchFunction3;
import unnamed.EffectRunner;
import unnamed.FunctionModifiers;
import unnamed.LayoutContainers;
import unnamed.MultiCaseLambda2;
import unnamed.MutableValue;
import unnamed.PurchaseTracker;
import unnamed.ScreenTheme;
import unnamed.StateHolder3;
import unnamed.TCFState;
import unnamed.WebViewUtils;

public final class TcfScreenContent implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final ScreenTheme theme;
    public final TCFViewModel viewModel;
    public final MutableValue uiState;

    public TcfScreenContent(androidx.compose.ui.b modifier, ScreenTheme theme, TCFViewModel viewModel, MutableValue uiState) {
        this.modifier = modifier;
        this.theme = theme;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TCFViewModel viewModel = this.viewModel;
        // The tracker is read once per run and used by both branches.
        PurchaseTracker tracker = viewModel.purchaseTracker;
        androidx.compose.runtime.a p1_casted = (androidx.compose.runtime.a) p1;
        int p2_int = (Integer) p2;
        // Same gate as the container, but with mask 3: the second argument is false only when the
        // low two bits are exactly 2, for example p2 = 2; p2 = 3 or 0 gives true.
        if (p1_casted.o(p2_int & 1, (p2_int & 3) != 2)) {
            LayoutContainers.spacer(6, p1_casted);
            StateHolder3 uiState = this.uiState;
            // uiState is read again at each later check rather than once, so isShowProgress and
            // isShowDialog reflect its value at the point each one is read.
            TCFViewModel$Companion$TCFScreenValue currentScreen = ((TCFState) uiState.getValue()).tcfScreen;
            TCFViewModel$Companion$TCFScreenValue blockerCard = TCFViewModel$Companion$TCFScreenValue.BLOCKER_CARD;
            // Any value read back that equals this marker is replaced with a freshly built object.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (currentScreen == blockerCard) {
                // Each J call in this method is closed by one matching D before its branch ends,
                // including the empty else branches for the dialog and progress indicator.
                p1_casted.J(-1429138490);
                TCFScreensKt.TCFHeader(modifier, p1_casted, 0);
                boolean isShowProgress = ((TCFState) uiState.getValue()).isShowProgress;
                // The vendor count comes from the tracker's consent on each run, not from uiState.
                int vendorCount = tracker.getTcfConsent().getVendorCount();
                boolean acceptChanged = p1_casted.w(viewModel);
                Object acceptAll = p1_casted.v();
                if (acceptChanged || acceptAll == empty) {
                    // Each handler wraps a TCFViewModel method given by name and descriptor; the
                    // first constructor argument is 0 for the three no-argument methods and 1 for
                    // onLinkedTextClicked(String).
                    TCFScreensKt$TCFScreen$5$2$1$1 acceptAllRef = new TCFScreensKt$TCFScreen$5$2$1$1(0, viewModel, TCFViewModel.class, "tcfAcceptAll", "tcfAcceptAll()V", 0);
                    p1_casted.p(acceptAllRef);
                    acceptAll = acceptAllRef;
                }
                // The double cast requires the reused object to be both FunctionModifiers and
                // Function0; anything else in that slot throws ClassCastException.
                Function0 onAcceptAll = (Function0) (FunctionModifiers) acceptAll;
                boolean rejectChanged = p1_casted.w(viewModel);
                Object rejectAll = p1_casted.v();
                if (rejectChanged || rejectAll == empty) {
                    TCFScreensKt$TCFScreen$5$2$2$1 rejectAllRef = new TCFScreensKt$TCFScreen$5$2$2$1(0, viewModel, TCFViewModel.class, "tcfRejectAll", "tcfRejectAll()V", 0);
                    p1_casted.p(rejectAllRef);
                    rejectAll = rejectAllRef;
                }
                Function0 onRejectAll = (Function0) (FunctionModifiers) rejectAll;
                boolean manageChanged = p1_casted.w(viewModel);
                Object managePreferences = p1_casted.v();
                if (manageChanged || managePreferences == empty) {
                    TCFScreensKt$TCFScreen$5$2$3$1 managePreferencesRef = new TCFScreensKt$TCFScreen$5$2$3$1(0, viewModel, TCFViewModel.class, "managePreferences", "managePreferences()V", 0);
                    p1_casted.p(managePreferencesRef);
                    managePreferences = managePreferencesRef;
                }
                Function0 onManagePreferences = (Function0) (FunctionModifiers) managePreferences;
                boolean linkChanged = p1_casted.w(viewModel);
                Object linkedText = p1_casted.v();
                if (linkChanged || linkedText == empty) {
                    TCFScreensKt$TCFScreen$5$2$4$1 linkedTextRef = new TCFScreensKt$TCFScreen$5$2$4$1(1, viewModel, TCFViewModel.class, "onLinkedTextClicked", "onLinkedTextClicked(Ljava/lang/String;)V", 0);
                    p1_casted.p(linkedTextRef);
                    linkedText = linkedTextRef;
                }
                Function1 onLinkedTextClicked = (Function1) (FunctionModifiers) linkedText;
                TCFScreensKt.TCFCardLayout(null, isShowProgress, theme, vendorCount, onAcceptAll, onRejectAll, onManagePreferences, onLinkedTextClicked, p1_casted, 0);
                p1_casted.D();
            } else {
                p1_casted.J(-1428364141);
                Object rememberedUrl = p1_casted.v();
                // Unlike the handlers, this check has no view-model test, so the URL is built once
                // and later runs reuse it even if the consent string changes.
                if (rememberedUrl == empty) {
                    // Embedded preference page, pre-filled with the current TCF string
                    Uri.Builder appendQueryParameter = Uri.parse("https://www.publisher.example/privacy/manage-settings?").buildUpon()
                            .appendQueryParameter("fides_embed", "true")
                            .appendQueryParameter("fides_disable_save_api", "true");
                    String tcfString = tracker.getTcfConsent().getTcfString();
                    // A null consent string is sent as an empty fides_string value instead of the
                    // parameter being left out.
                    String url = appendQueryParameter.appendQueryParameter("fides_string", tcfString == null ? "" : tcfString).appendQueryParameter("fides-override", "true").appendQueryParameter("fides-toggle", "true").appendQueryParameter("fides_disable_banner", "true").build().toString();
                    url.getClass();
                    rememberedUrl = n.g(url);
                    p1_casted.p(rememberedUrl);
                }
                MutableValue urlHolder = (MutableValue) rememberedUrl;
                Boolean effectKey = Boolean.TRUE;
                boolean effectChanged = p1_casted.w(viewModel);
                Object effectBlock = p1_casted.v();
                if (effectChanged || effectBlock == empty) {
                    // The effect block receives the same urlHolder whose value is read just below
                    // as the page URL.
                    effectBlock = new TCFScreensKt$TCFScreen$5$2$5$1(viewModel, urlHolder, null);
                    p1_casted.p(effectBlock);
                }
                EffectRunner.launchedEffect(p1_casted, effectKey, (Function2) effectBlock);
                String currentUrl = (String) urlHolder.getValue();
                // The view model is placed in the map handed to WebViewScreen under the name Purr.
                Map jsInterfaces = CapacityUtils.mapOf(new Pair<>(viewModel, "Purr"));
                long contentColor = AppUtils.resolveContentColorAlt(p1_casted).contentColor;
                TCFScreensKt$ScreenPaddingProvider paddingProvider = new TCFScreensKt$ScreenPaddingProvider(p1_casted);
                boolean networkChanged = p1_casted.w(viewModel);
                Object networkCheck = p1_casted.v();
                if (networkChanged || networkCheck == empty) {
                    // The network check and the page callback are built from shared dispatch
                    // classes, each given a case number and the view model, and they are reused
                    // like the handlers above.
                    networkCheck = new DispatchFunction3(15, viewModel);
                    p1_casted.p(networkCheck);
                }
                Function0 isNetworkConnected = (Function0) networkCheck;
                Color2 color = new Color2(contentColor);
                boolean callbackChanged = p1_casted.w(viewModel);
                Object pageCallback = p1_casted.v();
                if (callbackChanged || pageCallback == empty) {
                    pageCallback = new MultiCaseLambda2(7, viewModel);
                    p1_casted.p(pageCallback);
                }
                WebViewUtils.WebViewScreen(currentUrl, isNetworkConnected, null, color, false, null, jsInterfaces, (Function2) pageCallback, paddingProvider, p1_casted, 0, 52);
                // The dialog and the progress indicator are drawn after the web view under
                // separate flags, so both can appear at once.
                if (((TCFState) uiState.getValue()).isShowDialog) {
                    p1_casted.J(-1427114748);
                    boolean confirmChanged = p1_casted.w(viewModel);
                    Object confirmAction = p1_casted.v();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new CaseDispatchAction(14, viewModel);
                        p1_casted.p(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    boolean dismissChanged = p1_casted.w(viewModel);
                    Object dismissAction = p1_casted.v();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new CaseDispatchCallback(11, viewModel);
                        p1_casted.p(dismissAction);
                    }
                    TCFScreensKt.TCFDialog(0, p1_casted, null, onConfirm, (Function0) dismissAction);
                    p1_casted.D();
                } else {
                    p1_casted.J(-1426743802);
                    p1_casted.D();
                }
                if (((TCFState) uiState.getValue()).isShowProgress) {
                    p1_casted.J(-1426690637);
                    // The content colour is resolved again here rather than reusing contentColor
                    // from above.
                    TCFScreensKt.TCFProgressIndicator(0, 1, AppUtils.resolveContentColorAlt(p1_casted).contentColor, p1_casted, null);
                    p1_casted.D();
                } else {
                    p1_casted.J(-1426487866);
                    p1_casted.D();
                }
                p1_casted.D();
            }
        } else {
            // Reached when the gate at the top is false; nothing in the body runs.
            p1_casted.C();
        }
        return Unit.INSTANCE;
    }
}
