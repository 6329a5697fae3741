/*
 * Holds two untyped fields whose meaning depends on which constructor filled them. An Object and
 * String pair serves requestAd as a Context and ad unit. A key and JCA Provider serve computeCmac.
 * A CopyOnWriteArrayList of listener entries and a PeriodId serve dispatch. Each method casts the
 * fields to the types its own constructor stored, so calling it on an instance built by another
 * constructor ends in a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.client.zzt;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EventDispatcher implements MacFunction, EventSource {
    public final Object key;
    public final Serializable listeners;

    public EventDispatcher(Object obj, String str) {
        this.key = obj;
        this.listeners = str;
    }

    public EventDispatcher(byte[] bArr, Provider provider) {
        // The FIPS check runs before any field is assigned, so construction stops without a key
        // when it fails.
        if (!FipsSupport.isFipsCompatible(1)) {
            FipsLog.error("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.key = new SecretKeySpec(bArr, "AES");
        this.listeners = provider;
    }

    public EventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, PeriodId periodId) {
        this.listeners = copyOnWriteArrayList;
        this.key = periodId;
    }

    @Override
    public byte[] computeCmac(byte[] bArr, int i) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        // The tag is truncated to i bytes. For example, i = 8 returns the first 8 bytes of the
        // 16-byte AES-CMAC result, and i = 16 returns the array as computed. A negative i gets
        // past this check but then fails inside Arrays.copyOf.
        if (i > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        // A new Mac is obtained and initialised on every call, so instances share no Mac state
        // between threads.
        Mac macInstance = Mac.getInstance("AESCMAC", (Provider) this.listeners);
        macInstance.init((SecretKeySpec) this.key);
        byte[] bArrDoFinal = macInstance.doFinal(bArr);
        return i == bArrDoFinal.length ? bArrDoFinal : Arrays.copyOf(bArrDoFinal, i);
    }

    public void dispatch(final EventPayload onEvent) {
        // A CopyOnWriteArrayList iterator walks a snapshot, so entries added or removed while this
        // loop runs do not change who receives this event.
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            final ListenerEntry listenerEntry = (ListenerEntry) it.next();
            final Listener listener = listenerEntry.listener;
            final Handler handler = listenerEntry.handler;
            DispatchTask dispatchTask = new DispatchTask(9, onEvent, listener);
            String str = TimeUtil.TAG;
            final Looper looper = handler.getLooper();
            // skip listeners whose thread has died; run inline when already on the listener's thread
            if (looper.getThread().isAlive()) {
                if (looper == Looper.myLooper()) {
                    // Running inline means the listener sees the event before dispatch returns. A
                    // posted task runs later on that handler's thread.
                    dispatchTask.run();
                } else {
                    handler.post(dispatchTask);
                }
            }
        }
    }

    @Override
    public zzt requestAd(String adRequest) {
        DebugConfig config = DebugDialogHelper.config;
        DebugDialogHelper debugHelper = AdsServices.INSTANCE.debugHelper;
        Context context = (Context) key;
        String adUnit = (String) listeners;
        (new AdRequestBuilder(context, adUnit, adRequest, null)).start();
        return zzt.SUCCESS;
    }
}
