/*
 * Saveable-state holder that pairs a ValueRegistry with a delegate ComposableStateHolder. The
 * registry serves key lookups, registration and the saved map; the delegate receives unregister
 * calls and the ProvideSaveable content. Before getAll returns the registry's map, every element
 * of savedEntries is passed to the delegate's unregister. ProvideSaveable runs the delegate's
 * version first, then attaches a disposable effect keyed by the content key.
 */
package unnamed;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveableProviderHolder implements ScopeProvider2, ComposableStateHolder {
    public final ComposableStateHolder delegate;
    public final ValueRegistry registry;
    public final MutableKeySet<Object> savedEntries;

    public SaveableProviderHolder(ScopeProvider2 scopeProvider2, Map<String, ? extends List<? extends Object>> map, ComposableStateHolder stateHolder) {
        CanSaveCheck canSaveCheck = new CanSaveCheck(1, scopeProvider2);
        // read only for its class initialisation
        RegistryLocal localRegistry = RegistryLocals.localRegistry;
        // The registry starts from the restored map and consults canSaveCheck, which wraps the
        // parent ScopeProvider2.
        this.registry = new ValueRegistry(map, canSaveCheck);
        this.delegate = stateHolder;
        this.savedEntries = KeySets.create();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.registry.containsKey(obj);
    }

    @Override
    public final ScopeProvider2.Disposable register(String str, Function0<? extends Object> function0) {
        return this.registry.register(str, function0);
    }

    @Override
    public final void unregister(Object obj) {
        this.delegate.unregister(obj);
    }

    @Override
    public final Map<String, List<Object>> getAll() {
        ScatterSet entries = this.savedEntries;
        Object[] objArr = entries.b;
        long[] jArr = entries.a;
        // Words 0 through length are scanned, eight slots per word.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // skip a group when none of its eight slots holds an element
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // i2 is 8 for every word before the last and 7 for the last. At i = length, ~0
                    // >>> 31 is 1, while a negative i - length gives 0.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // a metadata byte below 0x80 marks a filled slot
                        if ((j & 255) < 128) {
                            // Word i, byte i3 maps to element index 8·i + i3; for example, word 2,
                            // byte 3 is element 19.
                            this.delegate.unregister(objArr[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.registry.getAll();
    }

    @Override
    public final Object resolve(String str) {
        return this.registry.resolve(str);
    }

    @Override
    public final void ProvideSaveable(final Object obj, final ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.a aVar, final int i) {
        int i2;
        GapComposer composer = aVar.h(-858296452);
        if ((i & 6) == 0) {
            i2 = i | (composer.w(obj) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.w(composableLambdaImpl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.w(this) ? 256 : 128;
        }
        // 147 and 146 differ only in bit 0, so this is false only when bit 0 is clear and bits 1,
        // 4 and 7 are set.
        if (composer.o(i2 & 1, (i2 & 147) != 146)) {
            // Only bits 1 to 6, the obj and content flags, are forwarded; the bits for this are
            // masked off.
            this.delegate.ProvideSaveable(obj, composableLambdaImpl, composer, i2 & 126);
            boolean changed = composer.w(this) | composer.w(obj);
            Object remembered = composer.v();
            // The effect callback is rebuilt when either this or obj changes, so it never holds a
            // stale key.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new SwitchingInvoker(0, this, obj);
                composer.p(remembered);
            }
            EffectHelpers.disposableEffect(obj, (Function1) remembered, composer);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ProvideSaveableRestarter(this, obj, composableLambdaImpl, i);
        }
    }
}
