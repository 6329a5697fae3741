/*
 * Draws a privacy settings screen: a top bar, then a column of links whose visibility comes from
 * boolean flags on stateHolder's current value. Each parameter sets a pair of bits in dirty, and
 * the body runs only when those bits show a change or bit 0 is set. Click callbacks are read back
 * from the composer and rebuilt only when a parameter they capture is flagged as changed. The
 * privacy policy and FAQ links always appear. At the end, an updater holding the same arguments is
 * attached to the returned scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacySettingsKt {
    public static final void PrivacySettings(
            StateHolder3<PrivacyState2> stateHolder,
            NavigationBarController navigationBarController,
            Function0<Boolean> canOpenLink,
            Function0<Unit> onDeleteAccount,
            androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-1195524286);
        ComposeLayoutState applier = composer.a_4;
        // Each parameter fills its own slot: stateHolder 2 or 4, navigationBarController 16 or 32,
        // canOpenLink 128 or 256, onDeleteAccount 1024 or 2048. The higher value is used when its
        // check returns true. With changed = 0 and every check false, dirty = 2|16|128|1024 =
        // 1170.
        int dirty = changed | (composer.I(stateHolder) ? 4 : 2) | (composer.w(navigationBarController) ? 32 : 16)
                | (composer.w(canOpenLink) ? 256 : 128) | (composer.w(onDeleteAccount) ? 2048 : 1024);
        // 0x493 = 1171 keeps bit 0 and the low bit of each slot. In the all-false case 1170 &
        // 0x493 = 1170, so the second argument is false. If only canOpenLink's check is true,
        // dirty = 1298 and 1298 & 0x493 = 1042, so the argument is true.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context is captured only by the limit-sensitive-information callback, and it
            // also decides when that callback is rebuilt.
            Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
            FillModifier fillModifier = SizeModifiers.fill;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.alignments.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposedModifierInternal localMap = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, fillModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // `throw null` raises a NullPointerException if invalidApplier ever returns, so
            // nothing continues past a null applier.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // The row below repeats this node setup in the same order, but joins the key-hash and
            // nodeUpdate steps in ComposerHelpers.updateCompositeKeyHash.
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicyBase, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            NodeUpdater.run(composer, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnModifier, setModifier);
            // dirty & 0x70 forwards only navigationBarController's slot (16 or 32) to the top bar.
            SettingsTopBarKt.SettingsTopBar(R.string.privacy_settings, navigationBarController, composer, dirty & 0x70);
            boolean showPreferences = stateHolder.getValue().showPrivacyPreferences;
            // These three values are shared by the rest of the screen: the shape behind both
            // dividers, the sentinel that marks an empty stored slot, and the base modifier that
            // every padding starts from.
            SurfaceShape rectangleShape = androidx.compose.ui.graphics.h.a;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            // The preferences block has a section title, a row with the choices link and an icon,
            // optional limit and manage links, a divider and the additional information title.
            // Every branch here and below opens with J and closes with T(false), even when it
            // draws nothing.
            if (showPreferences) {
                composer.J(510792044);
                SettingsText.sectionTitle(R.string.privacy_preference, 6, composer,
                        ComposeUtils.padding(modifier, 0.0F, 22.0F, 0.0F, 0.0F, 13));
                AlignmentBias.Vertical centerVertically = AlignmentStrategy.alignments.centerVertically;
                androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.b, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                ComposedModifierInternal rowLocalMap = composer.O();
                androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, modifier);
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                NodeUpdater.set(composer, rowModifier, setModifier);
                if (stateHolder.getValue().showPrivacyChoices) {
                    composer.J(700930142);
                    // The callback depends only on navigationBarController. The stored object is
                    // reused unless that parameter was flagged or the slot still holds the empty
                    // sentinel.
                    boolean navChanged = composer.w(navigationBarController);
                    Object onChoicesClick = composer.v();
                    if (navChanged || onChoicesClick == empty) {
                        onChoicesClick = new ActionCallable(5, navigationBarController);
                        composer.p(onChoicesClick);
                    }
                    SettingsText.settingsLink(null, R.string.your_privacy_choices, (Function0) onChoicesClick, 0L, composer, 0, 9);
                    // The two branches differ only in the drawable: the dark-theme icon or the
                    // normal one, with the same padding and description.
                    if (ThemeUtils.isDarkTheme(composer)) {
                        composer.J(701231028);
                        androidx.compose.ui.b iconModifier = ComposeUtils.padding(modifier, 7.0F, 24.0F, 0.0F, 0.0F, 12);
                        Images.image(PainterResources.painterResource(R.drawable.privacy_icon_dark, 0, composer),
                                StringUtils2.stringRes(R.string.icon_content_description, composer), iconModifier, null, null, 0.0F, null,
                                composer, 392, 120);
                        composer.T(false);
                    } else {
                        composer.J(701592953);
                        androidx.compose.ui.b iconModifier = ComposeUtils.padding(modifier, 7.0F, 24.0F, 0.0F, 0.0F, 12);
                        Images.image(PainterResources.painterResource(R.drawable.privacy_icon, 0, composer),
                                StringUtils2.stringRes(R.string.icon_content_description, composer), iconModifier, null, null, 0.0F, null,
                                composer, 392, 120);
                        composer.T(false);
                    }
                    composer.T(false);
                } else {
                    composer.J(701926699);
                    composer.T(false);
                }
                // T(true) closes the row node opened above; the T(false) calls only close
                // branches.
                composer.T(true);
                if (stateHolder.getValue().showLimitSensitiveInfo) {
                    composer.J(512194050);
                    // 0x380 isolates canOpenLink's slot. The comparison is true only when that
                    // slot holds exactly 256, the value its check sets on true.
                    boolean linkCheckChanged = (dirty & 0x380) == 256;
                    // This callback is rebuilt when the context changes or when canOpenLink is
                    // flagged.
                    boolean invalid = composer.w(context) | linkCheckChanged;
                    Object onLimitClick = composer.v();
                    if (invalid || onLimitClick == empty) {
                        onLimitClick = new SwitchedAction2(4, canOpenLink, context);
                        composer.p(onLimitClick);
                    }
                    SettingsText.settingsLink(null, R.string.limit_sensitive_information, (Function0) onLimitClick, 0L, composer, 0, 9);
                    composer.T(false);
                } else {
                    composer.J(512663018);
                    composer.T(false);
                }
                if (stateHolder.getValue().showManagePreferences) {
                    composer.J(512737387);
                    boolean linkCheckChanged = (dirty & 0x380) == 256;
                    // This callback captures canOpenLink and navigationBarController, so either
                    // one flagging a change rebuilds it.
                    boolean invalid = composer.w(navigationBarController) | linkCheckChanged;
                    Object onManageClick = composer.v();
                    if (invalid || onManageClick == empty) {
                        onManageClick = new PreferenceClickAction(2, canOpenLink, navigationBarController);
                        composer.p(onManageClick);
                    }
                    SettingsText.settingsLink(null, R.string.manage_privacy_preferences, (Function0) onManageClick, 0L, composer, 0, 9);
                    composer.T(false);
                } else {
                    composer.J(513105450);
                    composer.T(false);
                }
                androidx.compose.ui.b dividerModifier = ComposeUtils.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                AppColors colors;
                // The divider color comes from the dark or the light color local, depending on the
                // current theme.
                if (ThemeUtils.isDarkTheme(composer)) {
                    composer.J(-1143296801);
                    colors = (AppColors) composer.K(AppColorLocals.darkColors);
                    composer.T(false);
                } else {
                    composer.J(-1143230461);
                    colors = (AppColors) composer.K(AppColorLocals.lightColors);
                    composer.T(false);
                }
                Dividers.divider(0.0F, 0, 14, 0L, composer,
                        BackgroundModifiers.background(dividerModifier, colors.dividerColor, rectangleShape));
                SettingsText.sectionTitle(R.string.addition_information, 6, composer,
                        ComposeUtils.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13));
                composer.T(false);
            } else {
                composer.J(513465546);
                composer.T(false);
            }
            // The California notices link sits outside the preferences block, so it can appear
            // even when preferences are hidden.
            if (stateHolder.getValue().showCaliforniaNotices) {
                composer.J(513524787);
                boolean linkCheckChanged = (dirty & 0x380) == 256;
                boolean invalid = composer.w(navigationBarController) | linkCheckChanged;
                Object onNoticesClick = composer.v();
                if (invalid || onNoticesClick == empty) {
                    onNoticesClick = new SwitchAction(5, canOpenLink, navigationBarController);
                    composer.p(onNoticesClick);
                }
                SettingsText.settingsLink(null, R.string.california_notices, (Function0) onNoticesClick, 0L, composer, 0, 9);
                composer.T(false);
            } else {
                composer.J(513854410);
                composer.T(false);
            }
            // The privacy policy link's second padding value is 12 when the preferences block is
            // hidden and 24 when it is shown.
            androidx.compose.ui.b policyModifier = !stateHolder.getValue().showPrivacyPreferences
                    ? ComposeUtils.padding(modifier, 20.0F, 12.0F, 0.0F, 0.0F, 12)
                    : ComposeUtils.padding(modifier, 20.0F, 24.0F, 0.0F, 0.0F, 12);
            // The canOpenLink slot is computed once and reused for both the policy and the FAQ
            // callbacks, which always render.
            int linkCheckBits = dirty & 0x380;
            boolean policyChanged = linkCheckBits == 256;
            boolean policyInvalid = composer.w(navigationBarController) | policyChanged;
            Object onPolicyClick = composer.v();
            if (policyInvalid || onPolicyClick == empty) {
                onPolicyClick = new SwitchingAction(6, canOpenLink, navigationBarController);
                composer.p(onPolicyClick);
            }
            SettingsText.settingsLink(policyModifier, R.string.privacy_policy, (Function0) onPolicyClick, 0L, composer, 0, 8);
            boolean faqChanged = linkCheckBits == 256;
            boolean faqInvalid = composer.w(navigationBarController) | faqChanged;
            Object onFaqClick = composer.v();
            if (faqInvalid || onFaqClick == empty) {
                onFaqClick = new SwitchingFunction(2, canOpenLink, navigationBarController);
                composer.p(onFaqClick);
            }
            SettingsText.settingsLink(null, R.string.privacy_faq, (Function0) onFaqClick, 0L, composer, 0, 9);
            // The delete section takes its divider and error colors from AppTheme.colors rather
            // than the theme-selected locals used above.
            if (stateHolder.getValue().showDeleteAccount) {
                composer.J(514858221);
                Dividers.divider(0.0F, 0, 14, 0L, composer,
                        BackgroundModifiers.background(ComposeUtils.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13),
                                AppTheme.colors(composer).dividerColor, rectangleShape));
                androidx.compose.ui.b deleteModifier = ComposeUtils.padding(modifier, 20.0F, 32.0F, 0.0F, 0.0F, 12);
                long deleteColor = AppTheme.colors(composer).errorColor;
                // 0x1c00 is onDeleteAccount's slot, and 2048 means its check was true. This
                // callback depends on nothing else.
                boolean deleteChanged = (dirty & 0x1c00) == 2048;
                Object onDeleteClick = composer.v();
                if (deleteChanged || onDeleteClick == empty) {
                    onDeleteClick = new DeleteAccountClickAction(5, onDeleteAccount);
                    composer.p(onDeleteClick);
                }
                // This is the only link drawn in the error color, with explicit padding and the
                // arguments 6 and 0.
                SettingsText.settingsLink(deleteModifier, R.string.delete_my_account, (Function0) onDeleteClick, deleteColor, composer, 6, 0);
                composer.T(false);
            } else {
                composer.J(515378122);
                composer.T(false);
            }
            // T(true) closes the outer column node.
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The updater keeps the caller's original changed, not the computed dirty, together
            // with the same four arguments.
            scope.d = new PrivacySettingsUpdater(stateHolder, navigationBarController, canOpenLink, onDeleteAccount, changed);
        }
    }
}
