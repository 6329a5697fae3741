/*
 * One Mapper2 implementation with four behaviours chosen by mode. Mode 0 unwraps an
 * ExecutionException, and mode 1 ignores its stream and returns EmptySignal.EMPTY. Mode 2 builds a
 * TimeoutBundleWriter whose argument depends on whether the input is a TimeoutException. The
 * remaining mode serialises a TopicList into a Base64 string wrapped in a ResultEnvelope.
 */
package unnamed;

import android.util.Base64;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class ModeMapper implements Mapper2 {
    public static final ModeMapper MODE_EXECUTION = new ModeMapper(0);
    public static final ModeMapper MODE_STREAM = new ModeMapper(1);
    public static final ModeMapper MODE_TIMEOUT = new ModeMapper(2);
    /**
     * The four shared instances use modes 0 to 3; any mode other than 0, 1 or 2 reaches the
     * default branch.
     */
    public static final ModeMapper MODE_BATCH = new ModeMapper(3);

    public final int mode;

    public ModeMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final BinderSubscription map(Object obj) {
        switch (this.mode) {
            case 0:
                ExecutionException executionException = (ExecutionException) obj;
                Throwable cause = executionException.getCause();
                // When there is no cause, the exception itself is passed to D, so the argument is
                // never null.
                if (cause == null) {
                    cause = executionException;
                }
                return com.google.android.gms.internal.ads.ab.D(cause);
            case 1:
                InputStream inputStream = (InputStream) obj;
                // The stream is neither read nor closed here.
                return EmptySignal.EMPTY;
            case 2:
                // Any other input, including null, gets a TimeoutBundleWriter built with null.
                if (obj instanceof TimeoutException) {
                    return com.google.android.gms.internal.ads.ab.C(new TimeoutBundleWriter(Integer.toString(17)));
                }
                return com.google.android.gms.internal.ads.ab.C(new TimeoutBundleWriter(null));
            default:
                TopicList topicList = (TopicList) obj;
                // A null topic list gives an envelope holding an empty string instead of an
                // encoded message.
                if (topicList == null) {
                    return com.google.android.gms.internal.ads.ab.C(new ResultEnvelope("", 1));
                }
                GeneratedMessageBuilder listBuilder = com.google.android.gms.internal.ads.he.D();
                for (TopicEntry entry : topicList.topics) {
                    GeneratedMessageBuilder entryBuilder = com.google.android.gms.internal.ads.ge.D();
                    int rank = entry.rank;
                    // ensureMutable is called before every write to a builder's instance.
                    entryBuilder.ensureMutable();
                    ((com.google.android.gms.internal.ads.ge) entryBuilder.instance).E(rank);
                    long timestamp = entry.timestamp;
                    entryBuilder.ensureMutable();
                    ((com.google.android.gms.internal.ads.ge) entryBuilder.instance).F(timestamp);
                    long id = entry.id;
                    entryBuilder.ensureMutable();
                    ((com.google.android.gms.internal.ads.ge) entryBuilder.instance).G(id);
                    com.google.android.gms.internal.ads.ge entryMessage = (com.google.android.gms.internal.ads.ge) entryBuilder.build();
                    listBuilder.ensureMutable();
                    ((com.google.android.gms.internal.ads.he) listBuilder.instance).E(entryMessage);
                }
                // The bytes from f() of the built list are encoded with flag 1, which is
                // Base64.NO_PADDING.
                String encodeToString = Base64.encodeToString(((com.google.android.gms.internal.ads.he) listBuilder.build()).f(), 1);
                return com.google.android.gms.internal.ads.ab.C(new ResultEnvelope(encodeToString, 1));
        }
    }
}
