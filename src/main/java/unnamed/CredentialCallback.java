/*
 * Holds two untyped objects whose meaning depends on which interface method runs. create reads
 * them as track selection parameters and a string, onFailure as a sign-in controller and a
 * cancellation signal, and onRequestFinished as AFa1tSDK and AFi1fSDK. Every method casts, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFi1cSDK;
import com.appsflyer.internal.AFi1fSDK;
import com.google.android.gms.common.api.ApiException;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;

public final class CredentialCallback implements FailureListener, TrackSelectionPolicy.TrackInfo.Factory, AFi1cSDK {
    public final Object owner;
    public final Object state;

    public CredentialCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final List create(int i, IndexedContainer indexedContainer, int[] formatSupport) {
        TrackSelectionPolicy.TrackSelectionParameters trackSelectionParameters = (TrackSelectionPolicy.TrackSelectionParameters) this.owner;
        String str = (String) this.state;
        ImmutableList.a builder = new ImmutableList.a();
        // Makes one TrackCandidate per container index, paired with formatSupport[index], so
        // formatSupport must be at least indexedContainer.length long.
        for (int index = 0; index < indexedContainer.length; index++) {
            builder.c(new TrackSelectionPolicy.TrackCandidate(i, indexedContainer, index, trackSelectionParameters, formatSupport[index], str));
        }
        return builder.f();
    }

    @Override
    public final void onFailure(Exception exc) {
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = (CredentialProviderBeginSignInController) this.owner;
        CancellationSignal cancellationSignal = (CancellationSignal) this.state;
        CreateCredentialErrors.Companion.getClass();
        // "GET_NO_CREDENTIALS" is the default. Only an ApiException whose b() value is listed in
        // INTERRUPTED_STATUS_CODES switches it to "GET_INTERRUPTED".
        String str = "GET_NO_CREDENTIALS";
        if ((exc instanceof ApiException) && CreateCredentialErrors.INTERRUPTED_STATUS_CODES.contains(((ApiException) exc).b())) {
            str = "GET_INTERRUPTED";
        }
        GetCredentialException exception = CreateCredentialErrors.Companion.getInstance(str, "During begin sign in, failure response from one tap: " + exc.getMessage());
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // The error is posted as a ControllerCallbackTask on the controller's f() executor only
        // when a.a(cancellationSignal) returns false; otherwise nothing is reported.
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            credentialProviderBeginSignInController.f().execute(new ControllerCallbackTask(2, credentialProviderBeginSignInController, exception));
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onRequestFinished() {
        // Forwards both stored objects to AFa1tSDK.g.
        AFa1tSDK.g((AFa1tSDK) this.owner, (AFi1fSDK) this.state);
    }
}
