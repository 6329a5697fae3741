/*
 * Chooses the coroutine Main dispatcher once, at class load. It lists two factories, Android and
 * test, keeps the one with the highest arity, and lets it combine the full list into
 * mainDispatcher. If there is no factory at all, CoroutineErrors.fail is called and the field is
 * set to null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int processors = CpuCount.processors;
        Object obj = null;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // property not readable; keep the default
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new Combinable[]{new AndroidDispatcherFactory(), new TestMainDispatcherFactory()})
                    .iterator();
        } catch (Throwable th) {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, keeping the cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        List q = kotlin.sequences.a.q(SequenceUtils.asSequence(iterator));
        Iterator it = q.iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                int arity = ((Combinable) obj).arity();
                do {
                    Object next = it.next();
                    int arity2 = ((Combinable) next).arity();
                    // The strict comparison keeps the earlier factory on a tie; if both report
                    // arity 1, AndroidDispatcherFactory stays chosen.
                    if (arity < arity2) {
                        obj = next;
                        arity = arity2;
                    }
                } while (it.hasNext());
            }
        }
        Combinable combinable = (Combinable) obj;
        if (combinable != null) {
            // The chosen factory receives every factory in q, itself included.
            mainDispatcher = combinable.combine(q);
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
}
