/*
 * Emits the body of a soft paywall sheet inside a column: a full-width box holding a title and,
 * aligned to trailingAlignment, either a "not now" text link or a close icon, both of which call
 * onDismiss when clicked. showTrialTitle picks the title string and showNotNow picks the link or
 * the icon. Each branch opens its own group with a distinct key and ends with p(false), and the
 * box ends with p(true).
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallSheetContent implements ComposableFunction32
{
    public final boolean showNotNow;
    public final Function0 onDismiss;
    public final boolean showTrialTitle;
    
    public PaywallSheetContent(final boolean showTrialTitle, final boolean showNotNow, final Function0 onDismiss) {
        this.showTrialTitle = showTrialTitle;
        this.showNotNow = showNotNow;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final jx8 columnScope = (jx8)o;
        final sc1 composerObj = (sc1)o2;
        final int intValue = (Integer)o3;
        final qb0 trailingAlignment = AlignmentDefaults.trailingAction;
        columnScope.getClass();
        // changed is false only when bit 0 is clear and bit 4 is set. So intValue 16 gives false,
        // while 17 or 0 give true. R then receives bit 0 and this value.
        final boolean changed = (intValue & 0x11) != 16;
        final GapComposer composer = (GapComposer)composerObj;
        // When R returns false, only U is called and nothing else is emitted.
        if (!composer.R(intValue & 1, changed)) {
            composer.U();
        }
        else {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier2 fillModifier = ModifierBuilder.fillWidth(companion, 1.0f);
            final r26 measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.boxContent, false);
            final int hashCode = Long.hashCode(composer.T);
            final sj7 localMap = composer.l();
            final Modifier2 materialized = androidx.compose.ui.b.d(composer, fillModifier);
            ComposeInternals.companion.getClass();
            final Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            // If S is set, the node is created from androidx.compose.ui.node.d.b through k;
            // otherwise n0 is called. In both cases the setNodeValue calls that follow run.
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.n0();
            }
            ComposeCompat.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeValue(composer, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.applyNodeUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
            final Modifier2 padded = HashUtils.paddingInGroup(composer, companion, 0.0f, 16.0f, 1);
            final qb0 titleAlignment = AlignmentDefaults.title;
            final ModifierFactory instance = ModifierFactory.INSTANCE;
            final Modifier2 titleModifier = instance.align(padded, titleAlignment);
            // The group key and the string resource change together with showTrialTitle, so the
            // trial title and the plain title never share a key.
            final String title = HashUtils.stringInGroup(composer, this.showTrialTitle ? 613935285 : 614029339, this.showTrialTitle ? R.string.soft_paywall_trial_title : R.string.soft_paywall_title, composer, false);
            final long textColor = ThemeAccessor.current(composer).textColor;
            final FontWeightSpec titleWeight = FontWeightSpec.TITLE;
            final long color = ContentHelper.palette(composer).primary;
            // The colour comes from the palette's primary and the text colour from the theme. The
            // title uses TextAlignment(3), while the link below uses 2.
            final TextStyle2 titleStyle = new TextStyle2(color, textColor, titleWeight, null, null, 0L, 0, 0L, null, 16777208);
            StyledText.text(title, titleModifier, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
            // Both branches follow one pattern: open a group, pad and align to trailingAlignment,
            // build the click action on onDismiss, emit the content, and end with p(false). They
            // differ in group key, padding values and InvokeAction code, which is 1 here and 2 for
            // the icon.
            if (this.showNotNow) {
                HashUtils.startGroup(composer, 614452024, composer);
                final Modifier2 vertical = LayoutFactory.symmetricPadding(companion, 0.0f, 16.0f, 1);
                // Only the null check on the theme is used, and its value is discarded.
                ThemeProvider.current(composer).getClass();
                final Modifier2 aligned = instance.align(LayoutFactory.padding(vertical, 0.0f, 0.0f, 18.0f, 0.0f, 11), trailingAlignment);
                final ClickRole role = new ClickRole(0);
                final boolean dismissChanged = composer.f(this.onDismiss);
                Object action = composer.O();
                // The stored action is replaced and handed to k0 when f is true for onDismiss or O
                // returns rc1.a; otherwise the object O returned is reused.
                if (dismissChanged || action == rc1.a) {
                    action = new InvokeAction(1, this.onDismiss);
                    composer.k0(action);
                }
                final Modifier2 clickable = ComposeWidgets.clickable(aligned, false, null, role, (Function0)action, 11);
                final String notNow = RecentlyViewedCarousel.getString(R.string.not_now, composer);
                final TextStyle2 notNowStyle = new TextStyle2(ContentHelper.palette(composer).secondary, ThemeAccessor.current(composer).textColor, FontWeightSpec.LINK, null, null, 0L, 0, 0L, null, 16777208);
                StyledText.text(notNow, clickable, 0L, 0L, null, null, 0L, null, new TextAlignment(2), 0L, 0, false, 0, 0, null, notNowStyle, composer, 0, 0, 65020);
                composer.p(false);
            }
            else {
                HashUtils.startGroup(composer, 615142487, composer);
                final Modifier2 vertical = LayoutFactory.symmetricPadding(companion, 0.0f, 14.0f, 1);
                ThemeProvider.current(composer).getClass();
                final Modifier2 aligned = instance.align(LayoutFactory.padding(vertical, 0.0f, 0.0f, 16.0f, 0.0f, 11), trailingAlignment);
                final ClickRole role = new ClickRole(0);
                final boolean dismissChanged = composer.f(this.onDismiss);
                Object action = composer.O();
                if (dismissChanged || action == rc1.a) {
                    action = new InvokeAction(2, this.onDismiss);
                    composer.k0(action);
                }
                final Modifier2 clickable = ComposeWidgets.clickable(aligned, false, null, role, (Function0)action, 11);
                // Paints ic_close_24dp with the close string and the palette's primary colour on
                // the clickable modifier.
                SortIcon.icon(ContentInvalidator.painter(R.drawable.ic_close_24dp, 0, composer), RecentlyViewedCarousel.getString(R.string.close, composer), clickable, ContentHelper.palette(composer).primary, composer, 8, 0);
                composer.p(false);
            }
            // This runs after either branch's p(false), so it is the last call on every path
            // through this branch.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
