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
        // Null check placed before the super call, so a null context fails before the base
        // controller sees it.
        context.getClass();
        super(context);
        // The context is kept here as well as passed to the base controller.
        this.context = context;
    }
}
