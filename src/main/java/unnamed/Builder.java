/*
 * Collects a context and a name, then builds a ConsentOwner2 from them and the AdsComponent
 * config. Context must be set before build, while name may stay null.
 */
package unnamed;

import android.content.Context;

public final class Builder {

    public Context context;
    public String name;
    public final AdsComponent config;

    public Builder(AdsComponent config) {
        this.config = config;
    }

    public final ConsentOwner2 build() {
        Checks.requireSet(Context.class, this.context);
        return new ConsentOwner2(this.config, this.context, this.name);
    }
}
