/*
 * Packs several roles into one class that shares four untyped fields: context, worker, delegate
 * and counter. Their meaning depends on which constructor or setter filled them. Over a
 * ByteBufferHolder and ByteSource2 it reads bytes, little-endian ints and zigzag varints, with
 * counter as the read position. From three strings it builds a key for single-entry environment
 * maps. getInstance makes one process-wide client that queues IPC messages. Other methods build
 * auth requests, report billing-override failures or release a reference-counted HandlerThread,
 * and each casts the fields to its own role's types.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.play_billing.zzjs;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.auth.key.data.KeystoreType;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;

public final class MessengerIpcClient implements RequestBuilderSource, EnvironmentProvider {

    /**
     * Created lazily by getInstance and guarded by the class lock, because that method is static
     * synchronized.
     */
    public static MessengerIpcClient instance;
    public Object worker;
    public Object context;
    public Object delegate;
    /**
     * Acts as the read position, a reference count or a stored number, depending on which
     * constructor set up the instance.
     */
    public int counter;

    /**
     * Reader role: the buffer goes in context, the source in worker and the start offset in
     * counter, and the read methods advance counter from there.
     */
    public MessengerIpcClient(ByteBufferHolder buffer, int position, ByteSource2 source) {
        this.context = buffer;
        this.counter = position;
        this.worker = source;
    }

    /**
     * String-key role: StringArgs.check runs before anything is stored, the three strings later
     * feed buildKey, and counter feeds KeystoreConfig.
     */
    public MessengerIpcClient(int counter, String first, String second, String third) {
        StringArgs.check(first, second, third);
        this.counter = counter;
        this.context = first;
        this.worker = second;
        this.delegate = third;
    }

    /**
     * Mode 5 sets up release(): context becomes a fresh lock object and the count starts at 0. Any
     * other mode only stores ByteSourceFactory(1) in worker, which build casts and calls, and
     * leaves the other fields null or 0.
     */
    public MessengerIpcClient(int mode) {
        switch (mode) {
            case 5:
                context = new Object();
                worker = null;
                delegate = null;
                counter = 0;
                return;
            default:
                worker = new ByteSourceFactory(1);
                return;
        }
    }

    /**
     * Builds the shared client once from the no-arg constructor. A MessageQueue bound back to the
     * client goes in delegate, the executor goes in worker, and only the application context is
     * kept. Later calls return the same instance and ignore their argument.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // Uses a single-thread pool named MessengerIpcClient, wrapped so that holders of the
            // executor cannot reconfigure it.
            ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")));

            MessengerIpcClient client = new MessengerIpcClient();
            client.delegate = new MessageQueue(client);
            client.counter = 1;
            client.worker = unconfigurableScheduledExecutorService;
            client.context = context.getApplicationContext();

            instance = client;
        }
        return instance;
    }

    /** Throws unless the value is a multiple of the computed divisor. */
    public static final void validateLong(long value) throws zzaun {
        long[] lArr = new long[]{};

        long mask = lArr[0];
        long result =
                (~mask & lArr[1] | lArr[2]) + (mask & lArr[3] | lArr[4]) - lArr[5]
                        + lArr[6] ^ lArr[7] % 477127367L;

        if (value % result != 0L) {
            throw new zzaun();
        }
    }

    @Override
    public RequestResult build() {
        // A missing delegate is allowed: result becomes null and no AuthHeaderBuilder is made, but
        // an AuthRequest is still returned.
        MessengerDelegate delegate = (MessengerDelegate) this.delegate;
        RequestResult result = delegate != null ? delegate.build() : null;

        int counter = this.counter;
        ContextHolder contextHolder = (ContextHolder) this.context;

        // getClass() here only forces a NullPointerException when setContext never supplied a
        // ContextHolder.
        contextHolder.getClass();
        AuthHeaderBuilder headerBuilder = result != null ? new AuthHeaderBuilder(contextHolder) : null;
        // worker must hold the ByteSourceFactory set by the int-mode constructor, and counter is
        // passed through unchanged.
        return new AuthRequest(
                contextHolder,
                result,
                ((ByteSourceFactory) this.worker).build(),
                headerBuilder,
                counter);
    }

    public void setContext(final ContextHolder environment) {
        this.context = environment;
    }

    @Override
    public KeystoreConfig createKeystoreConfig() {
        KeystoreType keystoreType = KeystoreType.BKS;
        // Builds a new config on each call from counter and KeystoreTypeHolder.DEFAULT.
        KeystoreConfig keystoreConfig = new KeystoreConfig(this.counter, KeystoreTypeHolder.DEFAULT);
        return keystoreConfig;
    }

    @Override
    public Map getEndpointMap() {
        // Maps only the production environment, to the key from buildKey, so it needs the
        // three-string constructor.
        GraphQlEnvironment graphQlEnvironment = GraphQlEnvironment.PRODUCTION;
        String string = this.buildKey();
        return MapUtils.mapOf(new Pair(graphQlEnvironment, string));
    }

    public void markDone(){
        counter = 2;
    }

    public void setDelegate(final MessengerDelegate mDelegate) {
        this.delegate = mDelegate;
    }

    @Override
    public Map getEnvironmentConfigs() {
        // Holds the same single production entry as getEndpointMap, but its value is a fresh
        // KeystoreConfig.
        GraphQlEnvironment environment = GraphQlEnvironment.PRODUCTION;
        KeystoreConfig config = this.createKeystoreConfig();
        return MapUtils.mapOf(new Pair(environment, config));
    }

    /** Moves the current position to a position of this buffer. */
    public void setPosition(long position) {
        try {
            long[] lArr =
                    new long[] {

                    };
            long mask = lArr[0];
            long second = lArr[1];
            long third = lArr[2];
            long fourth = lArr[3];
            long fifth = lArr[4];
            long sixth = lArr[5];
            long seventh = lArr[6];
            long eighth = lArr[7] % 899334107L;

            validateLong(position);
            long newPosition = position / ((~mask & second | third) + (mask & fourth | fifth) - sixth + seventh ^ eighth);

            if (newPosition < 0L || newPosition > ((ByteBufferHolder) this.context).bytes.length) {
                throw new zzauo();
            }

            this.counter = (int) newPosition;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onError(Throwable billingLibraryException) {
        // Both branches report through the BillingCallbackHandler in delegate, with code 28 and
        // the shared failure result. Only the error enum and the logged message depend on whether
        // the failure is a TimeoutException. After either branch, the Runnable in worker runs, so
        // the follow-up step also runs on failure.
        boolean timedOut = billingLibraryException instanceof TimeoutException;
        BillingCallbackHandler handler = (BillingCallbackHandler) this.delegate;
        if (timedOut) {
            handler.reportError(zzjs.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, 28, BillingConstants.FAILURE_RESULT);
            com.google.android.gms.internal.play_billing.a.j(
                    billingLibraryException,
                    "BillingClientTesting",
                    "Asynchronous call to Billing Override Service timed out.");
        } else {
            handler.reportError(
                    zzjs.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
                    28,
                    BillingConstants.FAILURE_RESULT);
            com.google.android.gms.internal.play_billing.a.j(
                    billingLibraryException,
                    "BillingClientTesting",
                    "An error occurred while retrieving billing override.");
        }

        ((Runnable) this.worker).run();
    }

    @Override
    public String buildKey() {
        // Joins the three strings stored by the string constructor in the order context, worker,
        // delegate.
        return StringBuilderHelper.joinParts(
                (String) this.context, (String) this.worker, (String) this.delegate);
    }

    public long computeOffset() {
        long[] lArr =
                new long[] {

                };
        long mask = lArr[0];
        long second = lArr[1];
        long third = lArr[2];
        long fourth = lArr[3];
        long fifth = lArr[4];
        long sixth = lArr[5];
        long seventh = lArr[6];
        long eighth = lArr[7] % 1780695788L;
        return this.counter
                * ((~mask & second | third)
                        + (mask & fourth | fifth)
                        - sixth
                        + seventh
                        ^ eighth);
    }

    public void release() {
        // Locks on context, so context must already hold the lock object that mode 5 creates. With
        // two holders, counter goes from 2 to 1 and the thread is kept, then from 1 to 0 and the
        // thread quits.
        synchronized (this.context) {
            // Releasing more times than the count allows fails this check before counter can go
            // below zero.
            Id3Utils.checkStateBasic(this.counter > 0);
            if (--this.counter == 0) {
                HandlerThread thread = (HandlerThread) this.delegate;
                if (thread != null) {
                    thread.quit();
                    // delegate and worker are cleared together, so only the release that first
                    // reaches zero quits the thread.
                    this.delegate = null;
                    this.worker = null;
                }
            }
        }
    }

    /**
     * Reads the byte at this buffer's current position, and then increments the position.
     *
     * @throws zzauo If the buffer's current position is not smaller than its limit.
     */
    public long readByte() throws zzauo {
        try {
            // counter++ is evaluated before byteAt runs, so the position stays advanced even when
            // the read throws.
            return ((ByteSource2) this.worker).byteAt((ByteBufferHolder) this.context, this.counter++);
        } catch (IndexOutOfBoundsException e) {
            throw new zzauo(e);
        }
    }

    /**
     * Reads the four bytes at this buffer's current position, composing them into an int according
     * to the current byte order, and then increments the position by four.
     *
     * <p>The byte order is {@link java.nio.ByteOrder#LITTLE_ENDIAN}.
     *
     * @throws zzauo If there are fewer than four bytes remaining in the buffer.
     */
    public int readIntLe() throws zzauo {
        try {
            // Java evaluates these operands left to right, so the bytes at p, p+1, p+2 and p+3
            // land in bits 0, 8, 16 and 24. For example, 01 02 03 04 gives 0x04030201.
            return ((ByteSource2) this.worker).byteAt((ByteBufferHolder) this.context, this.counter++) & 255
                    | (((ByteSource2) this.worker).byteAt((ByteBufferHolder) this.context, this.counter++) & 255) << 8
                    | (((ByteSource2) this.worker)
                                            .byteAt((ByteBufferHolder) this.context, this.counter++)
                                    & 255)
                            << 16
                    | (((ByteSource2) this.worker)
                            .byteAt((ByteBufferHolder) this.context, this.counter++)
                    << 24);
        } catch (IndexOutOfBoundsException e) {
            throw new zzauo(e);
        }
    }

    /**
     * Reads a zigzag-encoded variable-length integer beginning at the buffer's current
     * position, and advancing the position past the integer.
     *
     * @return The long value read.
     * @throws zzaum If the integer is malformed.
     * @throws zzauo If there is not enough data in the buffer to read the complete integer.
     */
    public long readVarint64() {
        try {
            long result = 0;
            int shift = 0;

            try {
                // At most ten bytes are read, at shifts 0, 7 and so on up to 63. For example, AC
                // 02 gives 44 + 2×128 = 300.
                while (shift < 64) {
                    byte b =
                            ((ByteSource2) this.worker)
                                    .byteAt((ByteBufferHolder) this.context, this.counter++);
                    result |= ((long) (b & Byte.MAX_VALUE)) << shift;

                    // Only one bit is left at shift 63, so a tenth byte above 1 raises zzaum. A
                    // tenth byte with its high bit set is negative here, so it passes this check
                    // and ends the loop at shift 70, which raises zzaum below.
                    if (shift == 63 && b > 1) {
                        throw new zzaum();
                    }

                    if ((b & Byte.MIN_VALUE) == 0) {
                        // Zigzag decoding maps 0 to 0, 1 to -1, 2 to 1 and 3 to -2, and the 300
                        // above becomes 150.
                        return result >>> 1 ^ -(1L & result);
                    }

                    shift += 7;
                }

                throw new zzaum();
            } catch (IndexOutOfBoundsException e) {
                // Running out of bytes mid-number turns the source's IndexOutOfBoundsException
                // into zzauo.
                throw new zzauo(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the next section of this buffer as a new ByteBufferHolder and moves the current
     * position of this buffer to the end of that section.
     *
     * @param count Encoded size of the section to retrieve.
     * @return The requested section of bytes.
     * @throws zzaun If the offset check fails.
     * @throws zzauo If the requested section cannot be read.
     */
    public ByteBufferHolder readSlice(long count) throws zzaun, zzauo {
        int[] array =
                new int[] {

                };
        int first = array[0];
        int second = array[1];
        int third = array[2];
        int fourth = array[3];
        int fifth = array[4];
        int sixth = array[5];
        int seventh = array[6];
        int eighth = array[7];
        int mixed =
                BuilderHelper.mix(
                        second & ~first | third,
                        first & fourth | fifth,
                        sixth,
                        seventh);
        int shiftKey = eighth % 774318984;
        validateLong(computeOffset() + count);

        int start = this.counter;
        long startPosition = start;
        ByteBufferHolder buffer = (ByteBufferHolder) this.context;
        int length = buffer.bytes.length;
        long end = (count >> (shiftKey ^ mixed)) + startPosition;

        if (end > length || end < startPosition) {
            throw new zzauo();
        }

        int endPosition;
        ByteBufferHolder slice;
        try {
            ByteSource2 source = (ByteSource2) this.worker;
            endPosition = (int) end;
            slice = source.slice(buffer, start, endPosition);
        } catch (IndexOutOfBoundsException e) {
            String message = ErrorMessages.resolve("");
            throw new AssertionError(message, e);
        }
        this.counter = endPosition;
        return slice;
    }

    public synchronized IpcResultTask enqueue(IpcMessage request) {
        // Level 3 is Log.DEBUG, and the builder is sized as the request's text plus 9 characters
        // for "Queueing ".
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 9).append("Queueing ").append(valueOf).toString());
        }
        // When the current queue refuses the request, a fresh MessageQueue replaces it in delegate
        // and receives the request. The method is synchronized, so two enqueues on this instance
        // cannot both swap the queue at once.
        if (!((MessageQueue) this.delegate).offer(request)) {
            MessageQueue queue = new MessageQueue(this);
            this.delegate = queue;
            queue.offer(request);
        }
        // The caller gets the request's own completion task, whichever queue accepted it.
        return request.completion.task;
    }

    /**
     * Leaves every field null or 0, and getInstance fills them in afterwards.
     */
    public MessengerIpcClient() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
