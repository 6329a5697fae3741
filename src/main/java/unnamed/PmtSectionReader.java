/*
 * Parses one program map section of a transport stream and sets up a payload reader for each
 * elementary stream it lists. consume reads the section header and PCR PID, then walks the
 * five-byte stream entries and their descriptors. It chooses a reader from the stream type, or
 * from the descriptors for types 5 and 6. New readers are connected and stored in the shared
 * TsState, whose seenPids, programPids, outputs and ready flag are updated. Last, this reader's
 * own PID is removed from outputs. init does nothing; consume takes all it needs from the shared
 * state.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PmtSectionReader implements TransportPayloadReader {

    public final TsState upstream;
    /**
     * Five bytes fit the largest group read at once, the stream entry header; the two-byte PCR and
     * program info reads reuse its first two bytes.
     */
    public final BitReader2 scratchBits;
    /**
     * Rebuilt for each section: this and pidToProgram are cleared before the stream loop and
     * filled with the same PID keys, so their entries line up by index later.
     */
    public final SparseArray<AdConnection> payloadReaders;
    public final SparseIntArray pidToProgram;
    /**
     * PID this section arrived on; consume removes it from the shared outputs once the new stream
     * map is applied.
     */
    public final int pid;

    public PmtSectionReader(TsState state, int pid) {
        this.upstream = Objects.requireNonNull(state);
        this.scratchBits = new BitReader2(new byte[5], 5);
        this.payloadReaders = new SparseArray<>();
        this.pidToProgram = new SparseIntArray();
        this.pid = pid;
    }

    @Override
    public final void init(AdContext adCtx, AdRequestOptions opts, IdGenerator2 gen) {
    }

    @Override
    public final void consume(ParsableByteArray data) {
        int header = data.readUnsignedByte();
        // Ignore anything but a PMT section (table id 0x02)
        if (header != 2) return;

        TsState state = this.upstream;
        List<AdContext> contexts = state.adContexts;
        SparseArray<AdConnection> outputConns = state.outputs;
        SparseBooleanArray seenPids = state.seenPids;

        // The first context is shared by every connection created below; an empty list makes get
        // throw IndexOutOfBoundsException.
        AdContext masterCtx = contexts.get(0);

        int flags = data.readUnsignedByte();
        // A section whose byte after the table id lacks the 0x80 bit is dropped before any shared
        // state changes.
        if ((flags & 0x80) == 0) return;

        // Skips the low section-length byte, reads the two-byte program number, then skips the
        // version and section-number bytes.
        data.skipBytes(1);
        int programNumber = data.readUnsignedShort();
        data.skipBytes(3);

        BitReader2 sb = this.scratchBits;

        // Read PCR PID (13 bits)
        data.readBytes(sb.data, 0, 2);
        // Example: bytes E1 00 with the top three bits skipped give PCR PID 0x100, which is 256.
        sb.setPosition(0);
        sb.skipBits(3);
        state.pcrPid = sb.readBits(13);

        // Read Program Info Length (12 bits)
        data.readBytes(sb.data, 0, 2);
        sb.setPosition(0);
        sb.skipBits(4);
        // Program-level descriptors are skipped unread; only their 12-bit length is used.
        data.skipBytes(sb.readBits(12));

        SparseArray<AdConnection> readers = this.payloadReaders;
        readers.clear();
        SparseIntArray prog2pid = this.pidToProgram;
        prog2pid.clear();

        // Everything after the program info counts as stream entries; each pass subtracts its five
        // header bytes plus its descriptor length.
        int remaining = data.bytesLeft();

        while (remaining > 0) {
            data.readBytes(sb.data, 0, 5);
            sb.setPosition(0);

            // Entry layout: 8-bit stream type, 3 reserved bits, 13-bit PID, 4 reserved bits,
            // 12-bit descriptor length. For example 1B E1 01 F0 00 gives type 27, PID 257 and no
            // descriptors.
            int streamType = sb.readBits(8);
            sb.skipBits(3);
            int pid = sb.readBits(13);
            sb.skipBits(4);
            int esInfoLength = sb.readBits(12);

            // Parse Elementary Stream Info (Descriptors)
            int esStart = data.position;
            int esEnd = esStart + esInfoLength;

            // descriptorPid stays -1 when no descriptor matches, so a type 5 or 6 entry then
            // matches no case below and gets no reader.
            int descriptorPid = -1;
            int langCode = 0;
            String lang = null;
            ArrayList<NamedBytes> subtitleInfo = null;

            while (data.position < esEnd) {
                int tag = data.readUnsignedByte();
                int len = data.readUnsignedByte();
                int nextPos = data.position + len;

                // A descriptor running past its entry ends the descriptor loop early; the
                // setPosition after the loop still moves to the entry end.
                if (nextPos > esEnd) break; // Malformed or safety check

                if (tag == 5) { // REGISTRATION_IDENTIFIER
                    long fourCC = data.readUnsignedInt();
                    if (fourCC == 1094921523L) descriptorPid = 129; // AC3
                    else if (fourCC == 1161904947L) descriptorPid = 135; // EAC3
                    else if (fourCC == 1094921524L) descriptorPid = 172; // AC4
                    else if (fourCC == 1212503619L) descriptorPid = 36; // H265
                } else if (tag == 106) {
                    descriptorPid = 129;
                } else if (tag == 10) { // ISO_639_LANGUAGE
                    // 3 bytes code
                    lang = data.readString(3, StandardCharsets.UTF_8).trim();
                    langCode = data.readUnsignedByte(); // Audio type
                } else if (tag == 89) { // SUBTITLE
                    // Each subtitle record is eight bytes: three for the language, one type byte
                    // and four bytes kept with the record.
                    subtitleInfo = new ArrayList<>();
                    while (data.position < nextPos) {
                        String subLang = data.readString(3, StandardCharsets.UTF_8).trim();
                        int subType = data.readUnsignedByte();
                        byte[] contentIds = new byte[4];
                        data.readBytes(contentIds, 0, 4);

                        subtitleInfo.add(new NamedBytes(subLang, contentIds));
                    }
                    descriptorPid = 89;
                } else if (tag == 111) {
                    descriptorPid = 257;
                } else if (tag == 122) { // E-AC3
                    descriptorPid = 135;
                } else if (tag == 123) { // DTS
                    descriptorPid = 138;
                } else if (tag == 127) { // Extension Descriptor
                    int extTag = data.readUnsignedByte();
                    if (extTag == 14) descriptorPid = 136;
                    else if (extTag == 33) descriptorPid = 139;
                    else if (extTag == 21) descriptorPid = 172; // AC4 EXT
                }

                // Ensure we skip to the end of the descriptor even if we didn't read everything
                data.skipBytes(nextPos - data.position);
            }

            // Reset position to end of ES loop logic
            data.setPosition(esEnd);

            // Bundles the descriptor-derived type, language, audio type byte, subtitle records and
            // a copy of the raw descriptor bytes for the reader constructors.
            ByteMaskReader sectionInfo = new ByteMaskReader(descriptorPid,
                    lang, langCode, subtitleInfo,
                    Arrays.copyOfRange(data.data, esStart, esEnd));

            if (streamType == 6 || streamType == 5) streamType = descriptorPid;

            remaining -= (5 + esInfoLength);

            // PIDs set up by an earlier section are skipped, so a repeated map section does not
            // replace readers already in place.
            if (!seenPids.get(pid)) {
                CeaCaptionParser cctx = state.captionParser;
                AdConnection connection = null;

                // A type with no case leaves connection null; the PID is still recorded and later
                // marked seen, but nothing is added to outputs for it.
                switch (streamType) {
                    case 2:
                    case 128:
                        connection = new PesPayloadReader(new Mpeg2Reader(new CaptionBuffer(cctx.parse(sectionInfo)), "video/mp2t"));
                        break;
                    case 27: // H.264
                        connection = new PesPayloadReader(new H264Reader(new CaptionParserAdapter(cctx.parse(sectionInfo))));
                        break;
                    case 3: // MPEGAudio
                    case 4:
                        connection = new PesPayloadReader(new ElementaryAudioReader(lang, sectionInfo.getBufferLimit(), "video/mp2t"));
                        break;
                    case 15: // AAC (ADTS)
                        connection = new PesPayloadReader(new AdtsReader(lang, sectionInfo.getBufferLimit(), "video/mp2t", false));
                        break;
                    case 16: // MPEG4 Visual
                        connection = new PesPayloadReader(new Mpeg4VideoReader(new CaptionBuffer(cctx.parse(sectionInfo))));
                        break;
                    case 17: // AAC (LATM)
                        connection = new PesPayloadReader(new LatmReader(lang, sectionInfo.getBufferLimit()));
                        break;
                    case 21: // Metadata (ID3)
                        connection = new PesPayloadReader(new Id3Reader());
                        break;
                    case 36: // HEVC / H.265
                        connection = new PesPayloadReader(new H265Reader(new CaptionParserAdapter(cctx.parse(sectionInfo))));
                        break;
                    case 45:
                        connection = new PesPayloadReader(new OpaqueReader());
                        break;
                    case 89: // DVB Subtitle
                        connection = new PesPayloadReader(new DvbSubtitleReader(sectionInfo.keySource));
                        break;
                    case 129: // AC-3
                        connection = new PesPayloadReader(new Ac3Reader(lang, sectionInfo.getBufferLimit(), "video/mp2t"));
                        break;
                    case 257:
                        connection = new SectionPayloadReader(new SessionKey("", 2));
                        break;
                    case 134: // SCTE-35
                        connection = new SectionPayloadReader(new SessionKey("application/x-scte35", 2));
                        break;
                    case 135: // E-AC3
                        connection = new PesPayloadReader(new Ac3Reader(lang, sectionInfo.getBufferLimit(), "video/mp2t"));
                        break;
                    case 136:
                        connection = new PesPayloadReader(new AacReader(lang, sectionInfo.getBufferLimit(), 4096));
                        break;
                    case 138: // DTS
                        connection = new PesPayloadReader(new AacReader(lang, sectionInfo.getBufferLimit(), 4096));
                        break;
                    case 139:
                        connection = new PesPayloadReader(new AacReader(lang, sectionInfo.getBufferLimit(), 5408));
                        break;
                    case 172: // AC-4
                        connection = new PesPayloadReader(new Ac4Reader(lang, sectionInfo.getBufferLimit(), "video/mp2t"));
                        break;
                }

                prog2pid.put(pid, pid);
                readers.put(pid, connection);
            }
        }

        // SparseIntArray and SparseArray both keep keys sorted and both hold exactly the PIDs
        // added above, so index i names the same PID in each.
        final int mappingCount = prog2pid.size();
        for (int i = 0; i < mappingCount; i++) {
            final var connKey = prog2pid.keyAt(i);
            final var progPid = prog2pid.valueAt(i);

            seenPids.put(connKey, true);
            state.programPids.put(progPid, true);

            var connection = readers.valueAt(i);
            if (connection != null) {
                // Track ids for the reader are drawn from the program number and this PID, with
                // 8192 as the third value.
                final var idGen = new IdGenerator2(programNumber, connKey, 8192);
                connection.connect(masterCtx, state.requestOptions, idGen);
                outputConns.put(progPid, connection);
            }
        }

        // Remove this PMT reader
        outputConns.remove(this.pid);

        // DATA READY
        state.requestOptions.reset();
        // Set last, once outputs holds every new reader and requestOptions has been reset.
        state.ready = true;
    }
}
