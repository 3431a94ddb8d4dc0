// Stand-in for WebRTC's RTCStatsReport: a timestamp and stats by id.
package org.webrtc;

import java.util.Map;

public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, Object> statsMap;

    RTCStatsReport(long timestampUs, Map<String, Object> statsMap) {
        this.timestampUs = timestampUs;
        this.statsMap = statsMap;
    }

    public long getTimestampUs() {
        return timestampUs;
    }

    public Map<String, Object> getStatsMap() {
        return statsMap;
    }

    @Override
    public String toString() {
        return "{\"timestampUs\":" + timestampUs + ",\"stats\":" + new org.json.JSONObject(statsMap) + "}";
    }
}
