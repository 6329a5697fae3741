/*
 * Renders the body of the TCF consent sheet from the current TcfUiState. On BLOCKER_CARD it draws
 * an empty container and the blocker content. That content gets the loading flag, the vendor count
 * from the stored privacy configuration, and four callbacks bound to the view model's
 * tcfAcceptAll, tcfRejectAll, managePreferences and onLinkedTextClicked. On any other screen value
 * it builds a preferences URL from the stored TCF string and shows it in a web view. It adds an
 * action bar when showActions is set and a loading indicator when isLoading is set. Each callback
 * is rebuilt only when the view model changes or nothing is stored yet.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.subauth.core.purr.PurrClientImpl;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFScreenValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ColorValue;
import unnamed.ComposeDefaults2;
import unnamed.ComposePaddingValues;
import unnamed.ComposeUtilsKt;
import unnamed.CookingHelpers;
import unnamed.FunctionHandle;
import unnamed.LambdaDispatcher;
import unnamed.MapUtils;
import unnamed.Modifier2;
import unnamed.PurrClient;
import unnamed.PurrStore;
import unnamed.ScreenConfig;
import unnamed.TcfUiState;
import unnamed.TcfViewModelAction;
import unnamed.UiUtils;
import unnamed.WebViewUtils;
import unnamed.ng6;

public final class TCFScreenBody implements Function2 {
    /**
     * Holds the constructor's Modifier2, which is passed only to emptyContainer.
     */
    public final Modifier2 navigation;
    /**
     * Holds the constructor's ScreenConfig, which is passed only to blockerContent.
     */
    public final ScreenConfig onLinkClick;
    public final TCFViewModel viewModel;
    /**
     * Read on each composition for screenValue, isLoading and showActions. TCFScreenScaffold
     * passes in the same holder it was given.
     */
    public final ng6 screenState;
    
    public TCFScreenBody(
            Modifier2 modifier,
            ScreenConfig screenConfig,
            TCFViewModel viewModel,
            ng6 mutableState) {
        this.navigation = modifier;
        this.onLinkClick = screenConfig;
        this.viewModel = viewModel;
        this.screenState = mutableState;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        TCFViewModel viewModel = this.viewModel;
        // Later cast to PurrClientImpl in both branches, so any other PurrClient implementation
        // throws ClassCastException.
        PurrClient consentState = viewModel.purrClient;
        int flags = ((Integer) object2).intValue();
        GapComposer composer = (GapComposer) object;
        // With flags 2 the second argument is false, and with 1 or 3 it is true. When R returns
        // false, only U is called and nothing in either branch is composed.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            // Runs on every pass that is not skipped, before the screen value is checked.
            UiUtils.ContextReporter(6, composer);
            // Only BLOCKER_CARD selects the blocker. Every other value, MANAGE_PREFERENCES
            // included, goes to the web-view branch.
            if (((TcfUiState) screenState.getValue()).screenValue
                    == TCFViewModel$Companion$TCFScreenValue.BLOCKER_CARD) {
                composer.a0(-1429138490);
                TcfScreens.emptyContainer(navigation, composer, 0);
                // The isLoading flag becomes blockerContent's second argument.
                boolean blockingOptions = ((TcfUiState) screenState.getValue()).isLoading;
                // Read fresh from the store on every composition of this branch, not remembered.
                // The casts require the store to be a PurrStore.
                int vendorCount = ((PurrStore)
                                ((PurrClientImpl) consentState).store)
                        .privacyConfiguration()
                        .getVendorCount();
                // All four callbacks follow the same pattern. The stored object is kept unless h
                // reports a changed view model or the read gives ComposeDefaults2.empty. In that
                // case a new reference to the named view-model method is built and passed to k0.
                boolean changedAccept = composer.h(viewModel);
                Object acceptClick = composer.O();
                if (changedAccept || acceptClick == ComposeDefaults2.empty) {
                    // The leading 0 matches the zero-argument signature tcfAcceptAll()V. The link
                    // handler below passes 1 for its single String parameter.
                    acceptClick =
                            new TCFScreensKt$TCFScreen$5$2$1$1(
                                    0,
                                    viewModel,
                                    TCFViewModel.class,
                                    "tcfAcceptAll",
                                    "tcfAcceptAll()V",
                                    0);
                    composer.k0(acceptClick);
                }
                // The stored object must be both a FunctionHandle and a Function0, or the casts
                // throw ClassCastException.
                Function0 acceptCallback = (Function0) (FunctionHandle) acceptClick;
                boolean changedReject = composer.h(viewModel);
                Object rejectClick = composer.O();
                if (changedReject || rejectClick == ComposeDefaults2.empty) {
                    rejectClick =
                            new TCFScreensKt$TCFScreen$5$2$2$1(
                                    0,
                                    viewModel,
                                    TCFViewModel.class,
                                    "tcfRejectAll",
                                    "tcfRejectAll()V",
                                    0);
                    composer.k0(rejectClick);
                }
                Function0 rejectCallback = (Function0) (FunctionHandle) rejectClick;
                boolean changedManage = composer.h(viewModel);
                Object manageClick = composer.O();
                if (changedManage || manageClick == ComposeDefaults2.empty) {
                    manageClick =
                            new TCFScreensKt$TCFScreen$5$2$3$1(
                                    0,
                                    viewModel,
                                    TCFViewModel.class,
                                    "managePreferences",
                                    "managePreferences()V",
                                    0);
                    composer.k0(manageClick);
                }
                Function0 manageCallback = (Function0) (FunctionHandle) manageClick;
                boolean changedLink = composer.h(viewModel);
                Object linkedTextClick = composer.O();
                if (changedLink || linkedTextClick == ComposeDefaults2.empty) {
                    // Arity 1 because onLinkedTextClicked(Ljava/lang/String;)V takes one String,
                    // which lets it be used as the Function1 below.
                    linkedTextClick =
                            new TCFScreensKt$TCFScreen$5$2$4$1(
                                    1,
                                    viewModel,
                                    TCFViewModel.class,
                                    "onLinkedTextClicked",
                                    "onLinkedTextClicked(Ljava/lang/String;)V",
                                    0);
                    composer.k0(linkedTextClick);
                }
                Function1 linkClickCallback = (Function1) (FunctionHandle) linkedTextClick;
                // The argument order is fixed: loading flag, screen config, vendor count, then the
                // accept, reject, manage and link callbacks.
                TcfScreens.blockerContent(
                        null,
                        blockingOptions,
                        onLinkClick,
                        vendorCount,
                        acceptCallback,
                        rejectCallback,
                        manageCallback,
                        linkClickCallback,
                        composer,
                        0);
                // Closes the group opened with key -1429138490.
                composer.p(false);
            } else {
                composer.a0(-1428364141);
                // There is no h check here, so the URL is built only when nothing is stored yet. A
                // later view-model change does not rebuild it, and the TCF string is read only on
                // that first build.
                Object manageUrlState = composer.O();
                if (manageUrlState == ComposeDefaults2.empty) {
                    // Embedded preferences page, seeded with the stored TCF string.
                    Uri.Builder builder =
                            Uri.parse("https://www.publisher.example/privacy/manage-settings?")
                                    .buildUpon()
                                    .appendQueryParameter("fides_embed", "true")
                                    .appendQueryParameter("fides_disable_save_api", "true");
                    String tcfString =
                            ((PurrStore)
                                            ((PurrClientImpl)
                                                            consentState)
                                                    .store)
                                    .privacyConfiguration()
                                    .getTcfString();
                    // A missing TCF string still adds fides_string, with an empty value rather
                    // than omitting the parameter.
                    if (tcfString == null) {
                        tcfString = "";
                    }
                    String baseUrl =
                            builder.appendQueryParameter("fides_string", tcfString)
                                    .appendQueryParameter("fides-override", "true")
                                    .appendQueryParameter("fides-toggle", "true")
                                    .appendQueryParameter("fides_disable_banner", "true")
                                    .build()
                                    .toString();
                    manageUrlState = androidx.compose.runtime.e.k(baseUrl);
                    composer.k0(manageUrlState);
                }
                // The same holder goes to the effect below and is read for the web view's URL, so
                // the web view shows whatever the holder contains at each composition.
                ng6 parse = (ng6) manageUrlState;
                boolean changedEffect = composer.h(viewModel);
                Object urlEffect = composer.O();
                if (changedEffect || urlEffect == ComposeDefaults2.empty) {
                    // Built with the view model and the URL holder. It is rebuilt under the same
                    // h-or-empty rule as the callbacks.
                    urlEffect = new TCFScreensKt$TCFScreen$5$2$5$1(viewModel, parse, null);
                    composer.k0(urlEffect);
                }
                // The constant Boolean.TRUE is passed as the first value, alongside the effect
                // object.
                ComposeUtilsKt.rememberSingleEffect(
                        composer,
                        Boolean.TRUE,
                        (Function2) urlEffect);
                String baseUrl = (String) parse.getValue();
                // Pairs the view model with the name Purr. The map becomes the web view's seventh
                // argument.
                Map config = MapUtils.mapOf(new Pair(viewModel, "Purr"));
                // The background colour from the current dimens is wrapped in ColorValue and given
                // as the web view's fourth argument.
                long l = CookingHelpers.resolveCurrentDimensAlt(composer).backgroundColor;
                ComposePaddingValues paddings = new ComposePaddingValues(composer);
                boolean changedError = composer.h(viewModel);
                Object onError = composer.O();
                if (changedError || onError == ComposeDefaults2.empty) {
                    // TcfViewModelAction takes an index. Here 0 serves as the web view's second
                    // argument, and 1 and 2 below go to the action bar.
                    onError = new TcfViewModelAction(viewModel, 0);
                    composer.k0(onError);
                }
                Function0 onErrorCallback = (Function0) onError;
                ColorValue colorValue = new ColorValue(l);
                boolean changedConfig = composer.h(viewModel);
                Object onConfig = composer.O();
                if (changedConfig || onConfig == ComposeDefaults2.empty) {
                    // Becomes the web view's eighth argument, after the config map.
                    onConfig = new LambdaDispatcher(5, viewModel);
                    composer.k0(onConfig);
                }
                Function2 onConfigCallback = (Function2) onConfig;
                WebViewUtils.WebViewComposable(
                        baseUrl,
                        onErrorCallback,
                        null,
                        colorValue,
                        false,
                        null,
                        config,
                        onConfigCallback,
                        paddings,
                        composer,
                        0,
                        52);
                // The action bar is composed only while showActions is true. Otherwise just an
                // empty group with its own key is opened and closed.
                if (((TcfUiState) screenState.getValue()).showActions) {
                    composer.a0(-1427114748);
                    boolean changedFirst = composer.h(viewModel);
                    Object backAction = composer.O();
                    if (changedFirst || backAction == ComposeDefaults2.empty) {
                        backAction = new TcfViewModelAction(viewModel, 1);
                        composer.k0(backAction);
                    }
                    Function0 backCallback = (Function0) backAction;
                    boolean changedSecond = composer.h(viewModel);
                    Object actionClick = composer.O();
                    if (changedSecond || actionClick == ComposeDefaults2.empty) {
                        actionClick = new TcfViewModelAction(viewModel, 2);
                        composer.k0(actionClick);
                    }
                    Function0 doneCallback = (Function0) actionClick;
                    // Receives index 1 as its first callback and index 2 as its second.
                    TcfScreens.actionBar(0, composer, null, backCallback, doneCallback);
                    composer.p(false);
                } else {
                    composer.a0(-1426743802);
                    composer.p(false);
                }
                // Composed after the web view and the action bar, so when isLoading is true the
                // indicator is the last element emitted.
                if (((TcfUiState) screenState.getValue()).isLoading) {
                    composer.a0(-1426690637);
                    TcfScreens.loadingIndicator(
                            0, 1, CookingHelpers.resolveCurrentDimensAlt(composer).backgroundColor, composer, null);
                    composer.p(false);
                } else {
                    composer.a0(-1426487866);
                    composer.p(false);
                }
                // Closes the outer group opened with key -1428364141, after both nested groups
                // have closed.
                composer.p(false);
            }
        } else {
            // Reached only when R returns false, so the URL, the effect and the web view are all
            // left untouched on that pass.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
