/*
 * Base class for main-thread dispatchers whose toString names the shared main dispatcher and its
 * immediate form, and otherwise falls back to the class name, "@" and identityHex.
 */
package unnamed;

public abstract class MainDispatcher extends ViewModelOptions {
    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        MainDispatcher mainDispatcher0;
        boolean z;
        String s;
        CoroutineContextKey key0 = DispatcherProvider.defaultDispatcher;
        mainDispatcher0 = MainDispatcherLoader.mainDispatcher;
        if(this == mainDispatcher0) {
            s = "Dispatchers.Main";
        }
        else {
            // A getImmediate that throws UnsupportedOperationException counts as not immediate, so
            // the fallback name is used.
            try {
                z = this == mainDispatcher0.getImmediate();
            }
            catch(UnsupportedOperationException unused_ex) {
                z = false;
            }
            if(z) {
                s = "Dispatchers.Main.immediate";
            }
            else {
                s = null;
            }
        }
        if(s != null) {
            return s;
        }
        return this.getClass().getSimpleName() + "@" + ViewModelScopes.identityHex(this);
    }

    @Override
    public ViewModelOptions limitedParallelism(int v) {
        // Returns this dispatcher itself once the value passes checkParallelism; no limited view
        // is made.
        ViewModelScopes.checkParallelism(v);
        return this;
    }
}
