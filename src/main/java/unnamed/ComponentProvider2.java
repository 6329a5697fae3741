/*
 * Supplies call-adapter and body-converter factories. The base class returns only an
 * executor-based call adapter and no converters. DefaultComponentProvider returns a future-based
 * call adapter followed by the executor-based one, plus a single optional-value converter.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ComponentProvider2 {

    public static final class DefaultComponentProvider extends ComponentProvider2 {
        @Override
        public final List<? extends CallBridge.Factory> createProviders(Executor executor) {
            return Arrays.asList(new CallBridge.Factory[]{new FutureCallAdapterFactory(), new ExecutorCallAdapterFactory(executor)});
        }

        @Override
        public final List<? extends BodyConverter.Factory> createInitializers() {
            return Collections.singletonList(new OptionalConverterFactory());
        }
    }

    /**
     * The executor passed in is the one the executor-based adapter factory is built with.
     */
    public List<? extends CallBridge.Factory> createProviders(Executor defaultCallbackExecutor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(defaultCallbackExecutor));
    }

    public List<? extends BodyConverter.Factory> createInitializers() {
        return Collections.emptyList();
    }
}
