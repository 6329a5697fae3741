/*
 * Parses a byte range of top-level boxes, each starting with a 4-byte size and a 4-byte type, into
 * text cues. Inside a cue-type box, one child type supplies settings through
 * WebvttCueParser.parseSettings and another supplies text through parseText. Other children are
 * decoded and then ignored. Boxes of any other type are skipped by their declared size. A single
 * ByteReader is reused for all parse state, so calls on one instance must not overlap, and each
 * call that finishes makes one accept on the output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4WebvttParser implements ChunkParser {
    public final ByteReader reader;

    public Mp4WebvttParser() {
        reader = new ByteReader();
    }

    @Override
    public final void parse(byte[] bytes, int offset, int length, OutputCallback output) {
        ByteReader byteReader = reader;
        // The reader is reset with offset + length and then positioned at offset, so bytesLeft
        // counts only the requested range.
        byteReader.reset(bytes, length + offset);
        byteReader.setPosition(offset);
        ArrayList<Cue> cues = new ArrayList<>();
        while (byteReader.bytesLeft() > 0) {
            SharedHelpers.checkArgumentMessage("Incomplete Mp4Webvtt Top Level box header found.", byteReader.bytesLeft() >= 8);
            int childSize = byteReader.readInt();
            int childType = byteReader.readInt();
            if (childType == 1987343459) {
                // Sizes include their own 8-byte header, so a cue box of size 8 has no children
                // and yields a cue with empty text.
                int remaining = childSize - 8;
                CharSequence text = null;
                Cue.Builder cueBuilder = null;
                while (remaining > 0) {
                    SharedHelpers.checkArgumentMessage("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = byteReader.readInt();
                    int boxType = byteReader.readInt();
                    remaining -= 8;
                    int payloadSize = boxSize - 8;
                    byte[] data = byteReader.data;
                    int pos = byteReader.position;
                    int sdkInt = MediaUtil.sdkInt;
                    // Decodes payloadSize bytes as UTF-8 straight from the reader's backing array
                    // at the current position, and skipBytes then moves past them; a child of size
                    // 20 gives a 12-byte payload.
                    String payload = new String(data, pos, payloadSize, Charsets.UTF_8);
                    byteReader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // A later settings child replaces an earlier one, and a later text child
                    // replaces earlier text.
                    if (boxType == 1937011815) {
                        WebvttCueParser.CueBuilder builder = new WebvttCueParser.CueBuilder();
                        WebvttCueParser.parseSettings(payload, builder);
                        cueBuilder = builder.build();
                    } else if (boxType == 1885436268) {
                        text = WebvttCueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    Pattern p = WebvttCueParser.cuePattern;
                    WebvttCueParser.CueBuilder builder = new WebvttCueParser.CueBuilder();
                    builder.text = text;
                    cue = builder.build().build();
                }
                cues.add(cue);
            } else {
                // Skips the body after the header: a box of size 20 skips 12 bytes.
                byteReader.skipBytes(childSize - 8);
            }
        }
        // All cues from the range go into one TimedItemSequence, with the same constant passed for
        // both time arguments.
        output.accept(new TimedItemSequence(cues, -9223372036854775807L, -9223372036854775807L));
    }
}
