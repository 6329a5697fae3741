/*
 * On a mediation load failure, logs the adapter's class name with the error code, message and
 * domain, then reports the error to the callback.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationAdLoadListener implements AdLoadListener {
    public final MediationCallback callback;
    public final MediationAdapterHolder mediationAdapter;

    public MediationAdLoadListener(MediationAdapterHolder adapterHolder, MediationCallback callback) {
        this.callback = callback;
        this.mediationAdapter = adapterHolder;
    }

    @Override
    public final void onFailure(AdErrorInfo error) {
        try {
            String adapterName = this.mediationAdapter.adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // The capacity adds the literal lengths 41, 17 and 16 to the lengths of the four
            // values; a null value is counted as "null".
            int capacity = String.valueOf(adapterName).length() + 41 + String.valueOf(code).length() + 17
                    + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
            AdLog.info((new StringBuilder(capacity)).append(adapterName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            MediationCallback target = this.callback;
            // The three reports run in order; a RemoteException from one skips the rest and is
            // only logged.
            target.reportError(error.toParcel());
            target.reportFailure(code, message);
            target.reportErrorCode(code);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }

    }
}
