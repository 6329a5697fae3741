/*
 * Holds twelve unrelated two-argument callbacks in one class. kind picks the branch, and captured
 * is cast to whatever that branch needs. Most branches treat p1 as the composer and p2 as an
 * Integer flag word, and draw UI. Case 7 instead takes a Context and a dev-setting option, and the
 * default branch takes two strings for a login submit. Every branch returns Unit.INSTANCE, and
 * both fields are final, so one instance can be invoked any number of times.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.activity.launchpad.LaunchpadActivity;
import com.peltador.cooking.activity.launchpad.LaunchpadContent;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda16 implements Function2 {
    
    /**
     * Values 0 to 10 each have their own case; any other value falls to the login submit in
     * default.
     */
    public final int kind;
    public final Object captured;

    public ComposeLambda16(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The first int is discarded, so this behaves exactly like the two-argument constructor.
     */
    public ComposeLambda16(int placeholder, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Cases 0 and 9 compare composer.v() against EMPTY by identity to decide whether a new
        // callback object must be built.
        a$a_2$a EMPTY = androidx.compose.runtime.a.a_2.a;
        boolean bool = false;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                // The second argument is true unless the low two bits of changed are exactly 2:
                // changed 2 gives false, while 0, 1 and 3 give true. When composer.o returns
                // false, the branch only calls composer.C and draws nothing.
                if (composer.o(changed & 1, (changed & 3) != 2 ? true : bool)) {
                    boolean changed2 = composer.I(onClick);
                    Object value2 = composer.v();
                    // A new IndexedAction wrapping onClick is built and passed to composer.p only
                    // when composer.I(onClick) is true or composer.v() returned EMPTY. Otherwise
                    // the object from composer.v() is reused as the click handler.
                    if (changed2 || value2 == EMPTY) {
                        value2 = new IndexedAction(1, onClick);
                        composer.p(value2);
                    }
                    ContentAlphaRenderer.renderContentWithAlpha((Function0) value2, null, false, CookingSupport.contentLambdaA, composer, 24576, 14);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RecipeCollectionSortingUI cachedViewItem = (RecipeCollectionSortingUI) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2 ? true : bool)) {
                    // Resolves the sorting option's label through the composer and draws it in the
                    // label style, with every other text argument left to the default mask 131070.
                    ListScaffold.text(SharingStartedEagerly.resolveString(cachedViewItem.getLabel(), composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUtilsKt3.typography(composer).labelStyle, composer, 0, 0, 131070);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Callback modifier = (Callback) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    Integer zero = 0;
                    // Passes the fixed ModifierFactory instance and zero flags to the captured
                    // callback.
                    modifier.render(ModifierFactory.INSTANCE, composer, zero);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                InspirationFragment inspirationFragment = (InspirationFragment) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // Wraps the inspiration content through rememberLambda under the constant key
                    // 960501176 and hosts it in ComposeBox.
                    ComposeBoxHost.ComposeBox(null, false, ComposableLambdas.rememberLambda(960501176, new ComposeContentLambda5(0, inspirationFragment), composer), composer, 384);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LaunchpadActivity activity = (LaunchpadActivity) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                int i = LaunchpadActivity.STATIC_FLAGS;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // Same shape as case 3, but with LaunchpadContent for the activity and the key
                    // -378010983.
                    ComposeBoxHost.ComposeBox(null, false, ComposableLambdas.rememberLambda(-378010983, new LaunchpadContent(activity), composer), composer, 384);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    Integer zero = 0;
                    content.y(ContentScopeInstance.INSTANCE, composer, zero);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                WindowComposeView windowComposeView = (WindowComposeView) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                windowComposeView.renderContent(ComposeUtilsKt.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                PurchaseTracker purchaseTracker = (PurchaseTracker) captured;
                Context context = (Context) p1;
                DevSettingSimpleChoiceOption setting = (DevSettingSimpleChoiceOption) p2;
                context.getClass();
                setting.getClass();
                // getClass throws NullPointerException on a null context or setting.
                // Integer.parseInt throws NumberFormatException if setting.value is not a decimal
                // int, and then no toast is shown.
                purchaseTracker.setCacheLifetime(Integer.parseInt(setting.value));
                // Duration 1 is Toast.LENGTH_LONG, and the message shows the option's label rather
                // than the parsed number.
                Toast.makeText(context, "Reset PURR cache lifetime to " + setting.label, 1).show();
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // As in case 6, the value of p2 is ignored and interleaveBits(1) is passed as the
                // flags.
                SubauthSuccessContent.FacebookIcon(modifier, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 9: {
                ItemData itemViewModel = (ItemData) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2 ? true : bool)) {
                    boolean changed2 = composer.I(itemViewModel);
                    Object value2 = composer.v();
                    if (changed2 || value2 == EMPTY) {
                        // Same pattern as case 0: a LazyScreenProvider of kind 7 around
                        // itemViewModel is built only when composer.I reports a change or the
                        // stored value is EMPTY.
                        value2 = new LazyScreenProvider(7, itemViewModel);
                        composer.p(value2);
                    }
                    // Draws a Default-variant button with that callback and the fixed
                    // TagMapper.buttonContent.
                    ButtonComposables.button((Function0) value2, null, null, false, null, ButtonVariant.Default.INSTANCE, false, null, TagMapper.buttonContent, composer, 805306368, 446);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String title = (String) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The bare modifier is used again below for the spacer, so the padding added
                    // to fullWidth does not carry into it.
                    androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(modifier, 1.0f);
                    // The four LocalDimensions reads are discarded; the padding on the next call
                    // uses the literal values 16, 32, 16 and 16.
                    LocalDimensions.current(composer).getClass();
                    LocalDimensions.current(composer).getClass();
                    LocalDimensions.current(composer).getClass();
                    LocalDimensions.current(composer).getClass();
                    androidx.compose.ui.b padded = ComposeUtils.withFourCorners(fullWidth, 16.0f, 32.0f, 16.0f, 16.0f);
                    androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Companion.start, composer, 0);
                    // Long.hashCode folds the long from composer.k() into an int by XOR-ing its
                    // high and low 32 bits.
                    int keyHash = Long.hashCode(composer.k());
                    ComposeLayoutInfo localMap = composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    // throwInvalidApplier runs when composer.j() is null, and the throw null stops
                    // execution if that call returns.
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.B(function0);
                    } else {
                        composer.n();
                    }
                    Function2 function2 = ComposeUiNode.Companion.f;
                    // Each changedKeyEffect pairs one value with one ComposeUiNode.Companion
                    // setter, in this order: measure policy, local map, key hash, and then, after
                    // runOnceEffect, the materialized modifier.
                    ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, function2);

                    Function2 function22 = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, function22);

                    Function2 function23 = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, function23);

                    ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);

                    Function2 function25 = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, function25);

                    ThemeTokens.Dividers dividers = ThemeTokensProvider.current(composer).dividers;

                    // Draws a divider of thickness 2 in the theme's divider colour above the
                    // title.
                    DividerComposables.horizontalDivider(2f, 0, 1, ComposeUtilsKt3.colors(composer).dividerColor, composer, null);
                    LocalDimensions.current(composer).getClass();

                    // A spacer of height 12 separates the divider from the title.
                    androidx.compose.ui.b spacer = SizeModifiers.height(modifier, 12f);
                    ComposeUtilsKt.applyNodeUpdates(composer, spacer);
                    TypographyStyle style = ComposeUtilsKt3.typography(composer).headerStyle;
                    // The default mask 131066 differs from case 1's 131070 by bit 2 (value 4),
                    // which matches the third argument, the text colour, being supplied here.
                    ListScaffold.text(title, null, ComposeUtilsKt3.colors(composer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                SubauthLoginViewModel loginViewModel = (SubauthLoginViewModel) captured;
                String token = (String) p1;
                String comet = (String) p2;
                // getClass throws NullPointerException if token or comet is null, before submit
                // runs.
                token.getClass();
                comet.getClass();
                loginViewModel.submit(token, comet);
                return Unit.INSTANCE;
            }
        }
    }
}
