/*
 * Fetches a buy-intent bundle from the billing service as a Callable. call() reads the service
 * reference under the client's lock and then calls getBuyIntentExtra with the app's package name.
 * Failures come back as error bundles rather than as thrown exceptions.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzjs;

import java.util.concurrent.Callable;

public final class BillingCallable implements Callable {
	public final String billingType;
	public final com.android.billingclient.api.b billingClient;
	public final int apiVersion;
	public final Bundle extraParams;
	public final String productId;

	public BillingCallable(com.android.billingclient.api.b client, int i, String str, String str2, com.android.billingclient.api.c params, Bundle bundle) {
		this.billingClient = client;
		this.apiVersion = i;
		this.billingType = str;
		this.productId = str2;
		this.extraParams = bundle;
	}

	@Override
	public final Object call() {
		com.android.billingclient.api.b client = this.billingClient;
		int i = this.apiVersion;
		String str = this.billingType;
		String str2 = this.productId;
		Bundle bundle = this.extraParams;
		try {
			IBillingService iBillingService;
			// The lock covers only the read of the reference; the remote call runs outside it.
			synchronized (client.a) {
				iBillingService = client.i;
			}
			// A null service yields an error bundle tagged SERVICE_RESET_TO_NULL, and no call is
			// made.
			if (iBillingService == null) {
				return com.google.android.gms.internal.play_billing.b.c(com.android.billingclient.api.h.j, zzjs.SERVICE_RESET_TO_NULL);
			}
			return iBillingService.getBuyIntentExtra(i, client.g.getPackageName(), str, str2, bundle);
		} catch (DeadObjectException e) {
			Bundle result = com.google.android.gms.internal.play_billing.b.c(com.android.billingclient.api.h.j, zzjs.LAUNCH_BILLING_FLOW_EXCEPTION);
			String details = ErrorDetails.describe(e);
			if (details != null) {
				result.putString("ADDITIONAL_LOG_DETAILS", details);
			}
			return result;
		} catch (Exception e2) {
			Bundle result = com.google.android.gms.internal.play_billing.b.c(com.android.billingclient.api.h.h, zzjs.LAUNCH_BILLING_FLOW_EXCEPTION);
			String details = ErrorDetails.describe(e2);
			if (details != null) {
				result.putString("ADDITIONAL_LOG_DETAILS", details);
			}
			return result;
		}
	}
}
