// Stand-in for WebRTC's AudioSource (no audio device here).
package org.webrtc;

public class AudioSource extends MediaSource {
}
