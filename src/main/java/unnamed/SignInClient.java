/*
 * Client for the sign-in service. At construction it builds the GoogleSignInOptions it keeps,
 * starting from the caller's options or from defaults and adding the settings' scopes and a value
 * from SignInSessionIds.next(). Later it turns a service binder into a SignInServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;

public final class SignInClient extends com.google.android.gms.common.internal.c {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, SignInClientSettings clientSettings, GoogleSignInOptions signInOptions, ConnectionListener connectedListener, ConnectionListener failedListener) {
        super(context, looper, 91, clientSettings, connectedListener, failedListener);
        final Set<Scope> scopes = clientSettings.scopes;
        // A null signInOptions starts from the builder's no-argument constructor; otherwise the
        // given options seed a new builder.
        final GoogleSignInOptions.a builder = (signInOptions != null) ? new GoogleSignInOptions.a(signInOptions) : new GoogleSignInOptions.a();
        // Each client draws its own value from SignInSessionIds.next() and stores it in builder
        // field i.
        builder.i = SignInSessionIds.next();
        // Every scope in clientSettings.scopes is passed to builder.c in iteration order; an empty
        // set adds none.
        if (!scopes.isEmpty()) {
            final Iterator<Scope> iterator = scopes.iterator();
            while (iterator.hasNext()) {
                builder.c(iterator.next());
            }
        }
        this.signInOptions = builder.a();
    }

    @Override
    public final int l() {
        return 12451000;
    }

    @Override
    public final IInterface r(final IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        SignInServiceProxy proxy;
        // queryLocalInterface returns a local implementation when the service lives in the same
        // process. That object is reused if it is already a SignInServiceProxy; otherwise the
        // binder is wrapped in a new proxy under the same descriptor.
        if (queryLocalInterface instanceof SignInServiceProxy) {
            proxy = (SignInServiceProxy)queryLocalInterface;
        }
        else {
            proxy = new SignInServiceProxy(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
        }
        return proxy;
    }

    @Override
    public final String x() {
        // The same descriptor string that r uses for queryLocalInterface and for the proxy.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
