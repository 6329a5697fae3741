package unnamed;

import android.content.Context;

import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

/**
 * Restore Credentials Request Handler for the Android BlockStore API.
 */
public final class RestoreCredentialRequestHandler
        extends CredentialController<CredentialQuery, GetRestoreCredentialRequest, GetRestoreCredentialResponse, CredentialResult, GetCredentialException> {
    public final Context context;

    public RestoreCredentialRequestHandler(Context context) {
        super(context);
        // Null check placed right after the super call, so a null context still fails
        // construction.
        context.getClass();
        // The context is kept here as well as passed to the base controller.
        this.context = context;
    }
}
