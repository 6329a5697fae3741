/*
 * Four Compose functions built the same way: each casts the Composer to GapComposer, packs a
 * three-bit slot per parameter into an int of flags, and passes a test built from those flags to
 * R, calling U instead of the body when R returns false. Derived objects are read with O, then
 * rebuilt and stored with k0 when a relevant slot shows a change or O returns
 * ComposeDefaults2.EMPTY. Each function then stores a lambda object capturing the same arguments
 * into the block of the Disposable from t, when one is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ComposeHelpers3 {

    public static final ObjectCache cache = new ObjectCache(30);

    public static final void MenuEffect(final ResourceHandle handle, final Listener listener, Composer composer, final int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(1904307118);
        // Unlike the other functions, both slots are always filled (4 or 32 when f or h is true,
        // else 2 or 16), ignoring what the caller set.
        final int i2 = i | (gapComposer.f(handle) ? 4 : 2) | (gapComposer.h(listener) ? 32 : 16);
        // 19 masks bit 0 and the lowest bit of each slot; the test is false only when bits 2 and
        // 16 are set and bit 0 is clear.
        if (gapComposer.R(i2 & 1, (i2 & 19) != 18)) {
            gapComposer.a0(-1009482584);
            Context context = (Context) gapComposer.j(androidx.compose.ui.platform.g.b);
            gapComposer.p(false);
            boolean z2 = (gapComposer.h(listener)) | ((i2 & 14) == 4) | (gapComposer.h(context));
            Object cached = gapComposer.O();
            if (z2 || cached == ComposeDefaults2.EMPTY) {
                cached = new DispatchLambda3(listener, context, handle, 5);
                gapComposer.k0(cached);
            }
            SideEffects.apply(null, null, (Function1) cached, composer, 0, 3);

        } else {
            gapComposer.U();
        }
        Disposable scope = gapComposer.t();
        if (scope != null) {
            scope.block = new ComposeLambda2(handle, listener, i, 20);

        }
    }

    public static final void StyledText(final int i, final long j, Composer composer, final int i2) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-1240244237);
        int i3;
        // A slot the caller already set (mask 6 for i, 48 for j) is kept; an empty one becomes 4
        // or 2 from d(i), and 32 or 16 from e(j).
        if ((i2 & 6) == 0) {
            i3 = i2 | (gapComposer.d(i) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= gapComposer.e(j) ? 32 : 16;
        }
        if (gapComposer.R(i3 & 1, (i3 & 19) != 18)) {
            Context context = (Context) gapComposer.j(androidx.compose.ui.platform.g.b);
            boolean z = (i3 & 14) == 4 | gapComposer.f(context);

            Object cached = gapComposer.O();
            if (z || cached == ComposeDefaults2.EMPTY) {
                // Looks up attribute i in the context's theme as a resource id, giving -1 when it
                // is absent, and recycles the array once the id is read.
                TypedArray styled = context.obtainStyledAttributes(new int[]{i});
                cached = styled.getResourceId(0, -1);
                styled.recycle();
                gapComposer.k0(cached);
            }
            int i4 = ((Number) cached).intValue();
            // Without a resource the call returns here after storing variant 1 of StyledTextBlock,
            // so the closing block assignment is skipped.
            if (i4 == -1) {
                Disposable scope = gapComposer.t();
                if (scope != null) {
                    scope.block = new StyledTextBlock(i, i2, 1, j);

                }
                return;
            } else {
                ColorValue color = ContentInvalidator.resolveColor(i4, 0, composer);
                boolean z2 = (i3 & 112) != 32 ? false : true;
                cached = gapComposer.O();
               ColorFilterValue colorFilter;
                if (z2 || cached == ComposeDefaults2.EMPTY) {
                    // A j of 16 yields no color filter; any other value gets a TintFilter built
                    // from it, rebuilt only when j's slot is 32.
                    if (j != 16) {

                        cached = new TintFilter(j, 5);

                    } else {

                        cached = null;
                    }
                    gapComposer.k0(cached);
                }
                colorFilter = (ColorFilterValue) cached;
                BoxMeasurePolicyFactory.Box(BackgroundPainter.paint(SizeModifierFactory.size(ModifierCompanion.INSTANCE, SizeSpec.DEFAULT_SIZE), color, null, ShapeSpec.DEFAULT, 0.0F, colorFilter, 22), composer, 0);
            }
        } else {
            gapComposer.U();
        }
        Disposable scope  = gapComposer.t();
        if (scope != null) {
            scope.block = new StyledTextBlock(i, i2, 0, j);


        }
    }
    public static final void ContextMenuPopup(final ResourceHandle handle, final MenuState menuState, final Function0 callback, Composer composer, final int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-2040393164);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) != 0 ? gapComposer.h(handle) : gapComposer.f(handle)) ? 4 : 2);
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            i3 = (((i & 64) != 0 ? gapComposer.h(menuState) : gapComposer.f(menuState)) ? 32 : 16) | i2;
        }
        int i4 = i3;
        if ((i & 384) == 0) {
            i4 = (gapComposer.h(callback) ? 256 : 128) | i3;
        }
        int i5 = i4 & 1;
        // 147 masks bit 0 and the lowest bit of each of the three slots; the test is false only
        // when bits 2, 16 and 128 are all set and bit 0 is clear.
        if (gapComposer.R(i5, (i4 & 147) != 146)) {
            boolean z = (i4 & 112) == 32 || ((i4 & 64) != 0 && gapComposer.f(menuState));
            Object cached = gapComposer.O();
            Object empty = ComposeDefaults2.EMPTY;
            if (z || cached == empty) {
                cached = new ContextMenuContent(new Holder4(13, new DispatchTask(12, menuState, callback)));
                gapComposer.k0(cached);
            }
            final ContextMenuContent contextMenuContent = (ContextMenuContent) cached;
            // The dismiss function captures only handle, so only handle's slot or h(handle)
            // triggers a rebuild.
            boolean z2 = ((i4 & 14) == 4) || ((i4 & 8) != 0 && gapComposer.h(handle));
            Object cachedDismiss = gapComposer.O();
            if (z2 || cachedDismiss == empty) {
                cachedDismiss = new ContextMenuDismiss(20, handle);
                gapComposer.k0(cachedDismiss);
            }
            final androidx.compose.runtime.internal.a content = ComposableLambdaFactory.create(1315155414, composer, new androidx.compose.foundation.text.contextmenu.internal.b(menuState, handle));
            androidx.compose.ui.window.d.a(contextMenuContent, (Function0) cachedDismiss, cache, content, composer, 3456, 0);

        } else {
            gapComposer.U();
        }
        Disposable scope = gapComposer.t();
        if (scope != null) {
            scope.block = new ComposeLambda4(i, 7, handle, menuState, callback);

        }
    }
    public static final void ContentBox(final Modifier2 modifier, final androidx.compose.runtime.internal.a content, Composer composer, final int i) {
        int i2;
        GapComposer composer2 = (GapComposer) composer;
        composer2.c0(1392105195);
        if ((i & 6) == 0) {
            i2 = i | (composer2.f(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.h(content) ? 32 : 16;
        }
        if (composer2.R(i2 & 1, (i2 & 19) != 18)) {
            // Flags for render: modifier's slot stays as it is (i2 & 14), content's slot moves up
            // six bits (112 << 6 = 7168), and 432 sets the two slots in between (48 | 384).
            CoroutineUtils.render(modifier, Style.DEFAULT, content, composer2, (i2 & 14) | (((i2 << 6) & 7168) | 432));

        } else {
            composer2.U();
        }
        Disposable scope = composer2.t();
        if (scope != null) {
            scope.block = new ContentBoxLambda(modifier, content, i, 2);

        }
    }
}
