/*
 * Collects event-message timings that EmsgTrackOutput posts to this object's handler, and records
 * them in a sorted map. Each message with what 1 carries an EmsgEvent. For each presentation time
 * the map keeps the smallest event time seen. Once released is set, every message is swallowed.
 */
package dash.emsg;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.Util;
import com.galtavik.happy.utility.SwitchDelegate;

import eventmsg.EmsgDecoder;
import manifest.StreamManifest;
import upstream.MemoryAllocator;

import java.util.TreeMap;

public final class EmsgEventHandler implements Handler.Callback {
  public final Handler handler;
  public final EmsgDecoder emsgDecoder;

  public final MemoryAllocator allocator;
  public final TreeMap<Long, Long> eventsByTime;

  public final SwitchDelegate dispatcher;
  public StreamManifest manifest;
  public boolean enabled;
  public boolean shouldPublish;
  public boolean released;

  public EmsgEventHandler(StreamManifest manifest, SwitchDelegate dispatcher, MemoryAllocator allocator) {
    this.manifest = manifest;
    this.dispatcher = dispatcher;
    this.allocator = allocator;

    eventsByTime = new TreeMap<Long, Long>();
    handler = Util.m(this);
    emsgDecoder = new EmsgDecoder();
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (released) {
      return true;
    }

    if (message.what != 1) {
      return false;
    }

    EmsgEvent emsgEvent = (EmsgEvent) message.obj;
    long eventTimeUs = emsgEvent.timeUs;
    long presentationTimeUs = emsgEvent.presentationTimeUs;
    Long previousEventTimeUs = eventsByTime.get(presentationTimeUs);
    // Keeps the earliest event time per presentation time: with 5000 stored for key 2000, an event
    // at 3000 replaces it and one at 7000 is dropped.
    if (previousEventTimeUs == null) {
      eventsByTime.put(presentationTimeUs, eventTimeUs);
    } else if (previousEventTimeUs > eventTimeUs) {
      eventsByTime.put(presentationTimeUs, eventTimeUs);
    }

    return true;
  }
}
