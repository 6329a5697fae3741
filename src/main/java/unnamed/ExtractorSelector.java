/*
 * Chooses which of the factory's extractors reads a stream and reports the read position. Every
 * initExtractor call wraps the reader in a fresh StreamInput, but only the first call chooses an
 * extractor. With a single candidate it is taken without probing. With several, each is probed in
 * order and the first to accept wins, while rejections are collected. If none accepts, a zzyo
 * exception lists their simple class names. getPosition reads the latest input's position, or -1
 * before any init.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzyo;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataReader;

public final class ExtractorSelector implements ExtractorBridge {
    public final ExtractorFactory extractorFactory;
    public com.google.android.gms.internal.ads.i extractor;
    public StreamInput inputReader;

    public ExtractorSelector(ExtractorFactory extractorFactory) {
        this.extractorFactory = extractorFactory;
    }

    public final void initExtractor(DataReader dataReader, Uri uri, Map<String, List<String>> map, long position, long length, com.google.android.gms.internal.ads.qg output) throws IOException {
        StreamInput input = new StreamInput(dataReader, position, length);
        this.inputReader = input;
        // Once an extractor is chosen, later calls only swap in the new input and return early, so
        // the h(output) call below happens only on the call that chose it.
        if (this.extractor != null) {
            return;
        }
        com.google.android.gms.internal.ads.i[] extractors = this.extractorFactory.createExtractors(uri, map);
        int count = extractors.length;
        IndexedCursor emptyCursor = zzguf.c;
        // Rejects a negative count before it is used to size the list of sniff failures.
        ArgChecks.checkNonNegative(count, "expectedSize");
        SequenceBuilder sniffFailures = new SequenceBuilder(count);
        // A single extractor is used without calling f on it, so no check is made that it can read
        // the stream.
        if (count == 1) {
            this.extractor = extractors[0];
        } else {
            for (int i = 0; i < count; i++) {
                com.google.android.gms.internal.ads.i candidate = extractors[i];
                try {
                    if (candidate.f(input)) {
                        this.extractor = candidate;
                        // The peek offset is reset after every probe, whether it succeeds, fails
                        // or throws, so the next candidate sees the stream from the same start.
                        input.peekOffset = 0;
                        break;
                    }
                    sniffFailures.add(candidate.b());
                } catch (EOFException unused) {
                    // an extractor that runs out of data counts as not matching
                } catch (Throwable th) {
                    // Probing may only peek: unless an extractor was chosen, the read position
                    // must still equal the starting position.
                    StateChecks.checkState(this.extractor != null || input.position == position);
                    input.peekOffset = 0;
                    throw th;
                }
                StateChecks.checkState(this.extractor != null || input.position == position);
                input.peekOffset = 0;
            }
            if (this.extractor == null) {
                Iterator iterator = com.google.android.gms.internal.ads.ha.b(zzguf.z(extractors), SimpleClassNameFunction.INSTANCE).iterator();
                StringBuilder sb = new StringBuilder();
                IteratorJoiner.appendTo(sb, iterator, ", ");
                String names = sb.toString();
                // The capacity adds 58 to the names' length, which is the 34 characters of the
                // opening text plus the 24 of the closing text.
                StringBuilder message = new StringBuilder(names.length() + 58);
                message.append("None of the available extractors (");
                message.append(names);
                message.append(") could read the stream.");
                throw new zzyo(message.toString(), sniffFailures.build());
            }
        }
        this.extractor.h(output);
    }

    public final long getPosition() {
        StreamInput input = this.inputReader;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }
}
