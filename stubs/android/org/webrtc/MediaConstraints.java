// Stand-in for WebRTC's MediaConstraints.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        public final String key, value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Lacks WebRTC's optional constraint list.
     */
    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
