/*
 * Keeps a Context and a file name until invoke runs, so the SharedPreferences lookup happens only
 * when a caller runs this Function0, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens the named preferences on each call, private to this app.
 */
public final class SharedPreferencesProvider implements Function0 {
    public final Context context;
    public final String name;

    public SharedPreferencesProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String name = this.name;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A null result throws NullPointerException here instead of being returned.
        sharedPreferences.getClass();
        return sharedPreferences;
    }
}
