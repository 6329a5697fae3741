/*
 * Declares three callbacks: onStart, onTrack (given a TimeAdjuster, PageController and
 * IdGenerator) and onSample (given an int and a ByteReader, and allowed to throw ParserException).
 * Nested holders carry track setup data and hand out sequential string ids.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface ChunkExtractorHost {

    public static final class IdGenerator {
        public final String prefix;

        public String id;

        public int currentId;
        public final int step;
        public final int firstId;

        public IdGenerator() {
            this(Integer.MIN_VALUE, 0, 1);
        }

        /**
         * An outer value of Integer.MIN_VALUE means no prefix. IdGenerator(5, 0, 1) yields "5/0",
         * "5/1" and so on, while the no-argument form yields "0", "1", "2".
         */
        public IdGenerator(int i, int i2, int i3) {
            this.prefix = i != Integer.MIN_VALUE ? i + "/" : "";
            this.firstId = i2;
            this.step = i3;
            // Integer.MIN_VALUE marks that no id has been generated yet, which is what
            // checkIdGenerated tests for.
            this.currentId = Integer.MIN_VALUE;
            this.id = "";
        }

        public final void checkIdGenerated() {
            if (this.currentId == Integer.MIN_VALUE) {
                Logger3.fail("generateNewId() must be called before retrieving ids.");
            }
        }

        public final void generateNewId3() {
            int i = this.currentId;
            // The first call jumps to firstId and later calls add step. For example, firstId 2 and
            // step 3 give 2, 5, 8.
            this.currentId = i == Integer.MIN_VALUE ? this.firstId : i + this.step;
            this.id = this.prefix + this.currentId;
        }
    }

    void onSample(int i, ByteReader byteReader) throws ParserException;

    void onStart();

    void onTrack(TimeAdjuster timeAdjuster, PageController pageController, IdGenerator idGenerator);

    public static final class DataBlock {
        public final String key;
        public final byte[] data;

        public DataBlock(String str, byte[] bArr) {
            this.key = str;
            this.data = bArr;
        }
    }

    public static final class TrackConfig {
        public final String name;
        public final int type;
        public final List<DataBlock> items;
        public final byte[] payload;

        public TrackConfig(int i, String str, int i2, ArrayList arrayList, byte[] bArr) {
            this.name = str;
            this.type = i2;
            // A null list becomes the shared empty list. Otherwise callers get a read-only view,
            // so later changes to the passed list still show through.
            this.items = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
            this.payload = bArr;
        }

        /**
         * Type 2 maps to 2048 and type 3 to 512, and every other type gives 0.
         */
        public final int getBufferSize() {
            int i = this.type;
            if (i == 2) {
                return 2048;
            }
            return i != 3 ? 0 : 512;
        }
    }
}
