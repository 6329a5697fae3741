/*
 * Runs one store purchase and reports its outcome as a "PurchaseReceivedEvent" intent that carries
 * a StoreFrontPurchaseResponse. onCreate reads the sku and purchase type extras and binds to the
 * billing service. Once connected, the activity checks billing support, fetches a buy intent and
 * launches it with request code 21001. onActivityResult turns the returned codes and purchase data
 * into a success, already-owned, cancel or error response, broadcasts it and finishes. Failures
 * before launch go out through sendPurchaseError with the same action and extra key, so a listener
 * handles only one kind of event.
 */
package com.peltador.android.ecomm.storefront.google;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.ecomm.LayoutIds;
import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.external.registerlib.GoogleServiceProvider;
import com.peltador.android.external.registerlib.InAppPurchaseData;
import com.peltador.android.utils.IntentUtils;

import unnamed.ErrorReporter;
import unnamed.Injection;
import unnamed.ServiceIntentResolver;
import unnamed.r4;

public class StoreFrontGooglePurchaseActivity extends AppCompatActivity {

    /**
     * Injected in onCreate before it is used to build the service intent.
     */
    GoogleServiceProvider googleServiceProvider;
    String skuToPurchase;
    String purchaseType;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            // The provider has to be given the binder before the billing calls below.
            googleServiceProvider.initService(binder);
            try {
                // A result of 0 means billing is supported for API version 5 and this purchase
                // type; any other value is reported as an error.
                if (googleServiceProvider.isBillingSupported(5, getPackageName(), purchaseType) == 0) {
                    PendingIntent pendingIntent = (PendingIntent) googleServiceProvider.getBuyIntent(5, getPackageName(), skuToPurchase, purchaseType, "").getParcelable("BUY_INTENT");
                    // The request code 21001 is the one onActivityResult checks for.
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 21001, new Intent(), 0, 0, 0);
                    return;
                }
                sendPurchaseError(new Exception("Billing is not supported"));
            } catch (RemoteException e) {
                sendPurchaseError(e);
            } catch (IntentSender.SendIntentException e) {
                sendPurchaseError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Lets the provider drop its binder when the service connection is lost.
            googleServiceProvider.releaseService();
        }
    };

    private void broadcastResponse(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
        Intent intent = new Intent("PurchaseReceivedEvent");
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        r4.a(this).a(intent);
    }

    private int toPurchaseTypeCode(String type) {
        // Only "inapp" maps to 2; every other value, null included, maps to 1.
        return "inapp".equals(type) ? 2 : 1;
    }

    // 0: OK, 7: item already owned
    private boolean isSuccessResponse(int responseCode) {
        return responseCode == 0 || responseCode == 7;
    }

    void sendPurchaseError(Throwable throwable) {
        Intent intent = new Intent("PurchaseReceivedEvent");
        StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
        storeFrontPurchaseResponse.setError(throwable.toString());
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        r4.a(this).a(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 21001) {
            StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
            // No result intent at all is taken as a user cancel.
            if (intent == null) {
                storeFrontPurchaseResponse.setCancel();
            } else {
                // A missing code defaults to 1, which leads to neither a success nor an error
                // below, so the response is broadcast unchanged.
                int responseCode = intent.getIntExtra("RESPONSE_CODE", 1);
                if (isSuccessResponse(responseCode)) {
                    InAppPurchaseData purchaseData = InAppPurchaseData.fromJson(intent.getStringExtra("INAPP_PURCHASE_DATA"));
                    if (purchaseData == null) {
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
                        // Success codes without readable purchase data become an error that
                        // includes both codes and the intent extras.
                        storeFrontPurchaseResponse.setError(String.format(" %s\nrequestCode %d\nresponseCode %d\nextras %s", new Object[]{"Bad inAppPurchaseData", Integer.valueOf(requestCode), Integer.valueOf(responseCode), IntentUtils.extrasToString(intent)}));
                    } else {
                        // Price and currency are not returned by the purchase flow, so they are
                        // sent as 0.0 and an empty string.
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse(purchaseData.productId(), purchaseData.purchaseToken(), null, purchaseData.orderId(), 0.0d, "", toPurchaseTypeCode(this.purchaseType));
                    }
                }
                // Code 7 keeps any parsed purchase and marks it as owned. Any code other than 0, 1
                // or 7, such as 3, becomes the error "Error 3".
                if (responseCode == 7) {
                    storeFrontPurchaseResponse.setIsAlreadyOwned();
                } else if (!(responseCode == 1 || responseCode == 0)) {
                    storeFrontPurchaseResponse.setError("Error " + responseCode);
                }
            }
            broadcastResponse(storeFrontPurchaseResponse);
        }
        // Finishes for every request code, not only 21001.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate because googleServiceProvider is needed a few lines below.
        injectDependencies();
        super.onCreate(bundle);
        setContentView(LayoutIds.ecomm_activity_purchase_layout);
        this.skuToPurchase = getIntent().getStringExtra("skuToPurchase");
        this.purchaseType = getIntent().getStringExtra("typeToPurchase");
        Intent serviceIntent = ServiceIntentResolver.resolve(this, this.googleServiceProvider.getIntent());
        if (serviceIntent != null) {
            // When no service intent resolves, nothing is bound, no callback runs and no event is
            // broadcast.
            bindService(serviceIntent, this.serviceConnection, 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.serviceConnection != null) {
            try {
                // Unbinding fails with IllegalArgumentException when binding never happened; that
                // failure is reported and teardown goes on.
                unbindService(this.serviceConnection);
            } catch (IllegalArgumentException e) {
                ErrorReporter.report(e, "error on unbind ");
            }
        }
        super.onDestroy();
    }

    protected void injectDependencies() {
        Injection.Companion.component(this).injectPurchaseActivity(this);
    }
}
