/*
 * A single Function2 serves ten different callbacks, choosing one by kind and using captured as
 * its one bound value. Composable cases receive a composer and a changed-flags integer, check
 * whether they must run, and then either emit UI or call aVar.C(). Navigation and event cases
 * treat the two arguments as plain data and pass them on to a fragment, view model or navigation
 * helper. Each branch casts captured and the arguments to the types that its kind expects, so a
 * kind paired with the wrong captured value fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.activity.SettingsComposable;
import com.peltador.cooking.common.models.HomeReferringSource;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailEvent;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher6 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 8 have their own cases, and any other value falls
     * through to the settings screen.
     */
    public final int kind;
    /**
     * The single bound value, whose type depends on kind: a lambda, URL string, fragment, view
     * model, modifier or activity.
     */
    public final Object captured;

    public LambdaDispatcher6(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Shortcut for the no-connection banner: kind is fixed at 6 and flags is accepted but not
     * stored.
     */
    public LambdaDispatcher6(androidx.compose.ui.b modifier, int flags) {
        this.kind = 6;
        this.captured = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // marker for a slot that holds no remembered value yet
        Object empty = androidx.compose.runtime.a.a_2.a;
        boolean z = false;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Function2 function2 = (Function2) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                int intValue = (Integer) p2;
                // The body runs only when aVar.o accepts the flags. Its second argument is false
                // exactly when the low two bits equal 2, so flags 2 give false and flags 3 give
                // true. When the body does not run, aVar.C() is called and nothing is emitted.
                if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
                    ProvidableLocal alphaLocal = AlphaLocalHolder.localAlpha;
                    long color = ((ColorBox) aVar.K(DefaultColorHolder.defaultColor)).value;
                    // Alpha depends on both the scheme's isError flag and the luminance of the
                    // current color. With isError false, a luminance of 0.3 gives 0.74 and 0.8
                    // gives 0.6. With isError true the test flips, and 0.74 needs a luminance
                    // above 0.5.
                    LocalProviders.provide(alphaLocal.provides((((ColorScheme) aVar.K(ColorSchemeFactory.localColorScheme)).isError() ? ColorUtils.luminance(color) > 0.5 : ColorUtils.luminance(color) < 0.5) ? 0.74F : 0.6F),
                            ComposableLambdas.composableLambda(-2126650894, new ContentLambdaDispatcher(0, function2), aVar), aVar, 56);
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                int intValue = (Integer) p2;
                int stability = BugReportingWebViewActivity.stability;
                if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
                    // Calling getClass() on a null string throws NullPointerException before any
                    // UI is built.
                    str.getClass();
                    Object v = aVar.v();
                    // The callback is created only while the slot is empty and is then stored with
                    // aVar.p, so later recompositions reuse the same instance.
                    if (v == empty) {
                        v = new ScreenCallbackLambda(0);
                        aVar.p(v);
                    }
                    WebViewUtils.WebViewScreen(str, (Function0) v, null, null, false, null, null, null, null, aVar, 48, 508);
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CollectionFolderFragment fragment = (CollectionFolderFragment) captured;
                RecipeItem item = (CollectionRecipeItem) p1;
                ((Integer) p2).getClass();
                item.getClass();
                // Opens recipe detail for the tapped item's id and tags the navigation with the
                // fragment's referrer as a home referring source. The p2 integer is only
                // null-checked.
                ScreenNavigationKt.navigateFromFragment(fragment, new RecipeDetailScreen(item.getId(), null, null, fragment.getReferrer().asReferringSource(), 6, null));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = (Function0) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                int intValue = (Integer) p2;
                if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                            AlignmentValues.Companion.verticalAlignment, aVar, 0);
                    int hashCode = Long.hashCode(aVar.k());
                    CompositionState compositionState = aVar.m();
                    androidx.compose.ui.b modifier2 = ComposedModifierKt.d(aVar, androidx.compose.ui.b.a.b);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
                    // Emitting a node needs an applier; without one, the helper is called and this
                    // branch goes no further.
                    if (aVar.j() == null) {
                        LayoutUtils.throwInvalidApplier();
                        throw null;
                    }
                    aVar.z();
                    // A new node is created through the factory when aVar.f() is true; otherwise
                    // aVar.n() is called. The property sets below must come after this step, and
                    // the content must come before aVar.q(), which closes the node.
                    if (aVar.f()) {
                        aVar.B(function02);
                    } else {
                        aVar.n();
                    }
                    ComposeSetters.set(aVar, measurePolicy, ComposeUiNode.Companion.f);
                    ComposeSetters.set(aVar, compositionState, ComposeUiNode.Companion.e);
                    ComposeSetters.set(aVar, hashCode, ComposeUiNode.Companion.g);
                    ComposeSetters.applyKeyHash(aVar, ComposeUiNode.Companion.h);
                    ComposeSetters.set(aVar, modifier2, ComposeUiNode.Companion.d);
                    ToggleIosStylePlatformSwitchImpl imageStyle = new ToggleIosStylePlatformSwitchImpl(0);
                    float elevation = ItemStyleDefaults.defaultElevation;
                    // Colors come from the theme's container and content colors, and the row
                    // content is a composable lambda that holds function0.
                    ItemColors colors = ItemStyleDefaults.colors(MaterialThemeAccess.colors(aVar).containerColor, 0L, MaterialThemeAccess.colors(aVar).contentColor, aVar, 54);
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdas.composableLambda(1212933907, new RowContentLambda(0, function0), aVar);
                    androidx.compose.material3.a.a(ComposableSingletons0.lambda7, null, composableLambdaImpl, null, 0.0F, imageStyle, colors, aVar, 390, 154);
                    aVar.q();
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) captured;
                long longValue = (Long) p1;
                String str2 = (String) p2;
                HomeReferringSource referringSource = franchiseLandingFragment.getReferrer().asReferringSource();
                // Unlike case 2, the id arrives as p1, and p2 supplies a string that goes into the
                // third position of RecipeDetailScreen.
                ScreenNavigationKt.navigateFromFragment(franchiseLandingFragment, new RecipeDetailScreen(longValue, null, str2, referringSource, 2, null));
                return Unit.INSTANCE;
            }
            case 5: {
                SubauthLoginViewModel model = (SubauthLoginViewModel) captured;
                String email = (String) p1;
                String password = (String) p2;
                // Both credentials are null-checked before the view model's login is called.
                email.getClass();
                password.getClass();
                model.login(email, password);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.b modifier3 = (androidx.compose.ui.b) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // Passes a fixed changed-flags value derived from 7. Beyond its cast, p2 is not
                // used.
                NoConnectionBannerKt.NoConnectionBanner(modifier3, aVar, DimensionUtils.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 7: {
                RecipeDetailFragment fragment = (RecipeDetailFragment) captured;
                int intValue2 = (Integer) p1;
                boolean booleanValue = (Boolean) p2;
                // Sends the item index and its new checked state together as one ItemToggled
                // event.
                fragment.getViewModel().onEvent(new RecipeDetailEvent.ItemToggled(intValue2, booleanValue));
                return Unit.INSTANCE;
            }
            case 8: {
                SavedRecipesFragment fragment = (SavedRecipesFragment) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                int intValue = (Integer) p2;
                if (aVar.o(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The click lambda is rebuilt when aVar.w reports that the fragment changed or
                    // when the slot is still empty. This way a new fragment instance never reuses
                    // a lambda bound to the old one.
                    boolean changed = aVar.w(fragment);
                    Object v = aVar.v();
                    if (changed || v == empty) {
                        v = new FragmentActionLambda(11, fragment);
                        aVar.p(v);
                    }
                    ClickableContent.Content((Function0) v, null, false, null, null, SavedRecipesSingletons.content, aVar, 1572864, 62);
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0 to 8; it hosts the settings composable for the
                // captured activity inside a ComposeBox.
                SettingsActivity activity = (SettingsActivity) captured;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) p1;
                int intValue = (Integer) p2;
                int stability = SettingsActivity.stability;
                if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
                    ComposeBoxHost.ComposeBox(null, false, ComposableLambdas.composableLambda(1395789330, new SettingsComposable(activity), aVar), aVar, 384);
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
