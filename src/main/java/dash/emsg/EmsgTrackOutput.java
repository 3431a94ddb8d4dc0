/*
 * Receives emsg track samples into a sample queue, and each time sample metadata is committed it
 * decodes every ready sample into event messages. Messages in the DASH 2012 event scheme with
 * value 1, 2 or 3 and a usable time are posted to EmsgEventHandler's handler as EmsgEvent objects
 * with what 1. Afterwards the whole queue is discarded.
 */
package dash.emsg;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import decoder.InputBuffer;
import extractor.EncryptionData;
import extractor.TrackSink;
import source.SampleBuffer;
import source.SampleDataStore;
import upstream.InputReader;
import upstream.MemoryAllocator;

import java.io.IOException;

public final class EmsgTrackOutput implements TrackSink {
  public final com.galtavik.happy.utility.CacheEntry formatHolder;
  public final InputBuffer decoderBuffer;
  public final SampleBuffer sampleQueue;
  public final EmsgEventHandler eventHandler;
  public long lastEventTimeUs;

  public EmsgTrackOutput(EmsgEventHandler eventHandler, MemoryAllocator allocator) {
    this.eventHandler = eventHandler;
    sampleQueue = new SampleBuffer(allocator, null, null, null);
    formatHolder = new com.galtavik.happy.utility.CacheEntry(8, false);
    decoderBuffer = new InputBuffer(1);
    // -9223372036854775807 is Long.MIN_VALUE + 1, the same sentinel that getEventTimeUs returns
    // when parsing fails.
    lastEventTimeUs = -9223372036854775807L;
  }

  @Override
  public final void appendSampleData(int length, ParsableByteArray data) {
    com.google.protobuf.a_2.a(this, data, length);
  }

  @Override
  public final void sampleData(int length, ParsableByteArray data) {
    sampleQueue.sampleData(length, data);
  }

  @Override
  public final void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData) {
    sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    // Loops while the queue reports a ready sample; the single decoderBuffer is reused for every
    // read, so its time is taken before the next read.
    while (sampleQueue.isReady(false)) {
      InputBuffer decoderInputBuffer = maybeReadSample();
      if (decoderInputBuffer == null) {
        continue;
      }

      long eventTimeUs = decoderInputBuffer.timeUs;
      Metadata metadata = eventHandler.emsgDecoder.decode(decoderInputBuffer);
      if (metadata == null) {
        continue;
      }

      // Only the first metadata entry is examined, and its a and b fields are passed as scheme and
      // value.
      EventMessage eventMessage = (EventMessage) metadata.a[0];
      if (isEmsgEvent(eventMessage.a, eventMessage.b)) {
        long presentationTimeUs = getEventTimeUs(eventMessage);
        // The sentinel means the time lookup threw ParserException, so this event is skipped.
        if (presentationTimeUs == -9223372036854775807L) {
          continue;
        }

        EmsgEvent emsgEvent = new EmsgEvent(eventTimeUs, presentationTimeUs);
        Handler handler = eventHandler.handler;
        // what 1 is the only message code that EmsgEventHandler.handleMessage accepts.
        handler.sendMessage(handler.obtainMessage(1, emsgEvent));
      }
    }

    // Drop all queued sample metadata and release the sample data up to the returned position.
    SampleDataStore dataStore = sampleQueue.dataStore;
    long discardPosition;
    synchronized (sampleQueue) {
      int length = sampleQueue.length;
      // An empty queue discards nothing and passes -1 on to discardTo.
      if (length == 0) {
        discardPosition = -1L;
      } else {
        discardPosition = sampleQueue.discardSamples(length);
      }
    }
    dataStore.discardTo(discardPosition);
  }

  @Override
  public final int sampleData(InputReader input, int length, boolean allowEndOfInput)
      throws IOException {
    // Returns loadSampleData's count; IOExceptions from the reader propagate to the caller.
    return sampleQueue.loadSampleData(input, length, allowEndOfInput);
  }

  @Override
  public final void format(Format format) {
    sampleQueue.format(format);
  }

  private long getEventTimeUs(EventMessage eventMessage) {
    try {
      long startTime =
          Util.E(Util.n(eventMessage.e));
      return startTime;
    } catch (ParserException ignored) {
      return -9223372036854775807L;
    }
  }

  private boolean isEmsgEvent(String schemeIdUri, String value) {
    // Accepts only the 2012 DASH event scheme with value "1", "2" or "3"; a null scheme or value,
    // or ("urn:mpeg:dash:event:2012", "4"), yields false.
    return "urn:mpeg:dash:event:2012".equals(schemeIdUri)
        && ("1".equals(value) || "2".equals(value) || "3".equals(value));
  }

  private InputBuffer maybeReadSample() {
    InputBuffer buffer = decoderBuffer;
    buffer.clear();

    // Only result -4 yields a filled buffer, which is flipped for reading; any other result
    // returns null.
    int result = sampleQueue.read(formatHolder, buffer, 0, false);
    if (result == -4) {
      buffer.flip();
    } else {
      buffer = null;
    }
    return buffer;
  }
}
