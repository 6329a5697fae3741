/*
 * Describes one settings row whose text value is edited through SettingDialogs.textSettingDialog
 * in Jetpack Compose. The constructor fixes the content provider and layout options from a flags
 * bit mask, an empty leading slot and a trailing slot built from the default dialog style. Title,
 * subtitle, selection and enabled are exposed through the ComposeSlot methods. renderContent
 * derives a text holder from contentProvider, a Boolean holder starting false and a coroutine
 * scope holder, and wires them into the dialog through callbacks.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.devsettings.common.DevSettingConfirmationDismissAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogItem implements ComposeSlot {
    public final String title;
    /**
     * Turns the current Context into the initial text shown in the dialog.
     */
    public final Function1<Context, String> contentProvider;
    public final ComposableFunction3<Context, String, SuspendContinuation<? super Unit>, Object> contentComposable;
    public final String buttonLabel;
    public final SlotContent leadingSlot;
    public final SlotContent trailingSlot;
    public final TextFieldPadding contentPadding;
    public final boolean fullWidth;
    public final boolean showDivider;
    /**
     * selection and enabled are the only non-final fields, changed through setSelection and
     * setEnabled.
     */
    public SettingSelection selection;
    public final String subtitle;
    public boolean enabled;

    public ComposableDialogItem(final String title, final Function1 contentProvider, final ComposableFunction3 contentComposable, final SettingSelection selection, final String subtitle, final boolean enabled, final int flags) {
        // Bit 0x2 replaces the given contentProvider with SwitchFunction(1), so the argument is
        // ignored and may be null when that bit is set.
        final Function1 provider = ((flags & 0x2) != 0x0) ? new SwitchFunction(1) : contentProvider;
        final DialogStyle style = DialogStyles.defaultStyle();
        final PaddingInsets insetsOf = ComposeUtils.insetsOf(0.0f, 12.0f, 0.0f, 11);
        final ActionInvoker3 actionInvoker3 = new ActionInvoker3(style, androidx.compose.ui.b.a.b, insetsOf, 0);
        final ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1059279867, true, actionInvoker3);
        final SlotContent.Custom trailing = new SlotContent.Custom(composableLambdaImpl);
        final TextFieldPadding padding = TextFieldPadding.DEFAULT;
        // fullWidth and showDivider are true when their bits are clear; flags 0x102 gives the
        // replaced provider, fullWidth false and showDivider true.
        final boolean fullWidth = (flags & 0x100) == 0;
        final boolean showDivider = (flags & 0x200) == 0;
        this.title = title;
        this.contentProvider = provider;
        this.contentComposable = contentComposable;
        this.buttonLabel = "Ok";
        this.leadingSlot = SlotContent.None.INSTANCE;
        this.trailingSlot = trailing;
        this.contentPadding = padding;
        this.fullWidth = fullWidth;
        this.showDivider = showDivider;
        this.selection = selection;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final void setSelection(final SettingSelection selection) {
        this.selection = selection;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final SettingSelection getSelection() {
        return this.selection;
    }

    @Override
    public final void renderContent(final int changed, final androidx.compose.runtime.a parentComposer) {
        final GapComposer gapComposer = parentComposer.h(1996822437);
        // The bits 0x6 of changed are filled only when the caller left them zero, with 4 if
        // w(this) is true and 2 if false; with changed 0 and w false, dirty is 2, so (dirty & 3)
        // == 2 and o gets false as its second argument.
        final int dirty = (changed & 0x6) == 0x0 ? ((gapComposer.w(this) ? 4 : 2) | changed) : changed;
        if (gapComposer.o(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            final Context context = (Context)gapComposer.K(AndroidCompositionLocals_androidKt.b);
            Object v = gapComposer.v();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each cached object in this method is built only when v() returns the shared empty
            // marker; otherwise the returned object is cast and used as is.
            if (v == empty) {
                v = androidx.compose.runtime.n.g(this.contentProvider.invoke(context));
                gapComposer.p(v);
            }
            final MutableValue textState = (MutableValue)v;
            Object v2 = gapComposer.v();
            if (v2 == empty) {
                v2 = androidx.compose.runtime.n.g(Boolean.FALSE);
                gapComposer.p(v2);
            }
            final MutableValue dialogState = (MutableValue)v2;
            Object v3 = gapComposer.v();
            if (v3 == empty) {
                v3 = CompositionScopes.createScope(EmptyCoroutineContext.INSTANCE, gapComposer);
                gapComposer.p(v3);
            }
            final CoroutineContextHolder holder = (CoroutineContextHolder)v3;
            final String s2 = (String)textState.getValue();
            final boolean booleanValue = (Boolean)dialogState.getValue();
            final Function2<androidx.compose.runtime.a, Integer, Unit> leading = this.leadingSlot.content();
            final Function2<androidx.compose.runtime.a, Integer, Unit> trailing = this.trailingSlot.content();
            // fullWidth swaps the configured contentPadding for a separately built
            // TextFieldPadding.
            final TextFieldPadding textFieldPadding = this.fullWidth ? new TextFieldPadding(0, 0, 7, 119) : this.contentPadding;
            Object v4 = gapComposer.v();
            if (v4 == empty) {
                v4 = new SwitchingLambda3(6, textState);
                gapComposer.p(v4);
            }
            final Function1 function1 = (Function1)v4;
            Object v5 = gapComposer.v();
            if (v5 == empty) {
                v5 = new ToggleAction(dialogState, 0);
                gapComposer.p(v5);
            }
            final Function0 function2 = (Function0)v5;
            // The non-short-circuit | makes w run for all three inputs every time; if any returns
            // true, the dismiss action is rebuilt so it captures the current item, scope holder
            // and Context.
            final boolean inputsChanged = gapComposer.w(this) | gapComposer.w(holder) | gapComposer.w(context);
            Object v6 = gapComposer.v();
            if (inputsChanged || v6 == empty) {
                v6 = new DevSettingConfirmationDismissAction(this, holder, context, textState);
                gapComposer.p(v6);
            }
            final Function0 function3 = (Function0)v6;
            final ComposableLambdaImpl composableLambdaImpl2 = ComposableLambdas.composableLambda(-926534572, new SettingsComposable(this, holder, context, textState), gapComposer);
            // Passes the current text and dialog flag as plain values, the callbacks built over
            // both holders, the dismiss action, the settings composable, both slot contents and
            // the chosen padding.
            SettingDialogs.textSettingDialog(this.title, s2, function1, booleanValue, null, function2, function3, null, composableLambdaImpl2, leading, trailing, textFieldPadding, gapComposer, 100860288, 16);
        }
        else {
            gapComposer.C();
        }
        // V() is queried after both branches; when it is non-null, its d gets a ComposeLambda14
        // holding this item and the original changed value rather than dirty.
        final androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposeLambda14(this, changed);
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
