/*
 * Keeps one network request in flight per cache key and holds later requests with the same key
 * until the first finishes, then forwards the next held request to the network queue.
 * buildEcdsaParams reuses the same four untyped fields in another role: signature encoding, curve,
 * hash type and variant. It checks that the curve and hash go together before building ECDSA
 * parameters. The role an instance plays decides what its fields must hold. In the queue role,
 * waitingRequests must be a HashMap, networkQueue a BlockingQueue and networkDispatcher a
 * NetworkDispatcherThread.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;

public final class CollapsingRequestQueue
{
    /**
     * In the queue role, maps a cache key to its held requests; a key mapped to null means one
     * request is in flight and none are waiting. In the ECDSA role, holds the signature encoding.
     */
    public Object waitingRequests;
    public Object networkDispatcher;
    public Object networkQueue;
    public Object variant;
    
    public CollapsingRequestQueue() {
        this.waitingRequests = null;
        this.networkDispatcher = null;
        this.networkQueue = null;
        // Starts as IndexedOption.NO_PREFIX, while the other three fields stay null until set.
        this.variant = IndexedOption.NO_PREFIX;
    }
    
    /**
     * Leaves every field null, including variant.
     */
    public CollapsingRequestQueue(final int i) {
    }
    
    // Sends the next request held for the same cache key on to the network.
    public synchronized void onRequestFinished(final RecordLogger recordLogger) {
        final HashMap map = (HashMap) this.waitingRequests;
        final String str = recordLogger.getCacheKey();
        // The key is removed first, so if no requests were held (null or empty list) it stays
        // cleared. The next request with that key then goes straight to the network.
        final List list = (List) map.remove(str);
        if (list != null) {
            if (!list.isEmpty()) {
                if (RequestLog.enabled) {
                    RequestLog.logDetail("%d waiting requests for cacheKey=%s; resend to network", list.size(), str);
                }
                final RecordLogger record2 = (RecordLogger) list.remove(0);
                // The key is put back with the rest of the list, so the forwarded request counts
                // as in flight and later ones keep waiting. For example, with three held, one is
                // sent and two remain.
                map.put(str, list);
                synchronized (record2.lock) {
                    // Registering this queue means it is told again when the forwarded request
                    // finishes, which carries the chain on.
                    record2.completionListener = this;
                }
                try {
                    ((BlockingQueue) this.networkQueue).put(record2);
                }
                catch (InterruptedException ex) {
                    RequestLog.logError("Couldn't add request to queue. %s", ex.toString());
                    // Restores the thread's interrupt flag and asks the dispatcher to quit, since
                    // the queue could not accept the request.
                    Thread.currentThread().interrupt();
                    final NetworkDispatcherThread dispatcher = (NetworkDispatcherThread) this.networkDispatcher;
                    dispatcher.quitRequested = true;
                    dispatcher.interrupt();
                }
            }
        }
    }
    
    // Returns true when a request with the same cache key is already in flight and this one was put on hold.
    public boolean tryStartOrQueue(final RecordLogger recordLogger) {
        synchronized (this) {
            final HashMap map = (HashMap) this.waitingRequests;
            final String str = recordLogger.getCacheKey();
            // For the first request with a key, a null list is stored so that later requests see
            // one in flight.
            if (!map.containsKey(str)) {
                map.put(str, null);
                synchronized (recordLogger.lock) {
                    recordLogger.completionListener = this;
                }
                if (RequestLog.enabled) {
                    RequestLog.logDebug("new request, sending to network %s", str);
                }
                // False tells the caller to send this request itself.
                return false;
            }
            List<Object> list = (List<Object>)map.get(str);
            // The list is created on the first held request.
            if (list == null) {
                list = new ArrayList<Object>();
            }
            recordLogger.addMarker("waiting-for-response");
            list.add(recordLogger);
            map.put(str, list);
            if (RequestLog.enabled) {
                RequestLog.logDebug("Request for cacheKey=%s is in flight, putting on hold.", str);
            }
        }
        return true;
    }
    
    public EcdsaParams buildEcdsaParams() throws GeneralSecurityException {
        // Held in k because both the P384 check and the P521 check accept SHA512.
        final HashType k = HashType.SHA512;
        final SignatureEncodingType s = (SignatureEncodingType)this.waitingRequests;
        // The encoding, curve and hash type are each required, and a missing one is reported as a
        // security error before anything is built.
        if (s == null) {
            AndroidCompatUtils.throwSecurityException("signature encoding is not set");
            return null;
        }
        final CurveType p = (CurveType)this.networkDispatcher;
        if (p == null) {
            AndroidCompatUtils.throwSecurityException("EC curve type is not set");
            return null;
        }
        final HashType p2 = (HashType)this.networkQueue;
        if (p2 == null) {
            AndroidCompatUtils.throwSecurityException("hash type is not set");
            return null;
        }
        final IndexedOption variant = (IndexedOption)this.variant;
        // Enforced pairs are P256 with SHA256 only, P384 with SHA384 or SHA512, and P521 with
        // SHA512 only, while any other curve passes with any hash. For example, P384 with SHA256
        // is rejected.
        if (p == CurveType.NIST_P256 && p2 != HashType.SHA256) {
            AndroidCompatUtils.throwSecurityException("NIST_P256 requires SHA256");
            return null;
        }
        if (p == CurveType.NIST_P384 && p2 != HashType.SHA384 && p2 != k) {
            AndroidCompatUtils.throwSecurityException("NIST_P384 requires SHA384 or SHA512");
            return null;
        }
        if (p == CurveType.NIST_P521 && p2 != k) {
            AndroidCompatUtils.throwSecurityException("NIST_P521 requires SHA512");
            return null;
        }
        return new EcdsaParams(s, p, p2, variant);
    }
}
