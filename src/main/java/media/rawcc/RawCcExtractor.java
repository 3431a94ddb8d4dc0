/*
 * Parses a stream that opens with an 8-byte header holding a fixed int value and a version,
 * followed by blocks that each carry a timestamp and a count of 3-byte entries. read is a state
 * machine. State 0 checks the file header, state 1 reads a block header whose size depends on the
 * version, and state 2 hands the block's entries to the single track as one sample. The stream is
 * unseekable, and seek simply restarts at the file header.
 */
package media.rawcc;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import position.PositionHolder;

import java.io.IOException;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import extractor.UnseekableSeekMap;

public final class RawCcExtractor implements Extractor {
    private static final int HEADER_SIZE = 8;
    private static final int MIN_DATA_SIZE = 3;
    private static final int SPACER_TIMECODE_HEADER_SIZE = 9;
    public final Format format;
    /**
     * Entries left in the current block; counts down to zero in state 2.
     */
    public int remainingSampleCount;
    public final ParsableByteArray scratch;
    /**
     * 0 means file header, 1 means block header, and 2 means block entries.
     */
    public int state;
    public TrackOutput trackOutput;
    public int version;
    /**
     * Counts bytes, not entries: it grows by 3 per entry and becomes the sample size.
     */
    public int writtenSampleCount;
    public long timestampUs;

    public RawCcExtractor(Format format) {
        this.format = format;
        // Nine bytes fit the largest single read, which is the version 1 block header.
        this.scratch = new ParsableByteArray(9);
        this.state = 0;
    }

    @Override
    public final void init(ExtractorOutput output) {
        // With no seek points, the stream can only be read from the start.
        output.seekMap(new UnseekableSeekMap(com.google.android.exoplayer2.C.TIME_UNSET));
        this.trackOutput = output.track(0, 3);
        this.trackOutput.format(this.format);
        output.endTracks();
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = this.scratch;
        scratch.v(8);
        ((DefaultExtractorInput) input).d(scratch.c, 0, HEADER_SIZE, false);
        // Accepts the input only when the first header value equals the same constant that read
        // checks.
        return scratch.d() == 1380139777;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.k(this.trackOutput);
        while (true) {
            int state = this.state;
            ParsableByteArray scratch = this.scratch;
            if (state == 0) {
                scratch.v(HEADER_SIZE);
                // If the file header can't be read, returns -1 with state still 0.
                if (!((DefaultExtractorInput) input).b(scratch.c, 0, HEADER_SIZE, true)) {
                    return -1;
                }
                if (scratch.d() != 1380139777) {
                    throw new IOException("Input not RawCC");
                }
                this.version = scratch.o();
                this.state = 1;
            } else if (state == 1) {
                int version = this.version;
                // Version 0 block headers take 5 bytes and version 1 headers take 9; any other
                // version throws.
                if (version == 0) {
                    scratch.v(5);
                    if (!((DefaultExtractorInput) input).b(scratch.c, 0, 5, true)) {
                        // A short block header resets to state 0, so the next read expects the
                        // file header again.
                        this.state = 0;
                        return -1;
                    }
                    // 90 kHz clock to microseconds
                    this.timestampUs = scratch.p() * 1000L / 45L;
                } else if (version == 1) {
                    scratch.v(SPACER_TIMECODE_HEADER_SIZE);
                    if (!((DefaultExtractorInput) input).b(scratch.c, 0, SPACER_TIMECODE_HEADER_SIZE, true)) {
                        this.state = 0;
                        return -1;
                    }
                    this.timestampUs = scratch.j();
                } else {
                    throw ParserException.a(null, "Unsupported version number: " + version);
                }
                // The entry count is read after the timestamp from the same block header.
                this.remainingSampleCount = scratch.o();
                this.writtenSampleCount = 0;
                this.state = 2;
            } else if (state == 2) {
                while (true) {
                    int remaining = this.remainingSampleCount;
                    // Example: a count of 4 passes four 3-byte entries and leaves
                    // writtenSampleCount at 12.
                    if (remaining <= 0) {
                        break;
                    }
                    scratch.v(MIN_DATA_SIZE);
                    ((DefaultExtractorInput) input).b(scratch.c, 0, MIN_DATA_SIZE, false);
                    TrackOutput trackOutput = this.trackOutput;
                    trackOutput.a(MIN_DATA_SIZE, scratch);
                    this.writtenSampleCount += MIN_DATA_SIZE;
                    this.remainingSampleCount = remaining - 1;
                }
                int written = this.writtenSampleCount;
                // A block with zero entries writes no sample metadata.
                if (written > 0) {
                    this.trackOutput.sampleMetadata(this.timestampUs, 1, written, 0, null);
                }
                // Returning 0 with state back at 1 means each call to read handles at most one
                // block.
                this.state = 1;
                return 0;
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Only the state resets; the timestamp and counters are set again when the next block
        // header is read.
        this.state = 0;
    }

    @Override
    public final void release() {
    }
}
