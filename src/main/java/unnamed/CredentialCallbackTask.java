/*
 * Runnable that, chosen by mode, either forwards a RequestParams callback to one of seven static
 * handlers of CredentialProviderPlayServicesImpl or reports a GetCredentialUnknownException to it
 * through onError.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CredentialCallbackTask implements Runnable {

    public final int mode;
    public final RequestParams callback;

    public CredentialCallbackTask(RequestParams callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Modes 0 to 6 each pick a different static handler and pass it the same callback.
        switch (mode) {
            case 0 -> CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(callback);
            case 1 -> CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(callback);
            case 2 -> CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(callback);
            case 3 -> CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(callback);
            case 4 -> CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(callback);
            case 5 -> CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(callback);
            case 6 -> CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(callback);
            // Mode 7 reports that the selector UI could not be launched.
            case 7 -> callback.onError(
                            new GetCredentialUnknownException(
                                    "Failed to launch the selector UI. Hint:"
                                            + " ensure the `context` parameter is an Activity-based"
                                            + " context."));
            // Every value outside 0 to 7, negatives included, reports that no provider data was
            // returned.
            default -> callback.onError(new GetCredentialUnknownException("No provider data returned."));
        }
    }
}
